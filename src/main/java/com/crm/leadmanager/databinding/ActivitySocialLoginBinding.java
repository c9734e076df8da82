/*
 * Holds typed references to the social login screen's views: several text views, an image, a
 * Facebook SDK LoginButton, a plain View and the included please-wait layout. It also holds two
 * bindable variables, the activity and the view model. The inflate methods inflate
 * R.layout.activity_social_login through inflateInternal, and bind attaches to a view already
 * inflated from that layout. In both cases a concrete subclass fills every final field through the
 * constructor. Both variables start null and are set through abstract setters, while the getters
 * return the stored fields unchanged.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.sociallogin.SocialLoginActivity;
import com.crm.leadmanager.sociallogin.SocialLoginViewModel;
import com.facebook.login.widget.LoginButton;

public abstract class ActivitySocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnFacebookSingIn;

  @NonNull
  public final AppCompatTextView btnGoogleSingIn;

  @NonNull
  public final AppCompatTextView btnLoginAsDeveloper;

  @NonNull
  public final AppCompatTextView btnOtherLogin;

  @NonNull
  public final AppCompatTextView btnYahooSignIn;

  @NonNull
  public final LoginButton hiddenFacebookLoginButton;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Typed as its own binding, so the please-wait layout's children are reached through
   * includePleaseWait.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAppLabel;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final View viewForDev;

  @Bindable
  protected SocialLoginActivity mActivity;

  @Bindable
  protected SocialLoginViewModel mViewModel;

  /**
   * _localFieldCount is whatever count the subclass observes; this constructor only stores the
   * views.
   */
  protected ActivitySocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnFacebookSingIn, AppCompatTextView btnGoogleSingIn,
      AppCompatTextView btnLoginAsDeveloper, AppCompatTextView btnOtherLogin,
      AppCompatTextView btnYahooSignIn, LoginButton hiddenFacebookLoginButton,
      AppCompatImageView img, PleaseWaitLayoutBinding includePleaseWait, LinearLayout llSocial,
      AppCompatTextView tvAgree, AppCompatTextView tvAppLabel, AppCompatTextView tvAppName,
      View viewForDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookSingIn = btnFacebookSingIn;
    this.btnGoogleSingIn = btnGoogleSingIn;
    this.btnLoginAsDeveloper = btnLoginAsDeveloper;
    this.btnOtherLogin = btnOtherLogin;
    this.btnYahooSignIn = btnYahooSignIn;
    this.hiddenFacebookLoginButton = hiddenFacebookLoginButton;
    this.img = img;
    this.includePleaseWait = includePleaseWait;
    this.llSocial = llSocial;
    this.tvAgree = tvAgree;
    this.tvAppLabel = tvAppLabel;
    this.tvAppName = tvAppName;
    this.viewForDev = viewForDev;
  }

  public abstract void setActivity(@Nullable SocialLoginActivity activity);

  @Nullable
  public SocialLoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SocialLoginViewModel viewModel);

  @Nullable
  public SocialLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, null, false, component);
  }

  public static ActivitySocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the one-argument bind delegates to; it looks up the binding by
   * R.layout.activity_social_login and casts the result.
   */
  @Deprecated
  public static ActivitySocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialLoginBinding)bind(component, view, R.layout.activity_social_login);
  }
}
