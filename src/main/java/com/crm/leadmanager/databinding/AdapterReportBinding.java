/*
 * Declares the binding for the report row layout: it exposes three views and three bindable values
 * (a Boolean flag, a creation time string and a TableCustomer), and leaves the setters abstract
 * for a subclass that updates the views. Every static inflate and bind method resolves to
 * R.layout.adapter_report, either by inflating it or by binding to an existing view. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableCustomer;

public abstract class AdapterReportBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final AppCompatTextView tvCreateBy;

  @NonNull
  public final AppCompatTextView tvProduct;

  /**
   * The getters below return these fields directly; each is null until the matching setter stores
   * a value.
   */
  @Bindable
  protected Boolean mIsCountryEnable;

  @Bindable
  protected String mCreateTime;

  @Bindable
  protected TableCustomer mCustomerTable;

  /**
   * Keeps the three views given by the subclass as public final fields, so callers can reach them
   * without findViewById.
   */
  protected AdapterReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlView, AppCompatTextView tvCreateBy, AppCompatTextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlView = rlView;
    this.tvCreateBy = tvCreateBy;
    this.tvProduct = tvProduct;
  }

  public abstract void setIsCountryEnable(@Nullable Boolean isCountryEnable);

  @Nullable
  public Boolean getIsCountryEnable() {
    return mIsCountryEnable;
  }

  public abstract void setCreateTime(@Nullable String createTime);

  @Nullable
  public String getCreateTime() {
    return mCreateTime;
  }

  public abstract void setCustomerTable(@Nullable TableCustomer customerTable);

  @Nullable
  public TableCustomer getCustomerTable() {
    return mCustomerTable;
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportBinding>inflateInternal(inflater, R.layout.adapter_report, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // to the new root.
    return ViewDataBinding.<AdapterReportBinding>inflateInternal(inflater, R.layout.adapter_report, null, false, component);
  }

  public static AdapterReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportBinding)bind(component, view, R.layout.adapter_report);
  }
}
