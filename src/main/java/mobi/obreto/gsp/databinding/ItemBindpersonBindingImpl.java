/*
 * Finds the three views of item_bindperson by id in one pass over the root and passes them, cast
 * to their widget types, to ItemBindpersonBinding.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobi.obreto.gsp.R;

public class ItemBindpersonBindingImpl extends ItemBindpersonBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills: nickname to 1, current to
        // 2, delete to 3; slot 0 is not used by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.current, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }

    public ItemBindpersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, one more than the highest index the id table uses, so index 3 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBindpersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers the table gave: 2 for current, 3 for delete, 1 for
        // nickname, in the order the parent constructor takes them.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
    }
}
