/*
 * Exposes the divider, reminder-tip, sender, time and toolbar views of activity_message_detail,
 * plus a bindable msg variable of type FPMessageEntity. Concrete subclasses implement setMsg. The
 * base keeps the value in mMsg, and getMsg returns it. The static inflate and bind helpers create
 * a binding or attach one to an existing view, always through the default DataBindingUtil
 * component. The protected constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the five views.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvinor.tihochat.entity.FPMessageEntity;
import mobi.obreto.gsp.R;

/**
 * Typed handle to activity_message_detail; msg fills the sender, time and text views.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView remindTimeTips;

    @NonNull
    public final TextView sender;

    @NonNull
    public final TextView time;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until a value is set. getMsg returns it as is, so callers must handle null.
     */
    @Bindable
    protected FPMessageEntity mMsg;

    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView remindTimeTips, TextView sender, TextView time, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.remindTimeTips = remindTimeTips;
        this.sender = sender;
        this.time = time;
        this.toolbar = toolbar;
    }

    /**
     * Only declared here; how the new value is stored and how views are marked for rebinding is
     * left to the concrete binding.
     */
    public abstract void setMsg(@Nullable FPMessageEntity msg);

    @Nullable
    public FPMessageEntity getMsg() {
        return mMsg;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root in a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        // Finds the binding by this layout's id; the cast assumes the view came from
        // activity_message_detail.
        return (ActivityMessageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_detail);
    }
}
