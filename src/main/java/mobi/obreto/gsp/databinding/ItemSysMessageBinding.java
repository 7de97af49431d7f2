/*
 * Keeps the two text views of item_sys_message, content and time, which the subclass finds and
 * passes in once; the root setup is done by PlainLayoutBinding.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Typed handle to the views of item_sys_message.
 */
public abstract class ItemSysMessageBinding extends PlainLayoutBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    /**
     * Arguments come in the order content, then time; the subclass's casts must follow that order.
     */
    protected ItemSysMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            TextView content,
            TextView time) {
        super(bindingComponent, root);
        this.content = content;
        this.time = time;
    }
}
