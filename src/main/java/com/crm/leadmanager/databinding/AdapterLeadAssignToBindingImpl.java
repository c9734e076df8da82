/*
 * Shows a contact's name and assignee in two text views inside a RelativeLayout. setContactModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, reads cust_name and assign_to, and writes both texts. An assign_to that
 * TextUtils.isEmpty reports as null or empty is shown as "".
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterLeadAssignToBindingImpl extends AdapterLeadAssignToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public AdapterLeadAssignToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the name view and 2 is the assignee
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterLeadAssignToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass so both texts are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Mask 0x3 contains 0x2, so the pass after construction or invalidateAll writes
                // both views even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (7 == variableId) {
            setContactModel((com.crm.leadmanager.model.ContactsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactModel(@Nullable com.crm.leadmanager.model.ContactsModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            // Bit 0x1 is enough to pass the 0x3 mask, so every model change rewrites both texts.
            // notifyPropertyChanged(7) informs listeners first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setter that runs during the pass queue
            // another pass.
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.model.ContactsModel contactModel = mContactModel;

        java.lang.String contactModelAssignToText = null;
        java.lang.String contactModelCustName = null;
        boolean contactModelAssignToEmpty = false;
        java.lang.String contactModelAssignTo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, TextUtils.isEmpty(null) is true, and
                // the assignee shows "".
                if (contactModel != null) {
                    // read contactModel.cust_name
                    contactModelCustName = contactModel.getCust_name();
                    // read contactModel.assign_to
                    contactModelAssignTo = contactModel.getAssign_to();
                }


                    // read android.text.TextUtils.isEmpty(contactModel.assign_to)
                    contactModelAssignToEmpty = android.text.TextUtils.isEmpty(contactModelAssignTo);
                // Bit 0x8 marks an empty assignee and bit 0x4 a non-empty one, following the flag
                // mapping.
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactModelAssignToEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(contactModel.assign_to) ? "" : contactModel.assign_to
                    contactModelAssignToText = ((contactModelAssignToEmpty) ? ("") : (contactModelAssignTo));
        }
        // Name and assignee are always written together; a null name is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactModelCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactModelAssignToText);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactModel
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(contactModel.assign_to) == false
        flag 3 (0x8L): android.text.TextUtils.isEmpty(contactModel.assign_to) == true
    flag mapping end*/
}
