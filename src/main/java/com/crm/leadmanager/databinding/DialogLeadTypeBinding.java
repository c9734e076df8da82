/*
 * Declares the lead-type dialog's views as final fields, together with a bindable
 * ManageLeadTypeBottomSheetDialog variable. The static factories either inflate
 * R.layout.dialog_lead_type or bind an existing view from it, returning the concrete binding. The
 * fields are filled once through the constructor and never change. The dialog itself is held in
 * mDialog, which setDialog in a subclass must assign.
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
import com.crm.leadmanager.manageleadtype.ManageLeadTypeBottomSheetDialog;

public abstract class DialogLeadTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etLeadType;

  @NonNull
  public final LinearLayout llButtonView;

  @NonNull
  public final LinearLayout llProgressView;

  /**
   * Null until setDialog runs. The subclass reads it at click time, so replacing it changes which
   * dialog gets button events.
   */
  @Bindable
  protected ManageLeadTypeBottomSheetDialog mDialog;

  protected DialogLeadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etLeadType,
      LinearLayout llButtonView, LinearLayout llProgressView) {
    // _localFieldCount is how many observable fields the base class tracks. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLeadType = etLeadType;
    this.llButtonView = llButtonView;
    this.llProgressView = llProgressView;
  }

  public abstract void setDialog(@Nullable ManageLeadTypeBottomSheetDialog dialog);

  @Nullable
  public ManageLeadTypeBottomSheetDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLeadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_lead_type under root. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogLeadTypeBinding>inflateInternal(inflater, R.layout.dialog_lead_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent with false means the returned root is not attached to anything, so the
    // caller must add it to a container.
    return ViewDataBinding.<DialogLeadTypeBinding>inflateInternal(inflater, R.layout.dialog_lead_type, null, false, component);
  }

  public static DialogLeadTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeadTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_lead_type. Binding a view from
    // another layout fails the cast.
    return (DialogLeadTypeBinding)bind(component, view, R.layout.dialog_lead_type);
  }
}
