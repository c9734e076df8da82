/*
 * Gives typed access to the views of the activity_manage_files layout and holds two bindable
 * variables, a ManageFilesActivity and a ManageFolderFileViewModel, on top of AndroidX
 * ViewDataBinding. The static inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setActivity and setViewModel, and the getters only return the protected fields those
 * setters fill.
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
import com.crm.leadmanager.folder_files.ManageFilesActivity;
import com.crm.leadmanager.folder_files.ManageFolderFileViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityManageFilesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBtnAddTask;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside that layout
   * are reached through that binding's own fields.
   */
  @NonNull
  public final EmptyViewBinding incEmptyView;

  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ManageFilesActivity mActivity;

  @Bindable
  protected ManageFolderFileViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its slots for
   * observed fields; each view argument is stored unchanged in the matching final field.
   */
  protected ActivityManageFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabBtnAddTask, AppCompatImageView imgViewBack,
      EmptyViewBinding incEmptyView, PleaseWaitLayoutBinding includePleaseWait,
      RelativeLayout llActionbar, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBtnAddTask = fabBtnAddTask;
    this.imgViewBack = imgViewBack;
    this.incEmptyView = incEmptyView;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ManageFilesActivity activity);

  @Nullable
  public ManageFilesActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(
      @Nullable ManageFolderFileViewModel viewModel);

  @Nullable
  public ManageFolderFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root (if given) only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageFilesBinding>inflateInternal(inflater, R.layout.activity_manage_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root comes back detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<ActivityManageFilesBinding>inflateInternal(inflater, R.layout.activity_manage_files, null, false, component);
  }

  public static ActivityManageFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind step which binding to create for the view, and the
    // result is cast to this type.
    return (ActivityManageFilesBinding)bind(component, view, R.layout.activity_manage_files);
  }
}
