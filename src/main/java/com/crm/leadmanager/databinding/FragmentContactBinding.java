/*
 * Declares the typed holder for the contacts screen layout, with thirteen final fields: twelve
 * views and the nested binding of an included empty-state layout. It also holds four bindable
 * variables: the fragment, the view model and two Boolean flags. Getters read the protected fields
 * directly, while the setters are abstract so the layout's subclass can set matching dirty flags
 * and schedule a rebind. Static inflate and bind factories go through ViewDataBinding for
 * R.layout.fragment_contact; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.crm.leadmanager.dashboard.contacts.ContactsFragment;
import com.crm.leadmanager.dashboard.contacts.ContactsViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final MaterialCheckBox chSelectAll;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final FloatingActionButton fabBtnAddContacts;

  @NonNull
  public final AppCompatImageView imgViewUnSelectAll;

  /**
   * Holds the binding of the included layout rather than a View; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final EmptyViewContactsBinding incEmptyViewContact;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchFilter;

  @NonNull
  public final LinearLayout topItemSelectedView;

  @NonNull
  public final RelativeLayout topSearchView;

  @NonNull
  public final AppCompatTextView tvItemSelected;

  @NonNull
  public final AppCompatTextView tvNoSearchFound;

  @Bindable
  protected ContactsFragment mFragment;

  /**
   * Boxed and possibly null; the subclass treats null as false when it chooses the visibility of
   * the bulk SMS button.
   */
  @Bindable
  protected Boolean mCanSendBulkSms;

  @Bindable
  protected ContactsViewModel mViewModel;

  @Bindable
  protected Boolean mIsAdmin;

  /**
   * The subclass passes 1, the single watched local field being the included empty-view binding.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFilter, MaterialCheckBox chSelectAll, TextInputEditText etSearchText,
      FloatingActionButton fabBtnAddContacts, AppCompatImageView imgViewUnSelectAll,
      EmptyViewContactsBinding incEmptyViewContact, ProgressBar progressBar,
      RecyclerView recyclerView, RelativeLayout rlSearchFilter, LinearLayout topItemSelectedView,
      RelativeLayout topSearchView, AppCompatTextView tvItemSelected,
      AppCompatTextView tvNoSearchFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.chSelectAll = chSelectAll;
    this.etSearchText = etSearchText;
    this.fabBtnAddContacts = fabBtnAddContacts;
    this.imgViewUnSelectAll = imgViewUnSelectAll;
    this.incEmptyViewContact = incEmptyViewContact;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlSearchFilter = rlSearchFilter;
    this.topItemSelectedView = topItemSelectedView;
    this.topSearchView = topSearchView;
    this.tvItemSelected = tvItemSelected;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  /**
   * Abstract so that setting the fragment also marks it dirty and requests a rebind; assigning
   * mFragment directly would leave the search watcher and click targets stale.
   */
  public abstract void setFragment(@Nullable ContactsFragment fragment);

  @Nullable
  public ContactsFragment getFragment() {
    return mFragment;
  }

  public abstract void setCanSendBulkSms(@Nullable Boolean canSendBulkSms);

  @Nullable
  public Boolean getCanSendBulkSms() {
    return mCanSendBulkSms;
  }

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsAdmin(@Nullable Boolean isAdmin);

  /**
   * Returns the stored boxed value as is, so callers must handle null.
   */
  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout params.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed; the view must be the root of
    // fragment_contact.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
