/*
 * Adapts a list of SystemMessage to RecyclerView rows inflated from item_sys_message through data
 * binding. Each bind copies the message's content and time into the row's two text views.
 */
package com.lanvinor.tihochat.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.tihochat.entity.SystemMessage;

import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.databinding.ItemSysMessageBinding;

/**
 * The system messages, each with its text and time.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.Holder> {

    private List<SystemMessage> messages;

    public SystemMessageAdapter(List<SystemMessage> messages) {
        this.messages = messages;
    }

    /**
     * Swaps the list reference without notifying, so the caller must call notifyDataSetChanged or
     * a narrower notify afterwards.
     */
    public void setMessages(List<SystemMessage> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sys_message,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SystemMessage message = messages.get(position);
        holder.binding.content.setText(message.content);
        holder.binding.time.setText(message.time);
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers pass an empty list rather than null.
        return messages.size();
    }

    /**
     * Static, unlike an inner holder, since it needs nothing from the adapter.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemSysMessageBinding binding;

        Holder(ItemSysMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
