/*
 * Binds the message detail layout to one FPMessageEntity. setMsg stores the message, marks bit 0x1
 * dirty and asks for a rebind, and executeBindings later copies its content, time and number into
 * three TextViews. Bit 0x2 is what invalidateAll sets, so the constructor's call forces one pass
 * even before any message arrives. Both dirty bits are read and cleared under a lock on this
 * object, while the view writes happen outside it.
 */
package mobi.obreto.gsp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.obreto.gsp.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar and divider are found by id, at slots 4 and 5. Slots 1 to 3 hold the
        // three text views whose tags the constructor clears and which executeBindings writes, so
        // with the root at 0 the array has 6 entries.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remindTimeTips.setTag(null);
        this.sender.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the BR.msg id; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (mobi.obreto.gsp.BR.msg == variableId) {
            setMsg((com.lanvinor.tihochat.entity.FPMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.lanvinor.tihochat.entity.FPMessageEntity Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Sets the message bit; the OR keeps a pending 0x2 invalidate-all bit if one is
            // already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(mobi.obreto.gsp.BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them in one locked step, so a setMsg arriving during
            // this pass leaves its bit set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgContent = null;
        java.lang.String msgTime = null;
        android.content.res.Resources senderAndroidResourcesResources = null;
        java.lang.String senderAndroidResourcesGetStringSenderMsgNumber = null;
        java.lang.String msgNumber = null;
        com.lanvinor.tihochat.entity.FPMessageEntity msg = mMsg;

        // Mask 0x3 covers both the message bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2 and msg is null, so all three reads stay null and the
        // sender text is formatted from R.string.sender with a null number.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.time
                    msgTime = msg.getTime();
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.number
                    msgNumber = msg.getNumber();
                }

                // read sender.getResources()
                senderAndroidResourcesResources = sender.getResources();

                senderAndroidResourcesGetStringSenderMsgNumber = senderAndroidResourcesResources.getString(R.string.sender, msgNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindTimeTips, msgContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sender, senderAndroidResourcesGetStringSenderMsgNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, msgTime);
        }
    }
}
