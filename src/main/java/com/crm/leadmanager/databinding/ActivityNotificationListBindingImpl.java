/*
 * Binds the notification list layout to a NotificationListActivity and keeps an included
 * empty-view binding in step with it. The constructor maps the tree into eight slots; the include
 * inside the layout at slot 2 is bound into slot 3. It registers that child as contained and
 * builds one back-button listener with source id 1 before calling invalidateAll. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are each forwarded to the child, so both
 * bindings refresh together. Changes reported by the child set flag 0x1, and a click reads
 * mActivity at click time to go back.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class ActivityNotificationListBindingImpl extends ActivityNotificationListBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are tagged views, 3 is the include and 4 to 7 are
        // found by id. setIncludes says the view at slot 2 holds one include, empty_view, whose
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgViewSearch, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RelativeLayout that contains the included empty view; it is kept only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public ActivityNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the included binding, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (EmptyViewBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imgViewBack.setTag(null);
        // Registers the child so the base class watches it as local field 0 and routes its changes
        // to onFieldChange.
        setContainedBinding(this.incEmptyViewNotification);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Through the override below, this also invalidates the child, so both bindings start
        // fully dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwarding the call keeps the include from showing stale values after a full
        // invalidation.
        incEmptyViewNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (incEmptyViewNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.notifications.list.NotificationListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.notifications.list.NotificationListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x2 and notifies id 1. mActivity is read only on click, so the resulting
            // pass attaches nothing new.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle as this binding.
        incEmptyViewNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is tracked. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyViewNotification((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyViewNotification(EmptyViewBinding IncEmptyViewNotification, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1. Other ids return false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.crm.leadmanager.notifications.list.NotificationListActivity activity = mActivity;
        // 0x4 comes only from invalidateAll, so the back listener is attached on the first pass
        // and after full invalidations, not after setActivity.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgViewBack.setOnClickListener(mCallback129);
        }
        // Runs on every pass whatever the flags are, so the include is rebound whenever this
        // binding executes.
        executeBindingsOn(incEmptyViewNotification);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback129, with id 1, is the only listener. While
        // mActivity is null the tap does nothing.
        com.crm.leadmanager.notifications.list.NotificationListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // activity.onBackPressed()
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmptyViewNotification
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
