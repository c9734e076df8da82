/*
 * Binds a report row's card so that a creation time, a customer's name, country, status and
 * product, and a country-visibility flag reach their text views. Callers hand values to the three
 * setters, or to setVariable by numeric id. Each setter stores the value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. invalidateAll, called at the end
 * of construction, sets a bit that every update mask in executeBindings includes, so the first
 * pass writes every view.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class AdapterReportBindingImpl extends AdapterReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by layout id get the last slots of the bindings array: rlView goes to slot 6
        // and tvCreateBy to slot 7. Slots 0 to 5 hold the other bound views cast in the private
        // constructor, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 6);
        sViewsWithIds.put(R.id.tvCreateBy, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public AdapterReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root's views, and the private constructor
        // casts each slot to the type it expects, so slot order and view types must agree with the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives rlView (slot 6), tvCreateBy (slot 7) and tvProduct (slot
        // 5), while the card and four text views stay private here; the 0 is the local field
        // count, matching onFieldChange, which never reacts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just bit 0x8 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone selects every update block: 0x8 &
                // 0xa, 0x8 & 0xc and 0x8 & 0x9 are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter raised before the scheduled
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 8, 25 or 11, so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setCreateTime((String) variable);
        }
        else if (25 == variableId) {
            setIsCountryEnable((Boolean) variable);
        }
        else if (11 == variableId) {
            setCustomerTable((com.crm.leadmanager.roomdatabase.TableCustomer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateTime(@Nullable String CreateTime) {
        this.mCreateTime = CreateTime;
        synchronized(this) {
            // Bit 0x1 is tested only by the createTime mask 0x9, so changing the time leaves the
            // customer views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsCountryEnable(@Nullable Boolean IsCountryEnable) {
        this.mIsCountryEnable = IsCountryEnable;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, which recomputes and applies only mboundView3's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCustomerTable(@Nullable com.crm.leadmanager.roomdatabase.TableCustomer CustomerTable) {
        this.mCustomerTable = CustomerTable;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, which rereads all four customer fields and sets both the
            // text and the visibility of tvProduct.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a concurrent setter's
            // bit either lands in this pass or stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTime = mCreateTime;
        java.lang.Boolean isCountryEnable = mIsCountryEnable;
        com.crm.leadmanager.roomdatabase.TableCustomer customerTable = mCustomerTable;
        java.lang.String customerTableCustName = null;
        java.lang.String customerTableCustStatus = null;
        java.lang.String customerTableCountry = null;
        int isCountryEnableViewVISIBLEViewGONE = 0;
        int TvProductVISIBLE = 0;
        java.lang.String customerTableProduct = null;
        boolean isCountryEnableBoolean = false;
        boolean TvProductIsEmpty = false;

        if ((dirtyFlags & 0xaL) != 0) {
            // read isCountryEnable
            isCountryEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCountryEnable);
            if((dirtyFlags & 0xaL) != 0) {
                if(isCountryEnableBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isCountryEnable ? View.VISIBLE : View.GONE
                isCountryEnableViewVISIBLEViewGONE = ((isCountryEnableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With no customer every string stays null, so the name, country and status views
                // receive null text and the product view is hidden.
                if (customerTable != null) {
                    // read customerTable.custName
                    customerTableCustName = customerTable.getCustName();
                    // read customerTable.custStatus
                    customerTableCustStatus = customerTable.getCustStatus();
                    // read customerTable.country
                    customerTableCountry = customerTable.getCountry();
                    // read customerTable.product
                    customerTableProduct = customerTable.getProduct();
                }


                // read TextUtils.isEmpty(customerTable.product)
                TvProductIsEmpty = android.text.TextUtils.isEmpty(customerTableProduct);
            if((dirtyFlags & 0xcL) != 0) {
                if(TvProductIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(customerTable.product) ? View.GONE : View.VISIBLE
                TvProductVISIBLE = ((TvProductIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, createTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerTableCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerTableCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerTableCustStatus);
            // Visibility and text both come from the same customer snapshot taken at the start of
            // this pass.
            this.tvProduct.setVisibility(TvProductVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, customerTableProduct);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView3 carries the country text set in the block above, so this flag shows or
            // hides the country.
            this.mboundView3.setVisibility(isCountryEnableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createTime
        flag 1 (0x2L): isCountryEnable
        flag 2 (0x4L): customerTable
        flag 3 (0x8L): null
        flag 4 (0x10L): isCountryEnable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isCountryEnable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(customerTable.product)
        flag 7 (0x80L): TextUtils.isEmpty(customerTable.product)
    flag mapping end*/
}
