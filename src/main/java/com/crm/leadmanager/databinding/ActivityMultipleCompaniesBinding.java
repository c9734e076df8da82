/*
 * Declares the typed view fields and two bindable variables, a MultipleCompaniesActivity and a
 * MultipleCompaniesViewModel, for the multiple-companies list layout, plus static entry points
 * that inflate it or bind to it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with the layout id activity_multiple_companies, and a concrete
 * subclass passes the found views to the protected constructor. Both variables are set through
 * abstract setters and read back through getters that return null until a value is set. The layout
 * holds a list, an add button and a nested please-wait binding, among other views.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity;
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMultipleCompaniesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBtnAddCompany;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  /**
   * Holds the included layout as its own binding, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayout linearEmptyView;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton tvBackToContacts;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MultipleCompaniesActivity mActivity;

  @Bindable
  protected MultipleCompaniesViewModel mViewModel;

  /**
   * Views arrive in field declaration order, not layout order; _localFieldCount tells the parent
   * how many observable fields it tracks.
   */
  protected ActivityMultipleCompaniesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabBtnAddCompany,
      AppCompatImageView imgViewSearch, PleaseWaitLayoutBinding includePleaseWait,
      LinearLayout linearEmptyView, RelativeLayout llActionbar, RecyclerView recyclerView,
      MaterialButton tvBackToContacts, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBtnAddCompany = fabBtnAddCompany;
    this.imgViewSearch = imgViewSearch;
    this.includePleaseWait = includePleaseWait;
    this.linearEmptyView = linearEmptyView;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvBackToContacts = tvBackToContacts;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable MultipleCompaniesActivity activity);

  @Nullable
  public MultipleCompaniesActivity getActivity() {
    return mActivity;
  }

  /**
   * The concrete binding supplies this setter; this class only keeps the value that getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable MultipleCompaniesViewModel viewModel);

  @Nullable
  public MultipleCompaniesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component from DataBindingUtil;
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultipleCompaniesBinding>inflateInternal(inflater, R.layout.activity_multiple_companies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the layout's root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMultipleCompaniesBinding>inflateInternal(inflater, R.layout.activity_multiple_companies, null, false, component);
  }

  public static ActivityMultipleCompaniesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleCompaniesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_multiple_companies; the cast expects the binding
    // created for that layout.
    return (ActivityMultipleCompaniesBinding)bind(component, view, R.layout.activity_multiple_companies);
  }
}
