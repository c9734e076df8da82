/*
 * Declares the six views of the dialog_need_demo layout: two buttons, two image views and two text
 * views. It has no bindable variables, so there is no setter for subclasses to supply. The static
 * inflate and bind factories pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.dialog_need_demo, so
 * each path yields an instance of this type for that layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class DialogNeedDemoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnScheduleDemo;

  @NonNull
  public final AppCompatButton btnWatchDemoVideo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView tvHelpingHand;

  @NonNull
  public final AppCompatTextView tvNoWorries;

  /**
   * The view arguments are stored unchanged as final fields; _localFieldCount gives the number of
   * observable fields the concrete binding tracks.
   */
  protected DialogNeedDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnScheduleDemo, AppCompatButton btnWatchDemoVideo,
      AppCompatImageView imgClose, AppCompatImageView logo, AppCompatTextView tvHelpingHand,
      AppCompatTextView tvNoWorries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScheduleDemo = btnScheduleDemo;
    this.btnWatchDemoVideo = btnWatchDemoVideo;
    this.imgClose = imgClose;
    this.logo = logo;
    this.tvHelpingHand = tvHelpingHand;
    this.tvNoWorries = tvNoWorries;
  }

  @NonNull
  public static DialogNeedDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root serves only for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNeedDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parentless overload below, always with
    // R.layout.dialog_need_demo.
    return ViewDataBinding.<DialogNeedDemoBinding>inflateInternal(inflater, R.layout.dialog_need_demo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNeedDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNeedDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<DialogNeedDemoBinding>inflateInternal(inflater, R.layout.dialog_need_demo, null, false, component);
  }

  public static DialogNeedDemoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNeedDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout view must come from; the cast narrows
    // the result to this type.
    return (DialogNeedDemoBinding)bind(component, view, R.layout.dialog_need_demo);
  }
}
