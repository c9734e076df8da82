/*
 * Connects the lead-assignment dialog layout to a LeadAssignToBottomSheetDialog: the cancel button
 * calls onCancelButtonClick and the submit button calls filterApply. The constructor maps six
 * views, hands five typed ones to the parent, builds two numbered listeners and invalidates
 * everything. executeBindings attaches the listeners when the full-invalidation bit 0x2 is set.
 * Clicks reach _internalCallbackOnClick, which reads the current dialog and does nothing if none
 * is set. setDialog and the rebind pass share mDirtyFlags under the object's lock.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLeadAssignToBindingImpl extends DialogLeadAssignToBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the root and the two buttons, which are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvName, 3);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvAssigned, 4);
        sViewsWithIds.put(com.crm.leadmanager.R.id.spLeadAssignTo, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * mCallback205 carries source 1 (cancel) and mCallback206 carries source 2 (submit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogLeadAssignToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLeadAssignToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the parent's parameter order: the spinner is slot 5, tvAssigned is slot
        // 4 and tvName is slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback206 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x2 means full invalidation and 0x1 means a new dialog. Bit
                // meanings are local to each binding class.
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
        // Only id 16, the dialog, is accepted; any other id returns false.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Setting 0x1 alone does not reattach the listeners, because executeBindings tests
            // only 0x2. A new dialog takes effect because each click rereads mDialog.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means bits set during the pass schedule a
        // new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog dialog = mDialog;

        // Example: the constructor leaves 0x2, so the listeners attach. A later setDialog leaves
        // 0x1, and 0x1 & 0x2 is 0, so the pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback205);
            this.btnSubmit.setOnClickListener(mCallback206);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from btnCancel and source 2 from btnSubmit. Other numbers are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // A local copy keeps the null check and the call on the same reference, even if
                // setDialog runs concurrently. A null dialog means the click does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onCancelButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog dialog = mDialog;
                boolean dialogFilterApply = false;


                // dialog != null
                dialogFilterApply = (dialog) != (null);
                if (dialogFilterApply) {
                    dialog.filterApply();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so there is never a field change to handle.
        return false;
    }
}
