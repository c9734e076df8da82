/*
 * Declares the binding for the adapter_lead_assign_to layout. It keeps the bindable ContactsModel
 * in mContactModel and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed overloads, which do the work through
 * inflateInternal or bind.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.ContactsModel;

public abstract class AdapterLeadAssignToBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, which also marks the binding dirty; getContactModel only
   * returns this field.
   */
  @Bindable
  protected ContactsModel mContactModel;

  protected AdapterLeadAssignToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setContactModel(@Nullable ContactsModel contactModel);

  @Nullable
  public ContactsModel getContactModel() {
    return mContactModel;
  }

  @NonNull
  public static AdapterLeadAssignToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterLeadAssignToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterLeadAssignToBinding>inflateInternal(inflater, R.layout.adapter_lead_assign_to, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLeadAssignToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterLeadAssignToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the row gets no parent layout
    // parameters.
    return ViewDataBinding.<AdapterLeadAssignToBinding>inflateInternal(inflater, R.layout.adapter_lead_assign_to, null, false, component);
  }

  public static AdapterLeadAssignToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterLeadAssignToBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the layout id adapter_lead_assign_to, so the view must have
    // been inflated from that layout for the cast to succeed.
    return (AdapterLeadAssignToBinding)bind(component, view, R.layout.adapter_lead_assign_to);
  }
}
