/*
 * Exposes typed references to the ten views of the discussion group detail layout, plus four
 * bindable properties: notify status, mShowquit, group name and group nickname. Each property is a
 * protected field that a plain getter reads and an abstract setter writes, so the concrete
 * subclass decides how a new value is stored and passed to the views. Factory methods either
 * inflate activity_discussion_group_detail or bind an existing view, forwarding to the
 * ViewDataBinding base with that layout id.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenor.core.component.view.pageview.scroll.ScrollGridView;

import mobi.obreto.gsp.R;

public abstract class ActivityDiscussionGroupDetailBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout allMembers;

  @NonNull
  public final ScrollGridView discussionGroupMembersGridView;

  @NonNull
  public final TextView discussionGroupName;

  @NonNull
  public final RelativeLayout discussionGroupNameItem;

  @NonNull
  public final TextView groupNickName;

  @NonNull
  public final RelativeLayout groupNickNameItem;

  @NonNull
  public final RelativeLayout notifyDisturbingItem;

  @NonNull
  public final SwitchCompat notifyDisturbingSwitch;

  @NonNull
  public final Button quit;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected boolean mNotifyStatus;

  @Bindable
  protected boolean mShowquit;

  @Bindable
  protected String mGroupName;

  @Bindable
  protected String mGroupNickName;

  /**
   * The four properties are not constructor arguments, so they keep their default values until a
   * setter is called.
   */
  protected ActivityDiscussionGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allMembers,
      ScrollGridView discussionGroupMembersGridView, TextView discussionGroupName,
      RelativeLayout discussionGroupNameItem, TextView groupNickName,
      RelativeLayout groupNickNameItem, RelativeLayout notifyDisturbingItem,
      SwitchCompat notifyDisturbingSwitch, Button quit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMembers = allMembers;
    this.discussionGroupMembersGridView = discussionGroupMembersGridView;
    this.discussionGroupName = discussionGroupName;
    this.discussionGroupNameItem = discussionGroupNameItem;
    this.groupNickName = groupNickName;
    this.groupNickNameItem = groupNickNameItem;
    this.notifyDisturbingItem = notifyDisturbingItem;
    this.notifyDisturbingSwitch = notifyDisturbingSwitch;
    this.quit = quit;
    this.toolbar = toolbar;
  }

  /**
   * The getter returns mNotifyStatus directly, so a setter that does not write that field leaves
   * getNotifyStatus returning the old value.
   */
  public abstract void setNotifyStatus(boolean NotifyStatus);

  public boolean getNotifyStatus() {
    return mNotifyStatus;
  }

  /**
   * The same rule holds here: getShowquit only reflects what the subclass's setter wrote into
   * mShowquit.
   */
  public abstract void setShowquit(boolean showquit);

  public boolean getShowquit() {
    return mShowquit;
  }

  /**
   * Accepts null. Nothing at this level replaces null with another value, so getGroupName can
   * return null.
   */
  public abstract void setGroupName(@Nullable String GroupName);

  @Nullable
  public String getGroupName() {
    return mGroupName;
  }

  /**
   * Like the group name, a null nickname passes through and getGroupNickName returns it as null.
   */
  public abstract void setGroupNickName(@Nullable String GroupNickName);

  @Nullable
  public String getGroupNickName() {
    return mGroupNickName;
  }

  @NonNull
  public static ActivityDiscussionGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The inflated root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityDiscussionGroupDetailBinding>inflateInternal(inflater, R.layout.activity_discussion_group_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityDiscussionGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no container, the XML layout params of the root are not applied and the root is never
    // attached.
    return ViewDataBinding.<ActivityDiscussionGroupDetailBinding>inflateInternal(inflater, R.layout.activity_discussion_group_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDiscussionGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionGroupDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind resolving this layout id for the given root view.
    return (ActivityDiscussionGroupDetailBinding)bind(bindingComponent, view, R.layout.activity_discussion_group_detail);
  }
}
