/*
 * Declares the typed holder for the calendar reminder layout, with its four checkboxes as final
 * fields. Static factories either inflate R.layout.fragment_calendar_events_reminder or attach to
 * a view that is already inflated. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() to its overload that takes one. Those overloads call into
 * ViewDataBinding, which builds the binding instance for this layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

/**
 * Abstract so that the layout's subclass supplies the constructor arguments, found in the inflated
 * tree, and each checkbox field is set once.
 */
public abstract class FragmentCalendarEventsReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox fifteenMinutes;

  @NonNull
  public final AppCompatCheckBox fiveMinutes;

  @NonNull
  public final AppCompatCheckBox onTime;

  @NonNull
  public final AppCompatCheckBox tenMinutes;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields to track; the
   * subclass passes zero for this layout.
   */
  protected FragmentCalendarEventsReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox fifteenMinutes, AppCompatCheckBox fiveMinutes,
      AppCompatCheckBox onTime, AppCompatCheckBox tenMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifteenMinutes = fifteenMinutes;
    this.fiveMinutes = fiveMinutes;
    this.onTime = onTime;
    this.tenMinutes = tenMinutes;
  }

  @NonNull
  public static FragmentCalendarEventsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a non-null root also gives the
    // view its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarEventsReminderBinding>inflateInternal(inflater, R.layout.fragment_calendar_events_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarEventsReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentCalendarEventsReminderBinding>inflateInternal(inflater, R.layout.fragment_calendar_events_reminder, null, false, component);
  }

  public static FragmentCalendarEventsReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarEventsReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed; the view is expected to be
    // the root of this layout.
    return (FragmentCalendarEventsReminderBinding)bind(component, view, R.layout.fragment_calendar_events_reminder);
  }
}
