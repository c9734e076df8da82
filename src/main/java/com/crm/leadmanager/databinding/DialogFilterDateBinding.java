/*
 * Abstract binding for the dialog_filter_date layout: six final text view references and one
 * bindable DateFilterBottomSheetDialog variable. Every inflate and bind method passes
 * R.layout.dialog_filter_date to ViewDataBinding, and the shorter overloads add DataBindingUtil's
 * default component. setDialog is left to a subclass, while getDialog reads mDialog back.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.report.DateFilterBottomSheetDialog;

/**
 * The static factories return a concrete subclass, which holds the click wiring for the six date
 * options.
 */
public abstract class DialogFilterDateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDateAll;

  @NonNull
  public final AppCompatTextView tvDateLastMonth;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDateThisMonth;

  @NonNull
  public final AppCompatTextView tvDateToday;

  @NonNull
  public final AppCompatTextView tvDateYesterday;

  /**
   * Stays null until setDialog runs. With it null, a subclass has no dialog to forward taps to.
   */
  @Bindable
  protected DateFilterBottomSheetDialog mDialog;

  /**
   * The six views arrive in this parameter order and are stored one to one; a subclass passing
   * them by position depends on that order.
   */
  protected DialogFilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDateAll, AppCompatTextView tvDateLastMonth,
      AppCompatTextView tvDateRange, AppCompatTextView tvDateThisMonth,
      AppCompatTextView tvDateToday, AppCompatTextView tvDateYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateAll = tvDateAll;
    this.tvDateLastMonth = tvDateLastMonth;
    this.tvDateRange = tvDateRange;
    this.tvDateThisMonth = tvDateThisMonth;
    this.tvDateToday = tvDateToday;
    this.tvDateYesterday = tvDateYesterday;
  }

  public abstract void setDialog(@Nullable DateFilterBottomSheetDialog Dialog);

  @Nullable
  public DateFilterBottomSheetDialog getDialog() {
    return mDialog;
  }

  /**
   * root gives layout parameters, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static DialogFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFilterDateBinding>inflateInternal(inflater, R.layout.dialog_filter_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the component the caller passes.
   */
  @NonNull
  @Deprecated
  public static DialogFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFilterDateBinding>inflateInternal(inflater, R.layout.dialog_filter_date, null, false, bindingComponent);
  }

  public static DialogFilterDateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id; the cast narrows the base ViewDataBinding result.
   */
  @Deprecated
  public static DialogFilterDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogFilterDateBinding)bind(bindingComponent, view, R.layout.dialog_filter_date);
  }
}
