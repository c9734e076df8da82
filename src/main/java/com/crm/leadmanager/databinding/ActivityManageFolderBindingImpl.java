/*
 * Concrete binding for activity_manage_folder that places the inflated views into the base class
 * fields and sends clicks on the back image and the floating button to the bound
 * ManageFolderActivity. State lives in the mDirtyFlags bit mask, always read and written under
 * synchronized(this). setActivity and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the mask, acts on it and rebinds the included empty view. Listeners are
 * attached only when bit 0x8 is seen, which the constructor's final invalidateAll guarantees for
 * the first pass.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityManageFolderBindingImpl extends ActivityManageFolderBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 slots, indices 0 to 10; the include entry records that the
        // RelativeLayout in slot 2 holds an empty_view whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {R.layout.empty_view});
        // Views with ids but no bound expressions get fixed slots 4 and 6 to 10, so mapBindings
        // places them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 4);
        sViewsWithIds.put(R.id.llActionbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvFreeSpace, 8);
        sViewsWithIds.put(R.id.tvStorage, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityManageFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array from the tree under root using the two static
        // tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityManageFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included empty-view binding, watched as localFieldId 0. Slot
        // 4 holds a plain view, so the please-wait binding is built from it with bind, or is null
        // if the view is absent.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.crm.leadmanager.databinding.EmptyViewBinding) bindings[5]
            , (bindings[4] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.fabBtnAddTask.setTag(null);
        this.imgViewBack.setTag(null);
        // Registers the included binding as an observed field so its changes reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.incEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending bits collapse into the full-rebind bit;
                // for example, a pending 0x1 becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        incEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this mask holds any bit, and otherwise true only if the included binding
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(1, activity) calls setActivity and returns true; an id other
        // than 1 or 54 changes nothing and returns false.
        boolean variableSet = true;
        // variable ids as generated for this module
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.folder_files.ManageFolderActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.folder_files.ManageFolderFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.folder_files.ManageFolderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, but clicks read mActivity when they
            // happen, so a replaced activity is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.folder_files.ManageFolderFileViewModel ViewModel) {
        // Stores the model only, with no dirty bit, notification or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyView((com.crm.leadmanager.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyView(com.crm.leadmanager.databinding.EmptyViewBinding IncEmptyView, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so the base class schedules a rebind; any
                    // other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change made during binding sets
        // new bits and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.folder_files.ManageFolderActivity activity = mActivity;
        // Mask 0x8 after invalidateAll sets both listeners; a mask of just 0x2 or 0x1 skips this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fabBtnAddTask.setOnClickListener(mCallback18);
            this.imgViewBack.setOnClickListener(mCallback17);
        }
        // Runs on every pass regardless of the mask, keeping the included empty view bound
        // alongside this layout.
        executeBindingsOn(incEmptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.folder_files.ManageFolderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // With no activity set, the click is ignored instead of throwing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.folder_files.ManageFolderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openStatusDialogFromXml();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
