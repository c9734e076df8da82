/*
 * Binds the manage-lead-source layout to a ManageLeadSourceActivity and holds a
 * ManageLeadSourceViewModel. The constructor fills six id-based slots, passes five of them to the
 * base class and creates two click listeners with source ids 1 and 2. invalidateAll sets bit 0x4,
 * and the first executeBindings attaches the listeners to the back arrow and the add button.
 * setActivity marks 0x1 and setViewModel marks nothing, while executeBindings acts only on 0x4, so
 * neither change alters any view; each click reaches the activity stored at that moment.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * The back arrow and the add button call the activity; the view model is only held.
 */
public class ActivityManageLeadSourceBindingImpl extends ActivityManageLeadSourceBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; every view is found by id, in slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 1);
        sViewsWithIds.put(R.id.imgViewBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.fabBtnAddTask, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;

    public ActivityManageLeadSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at slot 0 and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManageLeadSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes to the back arrow and id 2 to the add button in executeBindings; the
        // switch in _internalCallbackOnClick relies on the same numbers.
        mCallback216 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the third bit, past the activity bit (0x1) and the view-model bit (0x2),
                // and it alone gates the listener setup.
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
        // Id 1 sets the activity and id 54 the view model; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.manageleadsource.ManageLeadSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.manageleadsource.ManageLeadSourceViewModel ViewModel) {
        // Stores only; no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so both listeners attach; after setActivity alone
        // they are 0x1, and 0x1 & 0x4 is 0, so nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabBtnAddTask.setOnClickListener(mCallback216);
            this.imgViewBack.setOnClickListener(mCallback215);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A back click with no activity set does nothing.
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // The same applies to the add button: with no activity set, the click is dropped.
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
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
