/*
 * Shows a company's business name in its row. The setter stores the company, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then takes and clears the flags, reads the name and
 * writes it. The constructor finds the two tagged views, passes nothing extra to the base class
 * and calls invalidateAll so the first pass runs. The flag word is shared by every method here,
 * and each one reads or writes it under the object's lock.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the business name into the text view tagged binding_1.
 */
public class AdapterMultipleCompaniesBindingImpl extends AdapterMultipleCompaniesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no views mapped by id, so mapBindings finds the root and the text view by
        // their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterMultipleCompaniesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, for the tagged root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterMultipleCompaniesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the lookup tag now that the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2, so the first pass writes the text even before
        // a company is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because any of the low two bits triggers the write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, a non-zero flag word is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids fall through to false, so the caller can tell the variable is not part of this
        // layout.
        if (42 == variableId) {
            setTableCompany((com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableCompany(@Nullable com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany TableCompany) {
        // The field is set before the bit, so a pass that sees the bit reads this company.
        this.mTableCompany = TableCompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a bit set concurrently is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany tableCompany = mTableCompany;
        java.lang.String tableCompanyBusinessName = null;

        // For example, flags of 0x1 after a new company give 0x1 & 0x3 = 1, so the name is read
        // and written. Flags of 0 skip both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no company, the name stays null and the row's text is shown empty.
                if (tableCompany != null) {
                    // read tableCompany.businessName
                    tableCompanyBusinessName = tableCompany.getBusinessName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableCompanyBusinessName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableCompany
        flag 1 (0x2L): null
    flag mapping end*/
}
