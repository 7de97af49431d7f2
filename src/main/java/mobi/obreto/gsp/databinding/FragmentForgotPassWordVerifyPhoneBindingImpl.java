/*
 * Concrete binding for the forgot-password verify screen. The constructor collects the nine views
 * by id into a ten-slot array, passes them to the base class in its parameter order, and registers
 * itself as the root's tag. The layout has no expressions or variables, so the flag methods keep
 * only the bookkeeping that hasPendingBindings reports.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.obreto.gsp.R;

public class FragmentForgotPassWordVerifyPhoneBindingImpl extends FragmentForgotPassWordVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow this id order, 1 to 9; slot 0 is the root LinearLayout, which is why
        // mapBindings is asked for 10 entries.
        sViewsWithIds.put(R.id.country, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.send, 3);
        sViewsWithIds.put(R.id.verifyPanel, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.verification_failed, 6);
        sViewsWithIds.put(R.id.passWord, 7);
        sViewsWithIds.put(R.id.complete, 8);
        sViewsWithIds.put(R.id.verify_code_help, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgotPassWordVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPassWordVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order, so country at slot 1 is
        // the third view passed; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dallenor.core.component.view.NumberCodeView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so the view no longer carries the marker mapBindings used
        // to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the flags and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
