/*
 * Connects the back and send views of the bulk SMS screen to the screen object in mActivity
 * through two click callbacks that carry source ids 1 and 2. Construction maps the inflated tree
 * into an indexed array, passes the found views to the parent, creates the callbacks and calls
 * invalidateAll. The first executeBindings then sets the listeners. Clicks return through
 * _internalCallbackOnClick, which picks the handler by source id and skips the call while no
 * screen is set. mDirtyFlags is shared state guarded by the instance lock.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityBulkSmsBindingImpl extends ActivityBulkSmsBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 and 2 are missing because the back and send views are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llBottomView, 7);
        sViewsWithIds.put(R.id.edMessage, 8);
        sViewsWithIds.put(R.id.assignLoadingProgress, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.tvProgressMessage, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Source id 1 is for back and 2 is for send, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ActivityBulkSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBulkSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The binding tags used to find these views are cleared after mapping.
        this.btnSend.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on the same view finds it.
        setRootTag(root);
        mCallback106 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x2 pending, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which executeBindings ignores
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts with every bit set, and until a pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a wrong type fails at the
        // cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.bulksms.BulkSmsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.crm.leadmanager.bulksms.BulkSmsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Example: flags at 0 become 0x1, and the next pass finds 0x1 & 0x2 == 0 and leaves the
        // views alone. The handlers still use the new screen because they read mActivity per
        // click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during the pass lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.bulksms.BulkSmsActivity activity = mActivity;
        // Listeners are attached only on full invalidation; changing the screen alone does not
        // rewire them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSend.setOnClickListener(mCallback107);
            this.imgViewBack.setOnClickListener(mCallback106);
        }
    }
    @SuppressWarnings("deprecation")
    private void onBackClick(int sourceId , android.view.View callbackArg_0) {
        com.crm.leadmanager.bulksms.BulkSmsActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // Without a screen, a back click does nothing.
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    private void onSendClick(int sourceId , android.view.View callbackArg_0) {
        com.crm.leadmanager.bulksms.BulkSmsActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Send clicks call sendSms on the screen, but only when one is set.
            activity.sendSms();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches by source id; any id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                 onBackClick(sourceId, callbackArg_0); 
                break;
            }
            case 2: {
                 onSendClick(sourceId, callbackArg_0); 
                break;
            }
        }
    }
    // 0x1L: activity changed, 0x2L: full rebind (click listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
