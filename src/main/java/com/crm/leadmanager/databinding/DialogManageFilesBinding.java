/*
 * Declares the manage-files dialog's views and a bindable ManageFilesBottomSheetDialog. The views
 * include buttons, a file-name edit text, two linear layouts, a storage layout and four text
 * views. The constructor takes the views in a fixed order and stores each one in a final field.
 * The static inflate and bind methods produce a binding for R.layout.dialog_manage_files, using
 * either the default data binding component or one the caller supplies. setDialog is abstract, so
 * a subclass decides how the dialog is stored and used. getDialog returns mDialog as it stands,
 * which is null before any setDialog call.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog;
import com.google.android.material.button.MaterialButton;

public abstract class DialogManageFilesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBrowseFile;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etFileName;

  @NonNull
  public final LinearLayout llButtonView;

  @NonNull
  public final LinearLayout llProgressView;

  @NonNull
  public final RelativeLayout rlStorageView;

  @NonNull
  public final AppCompatTextView tvDisplayFileName;

  @NonNull
  public final AppCompatTextView tvFreeSpace;

  @NonNull
  public final AppCompatTextView tvMaxSizeLimit;

  @NonNull
  public final AppCompatTextView tvStorage;

  /**
   * Holds whatever a subclass's setDialog assigns, and stays null until then.
   */
  @Bindable
  protected ManageFilesBottomSheetDialog mDialog;

  /**
   * Views must be passed in exactly this parameter order. The eleven assignments below copy each
   * one into its matching field.
   */
  protected DialogManageFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBrowseFile, AppCompatButton btnCancel, AppCompatButton btnSave,
      AppCompatEditText etFileName, LinearLayout llButtonView, LinearLayout llProgressView,
      RelativeLayout rlStorageView, AppCompatTextView tvDisplayFileName,
      AppCompatTextView tvFreeSpace, AppCompatTextView tvMaxSizeLimit,
      AppCompatTextView tvStorage) {
    // Passes the local field count up to ViewDataBinding, which uses it to track observable fields
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowseFile = btnBrowseFile;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFileName = etFileName;
    this.llButtonView = llButtonView;
    this.llProgressView = llProgressView;
    this.rlStorageView = rlStorageView;
    this.tvDisplayFileName = tvDisplayFileName;
    this.tvFreeSpace = tvFreeSpace;
    this.tvMaxSizeLimit = tvMaxSizeLimit;
    this.tvStorage = tvStorage;
  }

  public abstract void setDialog(@Nullable ManageFilesBottomSheetDialog dialog);

  @Nullable
  public ManageFilesBottomSheetDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the app's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_manage_files under root, attaching it there only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogManageFilesBinding>inflateInternal(inflater, R.layout.dialog_manage_files, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManageFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<DialogManageFilesBinding>inflateInternal(inflater, R.layout.dialog_manage_files, null, false, component);
  }

  public static DialogManageFilesBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManageFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from R.layout.dialog_manage_files. Any other layout gives
    // a ClassCastException.
    return (DialogManageFilesBinding)bind(component, view, R.layout.dialog_manage_files);
  }
}
