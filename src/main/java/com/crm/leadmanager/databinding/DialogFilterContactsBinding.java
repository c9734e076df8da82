/*
 * Abstract binding for the dialog_filter_contacts layout. It holds a final reference to each view
 * a contacts filter dialog uses, plus bindable variables: the dialog object, seven section labels,
 * a lead type and a country-enabled flag. Static inflate and bind methods create or attach an
 * instance through ViewDataBinding, always with R.layout.dialog_filter_contacts, and use
 * DataBindingUtil's default component when the caller gives none. Callers set the variables
 * through abstract setters that a concrete subclass implements. The getters only read the
 * protected fields back, so a value shows up here only after its setter has stored it.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog;
import com.crm.leadmanager.manageleadtype.EnumLeadType;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Has no binding logic of its own: evaluating expressions and wiring listeners is left to the
 * concrete subclass that the static factories return, since this class is abstract.
 */
public abstract class DialogFilterContactsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddBedroom;

  @NonNull
  public final MaterialButton btnAddConstructionStatus;

  @NonNull
  public final MaterialButton btnAddFurnishing;

  @NonNull
  public final MaterialButton btnAddInterestedIn;

  @NonNull
  public final MaterialButton btnAddProperty;

  @NonNull
  public final AppCompatButton btnApplyFilter;

  /**
   * btnAsc and btnDesc are separate RadioButton references. Whether checking one unchecks the
   * other depends on how the layout groups them, not on this class.
   */
  @NonNull
  public final RadioButton btnAsc;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MaterialButton btnClearBedroom;

  @NonNull
  public final MaterialButton btnClearConstructionStatus;

  @NonNull
  public final MaterialButton btnClearFurnishing;

  @NonNull
  public final MaterialButton btnClearInterestedIn;

  @NonNull
  public final MaterialButton btnClearProperty;

  @NonNull
  public final RadioButton btnDesc;

  @NonNull
  public final MaterialCheckBox cbMultiLanguage;

  @NonNull
  public final AppCompatEditText etDetail1EndValue;

  @NonNull
  public final AppCompatEditText etDetail1StartValue;

  @NonNull
  public final AppCompatEditText etDetail1Value;

  @NonNull
  public final AppCompatImageButton imgRemoveCountry;

  @NonNull
  public final LinearLayout linearDetails1BetweenValue;

  @NonNull
  public final LinearLayout llBedroom;

  @NonNull
  public final LinearLayout llConstructionStatus;

  @NonNull
  public final LinearLayout llCreatedBy;

  @NonNull
  public final LinearLayout llDetail1;

  @NonNull
  public final LinearLayout llFurnishing;

  @NonNull
  public final LinearLayout llInterestedIn;

  @NonNull
  public final LinearLayout llLeadAssignTo;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llPropertyType;

  @NonNull
  public final RecyclerView recyclerviewBedroom;

  @NonNull
  public final RecyclerView recyclerviewConstructionStatus;

  @NonNull
  public final RecyclerView recyclerviewFurnishing;

  @NonNull
  public final RecyclerView recyclerviewInterestIn;

  @NonNull
  public final RecyclerView recyclerviewPropertyType;

  @NonNull
  public final RelativeLayout rlDetail1Value;

  @NonNull
  public final AppCompatSpinner spCreatedBy;

  @NonNull
  public final AppCompatSpinner spLeadAssignTo;

  /**
   * Declared as a plain Spinner, unlike the other spinner fields, so only the framework Spinner
   * API is reachable through this reference.
   */
  @NonNull
  public final Spinner spLeadSource;

  @NonNull
  public final AppCompatSpinner spLessGreaterEqualForDetail1;

  @NonNull
  public final AppCompatSpinner spProduct;

  @NonNull
  public final AppCompatSpinner spStatus;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  /**
   * Bindable variables start null and stay null until their setter runs. The matching getter
   * returns the field directly, with no default.
   */
  @Bindable
  protected FilterContactsBottomSheetDialog mDialog;

  @Bindable
  protected String mLocationLabel;

  @Bindable
  protected String mDetails1Label;

  @Bindable
  protected String mPropertyTypeLabel;

  @Bindable
  protected String mInterestedInLabel;

  @Bindable
  protected String mBedroomLabel;

  @Bindable
  protected String mConstructionStatusLabel;

  @Bindable
  protected String mFurnishingLabel;

  @Bindable
  protected EnumLeadType mEnumLeadType;

  /**
   * A boxed Boolean, so it has three states: null (unset or set to null), true and false. Unboxing
   * it without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsCountryEnable;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed objects
   * from it. The view arguments are copied into the fields one to one in this fixed order, so
   * changing the parameter order would put views in the wrong fields for any subclass that passes
   * them by position.
   */
  protected DialogFilterContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddBedroom, MaterialButton btnAddConstructionStatus,
      MaterialButton btnAddFurnishing, MaterialButton btnAddInterestedIn,
      MaterialButton btnAddProperty, AppCompatButton btnApplyFilter, RadioButton btnAsc,
      AppCompatButton btnCancel, MaterialButton btnClearBedroom,
      MaterialButton btnClearConstructionStatus, MaterialButton btnClearFurnishing,
      MaterialButton btnClearInterestedIn, MaterialButton btnClearProperty, RadioButton btnDesc,
      MaterialCheckBox cbMultiLanguage, AppCompatEditText etDetail1EndValue,
      AppCompatEditText etDetail1StartValue, AppCompatEditText etDetail1Value,
      AppCompatImageButton imgRemoveCountry, LinearLayout linearDetails1BetweenValue,
      LinearLayout llBedroom, LinearLayout llConstructionStatus, LinearLayout llCreatedBy,
      LinearLayout llDetail1, LinearLayout llFurnishing, LinearLayout llInterestedIn,
      LinearLayout llLeadAssignTo, LinearLayout llProduct, LinearLayout llPropertyType,
      RecyclerView recyclerviewBedroom, RecyclerView recyclerviewConstructionStatus,
      RecyclerView recyclerviewFurnishing, RecyclerView recyclerviewInterestIn,
      RecyclerView recyclerviewPropertyType, RelativeLayout rlDetail1Value,
      AppCompatSpinner spCreatedBy, AppCompatSpinner spLeadAssignTo, Spinner spLeadSource,
      AppCompatSpinner spLessGreaterEqualForDetail1, AppCompatSpinner spProduct,
      AppCompatSpinner spStatus, AppCompatTextView tvSelectCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBedroom = btnAddBedroom;
    this.btnAddConstructionStatus = btnAddConstructionStatus;
    this.btnAddFurnishing = btnAddFurnishing;
    this.btnAddInterestedIn = btnAddInterestedIn;
    this.btnAddProperty = btnAddProperty;
    this.btnApplyFilter = btnApplyFilter;
    this.btnAsc = btnAsc;
    this.btnCancel = btnCancel;
    this.btnClearBedroom = btnClearBedroom;
    this.btnClearConstructionStatus = btnClearConstructionStatus;
    this.btnClearFurnishing = btnClearFurnishing;
    this.btnClearInterestedIn = btnClearInterestedIn;
    this.btnClearProperty = btnClearProperty;
    this.btnDesc = btnDesc;
    this.cbMultiLanguage = cbMultiLanguage;
    this.etDetail1EndValue = etDetail1EndValue;
    this.etDetail1StartValue = etDetail1StartValue;
    this.etDetail1Value = etDetail1Value;
    this.imgRemoveCountry = imgRemoveCountry;
    this.linearDetails1BetweenValue = linearDetails1BetweenValue;
    this.llBedroom = llBedroom;
    this.llConstructionStatus = llConstructionStatus;
    this.llCreatedBy = llCreatedBy;
    this.llDetail1 = llDetail1;
    this.llFurnishing = llFurnishing;
    this.llInterestedIn = llInterestedIn;
    this.llLeadAssignTo = llLeadAssignTo;
    this.llProduct = llProduct;
    this.llPropertyType = llPropertyType;
    this.recyclerviewBedroom = recyclerviewBedroom;
    this.recyclerviewConstructionStatus = recyclerviewConstructionStatus;
    this.recyclerviewFurnishing = recyclerviewFurnishing;
    this.recyclerviewInterestIn = recyclerviewInterestIn;
    this.recyclerviewPropertyType = recyclerviewPropertyType;
    this.rlDetail1Value = rlDetail1Value;
    this.spCreatedBy = spCreatedBy;
    this.spLeadAssignTo = spLeadAssignTo;
    this.spLeadSource = spLeadSource;
    this.spLessGreaterEqualForDetail1 = spLessGreaterEqualForDetail1;
    this.spProduct = spProduct;
    this.spStatus = spStatus;
    this.tvSelectCountry = tvSelectCountry;
  }

  /**
   * Abstract. getDialog returns mDialog, so an implementation has to store the argument in that
   * field for the getter to see it. Null is accepted.
   */
  public abstract void setDialog(@Nullable FilterContactsBottomSheetDialog Dialog);

  @Nullable
  public FilterContactsBottomSheetDialog getDialog() {
    return mDialog;
  }

  public abstract void setLocationLabel(@Nullable String LocationLabel);

  @Nullable
  public String getLocationLabel() {
    return mLocationLabel;
  }

  public abstract void setDetails1Label(@Nullable String Details1Label);

  @Nullable
  public String getDetails1Label() {
    return mDetails1Label;
  }

  public abstract void setPropertyTypeLabel(@Nullable String PropertyTypeLabel);

  @Nullable
  public String getPropertyTypeLabel() {
    return mPropertyTypeLabel;
  }

  public abstract void setInterestedInLabel(@Nullable String InterestedInLabel);

  @Nullable
  public String getInterestedInLabel() {
    return mInterestedInLabel;
  }

  public abstract void setBedroomLabel(@Nullable String BedroomLabel);

  @Nullable
  public String getBedroomLabel() {
    return mBedroomLabel;
  }

  public abstract void setConstructionStatusLabel(@Nullable String ConstructionStatusLabel);

  @Nullable
  public String getConstructionStatusLabel() {
    return mConstructionStatusLabel;
  }

  public abstract void setFurnishingLabel(@Nullable String FurnishingLabel);

  @Nullable
  public String getFurnishingLabel() {
    return mFurnishingLabel;
  }

  /**
   * Takes the lead type as an EnumLeadType object; null is accepted, and getEnumLeadType then
   * returns null.
   */
  public abstract void setEnumLeadType(@Nullable EnumLeadType EnumLeadType);

  @Nullable
  public EnumLeadType getEnumLeadType() {
    return mEnumLeadType;
  }

  /**
   * Null is accepted, and it is then kept apart from false by getIsCountryEnable.
   */
  public abstract void setIsCountryEnable(@Nullable Boolean IsCountryEnable);

  @Nullable
  public Boolean getIsCountryEnable() {
    return mIsCountryEnable;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one. root
   * supplies the layout parameters; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static DialogFilterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_filter_contacts through ViewDataBinding.inflateInternal with a
   * component chosen by the caller. The three-argument overload reaches it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static DialogFilterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFilterContactsBinding>inflateInternal(inflater, R.layout.dialog_filter_contacts, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is involved: the view is inflated detached, with a null root and attachToRoot false,
   * so its root layout parameters are not resolved against any container.
   */
  @NonNull
  public static DialogFilterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller picks the component; the root stays null and
   * nothing is attached.
   */
  @NonNull
  @Deprecated
  public static DialogFilterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFilterContactsBinding>inflateInternal(inflater, R.layout.dialog_filter_contacts, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogFilterContactsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterContactsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind chooses the binding by layout id and returns the base type, which is
    // why the cast is needed.
    return (DialogFilterContactsBinding)bind(bindingComponent, view, R.layout.dialog_filter_contacts);
  }
}
