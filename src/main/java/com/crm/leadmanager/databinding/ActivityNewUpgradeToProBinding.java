/*
 * Declares the typed view handles and the activity variable for the upgrade-to-pro layout, and
 * offers static inflate and bind entry points. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.activity_new_upgrade_to_pro, and bind leads to the
 * base bind. Each passes either the caller's component or DataBindingUtil's default one. The
 * concrete subclass fills the final view fields through the protected constructor and decides what
 * setActivity does.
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

import com.crm.leadmanager.R;
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity;

public abstract class ActivityNewUpgradeToProBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NewUpgradeToProActivity mActivity;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearRetryView;
    @NonNull
    public final android.widget.RelativeLayout llActionbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvActivePlanFree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * assigned once here, so every public view field is final and set before any binding pass
     * runs.
     */
    protected ActivityNewUpgradeToProBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView imgViewBack
      , androidx.appcompat.widget.LinearLayoutCompat linearRetryView
      , android.widget.RelativeLayout llActionbar
      , android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.AppCompatTextView tvActivePlanFree
      , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewBack = imgViewBack;
        this.linearRetryView = linearRetryView;
        this.llActionbar = llActionbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvActivePlanFree = tvActivePlanFree;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so that the subclass can store the value, mark it dirty and request a rebind in one
     * step.
     */
    public abstract void setActivity(@Nullable NewUpgradeToProActivity Activity);
    @Nullable
    public NewUpgradeToProActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityNewUpgradeToProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers without a component get the same result as the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewUpgradeToProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is generic over the binding type for the
        // given layout id. attachToRoot keeps its usual LayoutInflater meaning.
        return (ActivityNewUpgradeToProBinding)ViewDataBinding.<ActivityNewUpgradeToProBinding>inflateInternal(inflater, R.layout.activity_new_upgrade_to_pro, root, attachToRoot, component);
    }

    @NonNull
public static ActivityNewUpgradeToProBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root view is not added to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewUpgradeToProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNewUpgradeToProBinding)ViewDataBinding.<ActivityNewUpgradeToProBinding>inflateInternal(inflater, R.layout.activity_new_upgrade_to_pro, null, false, component);
    }
    @NonNull
    public static ActivityNewUpgradeToProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewUpgradeToProBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (ActivityNewUpgradeToProBinding)bind(component, view, R.layout.activity_new_upgrade_to_pro);
    }
}
