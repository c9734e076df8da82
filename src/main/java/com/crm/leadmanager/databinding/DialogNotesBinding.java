/*
 * Declares the notes dialog layout's cancel and save buttons and its notes text field. It also
 * holds two bindable variables: a NotesBottomSheetDialog and a ContactDetailsViewModel. A concrete
 * subclass must implement both setters, while the getters here return the stored fields directly.
 * The static inflate and bind factories pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads use ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_notes.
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
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel;
import com.crm.leadmanager.dashboard.contacts.details.NotesBottomSheetDialog;

public abstract class DialogNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etNotesDetails;

  /**
   * Stores the dialog assigned by setDialog; getDialog returns null until then.
   */
  @Bindable
  protected NotesBottomSheetDialog mDialog;

  /**
   * Stores the view model assigned by setViewModel; it is tracked separately from mDialog, so
   * either can be set without the other.
   */
  @Bindable
  protected ContactDetailsViewModel mViewModel;

  /**
   * The three views are kept as final public fields in the order received.
   */
  protected DialogNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etNotesDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNotesDetails = etNotesDetails;
  }

  /**
   * Implemented by the concrete binding, which must assign mDialog so that getDialog sees the
   * value.
   */
  public abstract void setDialog(@Nullable NotesBottomSheetDialog dialog);

  @Nullable
  public NotesBottomSheetDialog getDialog() {
    return mDialog;
  }

  /**
   * Implemented by the concrete binding; it must write mViewModel for getViewModel to return the
   * new value.
   */
  public abstract void setViewModel(@Nullable ContactDetailsViewModel viewModel);

  @Nullable
  public ContactDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_notes through the binding machinery. root is used as the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogNotesBinding>inflateInternal(inflater, R.layout.dialog_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it.
    return ViewDataBinding.<DialogNotesBinding>inflateInternal(inflater, R.layout.dialog_notes, null, false, component);
  }

  public static DialogNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from dialog_notes and narrows it to this
    // type.
    return (DialogNotesBinding)bind(component, view, R.layout.dialog_notes);
  }
}
