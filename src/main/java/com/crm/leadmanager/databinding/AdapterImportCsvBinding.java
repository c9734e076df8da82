/*
 * Declares the data-binding base for an import CSV row with one text view, tvCustomerName, and two
 * bindable variables: a TableCustomer and a location label. A subclass implements the two abstract
 * setters, and the getters return whatever the protected fields last hold. The static factories
 * resolve the default component and delegate to ViewDataBinding.inflateInternal or bind with the
 * adapter_import_csv layout.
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

public abstract class AdapterImportCsvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCustomerName;

  @Bindable
  protected TableCustomer mTableCustomer;

  /**
   * The label's value comes only from setLocationLabel, and it may be null.
   */
  @Bindable
  protected String mLocationLabel;

  protected AdapterImportCsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerName = tvCustomerName;
  }

  /**
   * Abstract because the subclass decides which views update and how a rebind is scheduled when
   * the customer changes.
   */
  public abstract void setTableCustomer(@Nullable TableCustomer tableCustomer);

  @Nullable
  public TableCustomer getTableCustomer() {
    return mTableCustomer;
  }

  /**
   * The implementation lives in the subclass, like setTableCustomer.
   */
  public abstract void setLocationLabel(@Nullable String locationLabel);

  @Nullable
  public String getLocationLabel() {
    return mLocationLabel;
  }

  /**
   * Uses the default component, the same as calling the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static AdapterImportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so true adds the row to root.
    return ViewDataBinding.<AdapterImportCsvBinding>inflateInternal(inflater, R.layout.adapter_import_csv, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImportCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new row unattached.
    return ViewDataBinding.<AdapterImportCsvBinding>inflateInternal(inflater, R.layout.adapter_import_csv, null, false, component);
  }

  public static AdapterImportCsvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImportCsvBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (AdapterImportCsvBinding)bind(component, view, R.layout.adapter_import_csv);
  }
}
