/*
 * Concrete binding for fragment_task. It maps eight view slots, nests the empty-view binding and
 * forwards a click on the floating action button to TaskFragment.openFilterDialog. The root sits
 * at slot 0, the include at 1 and the six id-bearing views at 2 to 7, and the constructor casts
 * each slot to the field type the parent expects. The click listener is installed only on an
 * executeBindings pass that sees bit 0x4, which invalidateAll sets, and it looks up mFragment at
 * click time. Invalidation, pending checks, the lifecycle owner and execution are each also
 * applied to the nested binding.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * The floating button opens the sort choice of the fragment. The empty view is an include
 * directly under the root.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 must equal the count handed to mapBindings, covering slots 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The empty view is a direct child of the root (slot 0); its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_view_followups"},
            new int[] {1},
            new int[] {R.layout.empty_view_followups});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.fabBtnAddTask, 2);
        sViewsWithIds.put(R.id.llCreatedBy, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.spCreatedBy, 6);
        sViewsWithIds.put(R.id.tvNoSearchFound, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback230;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the include is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.crm.leadmanager.databinding.EmptyViewFollowupsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Makes this binding the include's container, so the include's rebinds are driven from
        // here.
        setContainedBinding(this.incEmptyViewTask);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x4 schedules the listener setup and clears bits 0x1 and 0x2,
                // which executeBindings does not read.
                mDirtyFlags = 0x4L;
        }
        incEmptyViewTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incEmptyViewTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id setFragment passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (20 == variableId) {
            setFragment((com.crm.leadmanager.dashboard.task.TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.crm.leadmanager.dashboard.task.TaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No rebind work depends on this bit, because the button's listener reads mFragment on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incEmptyViewTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyViewTask((com.crm.leadmanager.databinding.EmptyViewFollowupsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyViewTask(com.crm.leadmanager.databinding.EmptyViewFollowupsBinding IncEmptyViewTask, int fieldId) {
        // Only BR._all from the include sets bit 0x1 and reports a change.
        if (fieldId == com.crm.leadmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Present only after invalidateAll, so the listener is set once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabBtnAddTask.setOnClickListener(mCallback230);
        }
        // The include's own bindings run last, in the same pass.
        executeBindingsOn(incEmptyViewTask);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.crm.leadmanager.dashboard.task.TaskFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // If no fragment has been set, the click is ignored instead of failing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // The clicked view is not passed on, since openFilterDialog takes no arguments.
            fragment.openFilterDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmptyViewTask
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
