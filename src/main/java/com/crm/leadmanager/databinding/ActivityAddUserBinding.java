/*
 * Holds typed references to the views of the add-user screen layout, plus the screen object that
 * its click handlers call back into. The static inflate overloads build a new view tree from
 * R.layout.activity_add_user, and bind attaches to a tree that is already inflated. Both paths end
 * in ViewDataBinding, which creates the concrete subclass that finds the views and fills these
 * fields. Callers hand over the screen through setActivity, and getActivity returns it until it is
 * replaced.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.multiuser.adduser.AddUserActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Abstract so that view lookup, dirty tracking and listener wiring live in a subclass; this type
 * fixes only the public fields and the entry points.
 */
public abstract class ActivityAddUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLL;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MaterialCheckBox checkAddProdcut;

  @NonNull
  public final MaterialCheckBox checkBulkSms;

  @NonNull
  public final MaterialCheckBox checkChangeLeadStatus;

  @NonNull
  public final MaterialCheckBox checkDelete;

  @NonNull
  public final MaterialCheckBox checkDeleteProdcut;

  @NonNull
  public final MaterialCheckBox checkEdit;

  @NonNull
  public final MaterialCheckBox checkEditProdcut;

  @NonNull
  public final MaterialCheckBox checkPreviousMonthAmount;

  @NonNull
  public final AppCompatEditText etDisplayName;

  @NonNull
  public final AppCompatEditText etSalesTarget;

  @NonNull
  public final AppCompatEditText etUserEmail;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewDisplayNameIcon;

  @NonNull
  public final AppCompatImageView imgViewUserIcon;

  /**
   * This is a binding of a nested layout rather than a plain view, so the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayoutCompat linearSalesTargetView;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final AppCompatSpinner spPermission;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected AddUserActivity mActivity;

  /**
   * Receives every view already located and cast by the subclass. The argument order must match
   * the order the subclass passes, because many arguments share a type and a swap would still
   * compile. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLL, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      MaterialCheckBox checkAddProdcut, MaterialCheckBox checkBulkSms,
      MaterialCheckBox checkChangeLeadStatus, MaterialCheckBox checkDelete,
      MaterialCheckBox checkDeleteProdcut, MaterialCheckBox checkEdit,
      MaterialCheckBox checkEditProdcut, MaterialCheckBox checkPreviousMonthAmount,
      AppCompatEditText etDisplayName, AppCompatEditText etSalesTarget,
      AppCompatEditText etUserEmail, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewDisplayNameIcon, AppCompatImageView imgViewUserIcon,
      PleaseWaitLayoutBinding includePleaseWait, LinearLayoutCompat linearSalesTargetView,
      RelativeLayout llActionbar, AppCompatSpinner spPermission, TextView tvCurrencySymbol,
      AppCompatTextView tvTitle) {
    // The base class is set up first because it keeps the root view and binding component that
    // later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLL = actionLL;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.checkAddProdcut = checkAddProdcut;
    this.checkBulkSms = checkBulkSms;
    this.checkChangeLeadStatus = checkChangeLeadStatus;
    this.checkDelete = checkDelete;
    this.checkDeleteProdcut = checkDeleteProdcut;
    this.checkEdit = checkEdit;
    this.checkEditProdcut = checkEditProdcut;
    this.checkPreviousMonthAmount = checkPreviousMonthAmount;
    this.etDisplayName = etDisplayName;
    this.etSalesTarget = etSalesTarget;
    this.etUserEmail = etUserEmail;
    this.imgViewBack = imgViewBack;
    this.imgViewDisplayNameIcon = imgViewDisplayNameIcon;
    this.imgViewUserIcon = imgViewUserIcon;
    this.includePleaseWait = includePleaseWait;
    this.linearSalesTargetView = linearSalesTargetView;
    this.llActionbar = llActionbar;
    this.spPermission = spPermission;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind, so
   * assigning mActivity directly would skip that work.
   */
  public abstract void setActivity(@Nullable AddUserActivity activity);

  @Nullable
  public AddUserActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed activity_add_user layout, whatever root is given.
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is a detached tree with default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, null, false, component);
  }

  /**
   * Meant for a view inflated without this class; the view must be the root of the
   * activity_add_user layout.
   */
  public static ActivityAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_add_user from the given view and narrows it to this type.
    return (ActivityAddUserBinding)bind(component, view, R.layout.activity_add_user);
  }
}
