/*
 * Abstract binding for the adapter_pipeline row: it keeps the two text views as public final
 * fields and holds the PipeLineModel variable, and it offers static ways to inflate the layout or
 * bind an existing view. Each overload without a component fetches DataBindingUtil's default
 * component and hands off to its deprecated twin. That twin passes R.layout.adapter_pipeline to
 * the ViewDataBinding helper and casts the result, while setting the model is left to a subclass.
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
 * Binding for one pipeline row: a lead status and its lead count, shown from pipelineModel.
 */
public abstract class AdapterPipelineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    @Bindable
    protected com.crm.leadmanager.model.PipeLineModel mPipelineModel;

    /**
     * Receives views already located by the subclass; _localFieldCount sizes the parent's table of
     * watched observable fields.
     */
    protected AdapterPipelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvCount
        , androidx.appcompat.widget.AppCompatTextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
    }

    public abstract void setPipelineModel(@Nullable com.crm.leadmanager.model.PipeLineModel pipelineModel);

    @Nullable
    public com.crm.leadmanager.model.PipeLineModel getPipelineModel() {
        return mPipelineModel;
    }

    @NonNull
    public static AdapterPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is returned
     * without being added to it.
     */
    @NonNull
    @Deprecated
    public static AdapterPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPipelineBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_pipeline, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPipelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the row comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static AdapterPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPipelineBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_pipeline, null, false, component);
    }

    public static AdapterPipelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view inflated from adapter_pipeline and casts it to
     * this type.
     */
    @Deprecated
    public static AdapterPipelineBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPipelineBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_pipeline);
    }
}
