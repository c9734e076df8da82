/*
 * Typed handle for fragment_task. It holds the floating action button, the created-by row and
 * spinner, the progress bar, the RecyclerView, the no-result text and the nested empty-view
 * binding, plus a bindable TaskFragment variable. The concrete subclass passes these in through
 * the constructor and implements setFragment, which the floating button's click depends on.
 * getFragment returns whatever was last set, possibly null. The static inflate and bind overloads
 * default to DataBindingUtil's default component and resolve through R.layout.fragment_task.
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
 * Binding for fragment_task: the follow-up list, the created-by filter, the progress bar, the
 * floating button and the included empty view.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask;
    /**
     * A binding, not a View: the included layout's views are reached through its own fields.
     */
    @NonNull
    public final com.crm.leadmanager.databinding.EmptyViewFollowupsBinding incEmptyViewTask;
    @NonNull
    public final android.widget.LinearLayout llCreatedBy;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spCreatedBy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoSearchFound;

    /**
     * Holds the fragment itself as a layout variable; the subclass calls openFilterDialog on it
     * when the floating button is clicked.
     */
    @Bindable
    protected com.crm.leadmanager.dashboard.task.TaskFragment mFragment;

    /**
     * The parameter order matches the subclass's constructor call, which takes the views from
     * slots 1 to 7 of the mapped array.
     */
    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask
        , com.crm.leadmanager.databinding.EmptyViewFollowupsBinding incEmptyViewTask
        , android.widget.LinearLayout llCreatedBy
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatSpinner spCreatedBy
        , androidx.appcompat.widget.AppCompatTextView tvNoSearchFound
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtnAddTask = fabBtnAddTask;
        this.incEmptyViewTask = incEmptyViewTask;
        this.llCreatedBy = llCreatedBy;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spCreatedBy = spCreatedBy;
        this.tvNoSearchFound = tvNoSearchFound;
    }

    /**
     * Must be called for the floating button to do anything, since its click handler reads the
     * stored fragment.
     */
    public abstract void setFragment(@Nullable com.crm.leadmanager.dashboard.task.TaskFragment fragment);

    @Nullable
    public com.crm.leadmanager.dashboard.task.TaskFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated against root so it gets root's layout params; attachToRoot decides
        // whether it is also added.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view gets no parent layout params and is not attached.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_task, null, false, component);
    }

    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_task.
        return (FragmentTaskBinding)bind(component, view, com.crm.leadmanager.R.layout.fragment_task);
    }
}
