/*
 * Declares the binding for the country-list layout. The abstract class holds the recycler view and
 * two message text views as final fields, plus the activity variable, and a concrete subclass
 * fills them. Every static inflate and bind method resolves to the activity_country_list layout.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.importdata.contacts.ImportContactsActivity;

public abstract class ActivityCountryListBinding extends ViewDataBinding {
  /**
   * Passes the local field count through, so the subclass decides how many observables it watches.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvImportedContactsMessage,
      AppCompatTextView tvNoSearchFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvImportedContactsMessage = tvImportedContactsMessage;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvImportedContactsMessage;

  public final AppCompatTextView tvNoSearchFound;

  @Bindable
  protected ImportContactsActivity mActivity;

  public abstract void setActivity(@Nullable ImportContactsActivity Activity);

  @Nullable
  public ImportContactsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_country_list layout, and the result is cast to this
    // type.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
