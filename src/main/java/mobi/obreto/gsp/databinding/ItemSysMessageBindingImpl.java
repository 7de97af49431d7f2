/*
 * Looks up content and time in the inflated item_sys_message root in one mapBindings pass and
 * passes them to ItemSysMessageBinding.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobi.obreto.gsp.R;

public class ItemSysMessageBindingImpl extends ItemSysMessageBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives content slot 1 and time slot 2 in the array mapBindings fills; slot 0 is not used
        // by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.time, 2);
    }

    public ItemSysMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSysMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to content and slot 2 to time, matching the table and the parent's parameter
        // order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    }
}
