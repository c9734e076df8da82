/*
 * Declares typed access to the contacts empty-state layout, which holds an add-lead button, a
 * tutorial card, and title and description text views, with no bindable variables. Every inflate
 * and bind overload resolves through ViewDataBinding with the empty_view_contacts layout id. The
 * shorter overloads fill in DataBindingUtil's default component, and the concrete binding object
 * comes from the library.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Defines the top-level View Binding class for the {@code /empty_view_contacts.xml} layout file.
 */
@SuppressWarnings("unchecked")
public abstract class EmptyViewContactsBinding extends ViewDataBinding {
  /**
   * The button shown in the empty state. Its click handling is attached by whatever code holds
   * this binding, not here.
   */
  @NonNull
  public final MaterialButton btnAddNewLead;

  @NonNull
  public final MaterialCardView cardViewTutorial;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected EmptyViewContactsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton btnAddNewLead,
      @NonNull MaterialCardView cardViewTutorial, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewLead = btnAddNewLead;
    this.cardViewTutorial = cardViewTutorial;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmptyViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.empty_view_contacts with the given parent and attach choice, and returns
    // the matching binding.
    return ViewDataBinding.<EmptyViewContactsBinding>inflateInternal(inflater, R.layout.empty_view_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the view tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root gets no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<EmptyViewContactsBinding>inflateInternal(inflater, R.layout.empty_view_contacts, null, false, component);
  }

  public static EmptyViewContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from empty_view_contacts, and casts the result to
    // this type.
    return (EmptyViewContactsBinding)bind(component, view, R.layout.empty_view_contacts);
  }
}
