/*
 * Typed handle for fragment_schedule with final fields for the month title, the two RecyclerViews
 * and the nested binding of the included empty view, plus one bindable ScheduleViewModel variable.
 * The concrete subclass supplies the views through the constructor and implements setViewModel.
 * getViewModel only returns what was last set. The static inflate and bind methods follow the same
 * pattern as the other layout bindings: calls without a component use DataBindingUtil's default
 * component, and all of them resolve through R.layout.fragment_schedule.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_schedule: the month title, the day strip, the day's follow-ups and the
 * included empty view.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View, so callers reach the included layout's own views
     * through its fields.
     */
    @NonNull
    public final com.crm.leadmanager.databinding.EmptyViewFollowupsBinding incEmptyViewScheduleTask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTask;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateMonthYear;

    /**
     * Written only through setViewModel. The subclass's click handlers read it when a click
     * arrives, so while it is null the month arrows do nothing.
     */
    @Bindable
    protected com.crm.leadmanager.dashboard.schedule.ScheduleViewModel mViewModel;

    protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.crm.leadmanager.databinding.EmptyViewFollowupsBinding incEmptyViewScheduleTask
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewTask
        , androidx.appcompat.widget.AppCompatTextView tvDateMonthYear
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incEmptyViewScheduleTask = incEmptyViewScheduleTask;
        this.recyclerView = recyclerView;
        this.recyclerViewTask = recyclerViewTask;
        this.tvDateMonthYear = tvDateMonthYear;
    }

    /**
     * Implemented by the subclass, which also sets a dirty bit and calls notifyPropertyChanged
     * with the view model's id.
     */
    public abstract void setViewModel(@Nullable com.crm.leadmanager.dashboard.schedule.ScheduleViewModel viewModel);

    @Nullable
    public com.crm.leadmanager.dashboard.schedule.ScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated against root so it gets root's layout params; attachToRoot decides
        // whether it is also added.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view is returned detached and without parent layout params.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_schedule, null, false, component);
    }

    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_schedule.
        return (FragmentScheduleBinding)bind(component, view, com.crm.leadmanager.R.layout.fragment_schedule);
    }
}
