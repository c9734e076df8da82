/*
 * Declares typed access to the follow-ups empty-state layout, which holds a RelativeLayout
 * container, a back-to-contacts MaterialButton, and title and description text views, with no
 * bindable variables. Each inflate or bind overload leads to ViewDataBinding with the
 * empty_view_followups layout id, which returns the concrete binding. Callers that omit the
 * component get DataBindingUtil's default.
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

import com.crm.leadmanager.R;
import com.google.android.material.button.MaterialButton;

/**
 * Defines the top-level View Binding class for the {@code /empty_view_followups.xml} layout file.
 */
@SuppressWarnings("unchecked")
public abstract class EmptyViewFollowupsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Despite the tv prefix, this field is a MaterialButton, so casts and listeners should treat it
   * as a button.
   */
  @NonNull
  public final MaterialButton tvBackToContacts;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected EmptyViewFollowupsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout emptyView,
      @NonNull MaterialButton tvBackToContacts, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.tvBackToContacts = tvBackToContacts;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmptyViewFollowupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewFollowupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.empty_view_followups into root, attaching it when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<EmptyViewFollowupsBinding>inflateInternal(inflater, R.layout.empty_view_followups, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewFollowupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewFollowupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so placing it in the hierarchy is the caller's job.
    return ViewDataBinding.<EmptyViewFollowupsBinding>inflateInternal(inflater, R.layout.empty_view_followups, null, false, component);
  }

  public static EmptyViewFollowupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewFollowupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from empty_view_followups, and casts the result to this type.
    return (EmptyViewFollowupsBinding)bind(component, view, R.layout.empty_view_followups);
  }
}
