/*
 * Adapts a list of BindInfo to RecyclerView rows built from item_bindperson through data binding.
 * onBindViewHolder reads each entry's nickname and iscurrent, plus the adapter-wide isEdit flag.
 * Each Holder wires its row click, long click and delete control once to the single
 * BindItemListener, passing the adapter position at tap time.
 */
package com.lanvinor.tihochat.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.tihochat.entity.BindInfo;

import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.databinding.ItemBindpersonBinding;

/**
 * The user's bindings: each row shows the nickname and, for the current one, a mark; in edit mode
 * each row shows its delete control.
 */
public class BindAdapter extends RecyclerView.Adapter<BindAdapter.Holder> {

    public interface BindItemListener {
        void OnClickListener(int position);

        void OnLongClickListener(int position);

        void OnDeleteListener(int position);
    }

    private List<BindInfo> bindInfos;
    private boolean isEdit;
    private BindItemListener bindItemListener;

    public BindAdapter(List<BindInfo> bindInfos) {
        this.bindInfos = bindInfos;
    }

    /**
     * Only swaps the reference. The caller must call a notify method afterwards, or rows keep
     * showing the old list.
     */
    public void setBindInfos(List<BindInfo> bindInfos) {
        this.bindInfos = bindInfos;
    }

    /**
     * Redraws every row, since isEdit affects all of them.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setBindItemListener(BindItemListener bindItemListener) {
        this.bindItemListener = bindItemListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bindperson,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BindInfo info = bindInfos.get(position);
        holder.binding.nickname.setText(info.nickname);
        // INVISIBLE keeps the mark's space in the row, while GONE on the delete control below
        // removes its space outside edit mode.
        holder.binding.current.setVisibility(info.iscurrent ? View.VISIBLE : View.INVISIBLE);
        holder.binding.delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return bindInfos.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        final ItemBindpersonBinding binding;

        Holder(ItemBindpersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is read at tap time, so it may be set after holders exist but must be
            // set before the first tap. getAdapterPosition returns NO_POSITION (-1) while an
            // update is pending, and that value reaches the listener unchanged.
            binding.getRoot().setOnClickListener(v -> bindItemListener.OnClickListener(getAdapterPosition()));
            binding.getRoot().setOnLongClickListener(v -> {
                bindItemListener.OnLongClickListener(getAdapterPosition());
                return true;
            });
            binding.delete.setOnClickListener(v -> bindItemListener.OnDeleteListener(getAdapterPosition()));
        }
    }
}
