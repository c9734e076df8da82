/*
 * Holds typed references to the id-bearing views of the activity_permissions layout, plus one
 * bindable PermissionsActivity variable. It also offers static inflate and bind entry points, and
 * each of them ends in the data binding library with that layout id. The constructor fills the
 * view fields once and never reassigns them, so callers can use them right after inflating.
 * Setting the activity is left abstract, and a subclass supplies it together with the click
 * wiring.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.permissions.PermissionsActivity;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that the concrete subclass decides how setActivity marks pending state and wires
 * clicks; this level only stores views and the variable.
 */
public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCalender;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnEnableCallLogs;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final MaterialButton btnScheduleAlarm;

  @NonNull
  public final MaterialButton btnStorage;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutContacts;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutOverlayDraw;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutScheduleAlarm;

  @NonNull
  public final LinearLayout layoutStorage;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final LinearLayout llAppInfoView;

  @NonNull
  public final RelativeLayout llEnableCallLogView;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final TextView tvEnableCallLog;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The activity that click handlers call into; it stays null until setActivity runs, so
   * getActivity returns null on a fresh binding.
   */
  @Bindable
  protected PermissionsActivity mActivity;

  /**
   * The subclass resolves each view and passes it in, along with the number of observable local
   * fields, which goes straight to ViewDataBinding. Arguments must arrive in the declared order:
   * several share a type, so swapping two LinearLayout arguments would compile yet bind the wrong
   * views.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCalender, MaterialButton btnContact, MaterialButton btnEnableCallLogs,
      MaterialButton btnNotification, MaterialButton btnScheduleAlarm, MaterialButton btnStorage,
      View divider, View divider2, View divider3, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewSearch, LinearLayout layoutCalendar, LinearLayout layoutContacts,
      LinearLayout layoutNotification, LinearLayout layoutOverlayDraw, LinearLayout layoutPhone,
      LinearLayout layoutScheduleAlarm, LinearLayout layoutStorage, RelativeLayout llActionbar,
      LinearLayout llAppInfoView, RelativeLayout llEnableCallLogView, TextView textView32,
      TextView tvAppInfo, TextView tvAppStatus, TextView tvEnableCallLog,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalender = btnCalender;
    this.btnContact = btnContact;
    this.btnEnableCallLogs = btnEnableCallLogs;
    this.btnNotification = btnNotification;
    this.btnScheduleAlarm = btnScheduleAlarm;
    this.btnStorage = btnStorage;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgViewBack = imgViewBack;
    this.imgViewSearch = imgViewSearch;
    this.layoutCalendar = layoutCalendar;
    this.layoutContacts = layoutContacts;
    this.layoutNotification = layoutNotification;
    this.layoutOverlayDraw = layoutOverlayDraw;
    this.layoutPhone = layoutPhone;
    this.layoutScheduleAlarm = layoutScheduleAlarm;
    this.layoutStorage = layoutStorage;
    this.llActionbar = llActionbar;
    this.llAppInfoView = llAppInfoView;
    this.llEnableCallLogView = llEnableCallLogView;
    this.textView32 = textView32;
    this.tvAppInfo = tvAppInfo;
    this.tvAppStatus = tvAppStatus;
    this.tvEnableCallLog = tvEnableCallLog;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable PermissionsActivity activity);

  @Nullable
  public PermissionsActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and no attachment, using the library's default binding component.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths reach inflateInternal with R.layout.activity_permissions; a null parent
   * with attachToRoot false means no parent layout parameters are applied to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  /**
   * For use inside a parent view: when attachToRoot is true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_permissions instead of inflating a new one.
   */
  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type; the layout id passed here fixes which binding class is
   * expected.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
