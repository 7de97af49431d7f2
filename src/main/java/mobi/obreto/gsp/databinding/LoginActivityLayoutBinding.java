/*
 * Exposes the FrameLayout of login_activity_layout, found once by the subclass and fixed for the
 * binding's life; PlainLayoutBinding handles the root.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Typed handle to login_activity_layout: the container the login fragments take turns in.
 */
public abstract class LoginActivityLayoutBinding extends PlainLayoutBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Takes the container already found in the root; the subclass supplies it from its lookup.
     */
    protected LoginActivityLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            FrameLayout container) {
        super(bindingComponent, root);
        this.container = container;
    }
}
