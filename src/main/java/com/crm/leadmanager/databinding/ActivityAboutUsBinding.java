/*
 * Declares typed references to the about dialog's four views and the static ways to get a binding
 * for the activity_about_us layout: inflate a new view tree, or bind a view that is already
 * inflated. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding's shared
 * inflate or bind logic. The views are final and set once, by the constructor that subclasses
 * call.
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
 * Binding for activity_about_us, the about dialog: version, plan message, privacy link and close.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCloseAboutUs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView planMessage;
    /**
     * Typed as a plain View, so only View members reach it without a cast.
     */
    @NonNull
    public final android.view.View privacyPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVersion;

    /**
     * Views arrive positionally in the order of the fields. _localFieldCount is the number of
     * observable slots the subclass asks for, and ActivityAboutUsBindingImpl passes 0.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgCloseAboutUs
        , androidx.appcompat.widget.AppCompatTextView planMessage
        , android.view.View privacyPolicy
        , androidx.appcompat.widget.AppCompatTextView tvVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCloseAboutUs = imgCloseAboutUs;
        this.planMessage = planMessage;
        this.privacyPolicy = privacyPolicy;
        this.tvVersion = tvVersion;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view itself. The result is always the binding, never the parent.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_about_us, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root apply only once the caller adds
     * it to a parent.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_about_us, null, false, component);
    }

    /**
     * The view must be the root of an activity_about_us layout, because the result is cast to this
     * type.
     */
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutUsBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_about_us);
    }
}
