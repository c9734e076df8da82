/*
 * Fills one search-result card from a FilterableSearchModel and shows or hides rows based on two
 * Boolean switches and on which model fields are empty. Each setter stores its variable and sets
 * one dirty bit under the instance lock: details 0x1, model 0x2, country 0x4. It then notifies
 * listeners and requests a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * applies only the groups whose mask matches: 0x9 for details, 0xa for the model, 0xc for country.
 * The constructor saves mboundView12's starting text color as the fallback follow-up color before
 * invalidateAll forces a full first pass.
 */
package com.crm.leadmanager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.FilterableSearchModel;

/**
 * Concrete binding for the search card; mDirtyFlags is guarded by this instance's monitor.
 */
public class AdapterSearchFilterBindingImpl extends AdapterSearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 14–18, after the expression-bound slots 0–13,
     * for 19 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgViewMoreAction, 14);
        sViewsWithIds.put(R.id.detail1Label, 15);
        sViewsWithIds.put(R.id.linearLeadTypeView, 16);
        sViewsWithIds.put(R.id.recyclerviewItems, 17);
        sViewsWithIds.put(R.id.tvCreateBy, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Text color of mboundView12 as inflated; used whenever the model's follow-up color is 0 or
     * null.
     */
    private final int mboundView12DefaultTextColor;

    public AdapterSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 19 indexed views into an array that the private constructor
        // casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, for example slot 15 becomes
        // detail1Label and slot 1 becomes tvDate. A mismatch would throw ClassCastException or
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        // Read before invalidateAll triggers any bind, so it captures the layout's own color
        // rather than one a previous bind applied.
        this.mboundView12DefaultTextColor = this.mboundView12.getCurrentTextColor();
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvDealsShare.setTag(null);
        this.tvNameWord.setTag(null);
        this.tvProduct.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the catch-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, for example 0x8 & 0x9 = 0x8 and 0x8 & 0xc = 0x8, so
                // every group is applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids 26, 19 and 25 to their setters. Any other id returns false and
        // leaves state unchanged, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (26 == variableId) {
            setIsDetails1Enable((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setFilterableSearchModel((com.crm.leadmanager.model.FilterableSearchModel) variable);
        }
        else if (25 == variableId) {
            setIsCountryEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in mask 0x9 only, so this refreshes only mboundView13's visibility.
     */
    public void setIsDetails1Enable(@Nullable java.lang.Boolean IsDetails1Enable) {
        this.mIsDetails1Enable = IsDetails1Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in mask 0xa only, so this refreshes every model text, the row visibilities,
     * tvDealsShare and the follow-up color.
     */
    public void setFilterableSearchModel(@Nullable com.crm.leadmanager.model.FilterableSearchModel FilterableSearchModel) {
        this.mFilterableSearchModel = FilterableSearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in mask 0xc only, so this changes tvCountry's visibility but not its text.
     */
    public void setIsCountryEnable(@Nullable java.lang.Boolean IsCountryEnable) {
        this.mIsCountryEnable = IsCountryEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and nothing is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so setter calls made during this pass
        // mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvDealsShareAndroidViewGONETvDealsShareAndroidViewVISIBLE = 0;
        java.lang.String mFilterableSearchModelCustName = null;
        int mboundView11AndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.Integer mFilterableSearchModelFollowupcolor = null;
        java.lang.Boolean IsDetails1Enable = mIsDetails1Enable;
        FilterableSearchModel FilterableSearchModel = mFilterableSearchModel;
        java.lang.Boolean IsCountryEnable = mIsCountryEnable;
        int mboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE = 0;
        int mboundView13AndroidViewVISIBLEAndroidViewGONEIsDetails1Enable = 0;
        boolean mboundView61 = false;
        int mFilterableSearchModelFollowupcolorInt0 = 0;
        java.lang.String mFilterableSearchModelCustStatus = null;
        java.lang.String nextFollowupText = null;
        java.lang.String customerCreateTimeFormat = null;
        java.lang.String country = null;
        java.lang.String followupDateTimeFormat = null;
        java.lang.String FilterableSearchModelProduct = null;
        java.lang.String FilterableSearchModelCustNotes = null;
        boolean countryEnabled = false;
        int tvCountryAndroidViewVISIBLEAndroidViewGONEIsCountryEnable = 0;
        int FilterableSearchModelDealsShared = 0;
        java.lang.String FilterableSearchModelAlphabetName = null;
        boolean mboundView122 = false;
        int tvProductAndroidViewVISIBLEAndroidViewGONEMboundView6AndroidViewGONEMboundView6AndroidViewVISIBLE = 0;

        // safeUnbox turns a null IsDetails1Enable into false, so an unset switch hides
        // mboundView13; only true shows it.
        if ((dirtyFlags & 0x9L) != 0) {
            // read IsDetails1Enable
            mboundView61 = ViewDataBinding.safeUnbox(IsDetails1Enable);
            if((dirtyFlags & 0x9L) != 0) {
                if(mboundView61) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read IsDetails1Enable ? View.VISIBLE : View.GONE
                mboundView13AndroidViewVISIBLEAndroidViewGONEIsDetails1Enable = ((mboundView61) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null model every string stays null, dealsShared stays 0 and followupcolor stays
        // null. The texts are then set from null, the product, notes and follow-up rows and
        // tvDealsShare are set GONE, and mboundView12 gets its default color.
        if ((dirtyFlags & 0xaL) != 0) {

                if (FilterableSearchModel != null) {
                    // read FilterableSearchModel.custName
                    mFilterableSearchModelCustName = FilterableSearchModel.getCustName();
                    // read FilterableSearchModel.custStatus
                    mFilterableSearchModelCustStatus = FilterableSearchModel.getCustStatus();
                    // read FilterableSearchModel.customerCreateTimeFormat
                    customerCreateTimeFormat = FilterableSearchModel.getCustomerCreateTimeFormat();
                    // read FilterableSearchModel.country
                    country = FilterableSearchModel.getCountry();
                    // read FilterableSearchModel.product
                    FilterableSearchModelProduct = FilterableSearchModel.getProduct();
                    // read FilterableSearchModel.alphabetName
                    FilterableSearchModelAlphabetName = FilterableSearchModel.getAlphabetName();
                    // read FilterableSearchModel.custNotes
                    FilterableSearchModelCustNotes = FilterableSearchModel.getCustNotes();
                    // read FilterableSearchModel.followupDateTimeFormat
                    followupDateTimeFormat = FilterableSearchModel.getFollowupDateTimeFormat();
                    // read FilterableSearchModel.dealsShared
                    FilterableSearchModelDealsShared = FilterableSearchModel.getDealsShared();
                    // read FilterableSearchModel.followupcolor
                    mFilterableSearchModelFollowupcolor = FilterableSearchModel.getFollowupcolor();
                }

                // TextUtils.isEmpty is true for both null and an empty string, so a missing or
                // blank product hides mboundView6.
                boolean productEmpty = TextUtils.isEmpty(FilterableSearchModelProduct);
                boolean custNotesEmpty = TextUtils.isEmpty(FilterableSearchModelCustNotes);
                // Built every time. When the date is null, string concatenation appends the word
                // null, while isEmpty(null) makes followupDateEmpty true so mboundView11 is set
                // GONE.
                nextFollowupText = "Next Followup on: " + followupDateTimeFormat;
                boolean followupDateEmpty = TextUtils.isEmpty(followupDateTimeFormat);
                // read FilterableSearchModel.dealsShared > 0
                mboundView122 = FilterableSearchModelDealsShared > 0;
                // safeUnbox turns a null followupcolor into 0, and 0 selects the saved default
                // color. Any nonzero value is resolved as a color resource id with the root view's
                // context.
                int followupColorRes = ViewDataBinding.safeUnbox(mFilterableSearchModelFollowupcolor);

            if ((dirtyFlags & 0xaL) != 0) {
                if(productEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(custNotesEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(followupDateEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(mboundView122) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(FilterableSearchModel.product) ? View.GONE : View.VISIBLE
                tvProductAndroidViewVISIBLEAndroidViewGONEMboundView6AndroidViewGONEMboundView6AndroidViewVISIBLE = ((productEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(FilterableSearchModel.custNotes) ? View.GONE : View.VISIBLE
                mboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE = ((custNotesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(FilterableSearchModel.followupDateTimeFormat) ? View.GONE : View.VISIBLE
                mboundView11AndroidViewVISIBLEAndroidViewGONE = ((followupDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (FilterableSearchModel.dealsShared > 0) ? View.VISIBLE : View.GONE
                tvDealsShareAndroidViewGONETvDealsShareAndroidViewVISIBLE = ((mboundView122) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FilterableSearchModel.followupcolor as a color resource
                mFilterableSearchModelFollowupcolorInt0 = (followupColorRes != 0) ? ContextCompat.getColor(getRoot().getContext(), followupColorRes) : mboundView12DefaultTextColor;
        }
        // A null IsCountryEnable unboxes to false, so tvCountry is hidden unless the switch is
        // true.
        if ((dirtyFlags & 0xcL) != 0) {
            // read IsCountryEnable
            countryEnabled = ViewDataBinding.safeUnbox(IsCountryEnable);
            if ((dirtyFlags & 0xcL) != 0) {
                if(countryEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read IsCountryEnable ? View.VISIBLE : View.GONE
                tvCountryAndroidViewVISIBLEAndroidViewGONEIsCountryEnable = ((countryEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every model text, including those inside rows this same pass may set GONE, for
        // example mboundView10 gets custNotes even when mboundView9 is hidden.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, FilterableSearchModelCustNotes);
            this.mboundView11.setVisibility(mboundView11AndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, nextFollowupText);
            // The color is set on every model pass, to the resource color or to the saved default,
            // so a reused card does not keep the previous item's follow-up color.
            this.mboundView12.setTextColor(mFilterableSearchModelFollowupcolorInt0);
            this.mboundView6.setVisibility(tvProductAndroidViewVISIBLEAndroidViewGONEMboundView6AndroidViewGONEMboundView6AndroidViewVISIBLE);
            this.mboundView9.setVisibility(mboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE);
            // tvCountry's text follows the model, while its visibility follows IsCountryEnable in
            // a later block, so changing the switch does not rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, mFilterableSearchModelCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerStatus, mFilterableSearchModelCustStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, customerCreateTimeFormat);
            // Only a positive share count shows the icon: 2 gives VISIBLE, while 0 or a negative
            // count gives GONE.
            this.tvDealsShare.setVisibility(tvDealsShareAndroidViewGONETvDealsShareAndroidViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameWord, FilterableSearchModelAlphabetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, FilterableSearchModelProduct);
        }
        // Applied only when IsDetails1Enable or the catch-all bit changed.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView13.setVisibility(mboundView13AndroidViewVISIBLEAndroidViewGONEIsDetails1Enable);
        }
        // Applied only when IsCountryEnable or the catch-all bit changed; a model change alone
        // leaves tvCountry's visibility as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvCountry.setVisibility(tvCountryAndroidViewVISIBLEAndroidViewGONEIsCountryEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
