/*
 * Base class for the adapter_contact_list row binding: it holds one @Bindable PhoneContact plus
 * static factories that inflate R.layout.adapter_contact_list or bind an existing view. It keeps
 * no view references of its own, and a concrete subclass supplies setPhoneContact, which stores
 * the contact and rebinds.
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
import com.crm.leadmanager.model.PhoneContact;

public abstract class AdapterContactListBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can write it; getPhoneContact simply returns it.
   */
  @Bindable
  protected PhoneContact mPhoneContact;

  /**
   * The field count is forwarded unchanged to ViewDataBinding.
   */
  protected AdapterContactListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhoneContact(@Nullable PhoneContact PhoneContact);

  @Nullable
  public PhoneContact getPhoneContact() {
    return mPhoneContact;
  }

  @NonNull
  public static AdapterContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterContactListBinding>inflateInternal(inflater, R.layout.adapter_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied.
    return ViewDataBinding.<AdapterContactListBinding>inflateInternal(inflater, R.layout.adapter_contact_list, null, false, component);
  }

  public static AdapterContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_contact_list.
    return (AdapterContactListBinding)bind(component, view, R.layout.adapter_contact_list);
  }
}
