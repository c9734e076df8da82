/*
 * Exposes the views of the product setting form as typed final fields: a save button, ten
 * switches, eleven text inputs, a back image, an included please-wait binding, the action bar, a
 * scroll view and a title. It holds two bindable variables, a TableProductSettings row and the
 * settings activity. These live in protected fields that the implementing subclass writes through
 * the abstract setters and that the getters read back. The static inflate overloads create the
 * layout from R.layout.activity_product_setting, and the bind overloads attach to an existing view
 * of that layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.preference.productsetting.ProductSettingActivity;
import com.crm.leadmanager.roomdatabase.TableProductSettings;

public abstract class ActivityProductSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SwitchCompat cbColor;

  @NonNull
  public final SwitchCompat cbDescription;

  @NonNull
  public final SwitchCompat cbHeight;

  @NonNull
  public final SwitchCompat cbMRP;

  @NonNull
  public final SwitchCompat cbProductCategory;

  @NonNull
  public final SwitchCompat cbProductSubCategory;

  @NonNull
  public final SwitchCompat cbSellingPrice;

  @NonNull
  public final SwitchCompat cbSize;

  @NonNull
  public final SwitchCompat cbWeight;

  @NonNull
  public final SwitchCompat cbWidth;

  @NonNull
  public final AppCompatEditText etProductCategory;

  @NonNull
  public final AppCompatEditText etProductColor;

  @NonNull
  public final AppCompatEditText etProductDescription;

  @NonNull
  public final AppCompatEditText etProductHeight;

  @NonNull
  public final AppCompatEditText etProductMrp;

  @NonNull
  public final AppCompatEditText etProductName;

  @NonNull
  public final AppCompatEditText etProductSellingPrice;

  @NonNull
  public final AppCompatEditText etProductSize;

  @NonNull
  public final AppCompatEditText etProductSubCategory;

  @NonNull
  public final AppCompatEditText etProductWeight;

  @NonNull
  public final AppCompatEditText etProductWidth;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * includePleaseWait is the binding object of an included layout, so its views and variables are
   * reached through its own fields rather than through this class.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so the subclass setter can assign it. getProductSettings returns whatever was last
   * stored here, or null before any set.
   */
  @Bindable
  protected TableProductSettings mProductSettings;

  @Bindable
  protected ProductSettingActivity mActivity;

  /**
   * Views arrive in the same order as the fields are declared, after the subclass has found them
   * in the inflated layout. _localFieldCount passes through to the base class for observed-field
   * tracking.
   */
  protected ActivityProductSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, SwitchCompat cbColor,
      SwitchCompat cbDescription, SwitchCompat cbHeight, SwitchCompat cbMRP,
      SwitchCompat cbProductCategory, SwitchCompat cbProductSubCategory,
      SwitchCompat cbSellingPrice, SwitchCompat cbSize, SwitchCompat cbWeight,
      SwitchCompat cbWidth, AppCompatEditText etProductCategory, AppCompatEditText etProductColor,
      AppCompatEditText etProductDescription, AppCompatEditText etProductHeight,
      AppCompatEditText etProductMrp, AppCompatEditText etProductName,
      AppCompatEditText etProductSellingPrice, AppCompatEditText etProductSize,
      AppCompatEditText etProductSubCategory, AppCompatEditText etProductWeight,
      AppCompatEditText etProductWidth, AppCompatImageView imgViewBack,
      PleaseWaitLayoutBinding includePleaseWait, RelativeLayout llActionbar, ScrollView scrollview,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbColor = cbColor;
    this.cbDescription = cbDescription;
    this.cbHeight = cbHeight;
    this.cbMRP = cbMRP;
    this.cbProductCategory = cbProductCategory;
    this.cbProductSubCategory = cbProductSubCategory;
    this.cbSellingPrice = cbSellingPrice;
    this.cbSize = cbSize;
    this.cbWeight = cbWeight;
    this.cbWidth = cbWidth;
    this.etProductCategory = etProductCategory;
    this.etProductColor = etProductColor;
    this.etProductDescription = etProductDescription;
    this.etProductHeight = etProductHeight;
    this.etProductMrp = etProductMrp;
    this.etProductName = etProductName;
    this.etProductSellingPrice = etProductSellingPrice;
    this.etProductSize = etProductSize;
    this.etProductSubCategory = etProductSubCategory;
    this.etProductWeight = etProductWeight;
    this.etProductWidth = etProductWidth;
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.scrollview = scrollview;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the implementing subclass decides what change tracking and rebinding go with the
   * assignment.
   */
  public abstract void setProductSettings(@Nullable TableProductSettings ProductSettings);

  @Nullable
  public TableProductSettings getProductSettings() {
    return mProductSettings;
  }

  public abstract void setActivity(@Nullable ProductSettingActivity Activity);

  @Nullable
  public ProductSettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true and root is
    // non-null, the new view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal, which inflates
    // activity_product_setting and returns its binding typed as this class.
    return ViewDataBinding.<ActivityProductSettingBinding>inflateInternal(inflater, R.layout.activity_product_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view must be attached by the caller before it shows
    // on screen.
    return ViewDataBinding.<ActivityProductSettingBinding>inflateInternal(inflater, R.layout.activity_product_setting, null, false, component);
  }

  public static ActivityProductSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_product_setting, because the lookup result is cast to this
    // type.
    return (ActivityProductSettingBinding)bind(component, view, R.layout.activity_product_setting);
  }
}
