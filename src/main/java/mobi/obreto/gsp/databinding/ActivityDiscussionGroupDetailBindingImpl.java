/*
 * Pushes four variables onto the discussion-group detail screen. Each setter stores its value,
 * sets one dirty bit and requests a rebind; executeBindings later updates only the views whose
 * bits are set. A fifth bit, set by invalidateAll, makes the next pass refresh every view. The
 * constructor looks the views up once into an eleven-slot array and hands them to the superclass.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.obreto.gsp.R;

/**
 * Binds groupName and groupNickName to their texts, notifyStatus to the switch and showquit to the
 * quit button's visibility.
 */
public class ActivityDiscussionGroupDetailBindingImpl extends ActivityDiscussionGroupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // discussionGroupName 1, groupNickName 2, notifyDisturbingSwitch 3 and quit 4 are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array, matching the casts passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.discussion_group_members_grid_view, 6);
        sViewsWithIds.put(R.id.all_members, 7);
        sViewsWithIds.put(R.id.discussion_group_name_item, 8);
        sViewsWithIds.put(R.id.group_nick_name_item, 9);
        sViewsWithIds.put(R.id.notify_disturbing_item, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscussionGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the array size: slot 0 holds the root LinearLayout, and the other ten hold the
        // views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dallenor.core.component.view.pageview.scroll.ScrollGridView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags held only the markers used by the lookup, so they are cleared once the views
        // have been found.
        this.mboundView0.setTag(null);
        this.discussionGroupName.setTag(null);
        this.groupNickName.setTag(null);
        this.notifyDisturbingSwitch.setTag(null);
        this.quit.setTag(null);
        setRootTag(root);
        // Sets the all-views bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this one bit makes the next
                // pass update all four views.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout. Passing null for notifyStatus or showquit fails when the value is unboxed.
        if (mobi.obreto.gsp.BR.notifyStatus == variableId) {
            setNotifyStatus((boolean) variable);
        }
        else if (mobi.obreto.gsp.BR.showquit == variableId) {
            setShowquit((boolean) variable);
        }
        else if (mobi.obreto.gsp.BR.groupName == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else if (mobi.obreto.gsp.BR.groupNickName == variableId) {
            setGroupNickName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifyStatus(boolean NotifyStatus) {
        this.mNotifyStatus = NotifyStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.notifyStatus);
        super.requestRebind();
    }

    @Override
    public void setShowquit(boolean Showquit) {
        this.mShowquit = Showquit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.showquit);
        super.requestRebind();
    }

    @Override
    public void setGroupName(@Nullable java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.groupName);
        super.requestRebind();
    }

    @Override
    public void setGroupNickName(@Nullable java.lang.String GroupNickName) {
        this.mGroupNickName = GroupNickName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.groupNickName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setGroupName alone the flags are 0x4, so only the 0x14 test passes and
        // only the group name text is set.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifyDisturbingSwitch, mNotifyStatus);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // GONE takes the button out of the layout instead of only hiding it.
            this.quit.setVisibility(mShowquit ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussionGroupName, mGroupName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNickName, mGroupNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifyStatus
        flag 1 (0x2L): showquit
        flag 2 (0x4L): groupName
        flag 3 (0x8L): groupNickName
        flag 4 (0x10L): null
    flag mapping end*/
}
