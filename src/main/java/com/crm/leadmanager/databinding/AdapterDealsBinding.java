/*
 * Declares the deal-row binding: six views from the adapter_deals layout plus five bindable
 * values, namely a TableDeals row, a customer name, a currency symbol, a login user name and a
 * multi-user flag. The getters here read the protected fields, while each setter is left to a
 * subclass, which decides whether a change marks the row for rebinding. The static inflate and
 * bind helpers create the binding for the adapter_deals layout, and the component-less overloads
 * pass in DataBindingUtil's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableDeals;

public abstract class AdapterDealsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView createdBy;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDealStatus;

  /**
   * Despite its prefix, this field is typed as an image view, not a text view.
   */
  @NonNull
  public final AppCompatImageView tvNameWord;

  @Bindable
  protected String mCurrencySymbol;

  @Bindable
  protected String mCustName;

  /**
   * The deal record whose fields the subclass turns into the row's name, date, amount, proposal
   * status and id text.
   */
  @Bindable
  protected TableDeals mTableDeals;

  @Bindable
  protected String mLoginUserName;

  @Bindable
  protected Boolean mIsMultipleUser;

  /**
   * The subclass passes the six views in this order after picking them out of the mapped view
   * array.
   */
  protected AdapterDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView createdBy, AppCompatTextView tvCustomerName,
      AppCompatTextView tvCustomerStatus, AppCompatTextView tvDate,
      AppCompatTextView tvDealStatus, AppCompatImageView tvNameWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdBy = createdBy;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvDate = tvDate;
    this.tvDealStatus = tvDealStatus;
    this.tvNameWord = tvNameWord;
  }

  /**
   * Implemented by the concrete binding, which stores the value and may flag it for the next
   * binding pass.
   */
  public abstract void setCurrencySymbol(@Nullable String CurrencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return mCurrencySymbol;
  }

  public abstract void setCustName(@Nullable String CustName);

  @Nullable
  public String getCustName() {
    return mCustName;
  }

  public abstract void setTableDeals(@Nullable TableDeals TableDeals);

  @Nullable
  public TableDeals getTableDeals() {
    return mTableDeals;
  }

  public abstract void setLoginUserName(@Nullable String LoginUserName);

  @Nullable
  public String getLoginUserName() {
    return mLoginUserName;
  }

  public abstract void setIsMultipleUser(@Nullable Boolean IsMultipleUser);

  @Nullable
  public Boolean getIsMultipleUser() {
    return mIsMultipleUser;
  }

  @NonNull
  public static AdapterDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the row is added to root as it is inflated.
    return ViewDataBinding.<AdapterDealsBinding>inflateInternal(inflater, R.layout.adapter_deals, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDealsBinding>inflateInternal(inflater, R.layout.adapter_deals, null, false, component);
  }

  @NonNull
  public static AdapterDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the adapter_deals layout id and cast, so view must be that
    // layout's root.
    return (AdapterDealsBinding)bind(component, view, R.layout.adapter_deals);
  }
}
