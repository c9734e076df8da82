/*
 * Connects the add-lead-column layout's views to an AddLeadColumnActivity: the back image calls
 * onBackPressed and the save button calls saveSettings. Construction runs mapBindings to fill a
 * 25-slot view array, hands the cast slots to the parent constructor, creates two click listeners,
 * and calls invalidateAll to mark bit 0x2 and request a rebind. executeBindings takes and clears
 * the dirty mask under a lock and, when bit 0x2 is set, installs both listeners. A click reaches
 * _internalCallbackOnClick, which reads mActivity at that moment, so an activity set after the
 * listeners are installed is still used.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;

/**
 * Implementing Listener lets each OnClickListener wrapper route its click back here, tagged with
 * the source id it was built with.
 */
public class ActivityAddLeadColumnBindingImpl extends ActivityAddLeadColumnBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * No IncludedLayouts table is used; the please-wait include is mapped like an ordinary view in
     * slot 3 and bound in the constructor through PleaseWaitLayoutBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: for example, R.id.cbBedroom goes to slot
        // 17, which the constructor passes as cbBedroom. Slots 0 to 2 (root, back image, save
        // button) are not listed, so mapBindings finds those views through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 3);
        sViewsWithIds.put(R.id.llActionbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.etDetail1, 7);
        sViewsWithIds.put(R.id.cbDetails1, 8);
        sViewsWithIds.put(R.id.viewDetail1, 9);
        sViewsWithIds.put(R.id.etInterestedIn, 10);
        sViewsWithIds.put(R.id.cbInterestedIn, 11);
        sViewsWithIds.put(R.id.viewInterestedIn, 12);
        sViewsWithIds.put(R.id.etPropertyType, 13);
        sViewsWithIds.put(R.id.cbPropertyType, 14);
        sViewsWithIds.put(R.id.viewPropertyType, 15);
        sViewsWithIds.put(R.id.etBedroom, 16);
        sViewsWithIds.put(R.id.cbBedroom, 17);
        sViewsWithIds.put(R.id.viewBedroom, 18);
        sViewsWithIds.put(R.id.etConstructionStatus, 19);
        sViewsWithIds.put(R.id.cbConstructionStatus, 20);
        sViewsWithIds.put(R.id.viewConstructionStatus, 21);
        sViewsWithIds.put(R.id.etFurnishing, 22);
        sViewsWithIds.put(R.id.cbFurnishing, 23);
        sViewsWithIds.put(R.id.viewFurnishing, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 1 (back image) and mCallback7 carries id 2 (save button); these
     * ids must match the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback7;

    public ActivityAddLeadColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: one slot more than the highest index, 24, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddLeadColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type in the parent's parameter order; slot 3 becomes a
        // nested PleaseWaitLayoutBinding, or null when mapBindings found no view there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[3] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // The binding tags served only for lookup during mapBindings, so they are cleared from the
        // tagged views.
        this.btnSave.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view as belonging to this binding, so a later lookup of the binding from
        // that root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is replaced, and 0x2 alone is
                // enough to make the next pass install the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own mask; the nested please-wait binding is not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the same id passed to notifyPropertyChanged in
        // setActivity; any other id returns false to signal that this binding has no such
        // variable.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so the resulting pass changes no
            // views; clicks still pick up the new activity because the handler reads mActivity at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so there are no observed fields and no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock keeps a flag set by a concurrent
        // setter from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity activity = mActivity;
        // Listeners are installed only after a full invalidation (bit 0x2), which in practice
        // means the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mCallback7);
            this.imgViewBack.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener wrapper: 2 for save, 1 for back.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity activity_1 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_1 = false;
                // activity != null
                activityJavaLangObjectNull_1 = (activity_1) != (null);
                // Clicks that arrive before any activity is set, or after null is set, do nothing.
                if (activityJavaLangObjectNull_1) {




                    activity_1.saveSettings();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity activity_2 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_2 = false;
                // activity != null
                activityJavaLangObjectNull_2 = (activity_2) != (null);
                if (activityJavaLangObjectNull_2) {




                    activity_2.onBackPressed();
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
