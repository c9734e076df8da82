/*
 * Declares the abstract binding for the activity_deals_list layout. It exposes a floating action
 * button, two toolbar icons, a title, a toolbar row, a RecyclerView and a nested binding for an
 * included empty-state layout. It also holds two bindable variables: a DealsListActivity and a
 * DealsListModelView. Instances come from the static inflate overloads or from bind on an existing
 * view, each resolving through ViewDataBinding with the activity_deals_list layout id. The
 * constructor sets every reference once; the subclass implements both setters, and each getter
 * returns what was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity;
import com.crm.leadmanager.dashboard.contacts.deals.DealsListModelView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDealsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBtnAddTask;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  /**
   * A binding for an included layout rather than a view, so the empty state's child views are
   * reached through it.
   */
  @NonNull
  public final EmptyViewBinding incEmptyView;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Both bindable fields are null until their setters run, and the getters return the raw field,
   * null included.
   */
  @Bindable
  protected DealsListActivity mActivity;

  @Bindable
  protected DealsListModelView mViewModel;

  /**
   * The nested incEmptyView binding arrives already bound. The parameter order must match the
   * subclass's super call argument by argument.
   */
  protected ActivityDealsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabBtnAddTask, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewSearch, EmptyViewBinding incEmptyView, RelativeLayout llActionbar,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBtnAddTask = fabBtnAddTask;
    this.imgViewBack = imgViewBack;
    this.imgViewSearch = imgViewSearch;
    this.incEmptyView = incEmptyView;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether setting the activity also marks flags and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable DealsListActivity activity);

  @Nullable
  public DealsListActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity, but for the view model. Each variable is set independently of
   * the other.
   */
  public abstract void setViewModel(@Nullable DealsListModelView viewModel);

  @Nullable
  public DealsListModelView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_deals_list and casts the result. If attachToRoot is true, the
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityDealsListBinding>inflateInternal(inflater, R.layout.activity_deals_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealsListBinding>inflateInternal(inflater, R.layout.activity_deals_list, null, false, component);
  }

  public static ActivityDealsListBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_deals_list hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the binding from the layout id before the cast. A view from another
    // layout is not a valid input.
    return (ActivityDealsListBinding)bind(component, view, R.layout.activity_deals_list);
  }
}
