/*
 * Wires the status dialog layout to a ManageStatusBottomSheetDialog, whose Cancel and Save buttons
 * forward taps to it. The constructor maps five views, passes the buttons, the edit text and the
 * list to the parent class, builds listeners tagged 1 and 2, and marks the binding fully dirty.
 * executeBindings attaches the listeners when the full-invalidation bit 0x2 is set.
 * _internalCallbackOnClick dispatches each tap by tag to the dialog current at that moment, and
 * ignores taps while it is null. All reads and writes of mDirtyFlags hold the lock on this.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogStatusBindingImpl extends DialogStatusBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text and the list are located by id at slots 3 and 4. The root and the two
        // buttons occupy slots 0 to 2 and are found through their tags.
        sViewsWithIds.put(R.id.etStatus, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    /**
     * The declaration order does not match the ids. mCallback185 carries id 1 and goes on the
     * Cancel button, while mCallback186 carries id 2 and goes on Save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags served only for locating views during mapping and are dropped once the views
        // are held.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has one variable, which uses bit 0x1, so 0x2 is the
                // full-invalidation bit that executeBindings checks. Plain assignment discards a
                // pending 0x1, which the pass does not need.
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
        // Only variable id 16 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.managestatus.ManageStatusBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.crm.leadmanager.managestatus.ManageStatusBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the callbacks fetch mDialog on
            // each tap. The rebind only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever reaches this method with work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a concurrent setDialog can
            // only add bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.managestatus.ManageStatusBottomSheetDialog dialog = mDialog;
        // The listeners are set on the first pass and after each invalidateAll, never on a plain
        // dialog change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback185);
            this.btnSave.setOnClickListener(mCallback186);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.crm.leadmanager.managestatus.ManageStatusBottomSheetDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Example: tapping Cancel fires the id-1 listener, which calls deleteConfirmDialog rather
        // than a cancel handler. Save, with id 2, calls onSaveButtonClick.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.deleteConfirmDialog();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onSaveButtonClick();
                }
                break;
            }
        }
    }
}
