/*
 * Holds the views of the activity_user_list layout (add-user button, list and user-limit text) and
 * one bindable activity. Each static inflate or bind method goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id; the object
 * returned is a subclass that implements setActivity. The view fields are final and set once in
 * the constructor, so each names one view object for the binding's life.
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
 * Binding for activity_user_list: the users, the add button and the user-limit text.
 */
public abstract class ActivityUserListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddUser;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMaxUserLimit;

    /**
     * Filled only by the subclass's setActivity; getActivity returns null until then.
     */
    @Bindable
    protected com.crm.leadmanager.multiuser.UserListActivity mActivity;

    /**
     * The subclass passes the three views in this order; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddUser
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvMaxUserLimit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtnAddUser = fabBtnAddUser;
        this.recyclerView = recyclerView;
        this.tvMaxUserLimit = tvMaxUserLimit;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.multiuser.UserListActivity activity);

    @Nullable
    public com.crm.leadmanager.multiuser.UserListActivity getActivity() {
        return mActivity;
    }

    /**
     * Default-component form; attachToRoot true adds the new tree to root.
     */
    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_user_list, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and false.
     */
    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_user_list, null, false, component);
    }

    /**
     * The view must be the root of an activity_user_list tree, because the result is cast to this
     * type.
     */
    public static ActivityUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserListBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_user_list);
    }
}
