/*
 * Declares the abstract binding for the activity_create_first_lead layout. It holds final
 * references to eleven views (two buttons, two cards, two images, a toolbar row and four text
 * views) plus one bindable CreateFirstLeadActivity variable. Callers get an instance in one of two
 * ways: they inflate the layout through a static inflate overload, or they wrap an
 * already-inflated view with bind. Both paths go through ViewDataBinding using this layout's id,
 * which returns the concrete binding for that layout. The constructor fills the view fields once
 * and never reassigns them. The activity is stored by the subclass's setActivity and read back
 * with getActivity.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCreateFirstLeadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddNewLead;

  @NonNull
  public final MaterialButton btnCreateFirstLead;

  @NonNull
  public final MaterialCardView cardCreateFirstLeadUI;

  @NonNull
  public final MaterialCardView cardViewTutorial;

  @NonNull
  public final AppCompatImageView imgCreateFirstInvoice;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until setActivity is called. getActivity returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected CreateFirstLeadActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views arrive already located, so the subclass's super call must list them in exactly this
   * parameter order.
   */
  protected ActivityCreateFirstLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddNewLead, MaterialButton btnCreateFirstLead,
      MaterialCardView cardCreateFirstLeadUI, MaterialCardView cardViewTutorial,
      AppCompatImageView imgCreateFirstInvoice, AppCompatImageView imgViewSearch,
      RelativeLayout llActionbar, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewLead = btnAddNewLead;
    this.btnCreateFirstLead = btnCreateFirstLead;
    this.cardCreateFirstLeadUI = cardCreateFirstLeadUI;
    this.cardViewTutorial = cardViewTutorial;
    this.imgCreateFirstInvoice = imgCreateFirstInvoice;
    this.imgViewSearch = imgViewSearch;
    this.llActionbar = llActionbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable CreateFirstLeadActivity activity);

  @Nullable
  public CreateFirstLeadActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCreateFirstLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the component set through
    // DataBindingUtil.setDefaultComponent, so any binding adapters it supplies apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFirstLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_first_lead and casts the result to this
    // type. If attachToRoot is true, the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityCreateFirstLeadBinding>inflateInternal(inflater, R.layout.activity_create_first_lead, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFirstLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFirstLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFirstLeadBinding>inflateInternal(inflater, R.layout.activity_create_first_lead, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static ActivityCreateFirstLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFirstLeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id and the result is cast here. A view
    // inflated from a different layout is not a valid input.
    return (ActivityCreateFirstLeadBinding)bind(component, view, R.layout.activity_create_first_lead);
  }
}
