/*
 * Declares the duplicate-leads row binding: six text views from the adapter_duplicate_leads layout
 * plus two bindable values, a TableCustomer record and a login user name. Setting either value is
 * left to a subclass, and the getters here return the stored field, which is null until set. The
 * static inflate and bind helpers produce the binding for that layout; the shorter overloads
 * supply DataBindingUtil's default component to the deprecated ones.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableCustomer;

public abstract class AdapterDuplicateLeadsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCustomerEmail;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvCustomerStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Typed as a text view here, unlike the image view of the same name in the deals row.
   */
  @NonNull
  public final AppCompatTextView tvNameWord;

  /**
   * The customer record that the concrete binding reads for the row; it stays null until
   * setCustomers runs.
   */
  @Bindable
  protected TableCustomer mCustomers;

  @Bindable
  protected String mLoginUserName;

  /**
   * The subclass passes the six views in this order after mapping them from the layout.
   */
  protected AdapterDuplicateLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCustomerEmail, AppCompatTextView tvCustomerName,
      AppCompatTextView tvCustomerPhone, AppCompatTextView tvCustomerStatus,
      AppCompatTextView tvDate, AppCompatTextView tvNameWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvDate = tvDate;
    this.tvNameWord = tvNameWord;
  }

  /**
   * Implemented by the concrete binding, which stores the record and decides when to rebind.
   */
  public abstract void setCustomers(@Nullable TableCustomer Customers);

  @Nullable
  public TableCustomer getCustomers() {
    return mCustomers;
  }

  public abstract void setLoginUserName(@Nullable String LoginUserName);

  @Nullable
  public String getLoginUserName() {
    return mLoginUserName;
  }

  @NonNull
  public static AdapterDuplicateLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDuplicateLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDuplicateLeadsBinding>inflateInternal(inflater, R.layout.adapter_duplicate_leads, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDuplicateLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDuplicateLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row comes back unattached for the caller to place.
    return ViewDataBinding.<AdapterDuplicateLeadsBinding>inflateInternal(inflater, R.layout.adapter_duplicate_leads, null, false, component);
  }

  @NonNull
  public static AdapterDuplicateLeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDuplicateLeadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of adapter_duplicate_leads, since the binding is looked up
    // by that layout id.
    return (AdapterDuplicateLeadsBinding)bind(component, view, R.layout.adapter_duplicate_leads);
  }
}
