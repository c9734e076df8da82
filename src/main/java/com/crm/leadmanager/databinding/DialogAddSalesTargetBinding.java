/*
 * Binds the dialog_add_sales_target layout to typed fields and two variables. The layout has
 * cancel and save buttons, a conversion amount field, and product, target-amount and title texts.
 * The variables are the AddSalesTargetBottomSheetDialog that handles clicks and a
 * ContactDetailsViewModel. The abstract class stores the views passed by its subclass and exposes
 * getters for both variables, while the setters are left to the subclass, which decides whether a
 * change triggers a rebind. Static inflate and bind factories supply the default binding component
 * when none is given and leave inflation or tagging to ViewDataBinding.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel;
import com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog;

@SuppressWarnings("unchecked")
public abstract class DialogAddSalesTargetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etConversionAmt;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSalesTargetAmt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass's click handling reads this field each time a view is clicked. It stays null
   * until setDialog is called.
   */
  @Bindable
  protected AddSalesTargetBottomSheetDialog mDialog;

  /**
   * Returned as stored by getViewModel; the subclass setter does nothing but assign it.
   */
  @Bindable
  protected ContactDetailsViewModel mViewModel;

  protected DialogAddSalesTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etConversionAmt,
      AppCompatTextView tvProductName, AppCompatTextView tvSalesTargetAmt,
      AppCompatTextView tvTitle) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etConversionAmt = etConversionAmt;
    this.tvProductName = tvProductName;
    this.tvSalesTargetAmt = tvSalesTargetAmt;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the dialog, marks its dirty bit, and notifies change id 16.
   */
  public abstract void setDialog(@Nullable AddSalesTargetBottomSheetDialog dialog);

  @Nullable
  public AddSalesTargetBottomSheetDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable ContactDetailsViewModel viewModel);

  @Nullable
  public ContactDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddSalesTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the binding component is defaulted; parent and attach flag pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSalesTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogAddSalesTargetBinding>inflateInternal(inflater, R.layout.dialog_add_sales_target, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAddSalesTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSalesTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so attaching the root to a container is the caller's job.
    return ViewDataBinding.<DialogAddSalesTargetBinding>inflateInternal(inflater, R.layout.dialog_add_sales_target, null, false, component);
  }

  @NonNull
  public static DialogAddSalesTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSalesTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from dialog_add_sales_target.
    return (DialogAddSalesTargetBinding)bind(component, view, R.layout.dialog_add_sales_target);
  }
}
