/*
 * Concrete binding for the add-sales-target dialog that wires three clickable views to methods of
 * the bound AddSalesTargetBottomSheetDialog. Each click listener is an OnClickListener that
 * carries a source id (1, 2 or 3) and this object. A click comes back into
 * _internalCallbackOnClick, which reads mDialog at that moment and calls the matching dialog
 * method. The listeners are attached in the pass that follows invalidateAll, so changing the
 * dialog later needs no rebind. setViewModel only stores its argument.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class DialogAddSalesTargetBindingImpl extends DialogAddSalesTargetBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are views located by id. Slots 0 to 3 (the root, both buttons and the close
        // image) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etConversionAmt, 5);
        sViewsWithIds.put(R.id.tvProductName, 6);
        sViewsWithIds.put(R.id.tvSalesTargetAmt, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public DialogAddSalesTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddSalesTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange stays
        // inert.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The binding tags are cleared from the tagged views once they are mapped.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback173 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // The listeners must already exist here, because the pass this call schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 54 select the dialog and the view model. Any other id leaves both untouched
        // and returns false.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x1, and 0x1 & 0x4 = 0, so the next
            // pass changes no view. The new dialog still takes effect at the next click, because
            // the callbacks read mDialog at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel ViewModel) {
        // No flag is set, no rebind is requested and no change is notified, so observers of id 54
        // hear nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog dialog = mDialog;
        // True on the first pass after construction and after any invalidateAll; the same listener
        // objects are reattached each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback173);
            this.btnSave.setOnClickListener(mCallback174);
            this.mboundView3.setOnClickListener(mCallback175);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mDialog into a local before the null check, so the check and the call
        // use the same reference.
        switch(sourceId) {
            case 3: {
                com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // With no dialog set, a click does nothing.
                if (dialogJavaLangObjectNull) {



                    // Source id 3 comes from the image view and dismisses the dialog.
                    dialog.dismissDialog();
                }
                break;
            }
            case 1: {
                com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Source id 1 comes from btnCancel and leads to deleteConfirmDialog.
                    dialog.deleteConfirmDialog();
                }
                break;
            }
            case 2: {
                com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Source id 2 comes from btnSave.
                    dialog.onSaveButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
