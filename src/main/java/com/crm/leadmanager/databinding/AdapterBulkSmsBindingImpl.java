/*
 * Binds one ContactsModel to a row that shows the contact's name and phone number, and also
 * exposes a share container and two image views to callers through the superclass. setContactModel
 * stores the model, sets dirty bit 0x1 and asks for a rebind. invalidateAll resets the flags to
 * 0x2 to force a full pass. executeBindings takes and clears the flags under the object's lock,
 * then writes both texts whenever either bit is set. An empty or null phone is shown as "", and a
 * null model leaves both fields without content.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

/**
 * Concrete binding for the bulk SMS row; its only bindable input is the contact model, and it
 * observes no fields.
 */
public class AdapterBulkSmsBindingImpl extends AdapterBulkSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3, 4 and 5 of the bindings array; slots 0 to 2 are filled from tagged
     * views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewShare, 3);
        sViewsWithIds.put(R.id.imgSmsClick, 4);
        sViewsWithIds.put(R.id.imgWhatsAppClick, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public AdapterBulkSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 through 5) are needed to cover the three tagged views plus the three
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterBulkSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 must be passed in the superclass parameter order (SMS image, WhatsApp
        // image, share container), not slot order; 0 local fields means nothing is observed, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping, so it no longer carries
        // binding metadata.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the model's values, or clears the texts
        // if no model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone falls inside the 0x3 mask tested in
            // executeBindings, so one bit is enough to rewrite both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only id this binding accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (7 == variableId) {
            setContactModel((com.crm.leadmanager.model.ContactsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactModel(@Nullable com.crm.leadmanager.model.ContactsModel ContactModel) {
        // Stores the reference before taking the lock, so a rebind that runs right after the flag
        // is set already sees the new model.
        this.mContactModel = ContactModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules a pass of executeBindings rather than updating the views directly, so several
        // setter calls in one frame lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing inside the lock lets a setter running at the same time set its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactModelCust_phone = null;
        com.crm.leadmanager.model.ContactsModel contactModel = mContactModel;
        boolean contactModelCust_phoneEmpty = false;
        java.lang.String contactModelCust_name = null;
        java.lang.String contactModelCust_phoneJavaLangStringEmpty = null;

        // 0x3 covers both the model bit (0x1) and the invalidate bit (0x2), so either one
        // recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null; TextUtils.isEmpty(null) is true, so the
            // phone view gets "" and the name view gets null.
            if (contactModel != null) {
                // read contactModel.cust_phone
                contactModelCust_phone = contactModel.getCust_phone();
                // read contactModel.cust_name
                contactModelCust_name = contactModel.getCust_name();
            }


            // read TextUtils.isEmpty(contactModel.cust_phone)
            contactModelCust_phoneEmpty = android.text.TextUtils.isEmpty(contactModelCust_phone);
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactModelCust_phoneEmpty) {
                    // Records which branch of the phone conditional was taken in the local copy:
                    // 0x8 for an empty phone and 0x4 otherwise, matching the flag mapping below.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(contactModel.cust_phone) ? "" : contactModel.cust_phone
            contactModelCust_phoneJavaLangStringEmpty = ((contactModelCust_phoneEmpty) ? ("") : (contactModelCust_phone));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes through TextViewBindingAdapter.setText, which skips the update when the text
            // has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactModelCust_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactModelCust_phoneJavaLangStringEmpty);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(contactModel.cust_phone) ? "" : contactModel.cust_phone == false
        flag 3 (0x8L): TextUtils.isEmpty(contactModel.cust_phone) ? "" : contactModel.cust_phone == true
    flag mapping end*/
}
