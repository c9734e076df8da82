/*
 * Wires the upgrade-to-pro screen's two click targets to a NewUpgradeToProActivity through one
 * shared dispatcher. The constructor maps the view tree into nine slots, keeps the button at slot
 * 2 as a private field, and builds two OnClickListener objects with source ids 1 and 2. It then
 * calls invalidateAll so the first executeBindings attaches them. Clicks arrive in
 * _internalCallbackOnClick, which reads mActivity at click time: id 1 goes back and id 2 fetches
 * the plan. mDirtyFlags, guarded by synchronized(this), links the setters and invalidateAll to
 * executeBindings.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class ActivityNewUpgradeToProBindingImpl extends ActivityNewUpgradeToProBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 8 are found by id. Slots 1 and 2 come from binding tags and slot 0 is
        // the root, nine slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvActivePlanFree, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.linearRetryView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private because the parent type has no field for this button. It is needed here only to
     * attach mCallback155.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public ActivityNewUpgradeToProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the highest slot, which is 8 for linearRetryView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewUpgradeToProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order. The 0 means no
        // observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that marked these views for mapBindings.
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 are what _internalCallbackOnClick switches on: mCallback155 (id 2) goes on
        // mboundView2 and mCallback154 (id 1) on imgViewBack.
        mCallback154 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending flags with 0x2, the only bit executeBindings acts on,
                // then schedules the rebind.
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1 and notifies id 1. The pass this triggers attaches nothing, because the
            // handlers read mActivity when clicked rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Read-and-clear under the lock, so a flag set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity activity = mActivity;
        // Trace: after construction the flags are 0x2, so both listeners are attached. A later
        // setActivity leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgViewBack.setOnClickListener(mCallback154);
            this.mboundView2.setOnClickListener(mCallback155);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // While mActivity is null both clicks do nothing. For example, a tap on the slot-2 button
        // before setActivity does not call fetchPlan.
        switch(sourceId) {
            case 2: {
                com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.fetchPlan()
                if (activityJavaLangObjectNull) {
                    activity.fetchPlan();
                }
                break;
            }
            case 1: {
                com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_1 = (activity) != (null);
                // activity.onBackPressed()
                if (activityJavaLangObjectNull_1) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
