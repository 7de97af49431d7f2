/*
 * Builds an ActivityMessageBinding from an inflated root. It finds the views through mapBindings
 * with the id table below, then casts each slot to its view type and hands the views to the parent
 * constructor.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobi.obreto.gsp.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slots 1 to 4 are used, which is why
        // mapBindings at the public constructor asks for 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nodata_iv, 1);
        sViewsWithIds.put(R.id.nodata_tv, 2);
        sViewsWithIds.put(R.id.message_rv, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type of the matching parent field. A layout that lacks one of the
     * ids leaves that slot null, and the field is then null.
     */
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
    }
}
