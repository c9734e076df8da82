/*
 * Base class for the adapter_contact row binding: it holds public final references to sixteen
 * views, three @Bindable inputs (a ContactsModel and two Boolean toggles), and static factories
 * that inflate or bind the layout. The views are handed in once by a subclass constructor and
 * never reassigned. The abstract setters leave it to the concrete subclass to store each value and
 * schedule a rebind, while the getters here only return the stored field. The inflate and bind
 * overloads without a component argument delegate to the ones that take DataBindingUtil's default
 * component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.ContactsModel;
import com.google.android.material.card.MaterialCardView;

public abstract class AdapterContactBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can write it; a setter call, not a direct write, is what
   * triggers a rebind.
   */
  @Bindable
  protected ContactsModel mTableCustomer;

  /**
   * Boxed and nullable; AdapterContactBindingImpl unboxes null as false, so a null toggle hides
   * the country view.
   */
  @Bindable
  protected Boolean mIsCountryEnable;

  /**
   * Also nullable; false or null hides the view that this flag controls in the implementation.
   */
  @Bindable
  protected Boolean mIsDetails1Enable;

  /**
   * View references are final and set once in the constructor, so callers can read them directly
   * without null checks once the binding exists.
   */
  public final AppCompatTextView detail1Label;

  public final AppCompatImageView imgViewMoreAction;

  public final AppCompatImageView imgViewSync;

  public final LinearLayout linearLeadTypeView;

  public final LinearLayout linearRetry;

  public final MaterialCardView materialCard;

  public final RecyclerView recyclerviewItems;

  public final AppCompatTextView tvCountry;

  public final AppCompatTextView tvCreateBy;

  public final AppCompatTextView tvCustomerName;

  public final AppCompatTextView tvCustomerStatus;

  public final AppCompatTextView tvDate;

  public final AppCompatImageView tvDealsShare;

  public final AppCompatTextView tvNameWord;

  public final AppCompatTextView tvProduct;

  public final AppCompatTextView tvSyncStatus;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected AdapterContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detail1Label, AppCompatImageView imgViewMoreAction,
      AppCompatImageView imgViewSync, LinearLayout linearLeadTypeView, LinearLayout linearRetry,
      MaterialCardView materialCard, RecyclerView recyclerviewItems, AppCompatTextView tvCountry,
      AppCompatTextView tvCreateBy, AppCompatTextView tvCustomerName,
      AppCompatTextView tvCustomerStatus, AppCompatTextView tvDate,
      AppCompatImageView tvDealsShare, AppCompatTextView tvNameWord, AppCompatTextView tvProduct,
      AppCompatTextView tvSyncStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail1Label = detail1Label;
    this.imgViewMoreAction = imgViewMoreAction;
    this.imgViewSync = imgViewSync;
    this.linearLeadTypeView = linearLeadTypeView;
    this.linearRetry = linearRetry;
    this.materialCard = materialCard;
    this.recyclerviewItems = recyclerviewItems;
    this.tvCountry = tvCountry;
    this.tvCreateBy = tvCreateBy;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvDate = tvDate;
    this.tvDealsShare = tvDealsShare;
    this.tvNameWord = tvNameWord;
    this.tvProduct = tvProduct;
    this.tvSyncStatus = tvSyncStatus;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies the property id and requests
   * a rebind.
   */
  public abstract void setTableCustomer(@Nullable ContactsModel TableCustomer);

  @Nullable
  public ContactsModel getTableCustomer() {
    return mTableCustomer;
  }

  public abstract void setIsCountryEnable(@Nullable Boolean IsCountryEnable);

  @Nullable
  public Boolean getIsCountryEnable() {
    return mIsCountryEnable;
  }

  public abstract void setIsDetails1Enable(@Nullable Boolean IsDetails1Enable);

  @Nullable
  public Boolean getIsDetails1Enable() {
    return mIsDetails1Enable;
  }

  @NonNull
  public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_contact into root (attached only if attachToRoot
    // is true) and returns the binding created for it.
    return ViewDataBinding.<AdapterContactBinding>inflateInternal(inflater, R.layout.adapter_contact, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<AdapterContactBinding>inflateInternal(inflater, R.layout.adapter_contact, null, false, component);
  }

  /**
   * For a view that was already inflated from adapter_contact; binds it with the default
   * component.
   */
  public static AdapterContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from adapter_contact.
    return (AdapterContactBinding)bind(component, view, R.layout.adapter_contact);
  }
}
