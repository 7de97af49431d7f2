/*
 * Holds typed references to the empty-state image and text, the message list and the toolbar of
 * activity_message, on top of PlainLayoutBinding. A subclass finds the four views and passes them
 * to the protected constructor, which forwards the component and root and stores each view. The
 * fields are final, so they stay fixed for the life of the binding.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle to the views of activity_message.
 */
public abstract class ActivityMessageBinding extends PlainLayoutBinding {

    @NonNull
    public final ImageView nodataIv;

    @NonNull
    public final TextView nodataTv;

    @NonNull
    public final RecyclerView messageRv;

    @NonNull
    public final Toolbar toolbar;

    protected ActivityMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ImageView nodataIv,
            TextView nodataTv,
            RecyclerView messageRv,
            Toolbar toolbar) {
        super(bindingComponent, root);
        this.nodataIv = nodataIv;
        this.nodataTv = nodataTv;
        this.messageRv = messageRv;
        this.toolbar = toolbar;
    }
}
