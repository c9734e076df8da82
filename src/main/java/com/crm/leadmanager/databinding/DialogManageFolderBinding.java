/*
 * Declares the view fields and the bindable dialog variable for the dialog_manage_folder layout,
 * and provides static inflate and bind factories that return an instance of this type. The
 * concrete subclass must supply setDialog. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_manage_folder, so every path is
 * tied to that one layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.folder_files.ManageFolderBottomSheetDialog;

public abstract class DialogManageFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etFolderName;

  @NonNull
  public final LinearLayout llButtonView;

  @NonNull
  public final LinearLayout llProgressView;

  /**
   * Written only through the subclass's setDialog; getDialog returns it as stored, so it is null
   * until a dialog is set.
   */
  @Bindable
  protected ManageFolderBottomSheetDialog mDialog;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments are
   * kept as final public fields in the order given.
   */
  protected DialogManageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etFolderName,
      LinearLayout llButtonView, LinearLayout llProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFolderName = etFolderName;
    this.llButtonView = llButtonView;
    this.llProgressView = llProgressView;
  }

  public abstract void setDialog(@Nullable ManageFolderBottomSheetDialog Dialog);

  @Nullable
  public ManageFolderBottomSheetDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogManageFolderBinding>inflateInternal(inflater, R.layout.dialog_manage_folder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<DialogManageFolderBinding>inflateInternal(inflater, R.layout.dialog_manage_folder, null, false, component);
  }

  public static DialogManageFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManageFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id; the cast narrows the result
    // to this type.
    return (DialogManageFolderBinding)bind(component, view, R.layout.dialog_manage_folder);
  }
}
