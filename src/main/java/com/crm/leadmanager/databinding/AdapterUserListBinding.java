/*
 * Binds the user-list row layout (adapter_user_list) to its views and to one TableUserManagement
 * record. The abstract class exposes the row's container and text views as final fields filled by
 * the constructor, and keeps the current record in mUserManagement. Static inflate and bind
 * factories are provided: each shorter overload supplies the default binding component and defers
 * to the deprecated one, which leaves inflation or view tagging to ViewDataBinding. Subclasses
 * must implement setUserManagement, which stores the record and schedules a rebind.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableUserManagement;

@SuppressWarnings("unchecked")
public abstract class AdapterUserListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvActiveStatus;

  @NonNull
  public final AppCompatTextView tvDisplayName;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Written only by setUserManagement in a subclass. The getter below returns it as stored, so it
   * is null until a record is bound.
   */
  @Bindable
  protected TableUserManagement mUserManagement;

  protected AdapterUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView tvActiveStatus,
      AppCompatTextView tvDisplayName, AppCompatTextView tvPermission, AppCompatTextView tvRole,
      AppCompatTextView tvUserName) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvActiveStatus = tvActiveStatus;
    this.tvDisplayName = tvDisplayName;
    this.tvPermission = tvPermission;
    this.tvRole = tvRole;
    this.tvUserName = tvUserName;
  }

  public abstract void setUserManagement(@Nullable TableUserManagement userManagement);

  @Nullable
  public TableUserManagement getUserManagement() {
    return mUserManagement;
  }

  @NonNull
  public static AdapterUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag pass through unchanged; only the binding component is defaulted.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and binds it in one step, then casts the result to this type.
    return ViewDataBinding.<AdapterUserListBinding>inflateInternal(inflater, R.layout.adapter_user_list, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return ViewDataBinding.<AdapterUserListBinding>inflateInternal(inflater, R.layout.adapter_user_list, null, false, component);
  }

  @NonNull
  public static AdapterUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on that view having come from
    // adapter_user_list.
    return (AdapterUserListBinding)bind(component, view, R.layout.adapter_user_list);
  }
}
