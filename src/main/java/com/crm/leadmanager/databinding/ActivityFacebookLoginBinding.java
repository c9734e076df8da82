/*
 * Declares the binding type for the login layout. Its final fields hold the login button, two
 * image views and the wrapped please-wait include, and the constructor sets each of them once. It
 * also holds a bindable activity reference that subclasses set through the abstract setActivity.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_facebook_login, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.integration.FacebookLoginActivity;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityFacebookLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton customLoginButton;

  @NonNull
  public final AppCompatImageView imgFb;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  /**
   * Returned by getActivity; ActivityFacebookLoginBindingImpl's setter also marks it dirty and
   * requests a rebind.
   */
  @Bindable
  protected FacebookLoginActivity mActivity;

  protected ActivityFacebookLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton customLoginButton, AppCompatImageView imgFb, AppCompatImageView imgViewBack,
      PleaseWaitLayoutBinding includePleaseWait) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoginButton = customLoginButton;
    this.imgFb = imgFb;
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
  }

  public abstract void setActivity(@Nullable FacebookLoginActivity Activity);

  @Nullable
  public FacebookLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFacebookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ActivityFacebookLoginBinding>inflateInternal(inflater, R.layout.activity_facebook_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacebookLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached.
    return ViewDataBinding.<ActivityFacebookLoginBinding>inflateInternal(inflater, R.layout.activity_facebook_login, null, false, component);
  }

  @NonNull
  public static ActivityFacebookLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacebookLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_facebook_login.
    return (ActivityFacebookLoginBinding)bind(component, view, R.layout.activity_facebook_login);
  }
}
