/*
 * Concrete pipeline-row binding: the constructor finds the root and the two text views through
 * mapBindings and the id table, hands them to the parent and marks the binding dirty. The model is
 * only held, so each rebind clears the dirty bits without touching a view.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * No expressions: the adapter writes both texts, and pipelineModel is only held.
 */
public class AdapterPipelineBindingImpl extends AdapterPipelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // tvStatus is 1 and tvCount is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterPipelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPipelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 (tvCount) comes before slot 1
        // (tvStatus).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the model bit 0x1 is never raised, since setPipelineModel
                // does not touch the flags.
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
        // Only id 32 is routed to setPipelineModel; for any other id the method returns false and
        // changes nothing.
        if (32 == variableId) {
            setPipelineModel((com.crm.leadmanager.model.PipeLineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPipelineModel(@Nullable com.crm.leadmanager.model.PipeLineModel PipelineModel) {
        // Stores the reference only: no dirty bit, no rebind and no property notification follow.
        this.mPipelineModel = PipelineModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock and writes no view, so hasPendingBindings is
        // false afterwards; the all-ones start value is replaced by invalidateAll in the
        // constructor.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pipelineModel
        flag 1 (0x2L): null
    flag mapping end*/
}
