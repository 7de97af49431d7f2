/*
 * Instantiable form of IncludeContactDetailsBinding; it adds no views, so construction is only the
 * root setup done by PlainLayoutBinding.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeContactDetailsBindingImpl extends IncludeContactDetailsBinding {

    public IncludeContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
