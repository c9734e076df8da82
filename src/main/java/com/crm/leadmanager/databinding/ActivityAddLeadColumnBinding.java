/*
 * Holds a typed reference to each view in the activity_add_lead_column layout, plus the
 * AddLeadColumnActivity variable the layout binds to, and offers static factories that inflate or
 * bind that layout. A subclass builds the instance by passing already-located views into the
 * protected constructor, and it implements setActivity to decide how a new activity triggers
 * rebinding. Each inflate or bind overload without a component argument forwards to its matching
 * overload using DataBindingUtil.getDefaultComponent().
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity;

/**
 * Abstract so that callers depend only on the view fields and the activity accessor, while the
 * subclass owns view lookup and the dirty-flag bookkeeping.
 */
public abstract class ActivityAddLeadColumnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The Bedroom, ConstructionStatus, Details1, Furnishing, InterestedIn and PropertyType switches
   * line up by suffix with the et* and view* fields of the same name; cbDetails1 is the one whose
   * suffix differs, pairing with etDetail1 and viewDetail1.
   */
  @NonNull
  public final SwitchCompat cbBedroom;

  @NonNull
  public final SwitchCompat cbConstructionStatus;

  @NonNull
  public final SwitchCompat cbDetails1;

  @NonNull
  public final SwitchCompat cbFurnishing;

  @NonNull
  public final SwitchCompat cbInterestedIn;

  @NonNull
  public final SwitchCompat cbPropertyType;

  @NonNull
  public final AppCompatEditText etBedroom;

  @NonNull
  public final AppCompatEditText etConstructionStatus;

  @NonNull
  public final AppCompatEditText etDetail1;

  @NonNull
  public final AppCompatEditText etFurnishing;

  @NonNull
  public final AppCompatEditText etInterestedIn;

  @NonNull
  public final AppCompatEditText etPropertyType;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * This is a binding object for an included layout rather than a plain View, so reach the
   * included views through its own fields.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBedroom;

  @NonNull
  public final View viewConstructionStatus;

  @NonNull
  public final View viewDetail1;

  @NonNull
  public final View viewFurnishing;

  @NonNull
  public final View viewInterestedIn;

  @NonNull
  public final View viewPropertyType;

  /**
   * Written only by the subclass's setActivity and read back by getActivity; it stays null until
   * an activity is set.
   */
  @Bindable
  protected AddLeadColumnActivity mActivity;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; every view parameter is stored in a
   * final field, so the views cannot be swapped after construction.
   */
  protected ActivityAddLeadColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, SwitchCompat cbBedroom, SwitchCompat cbConstructionStatus,
      SwitchCompat cbDetails1, SwitchCompat cbFurnishing, SwitchCompat cbInterestedIn,
      SwitchCompat cbPropertyType, AppCompatEditText etBedroom, AppCompatEditText etConstructionStatus,
      AppCompatEditText etDetail1, AppCompatEditText etFurnishing, AppCompatEditText etInterestedIn,
      AppCompatEditText etPropertyType, AppCompatImageView imgViewBack,
      PleaseWaitLayoutBinding includePleaseWait, RelativeLayout llActionbar, ScrollView scrollview,
      AppCompatTextView tvTitle, View viewBedroom, View viewConstructionStatus, View viewDetail1,
      View viewFurnishing, View viewInterestedIn, View viewPropertyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbBedroom = cbBedroom;
    this.cbConstructionStatus = cbConstructionStatus;
    this.cbDetails1 = cbDetails1;
    this.cbFurnishing = cbFurnishing;
    this.cbInterestedIn = cbInterestedIn;
    this.cbPropertyType = cbPropertyType;
    this.etBedroom = etBedroom;
    this.etConstructionStatus = etConstructionStatus;
    this.etDetail1 = etDetail1;
    this.etFurnishing = etFurnishing;
    this.etInterestedIn = etInterestedIn;
    this.etPropertyType = etPropertyType;
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.scrollview = scrollview;
    this.tvTitle = tvTitle;
    this.viewBedroom = viewBedroom;
    this.viewConstructionStatus = viewConstructionStatus;
    this.viewDetail1 = viewDetail1;
    this.viewFurnishing = viewFurnishing;
    this.viewInterestedIn = viewInterestedIn;
    this.viewPropertyType = viewPropertyType;
  }

  /**
   * The subclass implements this; it stores the activity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable AddLeadColumnActivity activity);

  @Nullable
  public AddLeadColumnActivity getActivity() {
    // Returns null when no activity has been set, or after null was set.
    return mActivity;
  }

  @NonNull
  public static ActivityAddLeadColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLeadColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_lead_column, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityAddLeadColumnBinding>inflateInternal(inflater, R.layout.activity_add_lead_column, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLeadColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLeadColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is left detached and the caller
    // must add binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityAddLeadColumnBinding>inflateInternal(inflater, R.layout.activity_add_lead_column, null, false, component);
  }

  public static ActivityAddLeadColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLeadColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_lead_column layout; the cast assumes
    // ViewDataBinding.bind returns a binding for that layout id.
    return (ActivityAddLeadColumnBinding)bind(component, view, R.layout.activity_add_lead_column);
  }
}
