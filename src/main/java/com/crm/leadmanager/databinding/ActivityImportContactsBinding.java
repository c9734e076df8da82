/*
 * Gives typed access to the views of the activity_import_contacts layout and holds one variable,
 * an ImportContactsActivity, that the layout's expressions read. The please-wait overlay is
 * exposed as its own PleaseWaitLayoutBinding, not as a plain view. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_import_contacts. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.button.MaterialButton;

public abstract class ActivityImportContactsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnImport;

  /**
   * A separate binding for the please-wait layout. The implementation binds it directly from its
   * root view, and it may be null if that view is absent.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvImportedContactsMessage;

  @NonNull
  public final AppCompatTextView tvNoSearchFound;

  /**
   * The only bindable variable. The import button's click handler reads it when clicked and
   * ignores the click while it is null.
   */
  @Bindable
  protected ImportContactsActivity mActivity;

  /**
   * Views arrive already resolved. The implementation passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ActivityImportContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnImport, PleaseWaitLayoutBinding includePleaseWait,
      RecyclerView recyclerView, AppCompatTextView tvImportedContactsMessage,
      AppCompatTextView tvNoSearchFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.includePleaseWait = includePleaseWait;
    this.recyclerView = recyclerView;
    this.tvImportedContactsMessage = tvImportedContactsMessage;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind when the activity
   * changes.
   */
  public abstract void setActivity(@Nullable ImportContactsActivity activity);

  @Nullable
  public ImportContactsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to the inflation of activity_import_contacts.
    return ViewDataBinding.<ActivityImportContactsBinding>inflateInternal(inflater, R.layout.activity_import_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityImportContactsBinding>inflateInternal(inflater, R.layout.activity_import_contacts, null, false, component);
  }

  public static ActivityImportContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind. The view must have been inflated from
    // activity_import_contacts.
    return (ActivityImportContactsBinding)bind(component, view, R.layout.activity_import_contacts);
  }
}
