/*
 * Declares the typed holder for the home location layout. It exposes eleven final views, including
 * an AMap 2D MapView, an AppBarLayout with its Toolbar, the location_* rows and the adNum text.
 * The constructor stores each view once. The static inflate and bind factories create or attach a
 * binding for R.layout.fragment_home_location, and the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.google.android.material.appbar.AppBarLayout;

import mobi.obreto.gsp.R;

public abstract class FragmentHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNum;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout locationAd;

  @NonNull
  public final LinearLayout locationChild;

  @NonNull
  public final LinearLayout locationFootprint;

  @NonNull
  public final LinearLayout locationGeofence;

  @NonNull
  public final LinearLayout locationPerson;

  @NonNull
  public final LinearLayout locationUploadset;

  @NonNull
  public final MapView map;

  /**
   * rootLayout is the layout's top view itself, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The shown subclass passes 0 for _localFieldCount, as this layout binds no observable fields.
   */
  protected FragmentHomeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNum, AppBarLayout appBar, RelativeLayout locationAd,
      LinearLayout locationChild, LinearLayout locationFootprint, LinearLayout locationGeofence,
      LinearLayout locationPerson, LinearLayout locationUploadset, MapView map,
      LinearLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNum = adNum;
    this.appBar = appBar;
    this.locationAd = locationAd;
    this.locationChild = locationChild;
    this.locationFootprint = locationFootprint;
    this.locationGeofence = locationGeofence;
    this.locationPerson = locationPerson;
    this.locationUploadset = locationUploadset;
    this.map = map;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; either way, root's layout
    // parameters apply to the returned binding's root view.
    return ViewDataBinding.<FragmentHomeLocationBinding>inflateInternal(inflater, R.layout.fragment_home_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view is inflated without parent layout parameters and must be
    // added by the caller.
    return ViewDataBinding.<FragmentHomeLocationBinding>inflateInternal(inflater, R.layout.fragment_home_location, null, false, component);
  }

  public static FragmentHomeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id, so view must be the top view of a tree inflated from
    // fragment_home_location.
    return (FragmentHomeLocationBinding)bind(component, view, R.layout.fragment_home_location);
  }
}
