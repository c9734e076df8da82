/*
 * Wires the lead-type dialog layout to a ManageLeadTypeBottomSheetDialog: the cancel button calls
 * deleteConfirmDialog and the save button calls onSaveButtonClick. The constructor maps six views
 * and creates two click wrappers with source ids 1 and 2. It then calls invalidateAll, whose 0x2
 * flag makes executeBindings attach those wrappers. setDialog only stores the dialog and raises
 * flag 0x1. _internalCallbackOnClick reads the stored dialog on every click, so the order of
 * setDialog and the first bind does not matter. mDirtyFlags is shared between the UI pass and the
 * setters and is locked on this.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogLeadTypeBindingImpl extends DialogLeadTypeBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text and both linear layouts are found by resource id into slots 3 to 5. The
        // root and both buttons fill slots 0 to 2 through their binding tags.
        sViewsWithIds.put(R.id.etLeadType, 3);
        sViewsWithIds.put(R.id.llButtonView, 4);
        sViewsWithIds.put(R.id.llProgressView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLeadTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 must cover the highest index (5) used in the casts below. Adding a view means
        // enlarging it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLeadTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the tagged views get their tags cleared. The two linear layouts were found by id,
        // so they need no clearing.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so that lookups through that view return this instance.
        setRootTag(root);
        // listeners
        mCallback193 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback194 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Called after the listener fields are set, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with 0x2 alone. The dropped 0x1 bit is never tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (all bits set) until the first executeBindings, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the one setDialog notifies. Returning false for other ids lets the caller know
        // nothing was set.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.manageleadtype.ManageLeadTypeBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.manageleadtype.ManageLeadTypeBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Raises only 0x1, so the listener block in executeBindings is skipped. For example,
            // flags 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-zero under lock means a setter racing this pass sets bits that survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialog
        com.crm.leadmanager.manageleadtype.ManageLeadTypeBottomSheetDialog Dialog = mDialog;
        // Attaches listeners only after invalidateAll. The dialog reference read just above is not
        // needed here, since clicks fetch it themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback193);
            this.btnSave.setOnClickListener(mCallback194);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 and 2 fall through the switch without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.crm.leadmanager.manageleadtype.ManageLeadTypeBottomSheetDialog Dialog = mDialog;
                // dialog != null
                boolean DialogJavaLangObjectNull = false;



                // When no dialog is set, the tap is silently dropped and neither dialog method
                // runs.
                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.deleteConfirmDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.crm.leadmanager.manageleadtype.ManageLeadTypeBottomSheetDialog Dialog = mDialog;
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
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Assigned once in the constructor and reattached unchanged on each full rebind.
     */
    private final android.view.View.OnClickListener mCallback194;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
