/*
 * Declares the binding surface for a schedule date cell: three bindable values (day, selected day,
 * weekday) and the two text views for day of month and day of week. Getters return the stored
 * fields. The setters are left to a subclass, which also marks the views for rebinding. Every
 * static inflate and bind method ends in the data binding library with the adapter_schedule_date
 * layout, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class AdapterScheduleDateBinding extends ViewDataBinding {

    @Bindable
    protected Integer mDay;
    @Bindable
    protected Integer mSelectedDay;
    @Bindable
    protected String mWeekDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDayOfMonth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDayOfWeek;
    /**
     * The view references are fixed at construction and handed in by the subclass, which takes
     * them from its mapped bindings array.
     */
    protected AdapterScheduleDateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvDayOfMonth, androidx.appcompat.widget.AppCompatTextView tvDayOfWeek) {
        super(_bindingComponent, _root, _localFieldCount);

                    this.tvDayOfMonth = tvDayOfMonth;
                    this.tvDayOfWeek = tvDayOfWeek;
                }
    public abstract void setDay(@Nullable Integer Day);
    public Integer getDay() {
        return mDay;
    }
    public abstract void setSelectedDay(@Nullable Integer SelectedDay);
    public Integer getSelectedDay() {
        return mSelectedDay;
    }
    public abstract void setWeekDay(@Nullable String WeekDay);
    public String getWeekDay() {
        return mWeekDay;
    }
    @NonNull
    public static AdapterScheduleDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScheduleDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever binding the library maps to adapter_schedule_date, so the cast relies
        // on that mapping.
        return ((AdapterScheduleDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_schedule_date, root, attachToRoot, component));
    }
    @NonNull
    public static AdapterScheduleDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScheduleDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the returned root view is not added to
        // any parent.
        return ((AdapterScheduleDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_schedule_date, null, false, component));
    }
    @NonNull
    public static AdapterScheduleDateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScheduleDateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from adapter_schedule_date instead of inflating a new one.
        return ((AdapterScheduleDateBinding)bind(component, view, R.layout.adapter_schedule_date));
    }



}
