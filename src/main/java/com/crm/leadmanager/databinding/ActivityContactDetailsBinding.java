/*
 * Base binding for the contact details screen. It holds final references to the layout's buttons,
 * image views, bottom LinearLayout and text views, and five bindable variables: the activity, the
 * customer row, the tint colours, the view model and the country switch. A subclass implements the
 * abstract setters and fills these fields; the getters return what was last set. The static
 * inflate and bind methods create an instance from R.layout.activity_contact_details. When no
 * component is given they use DataBindingUtil's default component.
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

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity;
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel;
import com.crm.leadmanager.dashboard.contacts.details.TintColorModel;
import com.crm.leadmanager.roomdatabase.TableCustomer;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddConversion;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewDeals;

  @NonNull
  public final AppCompatImageView imgViewFollowUp;

  @NonNull
  public final AppCompatImageView imgViewMoreAction;

  @NonNull
  public final AppCompatImageView imgViewMoreAction2;

  @NonNull
  public final AppCompatImageView imgViewMoreAction3;

  @NonNull
  public final AppCompatImageView imgViewMoreAction4;

  @NonNull
  public final AppCompatImageView imgViewMoreAction5;

  @NonNull
  public final AppCompatImageView imgViewNotes;

  @NonNull
  public final AppCompatImageView imgViewProduct;

  @NonNull
  public final AppCompatImageView imgViewStatus;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDeals;

  @NonNull
  public final AppCompatTextView tvDealsLabel;

  @NonNull
  public final AppCompatTextView tvFollowUp;

  @NonNull
  public final AppCompatTextView tvFollowUpLabel;

  @NonNull
  public final AppCompatTextView tvFollowUpTaskName;

  @NonNull
  public final AppCompatTextView tvNotes;

  @NonNull
  public final AppCompatTextView tvNotesLabel;

  @NonNull
  public final AppCompatTextView tvProductLabel;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  /**
   * The abstract setters write these protected fields. Each stays null until its setter runs, so
   * code that reads them must expect null.
   */
  @Bindable
  protected ContactDetailsActivity mActivity;

  @Bindable
  protected TableCustomer mCustomerTable;

  @Bindable
  protected TintColorModel mTintColor;

  @Bindable
  protected ContactDetailsViewModel mViewModel;

  /**
   * A boxed Boolean, so a value never set (null) can be told apart from false.
   */
  @Bindable
  protected Boolean mIsCountryEnable;

  /**
   * The subclass has to pass the views in this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddConversion, AppCompatImageView imgViewBack, AppCompatImageView imgViewDeals,
      AppCompatImageView imgViewFollowUp, AppCompatImageView imgViewMoreAction,
      AppCompatImageView imgViewMoreAction2, AppCompatImageView imgViewMoreAction3,
      AppCompatImageView imgViewMoreAction4, AppCompatImageView imgViewMoreAction5,
      AppCompatImageView imgViewNotes, AppCompatImageView imgViewProduct,
      AppCompatImageView imgViewStatus, LinearLayout llBottomView, AppCompatTextView tvCountry,
      AppCompatTextView tvDeals, AppCompatTextView tvDealsLabel, AppCompatTextView tvFollowUp,
      AppCompatTextView tvFollowUpLabel, AppCompatTextView tvFollowUpTaskName,
      AppCompatTextView tvNotes, AppCompatTextView tvNotesLabel, AppCompatTextView tvProductLabel,
      AppCompatTextView tvProductName, AppCompatTextView tvStatus,
      AppCompatTextView tvStatusLabel) {
    // The superclass is set up before any view field is assigned, and every view field is final
    // and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddConversion = btnAddConversion;
    this.imgViewBack = imgViewBack;
    this.imgViewDeals = imgViewDeals;
    this.imgViewFollowUp = imgViewFollowUp;
    this.imgViewMoreAction = imgViewMoreAction;
    this.imgViewMoreAction2 = imgViewMoreAction2;
    this.imgViewMoreAction3 = imgViewMoreAction3;
    this.imgViewMoreAction4 = imgViewMoreAction4;
    this.imgViewMoreAction5 = imgViewMoreAction5;
    this.imgViewNotes = imgViewNotes;
    this.imgViewProduct = imgViewProduct;
    this.imgViewStatus = imgViewStatus;
    this.llBottomView = llBottomView;
    this.tvCountry = tvCountry;
    this.tvDeals = tvDeals;
    this.tvDealsLabel = tvDealsLabel;
    this.tvFollowUp = tvFollowUp;
    this.tvFollowUpLabel = tvFollowUpLabel;
    this.tvFollowUpTaskName = tvFollowUpTaskName;
    this.tvNotes = tvNotes;
    this.tvNotesLabel = tvNotesLabel;
    this.tvProductLabel = tvProductLabel;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
  }

  /**
   * Each setter is abstract, so the subclass decides which dirty bits a new value marks and when
   * the views are rebound.
   */
  public abstract void setActivity(@Nullable ContactDetailsActivity activity);

  public abstract void setCustomerTable(@Nullable TableCustomer customerTable);

  public abstract void setTintColor(@Nullable TintColorModel tintColor);

  public abstract void setViewModel(@Nullable ContactDetailsViewModel viewModel);

  public abstract void setIsCountryEnable(@Nullable Boolean isCountryEnable);

  /**
   * Returns the stored reference directly with no rebind, so a value set just before may not be on
   * screen yet.
   */
  @Nullable
  public ContactDetailsActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public TableCustomer getCustomerTable() {
    return mCustomerTable;
  }

  @Nullable
  public TintColorModel getTintColor() {
    return mTintColor;
  }

  @Nullable
  public ContactDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Boolean getIsCountryEnable() {
    return mIsCountryEnable;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, root provides layout
   * parameters, and attachToRoot chooses whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always built from activity_contact_details.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply to the
   * root view.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, with the default
   * component.
   */
  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast to this class.
    return (ActivityContactDetailsBinding)bind(component, view, R.layout.activity_contact_details);
  }
}
