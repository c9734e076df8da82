/*
 * Concrete binding for the create-first-lead layout. A static table maps eleven view ids to slots
 * 1 to 11. mapBindings walks the hierarchy once and fills a 12-slot array, with slot 0 holding the
 * ConstraintLayout. The private constructor then passes those slots to the parent in the parent's
 * parameter order. Pending-work state lives in a long that is guarded by synchronizing on the
 * binding. invalidateAll marks that state and requests a rebind, while executeBindings only clears
 * it and applies nothing to the views.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class ActivityCreateFirstLeadBindingImpl extends ActivityCreateFirstLeadBinding  {

    /**
     * Null because this layout has no included bindings, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. These numbers must agree with the
     * indices the private constructor reads: for example, R.id.btnAddNewLead goes to 10, and
     * bindings[10] becomes btnAddNewLead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgViewSearch, 3);
        sViewsWithIds.put(R.id.imgCreateFirstInvoice, 4);
        sViewsWithIds.put(R.id.cardCreateFirstLeadUI, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.btnCreateFirstLead, 9);
        sViewsWithIds.put(R.id.btnAddNewLead, 10);
        sViewsWithIds.put(R.id.cardViewTutorial, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateFirstLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 plus the eleven id slots listed above. A smaller count
        // would put those indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFirstLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is tracked. Arguments
        // follow the parent's constructor order, not slot order, so slot 10 comes first as
        // btnAddNewLead.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same root
        // returns it instead of mapping again.
        setRootTag(root);
        // rebinds at least once if not rebound yet while wanting to rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2 (flag 1 in the mapping below), replacing the
                // all-ones starting value.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. The check runs under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setActivity. The cast throws
        // ClassCastException if the object is not a CreateFirstLeadActivity, and any other id
        // returns false.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity Activity) {
        // Only stores the value: no dirty flag is set, no property change is announced, and no
        // rebind is requested. executeBindings reads nothing from the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never invalidates
        // anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports. No view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
