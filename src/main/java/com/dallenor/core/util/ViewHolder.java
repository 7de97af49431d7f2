/*
 * Caches the child views of a list row, so each id is looked up with findViewById only once per
 * row. The holder stores itself in the row view's tag. When an adapter passes a recycled view,
 * getViewHolder reads the holder back from that tag, so cached lookups survive recycling.
 */
package com.dallenor.core.util;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views of a list row, each found once and kept with the row.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        // getViewHolder finds this holder again through the tag and casts it, so a recycled view
        // must have been made here.
        convertView.setTag(this);
    }

    /** A new row from layoutId, or the holder of the recycled convertView. */
    public static ViewHolder getViewHolder(LayoutInflater inflater, View convertView, int layoutId, ViewGroup parent,
            int position) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(inflater.inflate(layoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            // An id that is not found caches null, so the next get misses the cache and searches
            // again.
            views.put(id, view);
        }
        return view;
    }

    public View getConvertView() {
        return convertView;
    }
}
