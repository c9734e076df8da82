/*
 * Typed handle for the fragment_pipeline layout. It exposes the layout's RecyclerView as a final
 * field and offers static factories that either inflate the layout or wrap a view that was already
 * inflated. Each overload that takes no component falls back to DataBindingUtil's default
 * component. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_pipeline, which returns the concrete binding that fills the field.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_pipeline: the list of lead statuses with their counts.
 */
public abstract class FragmentPipelineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Called only by the concrete subclass, which passes in the RecyclerView it located in the
     * inflated tree. _localFieldCount is the number of observed fields the base class tracks, zero
     * for this layout.
     */
    protected FragmentPipelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated against root so it gets root's layout params; attachToRoot decides
        // whether it is also added to root.
        return ViewDataBinding.<FragmentPipelineBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_pipeline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentPipelineBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_pipeline, null, false, component);
    }

    public static FragmentPipelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPipelineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_pipeline; the cast relies on the
        // binding returned for that layout being this class's subclass.
        return (FragmentPipelineBinding)bind(component, view, com.crm.leadmanager.R.layout.fragment_pipeline);
    }
}
