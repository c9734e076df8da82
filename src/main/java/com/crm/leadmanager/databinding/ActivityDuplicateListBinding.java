/*
 * Abstract data-binding base for the duplicate-list layout. It keeps final references to the skip
 * button, action bar, title and list. Its static inflate and bind entry points hand the layout id
 * to ViewDataBinding, which creates the binding instance. The forms without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated variants that take one
 * explicitly.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDuplicateListBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSkip;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ActivityDuplicateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton btnSkip,
      RelativeLayout llActionbar, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDuplicateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout parameters without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateListBinding>inflateInternal(inflater, R.layout.activity_duplicate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuplicateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created without layout parameters from any parent.
    return ViewDataBinding.<ActivityDuplicateListBinding>inflateInternal(inflater, R.layout.activity_duplicate_list, null, false, component);
  }

  public static ActivityDuplicateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_duplicate_list, and the result is cast to
    // this type.
    return (ActivityDuplicateListBinding)bind(component, view, R.layout.activity_duplicate_list);
  }
}
