/*
 * Abstract binding for the dialog_followup layout, holding final references to eleven views and
 * two bindable variables: a FollowupBottomSheetDialog and a TableFollowup record. Callers create
 * it with inflate or bind. Those always pass R.layout.dialog_followup and, in their short forms,
 * DataBindingUtil's default component. Callers then set the variables through abstract setters
 * implemented by a subclass, and the getters return the stored fields.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog;
import com.crm.leadmanager.roomdatabase.TableFollowup;

/**
 * Abstract, so every instance comes from a subclass returned by the static factories.
 */
public abstract class DialogFollowupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etTaskDetails;

  @NonNull
  public final AppCompatEditText etTaskName;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeLabel;

  @NonNull
  public final AppCompatTextView tvWarningMessage;

  /**
   * Both bindable variables start null and stay null until their setters run.
   */
  @Bindable
  protected FollowupBottomSheetDialog mDialog;

  @Bindable
  protected TableFollowup mTableFollowUp;

  /**
   * The eleven views are copied into the fields in this parameter order; a subclass passing them
   * by position must keep the same order.
   */
  protected DialogFollowupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etTaskDetails,
      AppCompatEditText etTaskName, AppCompatImageView imgDate, AppCompatImageView imgTime,
      AppCompatTextView tvDate, AppCompatTextView tvDateLabel, AppCompatTextView tvTime,
      AppCompatTextView tvTimeLabel, AppCompatTextView tvWarningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etTaskDetails = etTaskDetails;
    this.etTaskName = etTaskName;
    this.imgDate = imgDate;
    this.imgTime = imgTime;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvWarningMessage = tvWarningMessage;
  }

  public abstract void setDialog(@Nullable FollowupBottomSheetDialog Dialog);

  @Nullable
  public FollowupBottomSheetDialog getDialog() {
    return mDialog;
  }

  /**
   * Null is accepted, and getTableFollowUp then returns null.
   */
  public abstract void setTableFollowUp(@Nullable TableFollowup TableFollowUp);

  @Nullable
  public TableFollowup getTableFollowUp() {
    return mTableFollowUp;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static DialogFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFollowupBinding>inflateInternal(inflater, R.layout.dialog_followup, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static DialogFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFollowupBinding>inflateInternal(inflater, R.layout.dialog_followup, null, false, bindingComponent);
  }

  /**
   * Attaches to an existing view from this layout rather than inflating a new one.
   */
  public static DialogFollowupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFollowupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Chooses the binding by layout id and casts the base ViewDataBinding result to this type.
    return (DialogFollowupBinding)bind(bindingComponent, view, R.layout.dialog_followup);
  }
}
