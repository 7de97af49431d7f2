/*
 * Binds its layout through PlainLayoutBinding only, handing over the component and root view with
 * nothing added of its own.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityContactBindingImpl extends PlainLayoutBinding {

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
