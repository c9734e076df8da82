/*
 * Holds typed references to the amount-in-words dialog's views and its bindable dialog variable.
 * Every inflate and bind overload resolves to the dialog_amt_in_words layout, and the overloads
 * without a component pass the library's default binding component. The concrete subclass supplies
 * setDialog and all rebinding.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.preference.AmtInWordsBottomSheetDialog;

public abstract class DialogAmtInWordsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SwitchCompat cbAmtInWords;

  @NonNull
  public final AppCompatEditText etSubunit;

  @NonNull
  public final LinearLayout linearCurrencySubnetView;

  @NonNull
  public final LinearLayout linearNumberSysteView;

  @NonNull
  public final AppCompatSpinner spNumberSystem;

  @NonNull
  public final View statusView;

  @Bindable
  protected AmtInWordsBottomSheetDialog mDialog;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected DialogAmtInWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, SwitchCompat cbAmtInWords,
      AppCompatEditText etSubunit, LinearLayout linearCurrencySubnetView,
      LinearLayout linearNumberSysteView, AppCompatSpinner spNumberSystem, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbAmtInWords = cbAmtInWords;
    this.etSubunit = etSubunit;
    this.linearCurrencySubnetView = linearCurrencySubnetView;
    this.linearNumberSysteView = linearNumberSysteView;
    this.spNumberSystem = spNumberSystem;
    this.statusView = statusView;
  }

  /**
   * The subclass stores the dialog, marks the binding dirty and schedules a rebind.
   */
  public abstract void setDialog(@Nullable AmtInWordsBottomSheetDialog dialog);

  /**
   * Null until setDialog is called, and while it is null the click handlers do nothing.
   */
  @Nullable
  public AmtInWordsBottomSheetDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAmtInWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmtInWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAmtInWordsBinding>inflateInternal(inflater, R.layout.dialog_amt_in_words, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAmtInWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmtInWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so there is none to build layout params from and the view is left
    // detached.
    return ViewDataBinding.<DialogAmtInWordsBinding>inflateInternal(inflater, R.layout.dialog_amt_in_words, null, false, component);
  }

  public static DialogAmtInWordsBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_amt_in_words instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmtInWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (DialogAmtInWordsBinding)bind(component, view, R.layout.dialog_amt_in_words);
  }
}
