/*
 * Binds the call_view layout to typed view fields. The layout is a panel with a countdown, title,
 * status, close image and an add-lead card. The abstract class declares no bindable variables; it
 * only stores the views passed in by its subclass constructor and provides static inflate and bind
 * factories. The non-deprecated overloads fill in the default binding component and defer to the
 * deprecated ones, which leave inflation or tagging to ViewDataBinding and cast the result to this
 * type.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

@SuppressWarnings("unchecked")
public abstract class CallViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAddLead;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final LinearLayout llCircleView;

  /**
   * This is the layout's own root view; the subclass passes it from array slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected CallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnAddLead, AppCompatImageView imageButtonClose, LinearLayout llCircleView,
      LinearLayout rootLayout, AppCompatTextView tvAdd, AppCompatTextView tvCountDown,
      AppCompatTextView tvStatus, AppCompatTextView tvTitle) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLead = btnAddLead;
    this.imageButtonClose = imageButtonClose;
    this.llCircleView = llCircleView;
    this.rootLayout = rootLayout;
    this.tvAdd = tvAdd;
    this.tvCountDown = tvCountDown;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag pass through unchanged; only the binding component is defaulted.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen together, and the returned binding is already linked to the new
    // root.
    return ViewDataBinding.<CallViewBinding>inflateInternal(inflater, R.layout.call_view, parent, attachToParent, component);
  }

  @NonNull
  public static CallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<CallViewBinding>inflateInternal(inflater, R.layout.call_view, null, false, component);
  }

  @NonNull
  public static CallViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from call_view.
    return (CallViewBinding)bind(component, view, R.layout.call_view);
  }
}
