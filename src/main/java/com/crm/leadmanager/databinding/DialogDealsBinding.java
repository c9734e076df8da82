/*
 * Holds typed references to the deal dialog's views plus two bindable variables. One is the dialog
 * whose methods handle button clicks; the other is the deal row whose fields feed the text fields
 * and receive their edits. The setters are abstract and supplied by the concrete subclass, which
 * rebinds after each, while the getters return the stored values. All inflate and bind overloads
 * target the dialog_deals layout, and the shorter ones pass the library's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog;
import com.crm.leadmanager.roomdatabase.TableDeals;
import com.google.android.material.button.MaterialButton;

public abstract class DialogDealsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MaterialButton btnPickCountry;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatAutoCompleteTextView etCurrencyName;

  @NonNull
  public final AppCompatAutoCompleteTextView etCurrencySymbol;

  @NonNull
  public final AppCompatEditText etDealAmt;

  @NonNull
  public final AppCompatEditText etDealName;

  /**
   * Receives button clicks through the subclass; while it is null, clicks do nothing.
   */
  @Bindable
  protected DealBottomSheetDialog mDialog;

  /**
   * Supplies the deal name and details text, and through two-way binding in the subclass it is
   * also where edits are written back.
   */
  @Bindable
  protected TableDeals mDeals;

  /**
   * The subclass has already located the views; this only stores them.
   */
  protected DialogDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, MaterialButton btnPickCountry, AppCompatButton btnSave,
      AppCompatAutoCompleteTextView etCurrencyName, AppCompatAutoCompleteTextView etCurrencySymbol,
      AppCompatEditText etDealAmt, AppCompatEditText etDealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPickCountry = btnPickCountry;
    this.btnSave = btnSave;
    this.etCurrencyName = etCurrencyName;
    this.etCurrencySymbol = etCurrencySymbol;
    this.etDealAmt = etDealAmt;
    this.etDealName = etDealName;
  }

  public abstract void setDialog(@Nullable DealBottomSheetDialog dialog);

  @Nullable
  public DealBottomSheetDialog getDialog() {
    return mDialog;
  }

  /**
   * The subclass reads name and details from the new value on the next rebind, and a null value
   * clears those fields.
   */
  public abstract void setDeals(@Nullable TableDeals deals);

  @Nullable
  public TableDeals getDeals() {
    return mDeals;
  }

  @NonNull
  public static DialogDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<DialogDealsBinding>inflateInternal(inflater, R.layout.dialog_deals, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view stays detached.
    return ViewDataBinding.<DialogDealsBinding>inflateInternal(inflater, R.layout.dialog_deals, null, false, component);
  }

  public static DialogDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps the dialog_deals layout id to this binding type.
    return (DialogDealsBinding)bind(component, view, R.layout.dialog_deals);
  }
}
