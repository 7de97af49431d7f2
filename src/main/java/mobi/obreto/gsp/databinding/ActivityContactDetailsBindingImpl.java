/*
 * Concrete binding for the contact details layout, which nests an include_contact_details layout
 * inside its scroll view. The constructor maps the view tree into 11 slots, receives the nested
 * binding at slot 2 and links it as a contained binding. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the nested binding, so
 * the two refresh as one. This binding has no variables, so its own executeBindings only clears
 * its flags and then runs the nested binding.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root at 0, the scroll view at 1, the include at 2, and eight
        // id-marked views at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 contains the include_contact_details layout, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_contact_details"},
            new int[] {2},
            new int[] {mobi.obreto.gsp.R.layout.include_contact_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.obreto.gsp.R.id.app_bar, 3);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.collapsing_bar, 4);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.cover, 5);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.avatar, 6);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.sex, 7);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.dallenor_id, 8);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.toolbar, 9);
        sViewsWithIds.put(mobi.obreto.gsp.R.id.fab, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (mobi.obreto.gsp.support.shapeimageview.mask.PorterShapeImageView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (mobi.obreto.gsp.databinding.IncludeContactDetailsBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Links the nested binding to this one, so a rebind request from the nested binding is
        // routed through this binding.
        setContainedBinding(this.detailContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag, and 0x1 marks a change of the nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, otherwise it would keep the values from its
        // last pass.
        detailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (detailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, and every id returns true without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested layout observes under the same lifecycle.
        detailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailContent((mobi.obreto.gsp.databinding.IncludeContactDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailContent(mobi.obreto.gsp.databinding.IncludeContactDetailsBinding DetailContent, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in this same pass, whatever flags were set.
        executeBindingsOn(detailContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailContent
        flag 1 (0x2L): null
    flag mapping end*/
}
