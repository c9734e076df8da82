/*
 * Binds the manage-folder dialog layout to a ManageFolderBottomSheetDialog. Its cancel and save
 * buttons call that dialog's cancelDialog and onSaveButtonClick. mapBindings fills a six-slot
 * array, the constructor passes the typed views to DialogManageFolderBinding, and it creates two
 * listeners with source ids 1 and 2. executeBindings attaches both listeners only when dirty bit
 * 0x2 is set. Each click returns through _internalCallbackOnClick, which reads mDialog when the
 * click happens. mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogManageFolderBindingImpl extends DialogManageFolderBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold the name field and the two LinearLayouts, which have no click
        // handlers. Slots 0 to 2 (root, cancel, save) are located by mapBindings from their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etFolderName, 3);
        sViewsWithIds.put(R.id.llButtonView, 4);
        sViewsWithIds.put(R.id.llProgressView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;

    public DialogManageFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 through 5; the highest index in sViewsWithIds is
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogManageFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked (the 0), so onFieldChange has nothing to react
        // to. Slot 1 must be the cancel button and slot 2 the save button, because the parent
        // constructor takes them in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags used to locate the two buttons and the root.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup returns this same instance.
        setRootTag(root);
        // listeners
        mCallback171 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Id 1 (mCallback171 above) is the cancel listener and id 2 is the save listener. They
        // must stay aligned with the case labels in _internalCallbackOnClick.
        mCallback172 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which also drops a pending dialog bit; that bit
                // has no effect in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, for example 0x1 right after setDialog.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the dialog's 16, signalling that this layout has no
        // such variable.
        boolean variableSet = true;
        // 16 is the BR id of the "dialog" variable
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.folder_files.ManageFolderBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.folder_files.ManageFolderBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks bit 0x1; since executeBindings tests only 0x2, the later rebind just clears
            // flags. The new dialog is reached because clicks read mDialog when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 16, the dialog, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a flag set while bindings run triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.folder_files.ManageFolderBottomSheetDialog dialog = mDialog;
        // True on the first pass, because mDirtyFlags starts as all ones, and after each
        // invalidateAll; the listeners are attached at those times.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback171);
            this.btnSave.setOnClickListener(mCallback172);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Id 1 calls cancelDialog and id 2 calls onSaveButtonClick. When mDialog is null the click
        // is ignored, and any other id matches no case.
        switch(sourceId) {
            case 1: {
                // dialog
                com.crm.leadmanager.folder_files.ManageFolderBottomSheetDialog dialogCancelDialogJavaLangObjectNull = null;
                // dialog
                dialogCancelDialogJavaLangObjectNull = mDialog;

                dialogJavaLangObjectNull = (dialogCancelDialogJavaLangObjectNull) != (null);
                if (dialogJavaLangObjectNull) {



                    dialogCancelDialogJavaLangObjectNull.cancelDialog();
                }
                break;
            }
            case 2: {
                // dialog
                com.crm.leadmanager.folder_files.ManageFolderBottomSheetDialog dialog1 = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull2 = false;
                // dialog != null
                dialogJavaLangObjectNull2 = (dialog1) != (null);
                if (dialogJavaLangObjectNull2) {


                    dialog1.onSaveButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
