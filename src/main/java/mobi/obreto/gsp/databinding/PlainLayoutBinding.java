/*
 * Every binding in this package builds on this class: it registers the root with ViewDataBinding
 * and makes each binding hook a no-op, so subclasses only add view fields and constructors.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that declares no variables: the root, and in a subclass the views the code
 * looks up. The root's tag is cleared once the binding holds it, and a binding pass has nothing to
 * push.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {

    protected PlainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, since there are no observable values for onFieldChange to track.
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Attaches this binding to the root so the library can find the binding from that view
        // later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables there is never a binding pass waiting to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, which tells callers the layout has no variable to take the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
