/*
 * Gives typed access to the views of the activity_manage_folder layout and holds two bindable
 * variables, a ManageFolderActivity and a ManageFolderFileViewModel, on top of AndroidX
 * ViewDataBinding. The static inflate overloads create the view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. Overloads lacking a component argument fall back to DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies setActivity and setViewModel, and the two getters return the
 * protected fields those setters write.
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
import com.crm.leadmanager.folder_files.ManageFolderActivity;
import com.crm.leadmanager.folder_files.ManageFolderFileViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityManageFolderBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBtnAddTask;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * A nested binding for an included layout, not a view, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final EmptyViewBinding incEmptyView;

  /**
   * Also a nested binding; its views are reached through its own fields.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFreeSpace;

  @NonNull
  public final AppCompatTextView tvStorage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ManageFolderActivity mActivity;

  @Bindable
  protected ManageFolderFileViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields; the
   * nine view and binding arguments are stored unchanged in the final fields.
   */
  protected ActivityManageFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabBtnAddTask, AppCompatImageView imgViewBack,
      EmptyViewBinding incEmptyView, PleaseWaitLayoutBinding includePleaseWait,
      RelativeLayout llActionbar, RecyclerView recyclerView, AppCompatTextView tvFreeSpace,
      AppCompatTextView tvStorage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBtnAddTask = fabBtnAddTask;
    this.imgViewBack = imgViewBack;
    this.incEmptyView = incEmptyView;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvFreeSpace = tvFreeSpace;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ManageFolderActivity activity);

  @Nullable
  public ManageFolderActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract so that the concrete subclass decides whether assigning the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ManageFolderFileViewModel viewModel);

  @Nullable
  public ManageFolderFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if given) only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageFolderBinding>inflateInternal(inflater, R.layout.activity_manage_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityManageFolderBinding>inflateInternal(inflater, R.layout.activity_manage_folder, null, false, component);
  }

  public static ActivityManageFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the shared bind step knows which binding to build for the view, then
    // casts the result to this type.
    return (ActivityManageFolderBinding)bind(component, view, R.layout.activity_manage_folder);
  }
}
