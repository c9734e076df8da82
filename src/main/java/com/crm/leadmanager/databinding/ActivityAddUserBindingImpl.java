/*
 * Wires the back, cancel and submit views of the add-user screen to the screen object in
 * mActivity, and records in dirty bits what still needs binding. Construction maps the inflated
 * tree into an indexed array and passes the views found there up to the parent. It then creates
 * three click callbacks with source ids 1 to 3 and calls invalidateAll. The first executeBindings
 * attaches those callbacks. Each click comes back through _internalCallbackOnClick, which picks a
 * handler by source id and calls the screen only when one is set. mDirtyFlags is shared state,
 * read and written under the instance lock.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityAddUserBindingImpl extends ActivityAddUserBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described, so include_please_wait is found through the id table like
     * any other view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 3 are absent because those views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 4);
        sViewsWithIds.put(R.id.llActionbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgViewDisplayNameIcon, 7);
        sViewsWithIds.put(R.id.etDisplayName, 8);
        sViewsWithIds.put(R.id.imgViewUserIcon, 9);
        sViewsWithIds.put(R.id.etUserEmail, 10);
        sViewsWithIds.put(R.id.spPermission, 11);
        sViewsWithIds.put(R.id.checkAddProdcut, 12);
        sViewsWithIds.put(R.id.checkEditProdcut, 13);
        sViewsWithIds.put(R.id.checkDeleteProdcut, 14);
        sViewsWithIds.put(R.id.checkEdit, 15);
        sViewsWithIds.put(R.id.checkDelete, 16);
        sViewsWithIds.put(R.id.checkChangeLeadStatus, 17);
        sViewsWithIds.put(R.id.checkBulkSms, 18);
        sViewsWithIds.put(R.id.linearSalesTargetView, 19);
        sViewsWithIds.put(R.id.checkPreviousMonthAmount, 20);
        sViewsWithIds.put(R.id.tvCurrencySymbol, 21);
        sViewsWithIds.put(R.id.etSalesTarget, 22);
        sViewsWithIds.put(R.id.actionLL, 23);
    }
    /**
     * Root layout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id given at construction:
     * 2 for this one, 3 for the next and 1 for the third.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover every index from 0 to 23 that the id table and the tagged views use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which fits onFieldChange returning false for everything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , bindings[4] != null ? PleaseWaitLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The binding tags that located these views are cleared once they have been mapped.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Source id 2 maps to cancel, 3 to submit and 1 to back, matching the cases in
        // _internalCallbackOnClick.
        mCallback55 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Leaves 0x2 as the only pending bit, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true straight after construction because the field starts with every bit
            // set, and stays true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can see it was
        // ignored. A variable of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.multiuser.adduser.AddUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.crm.leadmanager.multiuser.adduser.AddUserActivity Activity) {
        // The field is set before the flag and the rebind request, so any pass they trigger
        // already sees the new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Example: with flags at 0, a call leaves 0x1, and the next pass tests 0x1 & 0x2 == 0 and
        // touches no view. The new screen still takes effect, because the handlers read mActivity
        // on each click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a bit set while this pass runs schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.multiuser.adduser.AddUserActivity activity = mActivity;
        // Only a full invalidation attaches listeners. The listener objects do not depend on the
        // screen object, so 0x1 alone needs no work here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback55);
            this.btnSubmit.setOnClickListener(mCallback56);
            this.imgViewBack.setOnClickListener(mCallback54);
        }
    }
    @SuppressWarnings("deprecation")
    private void onBackClick(int sourceId , android.view.View callbackArg_0) {
        com.crm.leadmanager.multiuser.adduser.AddUserActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // Clicks that arrive before setActivity, or after the screen has been set to null, do
        // nothing.
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    private void onCancelClick(int sourceId , android.view.View callbackArg_0) {
        com.crm.leadmanager.multiuser.adduser.AddUserActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Cancel clicks are routed to deleteUser on the screen.
            activity.deleteUser();
        }
    }
    private void onSubmitClick(int sourceId , android.view.View callbackArg_0) {
        com.crm.leadmanager.multiuser.adduser.AddUserActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Submit clicks are routed to saveUser on the screen.
            activity.saveUser();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Chooses the handler by the source id given to each callback; an id other than 1, 2 or 3
        // matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                 onCancelClick(sourceId, callbackArg_0); 
                break;
            }
            case 3: {
                 onSubmitClick(sourceId, callbackArg_0); 
                break;
            }
            case 1: {
                 onBackClick(sourceId, callbackArg_0); 
                break;
            }
        }
    }
    // 0x1L: activity changed, 0x2L: full rebind (click listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
