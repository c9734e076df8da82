/*
 * Connects a product row card, built from the adapter_product_list layout, to its views and data.
 * It keeps one reference to each view: value text views, their matching label text views, and the
 * linear layouts that group some of those rows. It also holds two bindable variables, a
 * TableProduct and a TableProductSettings. Callers get an instance either from an inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a view that is
 * already inflated. The setters are abstract, so a concrete subclass decides how the variables
 * reach the views; the getters only read the protected fields.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableProduct;
import com.crm.leadmanager.roomdatabase.TableProductSettings;

public abstract class AdapterProductListBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout llProductCategory;

  @NonNull
  public final LinearLayout llProductColor;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final LinearLayout llProductSubCategory;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryLabel;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvColorLabel;

  @NonNull
  public final AppCompatTextView tvDisc;

  @NonNull
  public final AppCompatTextView tvDiscLabel;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHeightLabel;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceLabel;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeLabel;

  @NonNull
  public final AppCompatTextView tvSubCategory;

  @NonNull
  public final AppCompatTextView tvSubCategoryLabel;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightLabel;

  @NonNull
  public final AppCompatTextView tvWidth;

  @NonNull
  public final AppCompatTextView tvWidthLabel;

  @Bindable
  protected TableProduct mTableProduct;

  /**
   * Backing field for getProductSettings, stored by the subclass's setProductSettings. It stays
   * null until a settings object is set.
   */
  @Bindable
  protected TableProductSettings mProductSettings;

  /**
   * The first three arguments pass unchanged to ViewDataBinding. Each view argument is stored in
   * the final field of the same name, so every view reference is fixed for the life of the
   * binding.
   */
  protected AdapterProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout llProductCategory, LinearLayout llProductColor,
      LinearLayout llProductDescription, LinearLayout llProductSubCategory,
      AppCompatTextView tvCategory, AppCompatTextView tvCategoryLabel,
      AppCompatTextView tvColor, AppCompatTextView tvColorLabel, AppCompatTextView tvDisc,
      AppCompatTextView tvDiscLabel, AppCompatTextView tvHeight, AppCompatTextView tvHeightLabel,
      AppCompatTextView tvMrp, AppCompatTextView tvName, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceLabel, AppCompatTextView tvSize, AppCompatTextView tvSizeLabel,
      AppCompatTextView tvSubCategory, AppCompatTextView tvSubCategoryLabel,
      AppCompatTextView tvWeight, AppCompatTextView tvWeightLabel, AppCompatTextView tvWidth,
      AppCompatTextView tvWidthLabel) {
    // Java requires the superclass constructor to run before any field assignment, so the base
    // binding state exists before the views are recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.llProductCategory = llProductCategory;
    this.llProductColor = llProductColor;
    this.llProductDescription = llProductDescription;
    this.llProductSubCategory = llProductSubCategory;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvColor = tvColor;
    this.tvColorLabel = tvColorLabel;
    this.tvDisc = tvDisc;
    this.tvDiscLabel = tvDiscLabel;
    this.tvHeight = tvHeight;
    this.tvHeightLabel = tvHeightLabel;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
    this.tvSubCategory = tvSubCategory;
    this.tvSubCategoryLabel = tvSubCategoryLabel;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWidth = tvWidth;
    this.tvWidthLabel = tvWidthLabel;
  }

  /**
   * Null is accepted, so a row can be cleared of its product; what the views show then depends on
   * the implementing subclass.
   */
  public abstract void setTableProduct(@Nullable TableProduct tableProduct);

  @Nullable
  public TableProduct getTableProduct() {
    return mTableProduct;
  }

  public abstract void setProductSettings(@Nullable TableProductSettings productSettings);

  @Nullable
  public TableProductSettings getProductSettings() {
    return mProductSettings;
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default binding component and delegates to the Object overload, so both paths
    // share a single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_product_list, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_product_list into a new binding. With attachToRoot false, root
    // only supplies layout parameters and the caller must add the view itself, as a list adapter
    // usually does.
    return ViewDataBinding.<AdapterProductListBinding>inflateInternal(inflater, R.layout.adapter_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument form, but the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_product_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<AdapterProductListBinding>inflateInternal(inflater, R.layout.adapter_product_list, null, false, component);
  }

  /**
   * Use this when the view already exists, for example one inflated without data binding; the
   * default component is filled in.
   */
  public static AdapterProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view, and the cast
    // narrows the general ViewDataBinding result to this class.
    return (AdapterProductListBinding)bind(component, view, R.layout.adapter_product_list);
  }
}
