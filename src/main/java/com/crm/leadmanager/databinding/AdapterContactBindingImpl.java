/*
 * Binds a ContactsModel and two Boolean toggles to a contact card, deciding text, text color and
 * visibility for its rows. Each setter ORs its own dirty bit (0x1 details toggle, 0x2 country
 * toggle, 0x4 customer) and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * copies and clears the flags under the lock and then runs three independent blocks keyed by masks
 * 0x9, 0xa and 0xc, each pairing one input bit with the invalidate bit. As a result, changing a
 * single input re-reads and rewrites only the views that depend on it. Views are mapped once in
 * the constructor, which must finish before the first invalidateAll.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class AdapterContactBindingImpl extends AdapterContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expressions occupy slots 13 to 20; slots 0 to 12 are the
        // tagged views that expressions write to.
        sViewsWithIds.put(R.id.imgViewMoreAction, 13);
        sViewsWithIds.put(R.id.detail1Label, 14);
        sViewsWithIds.put(R.id.linearLeadTypeView, 15);
        sViewsWithIds.put(R.id.recyclerviewItems, 16);
        sViewsWithIds.put(R.id.tvCreateBy, 17);
        sViewsWithIds.put(R.id.linearRetry, 18);
        sViewsWithIds.put(R.id.imgViewSync, 19);
        sViewsWithIds.put(R.id.tvSyncStatus, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public AdapterContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AdapterContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: for example detail1Label
        // comes from slot 14 and materialCard from slot 0, the root card.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        );
        // Clears the mapping tags on every tagged view, including the superclass-held ones bound
        // below.
        this.materialCard.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvDealsShare.setTag(null);
        this.tvNameWord.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks (0x9, 0xa, 0xc), so this one bit makes every block in
            // executeBindings run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26, 25 and 43 route to the details toggle, the country toggle and the customer
        // model; any other id is reported as not set.
        if (26 == variableId) {
            setIsDetails1Enable((java.lang.Boolean) variable);
        } else if (25 == variableId) {
            setIsCountryEnable((java.lang.Boolean) variable);
        } else if (43 == variableId) {
            setTableCustomer((com.crm.leadmanager.model.ContactsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDetails1Enable(@Nullable java.lang.Boolean IsDetails1Enable) {
        this.mIsDetails1Enable = IsDetails1Enable;
        synchronized (this) {
            // Bit 0x1 alone matches only mask 0x9, so this setter touches only mboundView12's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsCountryEnable(@Nullable java.lang.Boolean IsCountryEnable) {
        this.mIsCountryEnable = IsCountryEnable;
        synchronized (this) {
            // Example: only 0x2 set gives 0x2&0x9=0, 0x2&0xa=2 and 0x2&0xc=0, so only tvCountry's
            // visibility is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTableCustomer(@Nullable com.crm.leadmanager.model.ContactsModel TableCustomer) {
        this.mTableCustomer = TableCustomer;
        synchronized (this) {
            // Bit 0x4 matches only mask 0xc, which re-reads every customer field and rewrites all
            // text, color and row visibility derived from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock so that bits set during the pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableCustomerNotes = null;
        java.lang.String tableCustomerFollowupDateTimeFormat = null;
        java.lang.String alphabetName = null;
        java.lang.String tableCustomerProduct = null;
        java.lang.Integer tableCustomerFollowupcolor = null;
        int tableCustomerDealsShare = 0;
        java.lang.String tableCustomerCountry = null;
        java.lang.Boolean isDetails1Enable = mIsDetails1Enable;
        java.lang.Boolean isCountryEnable = mIsCountryEnable;
        com.crm.leadmanager.model.ContactsModel tableCustomer = mTableCustomer;
        boolean followupDateEmpty = false;
        int followupVisibility = 0;
        int followupTextColor = 0;
        java.lang.String tableCustomerName = null;
        boolean tableCustomerProductEmpty = false;
        int tableCustomerProductVisibility = 0;
        int tableCustomerFollowupcolorSafeUnbox = 0;
        boolean tableCustomerDealsShareGtZero = false;
        java.lang.String tableCustomerCustomerCreateTimeFormat = null;
        java.lang.String tableCustomerCustStatus = null;
        int tableCustomerNotesEmpty = 0;
        boolean notesEmpty = false;
        java.lang.String TableCustFollowupDateTimeFormat = null;
        int tableCustomerDealsShareGtZero_tableCustomerDealsShare8_tableCustomerDealsShare0 = 0;
        boolean isDetails1EnableSafeUnbox = false;
        int isDetails1EnableVisibility = 0;
        boolean isCountryEnableSafeUnbox = false;
        int isCountryEnableVisibility = 0;


        // 0x9 is the details toggle bit (0x1) plus the invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isDetails1Enable)
            isDetails1EnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isDetails1Enable);
            if ((dirtyFlags & 0x9L) != 0) {

                if (isDetails1EnableSafeUnbox) {
                    // Records the branch taken (0x800 true, 0x400 false) in the local copy,
                    // matching the flag mapping.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read safeUnbox(isDetails1Enable) ? View.VISIBLE : View.GONE
            isDetails1EnableVisibility = ((isDetails1EnableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the country toggle bit (0x2) plus the invalidate bit (0x8); null unboxes to false
        // and hides tvCountry.
        if ((dirtyFlags & 0xaL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isCountryEnable)
            isCountryEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCountryEnable);
            if ((dirtyFlags & 0xaL) != 0) {

                if (isCountryEnableSafeUnbox) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // read safeUnbox(isCountryEnable) ? View.VISIBLE : View.GONE
            isCountryEnableVisibility = ((isCountryEnableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the customer bit (0x4) plus the invalidate bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null customer every string and the color stay null and deals_shared stays 0,
            // so all optional rows end up GONE and the share icon is hidden.
            if (tableCustomer != null) {
                // read tableCustomer.cust_notes
                tableCustomerNotes = tableCustomer.getCust_notes();
                // read tableCustomer.followupDateTimeFormat
                tableCustomerFollowupDateTimeFormat = tableCustomer.getFollowupDateTimeFormat();
                // read tableCustomer.followupcolor
                tableCustomerFollowupcolor = tableCustomer.getFollowupcolor();
                // read tableCustomer.deals_shared
                tableCustomerDealsShare = tableCustomer.getDeals_shared();
                // read tableCustomer.cust_status
                tableCustomerCustStatus = tableCustomer.getCust_status();
                // read tableCustomer.product
                tableCustomerProduct = tableCustomer.getProduct();
                // read tableCustomer.cust_name
                tableCustomerName = tableCustomer.getCust_name();
                // read tableCustomer.customerCreateTimeFormat
                tableCustomerCustomerCreateTimeFormat = tableCustomer.getCustomerCreateTimeFormat();
                // read tableCustomer.country
                tableCustomerCountry = tableCustomer.getCountry();
                // read tableCustomer.alphabetName
                alphabetName = tableCustomer.getAlphabetName();
            }


            // read TextUtils.isEmpty(tableCustomer.cust_notes)
            notesEmpty = android.text.TextUtils.isEmpty(tableCustomerNotes);


            // read TextUtils.isEmpty(tableCustomer.followupDateTimeFormat)
            followupDateEmpty = android.text.TextUtils.isEmpty(tableCustomerFollowupDateTimeFormat);
            // read "Next Followup on: " + tableCustomer.followupDateTimeFormat
            TableCustFollowupDateTimeFormat = ("Next Followup on: ") + (tableCustomerFollowupDateTimeFormat);


            // read TextUtils.isEmpty(tableCustomer.product)
            tableCustomerProductEmpty = android.text.TextUtils.isEmpty(tableCustomerProduct);
            // read androidx.databinding.ViewDataBinding.safeUnbox(tableCustomer.followupcolor)
            tableCustomerFollowupcolorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(tableCustomerFollowupcolor);


            // read tableCustomer.deals_shared > 0
            tableCustomerDealsShareGtZero = (tableCustomerDealsShare) > (0);
            // Branch flags 0x10 to 0x2000 only mark the outcomes of the notes, follow-up date,
            // product and deals tests in the local copy, as listed in the flag mapping.
            if ((dirtyFlags & 0xcL) != 0) {
                if (notesEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (followupDateEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (tableCustomerProductEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The test is strictly greater than zero: 3 shared deals show the share icon,
                // while 0 or a negative count hides it.
                if (tableCustomerDealsShareGtZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read notesEmpty ? View.GONE : View.VISIBLE
            tableCustomerNotesEmpty = ((notesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read followupDateEmpty ? View.GONE : View.VISIBLE
            followupVisibility = ((followupDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read tableCustomerProductEmpty ? View.GONE : View.VISIBLE
            tableCustomerProductVisibility = ((tableCustomerProductEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), safeUnbox(tableCustomer.followupcolor))
            followupTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tableCustomerFollowupcolorSafeUnbox);
            // read tableCustomerDealsShareGtZero ? View.VISIBLE : View.GONE
            tableCustomerDealsShareGtZero_tableCustomerDealsShare8_tableCustomerDealsShare0 = ((tableCustomerDealsShareGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Country visibility has its own mask, so toggling it does not re-read the customer; the
        // country text itself is written in the 0xc block.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvCountry.setVisibility(isCountryEnableVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Follow-up row is GONE when followupDateTimeFormat is null or empty; the concatenated
            // text "Next Followup on: " plus the date is set regardless, so a null date yields
            // "Next Followup on: null" inside a hidden row.
            this.mboundView10.setVisibility(followupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, TableCustFollowupDateTimeFormat);
            // followupcolor is treated as a color resource id, resolved via ContextCompat.getColor
            // against the root view's context.
            this.mboundView11.setTextColor(followupTextColor);
            // Notes row is shown only when cust_notes has at least one character; the notes text
            // goes into mboundView9 inside it.
            this.mboundView8.setVisibility(tableCustomerNotesEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tableCustomerNotes);
            // tvCountry's text follows the customer, while its visibility follows isCountryEnable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, tableCustomerCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, tableCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerStatus, tableCustomerCustStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tableCustomerCustomerCreateTimeFormat);
            // VISIBLE only when deals_shared is above zero.
            this.tvDealsShare.setVisibility(tableCustomerDealsShareGtZero_tableCustomerDealsShare8_tableCustomerDealsShare0);
            // tvNameWord shows whatever getAlphabetName returns, with no further formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameWord, alphabetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, tableCustomerProduct);
            // Product text is written first and then hidden if the product is null or empty, so a
            // stale value is never left visible.
            this.tvProduct.setVisibility(tableCustomerProductVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView12 is shown only when isDetails1Enable unboxes to true.
            this.mboundView12.setVisibility(isDetails1EnableVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDetails1Enable
        flag 1 (0x2L): isCountryEnable
        flag 2 (0x4L): tableCustomer
        flag 3 (0x8L): null
        flag 4 (0x10L): tableCustomer.deals_shared > 0 == false
        flag 5 (0x20L): tableCustomer.deals_shared > 0 == true
        flag 6 (0x40L): TextUtils.isEmpty(tableCustomer.cust_notes) == false
        flag 7 (0x80L): TextUtils.isEmpty(tableCustomer.cust_notes) == true
        flag 8 (0x100L): TextUtils.isEmpty(tableCustomer.followupDateTimeFormat) == false
        flag 9 (0x200L): TextUtils.isEmpty(tableCustomer.followupDateTimeFormat) == true
        flag 10 (0x400L): safeUnbox(isDetails1Enable) == false
        flag 11 (0x800L): safeUnbox(isDetails1Enable) == true
        flag 12 (0x1000L): TextUtils.isEmpty(tableCustomer.product) == false
        flag 13 (0x2000L): TextUtils.isEmpty(tableCustomer.product) == true
        flag 14 (0x4000L): safeUnbox(isCountryEnable) == false
        flag 15 (0x8000L): safeUnbox(isCountryEnable) == true
    flag mapping end*/
}
