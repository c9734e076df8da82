/*
 * Declares the binding surface for a scheduled task row. It has five bindable inputs (the
 * follow-up task model, the row position, an upcoming position, the login user name and a
 * multiple-user flag). It also holds eight view references: title, body, time and created-by
 * texts, two image views and the containing layouts. Each input has a getter returning its stored
 * field and an abstract setter, so storing a value and marking views for update fall to a
 * subclass. Every inflate and bind overload ends in the data binding library with the
 * adapter_schedule_task layout, using DataBindingUtil's default component unless one is given.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.FollowupTaskModel;

public abstract class AdapterScheduleTaskBinding extends ViewDataBinding {

    @Bindable
    protected FollowupTaskModel mTableFollowup;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mUpcomingPosition;
    @Bindable
    protected String mLoginUserName;
    @Bindable
    protected Boolean mIsMultipleUser;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout csLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView img;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewEdit;
    @NonNull
    public final android.widget.RelativeLayout relative;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreatedBy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Stores the view references handed in by the subclass; they are final, so a binding instance
     * stays tied to one inflated row for its whole life.
     */
    protected AdapterScheduleTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout csLayout, androidx.appcompat.widget.AppCompatImageView img, androidx.appcompat.widget.AppCompatImageView imgViewEdit, android.widget.RelativeLayout relative, androidx.appcompat.widget.AppCompatTextView tvBody, androidx.appcompat.widget.AppCompatTextView tvCreatedBy, androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

                    this.csLayout = csLayout;
                    this.img = img;
                    this.imgViewEdit = imgViewEdit;
                    this.relative = relative;
                            this.tvBody = tvBody;
                            this.tvCreatedBy = tvCreatedBy;
                            this.tvTime = tvTime;
                            this.tvTitle = tvTitle;
                }
    public abstract void setTableFollowup(@Nullable FollowupTaskModel TableFollowup);
    public FollowupTaskModel getTableFollowup() {
        return mTableFollowup;
    }
    /**
     * Position and upcoming position are boxed Integers, so null is accepted here and how a null
     * is shown depends on the subclass.
     */
    public abstract void setPosition(@Nullable Integer Position);
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setUpcomingPosition(@Nullable Integer UpcomingPosition);
    public Integer getUpcomingPosition() {
        return mUpcomingPosition;
    }
    public abstract void setLoginUserName(@Nullable String LoginUserName);
    public String getLoginUserName() {
        return mLoginUserName;
    }
    public abstract void setIsMultipleUser(@Nullable Boolean IsMultipleUser);
    public Boolean getIsMultipleUser() {
        return mIsMultipleUser;
    }
    @NonNull
    public static AdapterScheduleTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Usual entry point for list rows: the inflater can use the given parent for layout
        // parameters, while attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScheduleTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever binding the library maps to adapter_schedule_task, so the cast relies
        // on that mapping.
        return ((AdapterScheduleTaskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_schedule_task, root, attachToRoot, component));
    }
    @NonNull
    public static AdapterScheduleTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScheduleTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is not attached to anything, and its layout parameters are
        // not resolved against a container.
        return ((AdapterScheduleTaskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_schedule_task, null, false, component));
    }
    @NonNull
    public static AdapterScheduleTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScheduleTaskBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_schedule_task rather than inflating a new
        // one.
        return ((AdapterScheduleTaskBinding)bind(component, view, R.layout.adapter_schedule_task));
    }



}
