/*
 * Declares the typed views of the status dialog layout and a bindable dialog variable, and leaves
 * the binding behaviour to a concrete subclass. All inflate and bind overloads end in
 * ViewDataBinding with the dialog_status layout id, which returns the concrete binding. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.managestatus.ManageStatusBottomSheetDialog;

/**
 * Defines the top-level View Binding class for the {@code /dialog_status.xml} layout file.
 */
@SuppressWarnings("unchecked")
public abstract class DialogStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etStatus;

  @NonNull
  public final RecyclerView recyclerView;

  // variables
  @Nullable
  @Bindable
  protected ManageStatusBottomSheetDialog mDialog;

  protected DialogStatusBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText etStatus, @NonNull RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks. The concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etStatus = etStatus;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding stores the dialog, sets dirty bit 0x1, notifies property 16 and requests
   * a rebind.
   */
  public abstract void setDialog(@Nullable ManageStatusBottomSheetDialog dialog);

  @Nullable
  public ManageStatusBottomSheetDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_status into the given parent and returns the
    // binding object created for that layout. attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<DialogStatusBinding>inflateInternal(inflater, R.layout.dialog_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogStatusBinding>inflateInternal(inflater, R.layout.dialog_status, null, false, component);
  }

  public static DialogStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_status, and casts the library's result to this
    // type.
    return (DialogStatusBinding)bind(component, view, R.layout.dialog_status);
  }
}
