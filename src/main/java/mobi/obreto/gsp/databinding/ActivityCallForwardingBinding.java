/*
 * Gives typed access to the call-forwarding layout's phone field, switch and toolbar, plus one
 * observable editable flag. The inflate and bind factories build an instance from that layout
 * resource with the default binding component. A subclass implements setEditable and decides how
 * the flag reaches the views.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import mobi.obreto.gsp.R;

/**
 * Typed handle to activity_call_forwarding; editable decides whether phone and toggleSwitch take input.
 */
public abstract class ActivityCallForwardingBinding extends ViewDataBinding {

    @NonNull
    public final EditText phone;

    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ObservableBoolean mEditable;

    /**
     * The views arrive already found in the root layout, and the local field count tells the base
     * class how many observables it has to track.
     */
    protected ActivityCallForwardingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phone, Switch toggleSwitch, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phone = phone;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
    }

    public abstract void setEditable(@Nullable ObservableBoolean editable);

    @Nullable
    public ObservableBoolean getEditable() {
        return mEditable;
    }

    @NonNull
    public static ActivityCallForwardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal inflates activity_call_forwarding with the given parent and attaches the
        // result only when attachToParent is true.
        return ViewDataBinding.<ActivityCallForwardingBinding>inflateInternal(inflater, R.layout.activity_call_forwarding, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallForwardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallForwardingBinding bind(@NonNull View view) {
        return (ActivityCallForwardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_call_forwarding);
    }
}
