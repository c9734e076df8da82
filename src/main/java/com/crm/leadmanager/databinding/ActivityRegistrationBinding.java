/*
 * Declares the binding type for the registration layout. It keeps that layout's views as final
 * fields and holds a registration activity and view model as variables, whose setters a subclass
 * supplies. The static inflate and bind methods create a binding from the activity_registration
 * layout id or attach one to an existing view. When no binding component is passed, they use
 * DataBindingUtil's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.register.RegistrationActivity;
import com.crm.leadmanager.register.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBusinessName;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etEmailId;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final AppCompatSpinner spIndustry;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  /**
   * Both variables are protected so the subclass setters can store them. Each is null until its
   * setter is called.
   */
  @Bindable
  protected RegistrationActivity mActivity;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Stores the views in the order they are passed. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etBusinessName, AppCompatEditText etCity,
      AppCompatEditText etEmailId, AppCompatEditText etPhoneNum,
      AppCompatImageView imgViewBack, PleaseWaitLayoutBinding includePleaseWait,
      LinearLayout llActionbar, AppCompatSpinner spIndustry, AppCompatTextView tvAgree,
      AppCompatTextView tvSelectCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etBusinessName = etBusinessName;
    this.etCity = etCity;
    this.etEmailId = etEmailId;
    this.etPhoneNum = etPhoneNum;
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.spIndustry = spIndustry;
    this.tvAgree = tvAgree;
    this.tvSelectCountry = tvSelectCountry;
  }

  public abstract void setActivity(@Nullable RegistrationActivity Activity);

  @Nullable
  public RegistrationActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel ViewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under the given parent. attachToRoot decides whether the new view is added
   * to that parent.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is not added to any
   * ViewGroup.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Binds to an already inflated activity_registration view instead of inflating a new one.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id based bind is cast to this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
