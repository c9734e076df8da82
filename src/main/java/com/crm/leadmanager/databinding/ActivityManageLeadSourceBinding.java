/*
 * Gives typed access to the views of the activity_manage_lead_source layout and holds two bindable
 * variables, a ManageLeadSourceActivity and a ManageLeadSourceViewModel, over AndroidX
 * ViewDataBinding. Every public field holds a plain view; none is a nested binding for an included
 * layout. The inflate overloads create the tree from that layout through inflateInternal, while
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass implements the two setters, and
 * the getters return the fields those setters write.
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
import com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity;
import com.crm.leadmanager.manageleadsource.ManageLeadSourceViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityManageLeadSourceBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBtnAddTask;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ManageLeadSourceActivity mActivity;

  @Bindable
  protected ManageLeadSourceViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots; the five view
   * arguments are kept unchanged in the final fields.
   */
  protected ActivityManageLeadSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabBtnAddTask, AppCompatImageView imgViewBack,
      RelativeLayout llActionbar, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBtnAddTask = fabBtnAddTask;
    this.imgViewBack = imgViewBack;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ManageLeadSourceActivity activity);

  @Nullable
  public ManageLeadSourceActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ManageLeadSourceViewModel viewModel);

  @Nullable
  public ManageLeadSourceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root (if given) only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageLeadSourceBinding>inflateInternal(inflater, R.layout.activity_manage_lead_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters applied.
    return ViewDataBinding.<ActivityManageLeadSourceBinding>inflateInternal(inflater, R.layout.activity_manage_lead_source, null, false, component);
  }

  public static ActivityManageLeadSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageLeadSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind step which binding to create for the view; the result is
    // cast to this type.
    return (ActivityManageLeadSourceBinding)bind(component, view, R.layout.activity_manage_lead_source);
  }
}
