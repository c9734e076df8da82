/*
 * Holds the views and bound values for one follow-up task card. It exposes nine views of the card
 * as final fields. It keeps four bindable values: a login user name, a multiple-user flag, the
 * follow-up task model, and a flag for being shown from contact details. The subclass implements
 * the setters, and the getters return what was last stored. The inflate overloads build the card
 * from adapter_task, and bind wraps a view already inflated from that layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.FollowupTaskModel;
import com.google.android.material.button.MaterialButton;

public abstract class AdapterTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMarkAsComplete;

  @NonNull
  public final CheckBox cbTask;

  @NonNull
  public final AppCompatTextView createdBy;

  @NonNull
  public final AppCompatImageView imgViewEdit;

  @NonNull
  public final LinearLayout llCustDetails;

  @NonNull
  public final AppCompatTextView tvCompeteTaskMsg;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReminderDateTime;

  @NonNull
  public final AppCompatTextView tvTaskName;

  /**
   * Stored for the card, though the subclass's bind step reads no view from it.
   */
  @Bindable
  protected String mLoginUserName;

  @Bindable
  protected Boolean mIsMultipleUser;

  /**
   * The task model; its fields supply the card's texts, colours and background.
   */
  @Bindable
  protected FollowupTaskModel mTableFollowup;

  /**
   * When true, the subclass hides the edit icon.
   */
  @Bindable
  protected Boolean mFromContactDetails;

  /**
   * The nine views must be passed in this exact order; the subclass maps each one from its own
   * binding slot.
   */
  protected AdapterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMarkAsComplete, CheckBox cbTask, AppCompatTextView createdBy,
      AppCompatImageView imgViewEdit, LinearLayout llCustDetails,
      AppCompatTextView tvCompeteTaskMsg, AppCompatTextView tvDate,
      AppCompatTextView tvReminderDateTime, AppCompatTextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkAsComplete = btnMarkAsComplete;
    this.cbTask = cbTask;
    this.createdBy = createdBy;
    this.imgViewEdit = imgViewEdit;
    this.llCustDetails = llCustDetails;
    this.tvCompeteTaskMsg = tvCompeteTaskMsg;
    this.tvDate = tvDate;
    this.tvReminderDateTime = tvReminderDateTime;
    this.tvTaskName = tvTaskName;
  }

  public abstract void setLoginUserName(@Nullable String loginUserName);

  @Nullable
  public String getLoginUserName() {
    return mLoginUserName;
  }

  public abstract void setIsMultipleUser(@Nullable Boolean isMultipleUser);

  @Nullable
  public Boolean getIsMultipleUser() {
    return mIsMultipleUser;
  }

  public abstract void setTableFollowup(@Nullable FollowupTaskModel tableFollowup);

  @Nullable
  public FollowupTaskModel getTableFollowup() {
    return mTableFollowup;
  }

  /**
   * Implementations store the flag and schedule a visibility update for the edit icon.
   */
  public abstract void setFromContactDetails(@Nullable Boolean fromContactDetails);

  @Nullable
  public Boolean getFromContactDetails() {
    return mFromContactDetails;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the card comes back
   * unattached.
   */
  @NonNull
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaskBinding>inflateInternal(inflater, R.layout.adapter_task, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaskBinding>inflateInternal(inflater, R.layout.adapter_task, null, false, component);
  }

  public static AdapterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from adapter_task.
   */
  @Deprecated
  public static AdapterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTaskBinding)bind(component, view, R.layout.adapter_task);
  }
}
