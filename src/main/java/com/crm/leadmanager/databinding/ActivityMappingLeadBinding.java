/*
 * Declares the typed view fields and the activity variable for the lead-mapping form layout, along
 * with static entry points that inflate that layout or bind to it. Every inflate and bind overload
 * ends in the library's inflateInternal or bind call with the layout id activity_mapping_lead, and
 * a concrete subclass passes the found views to the protected constructor. The single bindable
 * variable is a MappingLeadActivity, set through the abstract setActivity and read back through
 * getActivity. The form holds seven text fields, nine spinners, a save button, a back image and an
 * included please-wait layout that is exposed as its own nested binding.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.integration.MappingLeadActivity;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityMappingLeadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etAlterNativePhoneNumber;

  @NonNull
  public final AppCompatEditText etEmailId;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etProduct;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * Holds the included please-wait layout as its own binding rather than as a plain view, so that
   * layout's views are reached through this field.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayout linearPageView;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final AppCompatSpinner spAddress;

  @NonNull
  public final AppCompatSpinner spAlterNativePhone;

  @NonNull
  public final AppCompatSpinner spEmail;

  @NonNull
  public final AppCompatSpinner spLeadSatus;

  @NonNull
  public final AppCompatSpinner spLeadSource;

  @NonNull
  public final AppCompatSpinner spName;

  @NonNull
  public final AppCompatSpinner spPhone;

  @NonNull
  public final AppCompatSpinner spProduct;

  @NonNull
  public final AppCompatSpinner spRemarks;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MappingLeadActivity mActivity;

  /**
   * Views arrive in the same order as the field declarations above, not in layout order; the
   * subclass casts each one from its slot in the mapped bindings array, and _localFieldCount tells
   * the parent how many observable fields it tracks.
   */
  protected ActivityMappingLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, AppCompatEditText etAddress, AppCompatEditText etAlterNativePhoneNumber,
      AppCompatEditText etEmailId, AppCompatEditText etFullName, AppCompatEditText etPhoneNumber,
      AppCompatEditText etProduct, AppCompatEditText etRemarks, AppCompatImageView imgViewBack,
      PleaseWaitLayoutBinding includePleaseWait, LinearLayout linearPageView,
      RelativeLayout llActionbar, AppCompatSpinner spAddress, AppCompatSpinner spAlterNativePhone,
      AppCompatSpinner spEmail, AppCompatSpinner spLeadSatus, AppCompatSpinner spLeadSource,
      AppCompatSpinner spName, AppCompatSpinner spPhone, AppCompatSpinner spProduct,
      AppCompatSpinner spRemarks, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etAlterNativePhoneNumber = etAlterNativePhoneNumber;
    this.etEmailId = etEmailId;
    this.etFullName = etFullName;
    this.etPhoneNumber = etPhoneNumber;
    this.etProduct = etProduct;
    this.etRemarks = etRemarks;
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
    this.linearPageView = linearPageView;
    this.llActionbar = llActionbar;
    this.spAddress = spAddress;
    this.spAlterNativePhone = spAlterNativePhone;
    this.spEmail = spEmail;
    this.spLeadSatus = spLeadSatus;
    this.spLeadSource = spLeadSource;
    this.spName = spName;
    this.spPhone = spPhone;
    this.spProduct = spProduct;
    this.spRemarks = spRemarks;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the activity here, raises its dirty bit and requests a rebind.
   */
  public abstract void setActivity(@Nullable MappingLeadActivity activity);

  @Nullable
  public MappingLeadActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMappingLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMappingLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMappingLeadBinding>inflateInternal(inflater, R.layout.activity_mapping_lead, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMappingLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMappingLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the layout's root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMappingLeadBinding>inflateInternal(inflater, R.layout.activity_mapping_lead, null, false, component);
  }

  public static ActivityMappingLeadBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMappingLeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_mapping_lead, so that the binding created
    // for it is of this type.
    return (ActivityMappingLeadBinding)bind(component, view, R.layout.activity_mapping_lead);
  }
}
