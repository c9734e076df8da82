/*
 * Declares the typed view handles and the static factories for the report screen's layout,
 * R.layout.activity_report. The inflate and bind overloads delegate in pairs: the shorter form
 * supplies DataBindingUtil.getDefaultComponent() and calls the deprecated form, which inflates or
 * binds the layout and casts the result. The constructor stores the views that the implementing
 * subclass finds. The subclass also supplies setActivity, while getActivity returns the
 * ReportActivity held in mActivity.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.report.ReportActivity;
import com.google.android.material.card.MaterialCardView;

/**
 * Callers work with this abstract type; the concrete instance that inflate and bind return is
 * produced from the layout id.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardDate;

  @NonNull
  public final MaterialCardView cardFilter;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewFilter;

  @NonNull
  public final AppCompatImageView imgViewProIcon;

  /**
   * Unlike includePleaseWait, this include is held as a nested binding that the subclass observes
   * and rebinds together with this one.
   */
  @NonNull
  public final EmptyViewBinding incEmptyView;

  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ReportActivity mActivity;

  /**
   * _localFieldCount sets how many observable fields the subclass may track. The view arguments
   * are stored unchanged, in the order given.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardDate, MaterialCardView cardFilter, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewFilter, AppCompatImageView imgViewProIcon,
      EmptyViewBinding incEmptyView, PleaseWaitLayoutBinding includePleaseWait,
      RelativeLayout llActionbar, RecyclerView recyclerView, LinearLayout rlBottom,
      AppCompatTextView tvEndDate, AppCompatTextView tvStartDate, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDate = cardDate;
    this.cardFilter = cardFilter;
    this.imgViewBack = imgViewBack;
    this.imgViewFilter = imgViewFilter;
    this.imgViewProIcon = imgViewProIcon;
    this.incEmptyView = incEmptyView;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the activity and schedule a rebind; click handlers read the stored value
   * later.
   */
  public abstract void setActivity(@Nullable ReportActivity activity);

  @Nullable
  public ReportActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // For building the layout with no parent; it passes the default component to the overload at
    // 454.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * For views that are already inflated; the view must be the root of an activity_report layout
   * for the cast at 467 to succeed.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the result is cast to this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
