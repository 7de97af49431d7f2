/*
 * Declares the typed holder for the profile and settings layout: eighteen final view references
 * plus two bindable variables, an IProfileAndSettingsViewModel and a TmLifecycleObservable. The
 * variables are protected fields read through getters. Their setters are abstract, so storing a
 * value, raising its change and scheduling a rebind are left to a subclass. The static factories
 * inflate R.layout.fragment_profile_and_settings or attach to an existing tree from it, and the
 * short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenor.app.ui.mvvm.viewmodel.IProfileAndSettingsViewModel;
import com.timo.support.component.lifecycle.TmLifecycleObservable;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.support.shapeimageview.mask.PorterShapeImageView;

public abstract class FragmentProfileAndSettingsBinding extends ViewDataBinding {
  @NonNull
  public final PorterShapeImageView avatar;

  @NonNull
  public final LinearLayout bindlist;

  @NonNull
  public final LinearLayout boundFbAccount;

  @NonNull
  public final LinearLayout contactlist;

  @NonNull
  public final LinearLayout debug;

  @NonNull
  public final ImageView debugTip;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final Button logout;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final ImageView messageTip;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout setclock;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView updateTip;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final LinearLayout versionUpdate;

  @Bindable
  protected IProfileAndSettingsViewModel mViewModel;

  /**
   * Holds the lifecycle object the layout's expressions can read; like mViewModel, it stays null
   * until something assigns it, as this class never does.
   */
  @Bindable
  protected TmLifecycleObservable mLifecycle;

  /**
   * The eighteen views arrive in alphabetical field order and are stored once; the final fields
   * never change for the life of the binding.
   */
  protected FragmentProfileAndSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PorterShapeImageView avatar, LinearLayout bindlist,
      LinearLayout boundFbAccount, LinearLayout contactlist, LinearLayout debug, ImageView debugTip,
      LinearLayout feedback, Button logout, LinearLayout message, ImageView messageTip,
      ImageView nameArrow, TextView nickName, LinearLayout setclock, LinearLayout settings,
      Toolbar toolbar, ImageView updateTip, RelativeLayout userInfo, LinearLayout versionUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bindlist = bindlist;
    this.boundFbAccount = boundFbAccount;
    this.contactlist = contactlist;
    this.debug = debug;
    this.debugTip = debugTip;
    this.feedback = feedback;
    this.logout = logout;
    this.message = message;
    this.messageTip = messageTip;
    this.nameArrow = nameArrow;
    this.nickName = nickName;
    this.setclock = setclock;
    this.settings = settings;
    this.toolbar = toolbar;
    this.updateTip = updateTip;
    this.userInfo = userInfo;
    this.versionUpdate = versionUpdate;
  }

  /**
   * A null view model is allowed; how it is stored, and whether a rebind follows, depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable IProfileAndSettingsViewModel viewModel);

  @Nullable
  public IProfileAndSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLifecycle(@Nullable TmLifecycleObservable lifecycle);

  @Nullable
  public TmLifecycleObservable getLifecycle() {
    return mLifecycle;
  }

  @NonNull
  public static FragmentProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for this layout id; the root view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileAndSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_and_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAndSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_and_settings, null, false, component);
  }

  public static FragmentProfileAndSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAndSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the top of a tree inflated from this layout, since the layout id decides which
    // binding class is created for it.
    return (FragmentProfileAndSettingsBinding)bind(component, view, R.layout.fragment_profile_and_settings);
  }
}
