/*
 * Holds a typed reference to each button, input field, row container and header view in the
 * activity_add_product layout, along with four bindable variables: the activity, a
 * ProductViewModel, TableProductSettings and a TableProduct. A subclass supplies the views through
 * the protected constructor and implements the four abstract setters, and each getter returns what
 * its setter stored, or null before anything is set. The static inflate and bind overloads use
 * R.layout.activity_add_product; any overload without a component argument forwards using
 * DataBindingUtil.getDefaultComponent().
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.manageproduct.addproduct.AddProductActivity;
import com.crm.leadmanager.preference.productsetting.ProductViewModel;
import com.crm.leadmanager.roomdatabase.TableProduct;
import com.crm.leadmanager.roomdatabase.TableProductSettings;

/**
 * Abstract so that the subclass decides how each setter marks its variable dirty and what a bind
 * pass writes into the views.
 */
public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Category and sub-category use AppCompatAutoCompleteTextView rather than AppCompatEditText, so
   * they can show suggestions from an adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etProductCategory;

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
  public final AppCompatAutoCompleteTextView etProductSubCategory;

  @NonNull
  public final AppCompatEditText etProductWeight;

  @NonNull
  public final AppCompatEditText etProductWidth;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewSettings;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The ll* row fields match the et* input fields by suffix; etProductSize is the one whose row is
   * named differently, matching llSize.
   */
  @NonNull
  public final LinearLayout llProductCategory;

  @NonNull
  public final LinearLayout llProductColor;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final LinearLayout llProductHeight;

  @NonNull
  public final LinearLayout llProductMrp;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llProductSellingPrice;

  @NonNull
  public final LinearLayout llProductSubCategory;

  @NonNull
  public final LinearLayout llProductWeight;

  @NonNull
  public final LinearLayout llProductWidth;

  @NonNull
  public final LinearLayout llSize;

  /**
   * A text view kept apart from etProductName, so its content and visibility can change without
   * touching the name input.
   */
  @NonNull
  public final AppCompatTextView tvProductNameErrorMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected AddProductActivity mActivity;

  @Bindable
  protected ProductViewModel mViewModel;

  @Bindable
  protected TableProductSettings mProductSettings;

  @Bindable
  protected TableProduct mProduct;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; each view parameter goes into a final
   * field, in the same order as the field declarations.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnSave,
      AppCompatAutoCompleteTextView etProductCategory, AppCompatEditText etProductColor,
      AppCompatEditText etProductDescription, AppCompatEditText etProductHeight,
      AppCompatEditText etProductMrp, AppCompatEditText etProductName,
      AppCompatEditText etProductSellingPrice, AppCompatEditText etProductSize,
      AppCompatAutoCompleteTextView etProductSubCategory, AppCompatEditText etProductWeight,
      AppCompatEditText etProductWidth, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewSettings, RelativeLayout llActionbar, LinearLayout llButton,
      LinearLayout llProductCategory, LinearLayout llProductColor,
      LinearLayout llProductDescription, LinearLayout llProductHeight, LinearLayout llProductMrp,
      LinearLayout llProductName, LinearLayout llProductSellingPrice,
      LinearLayout llProductSubCategory, LinearLayout llProductWeight,
      LinearLayout llProductWidth, LinearLayout llSize, AppCompatTextView tvProductNameErrorMsg,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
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
    this.imgViewSettings = imgViewSettings;
    this.llActionbar = llActionbar;
    this.llButton = llButton;
    this.llProductCategory = llProductCategory;
    this.llProductColor = llProductColor;
    this.llProductDescription = llProductDescription;
    this.llProductHeight = llProductHeight;
    this.llProductMrp = llProductMrp;
    this.llProductName = llProductName;
    this.llProductSellingPrice = llProductSellingPrice;
    this.llProductSubCategory = llProductSubCategory;
    this.llProductWeight = llProductWeight;
    this.llProductWidth = llProductWidth;
    this.llSize = llSize;
    this.tvProductNameErrorMsg = tvProductNameErrorMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable AddProductActivity activity);

  @Nullable
  public AddProductActivity getActivity() {
    return mActivity;
  }

  /**
   * The view model is set separately from the activity, so one can be null while the other is
   * present.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The product settings and the product are separate variables; setting one does not fill in the
   * other.
   */
  public abstract void setProductSettings(@Nullable TableProductSettings productSettings);

  @Nullable
  public TableProductSettings getProductSettings() {
    return mProductSettings;
  }

  public abstract void setProduct(@Nullable TableProduct product);

  /**
   * Returns null until setProduct is called.
   */
  @Nullable
  public TableProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_product under root and attaches it only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached; the caller adds binding.getRoot() to
    // the screen.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, null, false, component);
  }

  public static ActivityAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_product layout for this cast to hold.
    return (ActivityAddProductBinding)bind(component, view, R.layout.activity_add_product);
  }
}
