/*
 * Binds the country-list layout. mapBindings fills five slots: slots 2 to 4 go to the base-class
 * fields, slot 1 is bound as a please-wait sub-layout, and slot 0 is the root ConstraintLayout.
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityCountryListBindingImpl extends ActivityCountryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs fill slots 2 to 4. The private constructor passes slot 3 (recycler view), slot
        // 2 and slot 4 to the base class in its parameter order.
        sViewsWithIds.put(R.id.tvImportedContactsMessage, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvNoSearchFound, 4);
    }
    // views
    @Nullable
    private final com.crm.leadmanager.databinding.PleaseWaitLayoutBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    private long mDirtyFlags = -1L;

    public ActivityCountryListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // When slot 1 holds no view, the please-wait binding stays null; otherwise bind attaches a
        // PleaseWaitLayoutBinding to that view.
        this.mboundView0 = (bindings[1] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any nonzero value makes hasPendingBindings true
                // until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.importdata.contacts.ImportContactsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.importdata.contacts.ImportContactsActivity Activity) {
        // Sets no dirty bit and requests no rebind, so this call does not schedule a binding pass.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
