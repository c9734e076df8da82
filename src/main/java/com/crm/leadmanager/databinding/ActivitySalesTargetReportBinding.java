/*
 * Holds typed references to the views of the sales target report screen and the activity they call
 * back into, and provides the ways to obtain such an object. The static inflate methods inflate
 * R.layout.activity_sales_target_report through ViewDataBinding.inflateInternal, while bind
 * attaches to a view tree already inflated from that layout. In both cases the result is a
 * concrete subclass whose constructor fills every final field. The activity variable is supplied
 * afterwards through the abstract setActivity, and getActivity reads back the same protected
 * field.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.report.SalesTargetReportActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySalesTargetReportBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final MaterialCardView cardDate;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewShare;

  /**
   * The included please-wait layout is typed as its own binding object rather than a bare view, so
   * its children are reached through includePleaseWait.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearUsersData;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RelativeLayout rlBarChartView;

  @NonNull
  public final RelativeLayout rlPieChartView;

  @NonNull
  public final AppCompatSpinner spMonth;

  @NonNull
  public final AppCompatSpinner spYear;

  @NonNull
  public final AppCompatSpinner titleSpinner;

  @NonNull
  public final AppCompatTextView tvAchievedAmt;

  @NonNull
  public final AppCompatTextView tvMonthLabel;

  @NonNull
  public final TextView tvPercentageInCircle;

  @NonNull
  public final AppCompatTextView tvSalesTargetAmt;

  @NonNull
  public final AppCompatTextView tvTeamWiseLabel;

  @NonNull
  public final AppCompatTextView tvYearLabel;

  @Bindable
  protected SalesTargetReportActivity mActivity;

  protected ActivitySalesTargetReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, MaterialCardView cardDate,
      AppCompatImageView imgViewBack, AppCompatImageView imgViewShare,
      PleaseWaitLayoutBinding includePleaseWait, LinearLayout linearLayout,
      LinearLayout linearUsersData, RelativeLayout llActionbar, PieChart pieChartView,
      RelativeLayout rlBarChartView, RelativeLayout rlPieChartView, AppCompatSpinner spMonth,
      AppCompatSpinner spYear, AppCompatSpinner titleSpinner, AppCompatTextView tvAchievedAmt,
      AppCompatTextView tvMonthLabel, TextView tvPercentageInCircle,
      AppCompatTextView tvSalesTargetAmt, AppCompatTextView tvTeamWiseLabel,
      AppCompatTextView tvYearLabel) {
    // _localFieldCount tells the base class how many observable fields the binding tracks; the
    // concrete subclass for this screen passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.cardDate = cardDate;
    this.imgViewBack = imgViewBack;
    this.imgViewShare = imgViewShare;
    this.includePleaseWait = includePleaseWait;
    this.linearLayout = linearLayout;
    this.linearUsersData = linearUsersData;
    this.llActionbar = llActionbar;
    this.pieChartView = pieChartView;
    this.rlBarChartView = rlBarChartView;
    this.rlPieChartView = rlPieChartView;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.titleSpinner = titleSpinner;
    this.tvAchievedAmt = tvAchievedAmt;
    this.tvMonthLabel = tvMonthLabel;
    this.tvPercentageInCircle = tvPercentageInCircle;
    this.tvSalesTargetAmt = tvSalesTargetAmt;
    this.tvTeamWiseLabel = tvTeamWiseLabel;
    this.tvYearLabel = tvYearLabel;
  }

  /**
   * Left abstract so the subclass can store the activity and also mark its dirty state and request
   * a rebind.
   */
  public abstract void setActivity(@Nullable SalesTargetReportActivity activity);

  @Nullable
  public SalesTargetReportActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component, so callers need none of their own; with attachToRoot true
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySalesTargetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the three-argument inflate above delegates here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesTargetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesTargetReportBinding>inflateInternal(inflater, R.layout.activity_sales_target_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesTargetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesTargetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesTargetReportBinding>inflateInternal(inflater, R.layout.activity_sales_target_report, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_sales_target_report; it delegates to the
   * explicit-component bind with the default component.
   */
  public static ActivitySalesTargetReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesTargetReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by this layout id, and its result is cast to this class.
    return (ActivitySalesTargetReportBinding)bind(component, view, R.layout.activity_sales_target_report);
  }
}
