/*
 * Declares typed references to the views of the contact details layout, including the binding of
 * an included sub-layout. Static methods create an instance either by inflating
 * activity_contact_details or by binding an existing view. Each factory forwards to the
 * ViewDataBinding base, which produces the concrete subclass for the layout, and that subclass
 * passes the views in through the protected constructor. The class declares no bindable variables
 * of its own.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final mobi.obreto.gsp.support.shapeimageview.mask.PorterShapeImageView avatar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingBar;
    @NonNull
    public final android.widget.ImageView cover;
    /**
     * This field is a binding, not a view: the included layout's root and views are reached
     * through its own fields.
     */
    @NonNull
    public final mobi.obreto.gsp.databinding.IncludeContactDetailsBinding detailContent;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.TextView dallenorId;
    @NonNull
    public final android.widget.ImageView sex;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Arguments are matched by position, so a subclass must pass each view in exactly this order,
     * whatever the order of its bindings array.
     */
    protected ActivityContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, mobi.obreto.gsp.support.shapeimageview.mask.PorterShapeImageView avatar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingBar, android.widget.ImageView cover, mobi.obreto.gsp.databinding.IncludeContactDetailsBinding detailContent, com.google.android.material.floatingactionbutton.FloatingActionButton fab, android.widget.TextView dallenorId, android.widget.ImageView sex, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatar = avatar;
        this.collapsingBar = collapsingBar;
        this.cover = cover;
        this.detailContent = detailContent;
        this.fab = fab;
        this.dallenorId = dallenorId;
        this.sex = sex;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether the inflated root is added to parent. Even when it is
        // false, parent still supplies the layout params.
        return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, mobi.obreto.gsp.R.layout.activity_contact_details, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a container, so the XML layout params of the root are not applied until
        // the root is added somewhere.
        return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, mobi.obreto.gsp.R.layout.activity_contact_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityContactDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the base class resolving this layout id to this binding type for the
        // given view.
        return (ActivityContactDetailsBinding)bind(bindingComponent, view, mobi.obreto.gsp.R.layout.activity_contact_details);
    }
}
