/*
 * Wires one click on the activity_manage_location screen: tapping the add button calls
 * openStatusDialogFromXml on the bound activity, when one is set. The constructor gets the four
 * views from mapBindings as an array (index 0 the root frame, 1 to 3 the id'd views), keeps them,
 * builds the click callback and calls invalidateAll so the first executeBindings installs the
 * listener. mDirtyFlags is the state that setters and executeBindings share; it is only read or
 * changed while holding this object's lock. The view model is stored but marks nothing dirty and
 * reaches no view.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * The add button opens the add dialog; the view model is only held.
 */
public class ActivityManageLocationBindingImpl extends ActivityManageLocationBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that id, read
        // back by index in the private constructor.
        sViewsWithIds.put(R.id.fabBtnAddTask, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvNoSearchFound, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;

    public ActivityManageLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root frame at index 0 plus the three id'd views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManageLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings tests only bit 0x4, so this one bit is
                // enough to set the click listener again.
                mDirtyFlags = 0x4L;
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
        // 1 and 54 are the ids mapped to activity and viewModel; any other id returns false,
        // telling the caller the variable isn't part of this layout.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.managelocation.ManageLocationActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.managelocation.ManageLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.managelocation.ManageLocationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit and asks for a rebind, but executeBindings acts only on 0x4,
            // so no view changes; the click handler reads mActivity when the tap happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.managelocation.ManageLocationViewModel ViewModel) {
        // Unlike setActivity, no dirty bit, notification or rebind follows, so a new view model
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits a setter sets during this pass stay for
        // the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on a pass after invalidateAll, including the constructor's, so a setActivity
        // alone never sets the listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabBtnAddTask.setOnClickListener(mCallback221);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.crm.leadmanager.managelocation.ManageLocationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Reads mActivity once into a local, so the null check and the call see the same object;
        // with no activity set the tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.openStatusDialogFromXml();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
