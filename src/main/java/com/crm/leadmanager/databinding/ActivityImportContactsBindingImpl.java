/*
 * Concrete binding for the contact-import screen: it locates the layout's views, attaches one
 * click listener to the import button and forwards clicks to ImportContactsActivity.importContact.
 * A dirty mask uses bit 0x1 for an activity change and bit 0x2 for a full rebind. Only the
 * full-rebind bit makes executeBindings set the listener. The please-wait section is bound on its
 * own and is not a contained binding, so it is not invalidated or rebound with this one.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityImportContactsBindingImpl extends ActivityImportContactsBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included through data binding here, so nothing is registered as a contained
        // binding.
        sIncludes = null;
        // Views found only by id fill slots 2 to 5. Slot 0 is the root and slot 1 is the import
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 2);
        sViewsWithIds.put(R.id.tvImportedContactsMessage, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvNoSearchFound, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Starts with every bit set, so the first pass sees 0x2 and attaches the button listener.
     */
    private long mDirtyFlags = -1L;

    public ActivityImportContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImportContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. The view at slot 2 is wrapped with
        // PleaseWaitLayoutBinding.bind, and null is passed if that slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (bindings[2] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnImport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back on click. _internalCallbackOnClick does not check it because
        // this is the only listener.
        mCallback160 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, which is what makes the next executeBindings attach the
     * listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.importdata.contacts.ImportContactsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and notifies property 1. Because executeBindings only acts on 0x2, a new activity
     * does not re-set the listener; the handler simply reads the new value when clicked.
     */
    @Override
    public void setActivity(@Nullable com.crm.leadmanager.importdata.contacts.ImportContactsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: with no observed fields, no change notification can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock, so changes arriving mid-pass stay pending
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.importdata.contacts.ImportContactsActivity activity = mActivity;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnImport.setOnClickListener(mCallback160);
        }
    }

    /**
     * Ignores sourceId and the clicked view. Any click from the single listener triggers
     * importContact if an activity is bound.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.crm.leadmanager.importdata.contacts.ImportContactsActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.importContact();
        }
    }

}
