/*
 * Concrete binding for the follow-up list screen: it locates the layout's views, attaches two
 * click listeners and forwards clicks to the bound FollowupListActivity. A long dirty mask records
 * what needs rebinding. setActivity, invalidateAll and changes reported by the included empty-view
 * binding each set a bit. executeBindings takes and clears the mask under the object lock before
 * applying it. Clicks go through listeners created with source ids 1 and 2 that call back into
 * _internalCallbackOnClick. The included binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.BR;
import com.crm.leadmanager.R;

public class ActivityFollowupListBindingImpl extends ActivityFollowupListBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the count passed to mapBindings. The include of empty_view_followups
        // sits inside the view at index 2 and receives slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"empty_view_followups"},
            new int[] {4},
            new int[] {R.layout.empty_view_followups});
        // Views found only by id fill slots 5 to 9, after slots 0 to 4, which the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgViewSearch, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    /**
     * Starts as -1L, all bits set, so the first executeBindings sees the 0x8 bit and attaches the
     * listeners. Bits: 0x1 for an included-binding change, 0x2 for the activity, 0x8 for a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFollowupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included empty-view binding is observed as local
        // field 0, which onFieldChange relies on. The indexes cast here must agree with the slots
        // assigned in the static block.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.crm.leadmanager.databinding.EmptyViewFollowupsBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags cannot be
        // mistaken for live values later.
        this.fabBtnAddTask.setTag(null);
        this.imgViewBack.setTag(null);
        // Registers the included binding as a child, so changes it reports reach onFieldChange.
        setContainedBinding(this.incEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback169 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback170 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit and invalidates the included binding too, so both
     * redo their bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incEmptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's mask first and then the included binding, so pending work in either
     * one counts.
     */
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

    /**
     * Only variable ids 1 and 54 belong to this layout. Any other id returns false so the caller
     * knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.contacts.followup.FollowupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and notifies observers of property 1. executeBindings does not act on 0x2, but
     * the listeners read mActivity at click time, so a new activity still takes effect on the next
     * click.
     */
    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it neither sets a dirty bit nor requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.followup.FollowupListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Passes the same owner to the included binding so both observe against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyView((com.crm.leadmanager.databinding.EmptyViewFollowupsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true. Notifications for any other
     * field id leave the mask unchanged.
     */
    private boolean onChangeIncEmptyView(com.crm.leadmanager.databinding.EmptyViewFollowupsBinding IncEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change that arrives during this pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity activity = mActivity;

        // True only after invalidateAll or on the first pass. For example, a mask of 0x2 after
        // setActivity skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fabBtnAddTask.setOnClickListener(mCallback170);
            this.imgViewBack.setOnClickListener(mCallback169);
        }
        // Runs any pending bindings of the included empty view as part of this pass.
        executeBindingsOn(incEmptyView);
    }

    /**
     * Called by the two click listeners with the id they were created with: 1 for the back image
     * and 2 for the add-task button.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean activityJavaLangObjectNull = false;
                com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity activity = mActivity;

                // If no activity is bound, the click is dropped silently.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openBottomSheetDialog();
                }
                break;
            }
        }
    }

}
