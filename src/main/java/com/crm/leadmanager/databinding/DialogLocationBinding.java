/*
 * Declares the location dialog's views (two buttons and an edit text) and a bindable
 * ManageLocationBottomSheetDialog. The static inflate and bind methods create or attach a binding
 * for R.layout.dialog_location. They pass a data binding component through to ViewDataBinding,
 * either the default one or one the caller supplies. The view fields are final and set only
 * through the constructor. setDialog is left to a subclass, while getDialog simply returns the
 * stored mDialog.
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

import com.crm.leadmanager.R;
import com.crm.leadmanager.managelocation.ManageLocationBottomSheetDialog;

public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etLocation;

  /**
   * Starts null. Whatever setDialog stores here is what the buttons call when clicked.
   */
  @Bindable
  protected ManageLocationBottomSheetDialog mDialog;

  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etLocation) {
    // The local field count the subclass passes is 0, meaning nothing here is observed for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLocation = etLocation;
  }

  public abstract void setDialog(@Nullable ManageLocationBottomSheetDialog dialog);

  @Nullable
  public ManageLocationBottomSheetDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_location with root as parent, adding it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view came from a layout other than
    // R.layout.dialog_location.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
