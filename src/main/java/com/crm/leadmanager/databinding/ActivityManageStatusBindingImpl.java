/*
 * Binds the manage-status layout to a ManageStatusActivity: tapping the back image calls the
 * activity's onBackPressed, and tapping the floating action button calls openStatusDialogFromXml.
 * The constructor maps the view tree into a six-slot array, passes the typed views to the parent
 * class, creates two click callbacks with source ids 1 and 2, and marks the binding dirty. A later
 * executeBindings pass clears the dirty bits under the object lock and attaches both callbacks.
 * Each click comes back through _internalCallbackOnClick, which reads the current activity at
 * click time, so the activity can be set before or after the views are bound.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityManageStatusBindingImpl extends ActivityManageStatusBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, each mapped to its slot in the bindings array; slots 3 to 5
        // are filled this way, while slots 0 to 2 come from the tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public ActivityManageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of six entries, enough to
        // cover the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping; setRootTag then
        // records this binding on the root view.
        this.fabBtnAddTask.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback116 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // This sets only the 0x2 bit, so the first executeBindings attaches the listeners; it also
        // overwrites the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending 0x1 bit is dropped;
                // executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 after setActivity alone, even though
            // only 0x2 causes work in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity variable. Any other id returns false so the caller can
        // tell it was not handled here, and an object of the wrong class for id 1 fails at the
        // cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.managestatus.ManageStatusActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.crm.leadmanager.managestatus.ManageStatusActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting the activity raises only bit 0x1, so the listeners are not attached again;
            // the callbacks read the new value when they fire.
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
        // The flags are copied and zeroed in one locked step under the same lock that setActivity
        // and invalidateAll use, so a bit set during this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.managestatus.ManageStatusActivity activity = mActivity;
        // Listeners are attached only when bit 0x2 is set, which comes from invalidateAll; a pass
        // with only 0x1 set leaves the views unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fabBtnAddTask.setOnClickListener(mCallback116);
            this.imgViewBack.setOnClickListener(mCallback115);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback115 on imgViewBack and 2 from mCallback116 on
        // fabBtnAddTask; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.crm.leadmanager.managestatus.ManageStatusActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click before any activity is set, or after it is set to null, is ignored
                // instead of throwing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.crm.leadmanager.managestatus.ManageStatusActivity activity = mActivity;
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
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
