/*
 * Defines the binding type for the activity_task_sound_list layout. It exposes the back image, the
 * action bar layout, the recycler view and the title as final fields, plus a bindable
 * TaskSoundListActivity. The static inflate and bind overloads go through the data binding library
 * with either the default component or a supplied one, and the implementing class supplies
 * setActivity.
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

import com.crm.leadmanager.preference.TaskSoundListActivity;

public abstract class ActivityTaskSoundListBinding extends ViewDataBinding {

    /**
     * Read by the implementation's click callback when the back image is tapped. It is null until
     * setActivity is called.
     */
    @Bindable
    protected TaskSoundListActivity mActivity;

    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    public final android.widget.RelativeLayout llActionbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    // getters
    @Nullable
    public TaskSoundListActivity getActivity() { return mActivity; }
    // setters
    public abstract void setActivity(@Nullable TaskSoundListActivity activity) ;

    /**
     * Assigns each view reference passed by the subclass. The parameter order must match the casts
     * in the implementation's constructor, or fields would get views of the wrong type.
     */
    protected ActivityTaskSoundListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgViewBack
        , android.widget.RelativeLayout llActionbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewBack = imgViewBack;
        this.llActionbar = llActionbar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityTaskSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which may be null if none was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by resource id. root and attachToRoot follow
        // LayoutInflater.inflate rules.
        return (ActivityTaskSoundListBinding) ViewDataBinding.<ActivityTaskSoundListBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_task_sound_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskSoundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false leave the inflated root detached, and no container
        // layout params are applied.
        return (ActivityTaskSoundListBinding) ViewDataBinding.<ActivityTaskSoundListBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_task_sound_list, null, false, bindingComponent);
    }
    public static ActivityTaskSoundListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskSoundListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view of this layout and casts it to this
        // type.
        return (ActivityTaskSoundListBinding)bind(bindingComponent, view, com.crm.leadmanager.R.layout.activity_task_sound_list);
    }
}
