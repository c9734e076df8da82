/*
 * Binds the manage-files dialog layout to a ManageFilesBottomSheetDialog and sends clicks on its
 * browse, cancel and save buttons to that dialog. The constructor fills a bindings array with
 * mapBindings, hands the typed views to the parent binding, and creates one click listener per
 * button, each tagged with a source id. executeBindings attaches those listeners whenever the 0x2
 * dirty bit is set. Each click comes back through _internalCallbackOnClick, which reads mDialog at
 * click time, so a dialog set after binding is still reached. mDirtyFlags is shared between the
 * setters and executeBindings and is always read or written under synchronized(this).
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogManageFilesBindingImpl extends DialogManageFilesBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array for views that have no click
        // handler, slots 4 to 11. Slots 0 to 3 (the root and the three buttons) are filled by
        // mapBindings from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlStorageView, 4);
        sViewsWithIds.put(R.id.tvFreeSpace, 5);
        sViewsWithIds.put(R.id.tvStorage, 6);
        sViewsWithIds.put(R.id.tvMaxSizeLimit, 7);
        sViewsWithIds.put(R.id.etFileName, 8);
        sViewsWithIds.put(R.id.tvDisplayFileName, 9);
        sViewsWithIds.put(R.id.llButtonView, 10);
        sViewsWithIds.put(R.id.llProgressView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback50;

    public DialogManageFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 through 11; the highest index
        // used in sViewsWithIds is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogManageFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false. The casts fix which slot becomes which view, so slot 1 becomes
        // btnBrowseFile; a slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the tags
        // free for other use.
        this.btnBrowseFile.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the browse button's listener, 2 (mCallback49 above) is cancel and 3 is
        // save. These numbers must match the case labels in _internalCallbackOnClick, or a click
        // runs the wrong dialog method.
        mCallback48 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only
                // tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x1 left by setDialog, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the BR id of the "dialog" variable
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog) variable);
        }
        else {
            // Any id other than 16 is reported as unknown to this layout by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed, but executeBindings never tests it. A rebind
            // after setDialog therefore only clears the flags, and clicks still reach the new
            // dialog because each callback reads mDialog when it fires.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setter that runs during binding leaves a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog dialog = mDialog;
        // Bit 0x2 is set only by invalidateAll and by the all-ones starting value of mDirtyFlags,
        // so listeners are attached on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBrowseFile.setOnClickListener(mCallback48);
            this.btnCancel.setOnClickListener(mCallback49);
            this.btnSave.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId selects the button: 1 calls pickFile, 2 calls cancelDialog and 3 calls
        // onSaveButtonClick. A null mDialog makes the click do nothing, and any other id matches
        // no case.
        switch(sourceId) {
            case 1: {
                // dialog
                com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull1 = false;
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {


                    dialog.pickFile();
                }
                break;
            }
            case 2: {
                // dialog
                com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog dialogCancelDialogJavaLangObjectNull = null;
                // dialog
                dialogCancelDialogJavaLangObjectNull = mDialog;

                dialogJavaLangObjectNull = (dialogCancelDialogJavaLangObjectNull) != (null);
                if (dialogJavaLangObjectNull) {



                    dialogCancelDialogJavaLangObjectNull.cancelDialog();
                }
                break;
            }
            case 3: {
                // dialog
                com.crm.leadmanager.folder_files.ManageFilesBottomSheetDialog dialog1 = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull4 = false;
                // dialog != null
                dialogJavaLangObjectNull4 = (dialog1) != (null);
                if (dialogJavaLangObjectNull4) {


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
