/*
 * Gives typed access to the views of the activity_followup_list layout and holds the two variables
 * that the layout's expressions read: a FollowupListViewModel and a FollowupListActivity. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_followup_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides whether setting a variable marks anything dirty or schedules a rebind. The getters only
 * return the stored fields.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity;
import com.crm.leadmanager.dashboard.contacts.followup.FollowupListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityFollowupListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBtnAddTask;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  /**
   * This is a nested binding for the included empty-view layout, not a plain view. Its own views
   * and variables are reached through it.
   */
  @NonNull
  public final EmptyViewFollowupsBinding incEmptyView;

  @NonNull
  public final RelativeLayout llActionbar;

  /**
   * Named progressBar in Java, though the layout id it is matched to in the implementation is
   * progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so the subclass setter can write it. getViewModel returns whatever was last stored
   * here, which is null until setViewModel is called.
   */
  @Bindable
  protected FollowupListViewModel mViewModel;

  /**
   * Read by the click handling at click time, so a null value here makes clicks do nothing instead
   * of failing.
   */
  @Bindable
  protected FollowupListActivity mActivity;

  /**
   * Receives views already found by the caller. _localFieldCount tells the base class how many
   * observed fields or contained bindings the subclass tracks; the implementation passes 1 for the
   * included empty view.
   */
  protected ActivityFollowupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabBtnAddTask, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewSearch, EmptyViewFollowupsBinding incEmptyView,
      RelativeLayout llActionbar, ProgressBar progressBar, RecyclerView recyclerView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBtnAddTask = fabBtnAddTask;
    this.imgViewBack = imgViewBack;
    this.imgViewSearch = imgViewSearch;
    this.incEmptyView = incEmptyView;
    this.llActionbar = llActionbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FollowupListViewModel viewModel);

  @Nullable
  public FollowupListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable FollowupListActivity activity);

  @Nullable
  public FollowupListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityFollowupListBinding>inflateInternal(inflater, R.layout.activity_followup_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityFollowupListBinding>inflateInternal(inflater, R.layout.activity_followup_list, null, false, component);
  }

  public static ActivityFollowupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type. The view must come from activity_followup_list.
    return (ActivityFollowupListBinding)bind(component, view, R.layout.activity_followup_list);
  }
}
