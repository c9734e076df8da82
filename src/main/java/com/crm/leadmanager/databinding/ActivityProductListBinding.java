/*
 * Exposes the views of the product list layout as typed final fields and holds the three variables
 * that layout binds: a selected product string, the list activity and a product view model. The
 * static inflate overloads build the layout from R.layout.activity_product_list. The bind
 * overloads attach to a view already inflated from it. Either way the caller gets the concrete
 * subclass. Callers set variables through the abstract setters and read them back through the
 * getters.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.manageproduct.ProductListActivity;
import com.crm.leadmanager.preference.productsetting.ProductViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRemoveSelection;

  @NonNull
  public final FloatingActionButton fabBtnAddTask;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * incEmptyView is the binding object of an included layout, not a plain view, so the included
   * views and variables are reached through its own fields.
   */
  @NonNull
  public final EmptyViewBinding incEmptyView;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Backing fields for the layout variables. They are protected so the implementing subclass can
   * assign them in its setters, and the public getters return whatever was last stored, or null
   * before any set.
   */
  @Bindable
  protected String mSelectedProduct;

  @Bindable
  protected ProductListActivity mActivity;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated layout, and _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRemoveSelection, FloatingActionButton fabBtnAddTask,
      AppCompatImageView imgViewBack, EmptyViewBinding incEmptyView, RelativeLayout llActionbar,
      RecyclerView recyclerView, AppCompatTextView tvName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRemoveSelection = cardRemoveSelection;
    this.fabBtnAddTask = fabBtnAddTask;
    this.imgViewBack = imgViewBack;
    this.incEmptyView = incEmptyView;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can pair the assignment with its own change bookkeeping, while
   * the getter below only returns the stored field.
   */
  public abstract void setSelectedProduct(@Nullable String SelectedProduct);

  @Nullable
  public String getSelectedProduct() {
    return mSelectedProduct;
  }

  public abstract void setActivity(@Nullable ProductListActivity Activity);

  @Nullable
  public ProductListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ProductViewModel ViewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true and root is
    // non-null, the new view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself, for example
    // with setContentView.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_product_list, because the lookup result is cast
    // to this type.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
