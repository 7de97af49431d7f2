/*
 * Declares the typed holder for the forgot-password phone verification layout: nine final view
 * references set once by the constructor, plus static factories that inflate
 * R.layout.fragment_forgot_pass_word_verify_phone or attach to a view already inflated from it.
 * Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or bind,
 * which return the concrete binding registered for this layout. The class is abstract and declares
 * no variables, so a subclass supplies the binding cycle.
 */
package mobi.obreto.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenor.core.component.view.NumberCodeView;

import mobi.obreto.gsp.R;

public abstract class FragmentForgotPassWordVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final NumberCodeView code;

  @NonNull
  public final Button complete;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText passWord;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView verificationFailed;

  @NonNull
  public final TextView verifyCodeHelp;

  @NonNull
  public final LinearLayout verifyPanel;

  /**
   * Each view argument must come from the same inflated tree as _root; _localFieldCount tells the
   * base class how many observable fields a subclass watches.
   */
  protected FragmentForgotPassWordVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberCodeView code, Button complete, TextView country,
      EditText passWord, EditText phone, Button send, TextView verificationFailed,
      TextView verifyCodeHelp, LinearLayout verifyPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.complete = complete;
    this.country = country;
    this.passWord = passWord;
    this.phone = phone;
    this.send = send;
    this.verificationFailed = verificationFailed;
    this.verifyCodeHelp = verifyCodeHelp;
    this.verifyPanel = verifyPanel;
  }

  @NonNull
  public static FragmentForgotPassWordVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassWordVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned
    // binding's root is not yet added to it.
    return ViewDataBinding.<FragmentForgotPassWordVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_forgot_pass_word_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPassWordVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassWordVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentForgotPassWordVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_forgot_pass_word_verify_phone, null, false, component);
  }

  public static FragmentForgotPassWordVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPassWordVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the base bind picks
    // the binding class by the layout id given.
    return (FragmentForgotPassWordVerifyPhoneBinding)bind(component, view, R.layout.fragment_forgot_pass_word_verify_phone);
  }
}
