/*
 * Stores the three views of item_bindperson that code reaches directly, fixed once at
 * construction. The subclass finds them in the inflated root and passes them in, while
 * PlainLayoutBinding sets up the root.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Typed handle to the views of item_bindperson.
 */
public abstract class ItemBindpersonBinding extends PlainLayoutBinding {

    @NonNull
    public final ImageView current;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView nickname;

    /**
     * Parameters come in the order current, delete, nickname, which the subclass must match when
     * it casts its lookup slots.
     */
    protected ItemBindpersonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ImageView current, ImageView delete, TextView nickname) {
        super(bindingComponent, root);
        this.current = current;
        this.delete = delete;
        this.nickname = nickname;
    }
}
