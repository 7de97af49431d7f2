/*
 * Holds typed references to four views of the bindlist layout and offers static ways to create the
 * binding, either by inflating that layout or by attaching to a view that is already inflated.
 * Every entry point ends in the ViewDataBinding base class with the layout id
 * R.layout.activity_bindlist, and the concrete subclass passes the views in through the protected
 * constructor. No bindable variables are declared, so this binding only exposes views.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.tihochat.ui.view.MoonBannerView;

import mobi.obreto.gsp.R;

public abstract class ActivityBindlistBinding extends ViewDataBinding {

    @NonNull
    public final MoonBannerView bannerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tips;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are stored as given, so they must belong to _root.
     */
    protected ActivityBindlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MoonBannerView bannerView, RecyclerView recyclerView, TextView tips, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
        this.tips = tips;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBindlistBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null when none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindlistBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into parent and attaches it only when attachToParent
        // is true.
        return ViewDataBinding.<ActivityBindlistBinding>inflateInternal(inflater, R.layout.activity_bindlist, parent,
                attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityBindlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no container, the XML layout params of the root are not applied, and the root is
        // never attached.
        return ViewDataBinding.<ActivityBindlistBinding>inflateInternal(inflater, R.layout.activity_bindlist, null,
                false, bindingComponent);
    }

    @NonNull
    public static ActivityBindlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the base bind resolving this layout id for the given root view.
        return (ActivityBindlistBinding) bind(bindingComponent, view, R.layout.activity_bindlist);
    }
}
