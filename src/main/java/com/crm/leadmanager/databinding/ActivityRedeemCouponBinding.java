/*
 * Declares the typed view holder for the redeem-coupon layout. Each public final field is a view
 * from that layout, set once through the constructor. mActivity is the single bindable variable,
 * and the concrete subclass supplies its setter. Callers get an instance only through the static
 * inflate or bind factories, all of which resolve to R.layout.activity_redeem_coupon, and then
 * reach the views through the fields.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.redeemcoupon.RedeemCouponActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityRedeemCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final AppCompatEditText etCouponCode;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCouponView;

  @NonNull
  public final AppCompatTextView tvCouponAppliedMessage;

  @NonNull
  public final AppCompatTextView tvEnterCodeLabel;

  @NonNull
  public final AppCompatTextView tvProgressMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MaterialCardView viewLoadingProgress;

  /**
   * The subclass reads this field when a click happens and skips the call if it is null, so
   * replacing it needs no rebinding.
   */
  @Bindable
  protected RedeemCouponActivity mActivity;

  /**
   * The view parameters must stay in this order, because the subclass passes its mapped views by
   * position. Two views of the same type swapped there would still compile but would land in the
   * wrong fields.
   */
  protected ActivityRedeemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRedeem, AppCompatEditText etCouponCode, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewSearch, RelativeLayout llActionbar, ProgressBar progressBar,
      RelativeLayout rlCouponView, AppCompatTextView tvCouponAppliedMessage,
      AppCompatTextView tvEnterCodeLabel, AppCompatTextView tvProgressMessage,
      AppCompatTextView tvTitle, MaterialCardView viewLoadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.etCouponCode = etCouponCode;
    this.imgViewBack = imgViewBack;
    this.imgViewSearch = imgViewSearch;
    this.llActionbar = llActionbar;
    this.progressBar = progressBar;
    this.rlCouponView = rlCouponView;
    this.tvCouponAppliedMessage = tvCouponAppliedMessage;
    this.tvEnterCodeLabel = tvEnterCodeLabel;
    this.tvProgressMessage = tvProgressMessage;
    this.tvTitle = tvTitle;
    this.viewLoadingProgress = viewLoadingProgress;
  }

  /**
   * The subclass implements this: it stores the value, sets dirty flag 0 and notifies property id
   * 1.
   */
  public abstract void setActivity(@Nullable RedeemCouponActivity activity);

  @Nullable
  public RedeemCouponActivity getActivity() {
    return mActivity;
  }

  /**
   * Forwards to the four-argument form with the default binding component.
   */
  @NonNull
  public static ActivityRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding object created for that layout.
    return ViewDataBinding.<ActivityRedeemCouponBinding>inflateInternal(inflater, R.layout.activity_redeem_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // parent, and the caller must attach the root itself.
    return ViewDataBinding.<ActivityRedeemCouponBinding>inflateInternal(inflater, R.layout.activity_redeem_coupon, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityRedeemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_redeem_coupon.
    return (ActivityRedeemCouponBinding)bind(component, view, R.layout.activity_redeem_coupon);
  }
}
