/*
 * Abstract binding for the home screen: it exposes thirteen views of fragment_home as public final
 * fields plus a HomeViewModel variable, and supplies static factories that inflate the layout or
 * bind an existing view. Overloads without a component fetch DataBindingUtil's default component
 * and defer to deprecated twins, which call the ViewDataBinding helper with R.layout.fragment_home
 * and cast the result. Views are set once in the constructor; the view model is written by the
 * subclass through setViewModel and read back by getViewModel.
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
 * Binding for fragment_home: the lead and follow-up counters, the gauge, the sale card and the
 * create-first-lead card.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Tapping this card reaches HomeViewModel.addNewLead through the listener the subclass sets.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardCreateFirstLeadUI;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSaleOffer;
    @NonNull
    public final android.widget.RelativeLayout rlSaleView;
    /**
     * Typed as the custom SpeedometerView, so callers get its own methods without casting.
     */
    @NonNull
    public final com.crm.leadmanager.dashboard.home.SpeedometerView speedometer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscountOffer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowUpsLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastSyncAt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNewLeadsLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimer;
    /**
     * This and the next three counters, along with cardCreateFirstLeadUI, are the only views the
     * subclass gives click listeners.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTodayConverted;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTodayInterested;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTodayLeads;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTodaysFollowup;

    @Bindable
    protected com.crm.leadmanager.dashboard.home.HomeViewModel mViewModel;

    /**
     * The thirteen views arrive in field-name order, which the subclass must match when it casts
     * its slots.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardCreateFirstLeadUI
        , com.google.android.material.card.MaterialCardView cardSaleOffer
        , android.widget.RelativeLayout rlSaleView
        , com.crm.leadmanager.dashboard.home.SpeedometerView speedometer
        , androidx.appcompat.widget.AppCompatTextView tvDiscountOffer
        , androidx.appcompat.widget.AppCompatTextView tvFollowUpsLabel
        , androidx.appcompat.widget.AppCompatTextView tvLastSyncAt
        , androidx.appcompat.widget.AppCompatTextView tvNewLeadsLabel
        , androidx.appcompat.widget.AppCompatTextView tvTimer
        , androidx.appcompat.widget.AppCompatTextView tvTodayConverted
        , androidx.appcompat.widget.AppCompatTextView tvTodayInterested
        , androidx.appcompat.widget.AppCompatTextView tvTodayLeads
        , androidx.appcompat.widget.AppCompatTextView tvTodaysFollowup
        ) {
        // _localFieldCount is the number of observable fields the parent tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCreateFirstLeadUI = cardCreateFirstLeadUI;
        this.cardSaleOffer = cardSaleOffer;
        this.rlSaleView = rlSaleView;
        this.speedometer = speedometer;
        this.tvDiscountOffer = tvDiscountOffer;
        this.tvFollowUpsLabel = tvFollowUpsLabel;
        this.tvLastSyncAt = tvLastSyncAt;
        this.tvNewLeadsLabel = tvNewLeadsLabel;
        this.tvTimer = tvTimer;
        this.tvTodayConverted = tvTodayConverted;
        this.tvTodayInterested = tvTodayInterested;
        this.tvTodayLeads = tvTodayLeads;
        this.tvTodaysFollowup = tvTodaysFollowup;
    }

    /**
     * Implemented by the subclass, which also flags and requests a rebind and notifies observers
     * of the change.
     */
    public abstract void setViewModel(@Nullable com.crm.leadmanager.dashboard.home.HomeViewModel viewModel);

    @Nullable
    public com.crm.leadmanager.dashboard.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the container only supplies layout parameters and the inflated view
     * is returned unattached.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_home, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from fragment_home, using the default
     * component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, com.crm.leadmanager.R.layout.fragment_home);
    }
}
