/*
 * Declares typed access to the generic empty-state layout: a ConstraintLayout container with title
 * and description text views, and no bindable variables. The inflate and bind overloads all end in
 * ViewDataBinding with the empty_view layout id, which returns the concrete binding object.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

/**
 * Defines the top-level View Binding class for the {@code /empty_view.xml} layout file.
 */
@SuppressWarnings("unchecked")
public abstract class EmptyViewBinding extends ViewDataBinding {
  /**
   * The container that the empty-state text views sit in, separate from the layout root.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected EmptyViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout emptyView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    // _localFieldCount gives how many observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that callers only pass the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.empty_view, attaches it to root when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from empty_view, and casts the library's result to this
    // type.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
