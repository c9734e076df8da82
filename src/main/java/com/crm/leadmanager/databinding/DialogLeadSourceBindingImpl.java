/*
 * Connects the lead-source dialog layout to a ManageLeadSourceBottomSheetDialog so that its cancel
 * and save buttons call into that dialog. The constructor finds the views, wraps this object in
 * two click listeners with source ids 1 and 2, and then calls invalidateAll. That call sets flag
 * 0x2, and the next executeBindings pass attaches the listeners. A click goes through
 * _internalCallbackOnClick, which reads mDialog at that moment. So a dialog set after the first
 * bind still receives clicks. All reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogLeadSourceBindingImpl extends DialogLeadSourceBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit text is located by its resource id and placed in slot 3. Slots 0 to 2
        // (root and both buttons) are filled from binding tags on those views.
        sViewsWithIds.put(R.id.etLeadSource, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLeadSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3, and every index cast in the private constructor
        // must fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLeadSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they carry no
        // leftover tag.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup on that view returns this
        // same object.
        setRootTag(root);
        // listeners
        mCallback108 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Runs last so that both listener fields exist before the first executeBindings can read
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. That loses nothing,
                // because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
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
        // Only id 16 is routed to setDialog. Any other id returns false, which tells the caller
        // the variable was not taken.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.manageleadsource.ManageLeadSourceBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.manageleadsource.ManageLeadSourceBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks only the dialog flag. For example, setDialog alone leaves 0x1, and 0x1 & 0x2
            // is 0, so listeners are not reattached; clicks pick up the new dialog anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (the count passed to super is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a change made during this
            // pass is queued for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialog
        com.crm.leadmanager.manageleadsource.ManageLeadSourceBottomSheetDialog Dialog = mDialog;
        // Listeners are set only on a full invalidation. The same two listener objects are reused
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback108);
            this.btnSave.setOnClickListener(mCallback109);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch has no default branch, so a source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.crm.leadmanager.manageleadsource.ManageLeadSourceBottomSheetDialog Dialog = mDialog;
                // dialog != null
                boolean DialogJavaLangObjectNull = false;



                // A null dialog means the click is ignored. That covers clicks before setDialog or
                // after setDialog(null).
                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.deleteConfirmDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.crm.leadmanager.manageleadsource.ManageLeadSourceBottomSheetDialog Dialog = mDialog;
                // dialog != null
                boolean DialogJavaLangObjectNull = false;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.onSaveButtonClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Created once in the constructor and never replaced, so rebinding never allocates new
     * listeners.
     */
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
