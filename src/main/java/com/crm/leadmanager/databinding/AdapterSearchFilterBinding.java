/*
 * Declares the view references and bindable variables for the adapter_search_filter layout, plus
 * static factories that inflate or attach that layout and return its binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * cast the result of ViewDataBinding.inflateInternal or bind. The setters are abstract so
 * AdapterSearchFilterBindingImpl can mark dirty bits and schedule rebinds, while the getters just
 * return the stored fields.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

/**
 * Base type callers hold; it exposes the views directly as final fields and the bound values
 * through getters and abstract setters.
 */
public abstract class AdapterSearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detail1Label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewMoreAction;
    @NonNull
    public final android.widget.LinearLayout linearLeadTypeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewItems;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreateBy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCustomerName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCustomerStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvDealsShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNameWord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProduct;
    /**
     * Last value handed to setIsDetails1Enable; null is allowed, and the subclass treats null as
     * false.
     */
    @Bindable
    protected Boolean mIsDetails1Enable;
    /**
     * Row model whose fields the subclass copies into the text views and uses to decide which rows
     * are shown.
     */
    @Bindable
    protected com.crm.leadmanager.model.FilterableSearchModel mFilterableSearchModel;
    /**
     * Last value handed to setIsCountryEnable; null is allowed, and the subclass treats null as
     * false.
     */
    @Bindable
    protected Boolean mIsCountryEnable;

    /**
     * Each view argument is stored unchanged into its final field. _localFieldCount is forwarded
     * to ViewDataBinding as the number of observable fields to watch.
     */
    protected AdapterSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView detail1Label
        , androidx.appcompat.widget.AppCompatImageView imgViewMoreAction
        , android.widget.LinearLayout linearLeadTypeView
        , androidx.recyclerview.widget.RecyclerView recyclerviewItems
        , androidx.appcompat.widget.AppCompatTextView tvCountry
        , androidx.appcompat.widget.AppCompatTextView tvCreateBy
        , androidx.appcompat.widget.AppCompatTextView tvCustomerName
        , androidx.appcompat.widget.AppCompatTextView tvCustomerStatus
        , androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatImageView tvDealsShare
        , androidx.appcompat.widget.AppCompatTextView tvNameWord
        , androidx.appcompat.widget.AppCompatTextView tvProduct
    ) {
        // Must run first, since Java requires the superclass to be set up before the final fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.detail1Label = detail1Label;
        this.imgViewMoreAction = imgViewMoreAction;
        this.linearLeadTypeView = linearLeadTypeView;
        this.recyclerviewItems = recyclerviewItems;
        this.tvCountry = tvCountry;
        this.tvCreateBy = tvCreateBy;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerStatus = tvCustomerStatus;
        this.tvDate = tvDate;
        this.tvDealsShare = tvDealsShare;
        this.tvNameWord = tvNameWord;
        this.tvProduct = tvProduct;
    }
    /**
     * Abstract so the implementation can flag the change and request a rebind after storing the
     * value.
     */
    public abstract void setIsDetails1Enable(@Nullable Boolean IsDetails1Enable);
    @Nullable
    public Boolean getIsDetails1Enable() {
        return mIsDetails1Enable;
    }
    public abstract void setFilterableSearchModel(@Nullable com.crm.leadmanager.model.FilterableSearchModel FilterableSearchModel);
    @Nullable
    public com.crm.leadmanager.model.FilterableSearchModel getFilterableSearchModel() {
        return mFilterableSearchModel;
    }
    public abstract void setIsCountryEnable(@Nullable Boolean IsCountryEnable);
    @Nullable
    public Boolean getIsCountryEnable() {
        return mIsCountryEnable;
    }
    /**
     * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
     * component.
     */
    @NonNull
    public static AdapterSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating this layout id yields an AdapterSearchFilterBinding; a
        // layout mapped to another type would throw ClassCastException.
        return (AdapterSearchFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_filter, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and detached, for callers that add the view themselves.
     */
    @NonNull
    public static AdapterSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent and false for attach means no parent supplies layout parameters
        // for the root.
        return (AdapterSearchFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_filter, null, false, component);
    }
    /**
     * Binds a view already inflated from adapter_search_filter instead of inflating a new one.
     */
    public static AdapterSearchFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSearchFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id so the view is matched to this
        // layout's binding type.
        return (AdapterSearchFilterBinding)bind(component, view, R.layout.adapter_search_filter);
    }
}
