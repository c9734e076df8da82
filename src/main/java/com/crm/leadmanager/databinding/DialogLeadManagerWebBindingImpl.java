/*
 * Concrete binding for the web dialog layout that only maps views: six children found by id in
 * slots 1 to 6, plus the root ScrollView in slot 0. It has no variables, listeners or observed
 * fields. A rebind pass therefore just clears the dirty flags, after which hasPendingBindings
 * reports false.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLeadManagerWebBindingImpl extends DialogLeadManagerWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id; only the root in slot 0 is outside this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.crm.leadmanager.R.id.imgViewWebLogo, 1);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvLabel1, 2);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvLabel2, 3);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvLabel3, 4);
        sViewsWithIds.put(com.crm.leadmanager.R.id.btnShareWebLink, 5);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvClose, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogLeadManagerWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLeadManagerWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is the only view whose tag is cleared, since it is the only slot not reached by
        // id.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
        // This layout has no variable ids. The method returns true for any id without storing the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags is the whole pass; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
