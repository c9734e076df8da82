/*
 * Concrete binding for activity_manage_files that slots the inflated views into the base class
 * fields and routes clicks on the back image and the floating button to the bound
 * ManageFilesActivity. Its shared state is the mDirtyFlags bit mask, which is always touched under
 * synchronized(this). Setters and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the mask, acts on the set bits and then rebinds the included empty view.
 * Listeners are attached only in a pass that sees bit 0x8, so the constructor's closing
 * invalidateAll makes the first pass attach them.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityManageFilesBindingImpl extends ActivityManageFilesBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 9 slots, indices 0 to 8; the include entry says the
        // RelativeLayout in slot 2 contains an empty_view whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 4);
        sViewsWithIds.put(R.id.llActionbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ActivityManageFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 9-slot array using the two static
        // tables before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManageFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included empty-view binding, observed as localFieldId 0.
        // Slot 4 holds only a view, so the please-wait binding is built from it with bind, or left
        // null if that view is absent.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.crm.leadmanager.databinding.EmptyViewBinding) bindings[5]
            , (bindings[4] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.fabBtnAddTask.setTag(null);
        this.imgViewBack.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.incEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any bits already pending are replaced by the
                // single full-rebind bit; for example, a pending 0x2 becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        incEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // For example, setVariable(54, model) calls setViewModel and returns true, while any id
        // other than 1 or 54 leaves both fields untouched and returns false.
        boolean variableSet = true;
        // variable ids as generated for this module
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.folder_files.ManageFilesActivity) variable);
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
    public void setActivity(@Nullable com.crm.leadmanager.folder_files.ManageFilesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 does not match the 0x8 test in executeBindings, yet a new activity still
            // takes effect, because the click handlers read mActivity at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.folder_files.ManageFolderFileViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit, sends no property notification and requests
        // no rebind.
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
                    // Marks bit 0x1 and returns true so the base class schedules a rebind; other
                    // field ids of the included binding return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change made while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.folder_files.ManageFilesActivity activity = mActivity;
        // After invalidateAll the mask is 0x8 and the listeners are set; after only setActivity it
        // is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fabBtnAddTask.setOnClickListener(mCallback125);
            this.imgViewBack.setOnClickListener(mCallback124);
        }
        // Runs on every pass, whatever bits were set, so the included empty view is bound along
        // with this one.
        executeBindingsOn(incEmptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.folder_files.ManageFilesActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.folder_files.ManageFilesActivity activity = mActivity;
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
