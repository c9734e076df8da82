/*
 * Gives typed access to the search filter screen: an included empty view exposed as its own
 * binding, a progress bar, the result RecyclerView and a no-results label. The inflate methods
 * inflate R.layout.activity_search_filter through inflateInternal, and bind wraps a view already
 * inflated from that layout. No bindable variables are declared, so an instance is ready to use as
 * soon as it is built.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;

public abstract class ActivitySearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding incEmptyViewSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoSearchFound;

  protected ActivitySearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding incEmptyViewSearch, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatTextView tvNoSearchFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incEmptyViewSearch = incEmptyViewSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFilterBinding>inflateInternal(inflater, R.layout.activity_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFilterBinding>inflateInternal(inflater, R.layout.activity_search_filter, null, false, component);
  }

  public static ActivitySearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the one-argument bind delegates to; it looks up the binding by
   * R.layout.activity_search_filter and casts the result.
   */
  @Deprecated
  public static ActivitySearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchFilterBinding)bind(component, view, R.layout.activity_search_filter);
  }
}
