/*
 * Holds typed references to the views of the activity_configure layout and to the
 * ConfigureActivity bound as its one variable, and offers static factories that inflate that
 * layout or bind an already inflated view tree. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads hand the
 * layout id R.layout.activity_configure to ViewDataBinding, which builds the concrete binding. The
 * constructor sets every view field once; the activity variable lives in mActivity, getActivity
 * reads it back, and a subclass must supply setActivity to write it.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.preference.ConfigureActivity;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityConfigureBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnForceRefresh;

  @NonNull
  public final MaterialButton btnMailLog;

  @NonNull
  public final AppCompatTextView calenderEvents;

  @NonNull
  public final CardView cardAmtInWords;

  @NonNull
  public final CardView cardExtraFiledLayout;

  @NonNull
  public final CardView cardSalesTarget;

  @NonNull
  public final CardView cardVerifyDuplicateEntry;

  @NonNull
  public final SwitchCompat cbEnableCountryForLeads;

  @NonNull
  public final SwitchCompat cbEnableLog;

  @NonNull
  public final SwitchCompat cbEnableSalesTarget;

  @NonNull
  public final SwitchCompat cbUseCalenderEvent;

  @NonNull
  public final SwitchCompat cbUseFingerPrint;

  @NonNull
  public final AppCompatEditText etLocationLabel;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * Not a plain view but the binding of an included layout, so the please-wait views are reached
   * through this object's own fields.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayoutCompat linearLocationDetails;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final AppCompatTextView reminderCalenderEvent;

  @NonNull
  public final AppCompatTextView setPin;

  @NonNull
  public final AppCompatTextView tvAddExtraColumn;

  @NonNull
  public final AppCompatTextView tvDuplicteEntry;

  @NonNull
  public final AppCompatTextView tvEnableLog;

  @NonNull
  public final AppCompatTextView tvEnaleCountry;

  @NonNull
  public final AppCompatTextView tvEnaleSalesTarget;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvRefershMsg;

  @NonNull
  public final AppCompatTextView tvSoundName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView whatsappShare;

  /**
   * Data binding variable read by the layout's click handlers; it stays null until setActivity (or
   * setVariable) is called, and getActivity returns it as is.
   */
  @Bindable
  protected ConfigureActivity mActivity;

  /**
   * View arguments must arrive in exactly the field order below and are stored without null
   * checks, so a subclass has to resolve each view before calling; _localFieldCount tells
   * ViewDataBinding how many observable fields the layout watches.
   */
  protected ActivityConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnForceRefresh, MaterialButton btnMailLog, AppCompatTextView calenderEvents,
      CardView cardAmtInWords, CardView cardExtraFiledLayout, CardView cardSalesTarget,
      CardView cardVerifyDuplicateEntry, SwitchCompat cbEnableCountryForLeads,
      SwitchCompat cbEnableLog, SwitchCompat cbEnableSalesTarget, SwitchCompat cbUseCalenderEvent,
      SwitchCompat cbUseFingerPrint, AppCompatEditText etLocationLabel,
      AppCompatImageView imgViewBack, PleaseWaitLayoutBinding includePleaseWait,
      LinearLayoutCompat linearLocationDetails, RelativeLayout llActionbar,
      AppCompatTextView reminderCalenderEvent, AppCompatTextView setPin,
      AppCompatTextView tvAddExtraColumn, AppCompatTextView tvDuplicteEntry,
      AppCompatTextView tvEnableLog, AppCompatTextView tvEnaleCountry,
      AppCompatTextView tvEnaleSalesTarget, AppCompatTextView tvLabel,
      AppCompatTextView tvRefershMsg, AppCompatTextView tvSoundName, AppCompatTextView tvTitle,
      AppCompatTextView whatsappShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForceRefresh = btnForceRefresh;
    this.btnMailLog = btnMailLog;
    this.calenderEvents = calenderEvents;
    this.cardAmtInWords = cardAmtInWords;
    this.cardExtraFiledLayout = cardExtraFiledLayout;
    this.cardSalesTarget = cardSalesTarget;
    this.cardVerifyDuplicateEntry = cardVerifyDuplicateEntry;
    this.cbEnableCountryForLeads = cbEnableCountryForLeads;
    this.cbEnableLog = cbEnableLog;
    this.cbEnableSalesTarget = cbEnableSalesTarget;
    this.cbUseCalenderEvent = cbUseCalenderEvent;
    this.cbUseFingerPrint = cbUseFingerPrint;
    this.etLocationLabel = etLocationLabel;
    this.imgViewBack = imgViewBack;
    this.includePleaseWait = includePleaseWait;
    this.linearLocationDetails = linearLocationDetails;
    this.llActionbar = llActionbar;
    this.reminderCalenderEvent = reminderCalenderEvent;
    this.setPin = setPin;
    this.tvAddExtraColumn = tvAddExtraColumn;
    this.tvDuplicteEntry = tvDuplicteEntry;
    this.tvEnableLog = tvEnableLog;
    this.tvEnaleCountry = tvEnaleCountry;
    this.tvEnaleSalesTarget = tvEnaleSalesTarget;
    this.tvLabel = tvLabel;
    this.tvRefershMsg = tvRefershMsg;
    this.tvSoundName = tvSoundName;
    this.tvTitle = tvTitle;
    this.whatsappShare = whatsappShare;
  }

  /**
   * An implementation must store the value in mActivity and schedule a rebind; null is allowed and
   * clears the variable.
   */
  public abstract void setActivity(@Nullable ConfigureActivity activity);

  @Nullable
  public ConfigureActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the layout's top view, as with LayoutInflater.
   */
  @NonNull
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned object is whatever binding class the data binding mapper registers for this
   * layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureBinding>inflateInternal(inflater, R.layout.activity_configure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's top view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureBinding>inflateInternal(inflater, R.layout.activity_configure, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; view must be the root of activity_configure.
   */
  public static ActivityConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper maps this layout id to an ActivityConfigureBinding
    // subclass; a view from another layout fails here.
    return (ActivityConfigureBinding)bind(component, view, R.layout.activity_configure);
  }
}
