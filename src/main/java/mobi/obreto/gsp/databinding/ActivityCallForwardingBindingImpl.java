/*
 * Enables or disables the phone field and the toggle switch together, following an
 * ObservableBoolean held as the editable variable. setEditable, or setVariable with BR.editable,
 * stores the observable, subscribes to it as local field 0 and raises flag 0x1. Later changes of
 * the observable reach onFieldChange, which raises the same flag. executeBindings then takes and
 * clears the flags under the lock, and when either flag is set it writes the current value to both
 * views.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.obreto.gsp.R;

public class ActivityCallForwardingBindingImpl extends ActivityCallForwardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallForwardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCallForwardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the editable observable, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. It still passes the 0x3 mask in executeBindings,
                // so both views are refreshed even if no observable was ever set.
                mDirtyFlags = 0x2L;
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
        if (mobi.obreto.gsp.BR.editable == variableId) {
            setEditable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable androidx.databinding.ObservableBoolean Editable) {
        // Moves the change listener from the previous observable to this one, or only removes it
        // when Editable is null.
        updateRegistration(0, Editable);
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.editable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditable(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the view updates sets new flags and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean editable = mEditable;
        // Stays false when editable is null, so both views end up disabled. Example:
        // setEditable(new ObservableBoolean(true)) sets flag 0x1, 0x1 & 0x3 is non-zero, and both
        // views become enabled. A later set(false) on that observable raises 0x1 again and
        // disables them.
        boolean editableGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (editable != null) {
                    // read editable.get()
                    editableGet = editable.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.phone.setEnabled(editableGet);
            this.toggleSwitch.setEnabled(editableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): null
    flag mapping end*/
}
