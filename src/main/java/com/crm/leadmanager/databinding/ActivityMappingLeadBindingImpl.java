/*
 * Binds the lead-mapping form layout to a MappingLeadActivity so that tapping the back image calls
 * the activity's onBackPressed. The constructor maps the view tree into a 23-slot array, wraps the
 * included please-wait view in its own binding, passes all typed views to the parent, creates one
 * click callback and marks the binding dirty. When the 0x2 bit is set, executeBindings attaches
 * that callback to the back image. The click comes back through _internalCallbackOnClick, which
 * looks up the activity at click time. Setting the activity marks bit 0x1 but does not touch the
 * views.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityMappingLeadBindingImpl extends ActivityMappingLeadBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the root of the included layout, found by its id; slots 3 to 22 hold the other
        // named views, while slot 1, the back image, and slot 0, the root, come from the tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.include_please_wait, 2);
        sViewsWithIds.put(R.id.llActionbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.linear_page_view, 5);
        sViewsWithIds.put(R.id.etFullName, 6);
        sViewsWithIds.put(R.id.spName, 7);
        sViewsWithIds.put(R.id.etEmailId, 8);
        sViewsWithIds.put(R.id.spEmail, 9);
        sViewsWithIds.put(R.id.etPhoneNumber, 10);
        sViewsWithIds.put(R.id.spPhone, 11);
        sViewsWithIds.put(R.id.etAlterNativePhoneNumber, 12);
        sViewsWithIds.put(R.id.spAlterNativePhone, 13);
        sViewsWithIds.put(R.id.etAddress, 14);
        sViewsWithIds.put(R.id.spAddress, 15);
        sViewsWithIds.put(R.id.spLeadSatus, 16);
        sViewsWithIds.put(R.id.spLeadSource, 17);
        sViewsWithIds.put(R.id.etProduct, 18);
        sViewsWithIds.put(R.id.spProduct, 19);
        sViewsWithIds.put(R.id.etRemarks, 20);
        sViewsWithIds.put(R.id.spRemarks, 21);
        sViewsWithIds.put(R.id.btnSave, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public ActivityMappingLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers the highest slot, 22 for btnSave; a slot whose view is not
        // found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMappingLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so each slot is picked by
        // name, for example etAddress from slot 14 and btnSave from slot 22; the include slot
        // becomes a PleaseWaitLayoutBinding when present, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , bindings[2] != null ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags used to find the back image and the root during mapping; setRootTag then
        // records this binding on the root view.
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit so the next executeBindings attaches the click listener; this
                // replaces any pending 0x1 bit, which executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while either bit is set, including 0x1 after setActivity alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is handled. Other ids return false, and an object of
        // the wrong class for id 1 fails at the cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.integration.MappingLeadActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.crm.leadmanager.integration.MappingLeadActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is recorded under the lock so it cannot be lost while executeBindings clears
            // the flags; the listener is not attached again, because the click handler reads
            // mActivity when it fires.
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
        // Copies and then zeroes the flags in one locked step, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.integration.MappingLeadActivity activity = mActivity;
        // The listener is attached only on the 0x2 bit; a pass with only 0x1 set leaves the views
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgViewBack.setOnClickListener(mCallback162);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored since only one callback exists; the activity is read at click time,
        // so a click with no activity set does nothing.
        com.crm.leadmanager.integration.MappingLeadActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
