/*
 * Declares the typed view holder for the upgrade-to-pro layout: 27 public final view fields set
 * once through the constructor, plus mActivity, the single bindable variable whose setter the
 * concrete subclass provides. The static inflate and bind factories all resolve to
 * R.layout.activity_upgrade_to_pro. The overloads without a component argument forward to the
 * deprecated ones, passing the default component. After creation, callers work with views through
 * the fields, while the subclass routes clicks on six of them to mActivity.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.upgradetopro.UpgradeToProActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityUpgradeToProBinding extends ViewDataBinding {
  /**
   * The subclass routes clicks on this button to mActivity.manageSubscription, the same method
   * that tvSubscriptionCancelHold triggers.
   */
  @NonNull
  public final Button btnDownloadSampleFile;

  /**
   * Clicks call payNowClicked on mActivity.
   */
  @NonNull
  public final AppCompatButton btnPayNow;

  /**
   * Clicks call monthlyPlanClicked on mActivity.
   */
  @NonNull
  public final MaterialCardView cardMonthly;

  /**
   * Clicks call yearlyPlanClicked on mActivity.
   */
  @NonNull
  public final MaterialCardView cardYearly;

  /**
   * Clicks call onBackPressed on mActivity.
   */
  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * The subclass finds this view through an id from the com.facebook.common R class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAutoRenewalPrice;

  @NonNull
  public final AppCompatTextView tvCurrentPlan;

  @NonNull
  public final AppCompatTextView tvExpireOn;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  @NonNull
  public final AppCompatTextView tvPerMonth;

  @NonNull
  public final AppCompatTextView tvPerMonthYearlyPlan;

  @NonNull
  public final AppCompatTextView tvProgressMessage;

  @NonNull
  public final AppCompatTextView tvPurchaseDetails;

  @NonNull
  public final AppCompatTextView tvSavePercentage;

  /**
   * Clicks call manageSubscription on mActivity.
   */
  @NonNull
  public final AppCompatTextView tvSubscriptionCancelHold;

  @NonNull
  public final AppCompatTextView tvTitleYourSubscription;

  @NonNull
  public final AppCompatTextView tvUpgradeToPro;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final AppCompatTextView tvYearlyPrice;

  @NonNull
  public final AppCompatTextView tvlimitOver;

  @NonNull
  public final ConstraintLayout viewAfterLoadPrice;

  @NonNull
  public final ConstraintLayout viewError;

  @NonNull
  public final MaterialCardView viewLoadingProgress;

  @NonNull
  public final ConstraintLayout viewYourSubscription;

  /**
   * The subclass reads this field at click time and skips every handler while it is null, so
   * replacing it needs no rebinding.
   */
  @Bindable
  protected UpgradeToProActivity mActivity;

  /**
   * The view parameters must stay in this order, because the subclass passes 27 mapped views by
   * position. Many of them share the AppCompatTextView type, so a swap there would compile and
   * silently put views in the wrong fields.
   */
  protected ActivityUpgradeToProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadSampleFile, AppCompatButton btnPayNow, MaterialCardView cardMonthly,
      MaterialCardView cardYearly, AppCompatImageView imgViewBack, AppCompatImageView logo,
      ProgressBar progressBar, AppCompatTextView tvAutoRenewalPrice, AppCompatTextView tvCurrentPlan,
      AppCompatTextView tvExpireOn, AppCompatTextView tvMonth, AppCompatTextView tvMonthPrice,
      AppCompatTextView tvPerMonth, AppCompatTextView tvPerMonthYearlyPlan,
      AppCompatTextView tvProgressMessage, AppCompatTextView tvPurchaseDetails,
      AppCompatTextView tvSavePercentage, AppCompatTextView tvSubscriptionCancelHold,
      AppCompatTextView tvTitleYourSubscription, AppCompatTextView tvUpgradeToPro,
      AppCompatTextView tvYear, AppCompatTextView tvYearlyPrice, AppCompatTextView tvlimitOver,
      ConstraintLayout viewAfterLoadPrice, ConstraintLayout viewError,
      MaterialCardView viewLoadingProgress, ConstraintLayout viewYourSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadSampleFile = btnDownloadSampleFile;
    this.btnPayNow = btnPayNow;
    this.cardMonthly = cardMonthly;
    this.cardYearly = cardYearly;
    this.imgViewBack = imgViewBack;
    this.logo = logo;
    this.progressBar = progressBar;
    this.tvAutoRenewalPrice = tvAutoRenewalPrice;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvExpireOn = tvExpireOn;
    this.tvMonth = tvMonth;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPerMonth = tvPerMonth;
    this.tvPerMonthYearlyPlan = tvPerMonthYearlyPlan;
    this.tvProgressMessage = tvProgressMessage;
    this.tvPurchaseDetails = tvPurchaseDetails;
    this.tvSavePercentage = tvSavePercentage;
    this.tvSubscriptionCancelHold = tvSubscriptionCancelHold;
    this.tvTitleYourSubscription = tvTitleYourSubscription;
    this.tvUpgradeToPro = tvUpgradeToPro;
    this.tvYear = tvYear;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvlimitOver = tvlimitOver;
    this.viewAfterLoadPrice = viewAfterLoadPrice;
    this.viewError = viewError;
    this.viewLoadingProgress = viewLoadingProgress;
    this.viewYourSubscription = viewYourSubscription;
  }

  /**
   * The subclass implements this: it stores the value, sets dirty flag 0, notifies property id 1
   * and requests a rebind.
   */
  public abstract void setActivity(@Nullable UpgradeToProActivity activity);

  /**
   * Returns null until setActivity has been called with a non-null value.
   */
  @Nullable
  public UpgradeToProActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding object created for that layout.
    return ViewDataBinding.<ActivityUpgradeToProBinding>inflateInternal(inflater, R.layout.activity_upgrade_to_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeToProBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // parent, and the caller must attach the root itself.
    return ViewDataBinding.<ActivityUpgradeToProBinding>inflateInternal(inflater, R.layout.activity_upgrade_to_pro, null, false, component);
  }

  @NonNull
  public static ActivityUpgradeToProBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeToProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upgrade_to_pro.
    return (ActivityUpgradeToProBinding)bind(component, view, R.layout.activity_upgrade_to_pro);
  }
}
