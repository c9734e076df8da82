/*
 * Abstract data-binding base for the form-list screen. It exposes the back image, the included
 * please-wait layout's own binding, the action bar, the list, the title and a bindable
 * FacebookFormListActivity. Its static inflate and bind methods give activity_facebook_form_list
 * to ViewDataBinding, taking DataBindingUtil's default component when none is passed. setActivity
 * is left abstract for a subclass to implement.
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
import com.crm.leadmanager.integration.FacebookFormListActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityFacebookFormListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * This is typed as the nested layout's binding rather than a View, so callers reach the nested
   * views through that separate binding object.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setActivity is called; getActivity returns whatever was last stored.
   */
  @Bindable
  protected FacebookFormListActivity mActivity;

  /**
   * Every view reference is fixed here and final, so the set of views cannot change after
   * construction; only mActivity varies.
   */
  protected ActivityFacebookFormListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgViewBack,
      PleaseWaitLayoutBinding includePleaseWait, RelativeLayout llActionbar,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public FacebookFormListActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable FacebookFormListActivity activity);

  @NonNull
  public static ActivityFacebookFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityFacebookFormListBinding>inflateInternal(inflater, R.layout.activity_facebook_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacebookFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without layout parameters from any parent.
    return ViewDataBinding.<ActivityFacebookFormListBinding>inflateInternal(inflater, R.layout.activity_facebook_form_list, null, false, component);
  }

  public static ActivityFacebookFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacebookFormListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_facebook_form_list, and the result is cast
    // to this type.
    return (ActivityFacebookFormListBinding)bind(component, view, R.layout.activity_facebook_form_list);
  }
}
