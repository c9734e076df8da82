/*
 * Defines the binding type for the activity_todays layout. It holds the back and search image
 * views, the action bar layout and the title as final fields, plus a bindable TodaysActivity. Its
 * static inflate and bind overloads create an instance or attach one through the data binding
 * library, and setActivity is left abstract.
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

import com.crm.leadmanager.dashboard.home.todays.TodaysActivity;

public abstract class ActivityTodaysBinding extends ViewDataBinding {

    /**
     * Protected so an implementing binding can assign it directly. getActivity returns null until
     * it is set.
     */
    @Bindable
    protected TodaysActivity mActivity;

    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    public final androidx.appcompat.widget.AppCompatImageView imgViewSearch;
    public final android.widget.RelativeLayout llActionbar;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    // getters
    @Nullable
    public TodaysActivity getActivity() { return mActivity; }
    // setters
    public abstract void setActivity(@Nullable TodaysActivity activity) ;

    /**
     * Only stores the view references. The order is back image, search image, action bar, then
     * title, and the subclass has to pass its casts in that same order.
     */
    protected ActivityTodaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgViewBack
        , androidx.appcompat.widget.AppCompatImageView imgViewSearch
        , android.widget.RelativeLayout llActionbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewBack = imgViewBack;
        this.imgViewSearch = imgViewSearch;
        this.llActionbar = llActionbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the activity_todays resource and returns its binding. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (ActivityTodaysBinding) ViewDataBinding.<ActivityTodaysBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_todays, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that has no container
        // layout params.
        return (ActivityTodaysBinding) ViewDataBinding.<ActivityTodaysBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_todays, null, false, bindingComponent);
    }
    public static ActivityTodaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTodaysBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view of this layout that is already inflated and casts it to
        // this type.
        return (ActivityTodaysBinding)bind(bindingComponent, view, com.crm.leadmanager.R.layout.activity_todays);
    }
}
