/*
 * Passes the binding component and root view unchanged to PlainLayoutBinding and adds no views,
 * variables or binding steps of its own.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySetProfileBindingImpl extends PlainLayoutBinding {

    public ActivitySetProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
