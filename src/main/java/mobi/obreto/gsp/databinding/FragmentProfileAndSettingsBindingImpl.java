/*
 * Resolves the eighteen child views of the profile and settings page through mapBindings and
 * passes them to FragmentProfileAndSettingsBinding, keeping the root LinearLayout itself. Two
 * variables, viewModel and lifecycle, are tracked as bits in mDirtyFlags. setVariable routes BR
 * ids to the typed setters. Each setter stores its value, raises its bit under the lock, notifies
 * listeners and asks for a rebind. hasPendingBindings reports whether any bit is still set.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.obreto.gsp.R;

/**
 * Holds viewModel and lifecycle for the page. No view expression reads them, so a binding pass only
 * clears the dirty flags.
 */
public class FragmentProfileAndSettingsBindingImpl extends FragmentProfileAndSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slots 1 to 18 hold the child views, and slot 0 is the root, giving the 19 entries
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.name_arrow, 5);
        sViewsWithIds.put(R.id.bindlist, 6);
        sViewsWithIds.put(R.id.contactlist, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.message_tip, 9);
        sViewsWithIds.put(R.id.setclock, 10);
        sViewsWithIds.put(R.id.settings, 11);
        sViewsWithIds.put(R.id.version_update, 12);
        sViewsWithIds.put(R.id.update_tip, 13);
        sViewsWithIds.put(R.id.feedback, 14);
        sViewsWithIds.put(R.id.bound_fb_account, 15);
        sViewsWithIds.put(R.id.debug, 16);
        sViewsWithIds.put(R.id.debug_tip, 17);
        sViewsWithIds.put(R.id.logout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileAndSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAndSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. The arguments follow the parent constructor's parameter order, not slot
        // order, so bindings[3] comes first. Reordering either side would place views in the wrong
        // fields or fail a cast.
        super(bindingComponent, root, 0
            , (mobi.obreto.gsp.support.shapeimageview.mask.PorterShapeImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that mapBindings read; setRootTag then ties the root to
        // this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any viewModel or lifecycle bit is dropped. This
                // is harmless because executeBindings does not check which bits are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, for example 0x3 after both setters have run. Reading under
            // the lock keeps it consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (mobi.obreto.gsp.BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here; an id matching neither
            // variable returns false, so the caller can tell it belongs elsewhere.
            setViewModel((com.dallenor.app.ui.mvvm.viewmodel.IProfileAndSettingsViewModel) variable);
        }
        else if (mobi.obreto.gsp.BR.lifecycle == variableId) {
            setLifecycle((com.timo.support.component.lifecycle.TmLifecycleObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallenor.app.ui.mvvm.viewmodel.IProfileAndSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Null is accepted. OR keeps an earlier lifecycle bit, so calling both setters gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycle(@Nullable com.timo.support.component.lifecycle.TmLifecycleObservable Lifecycle) {
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            // ORs in bit 0x2 and leaves the viewModel bit as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.lifecycle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; afterwards hasPendingBindings returns false until
            // a setter or invalidateAll raises a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): lifecycle
        flag 2 (0x4L): null
    flag mapping end*/
}
