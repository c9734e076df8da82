/*
 * Shows a notification's title, body and formatted date in one row. The setter stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags, reads
 * all three strings from the item and writes them to their text views. The constructor finds the
 * four tagged views and calls invalidateAll, so the first pass writes all three texts. The single
 * flag word is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and
 * each of them reaches it under the object's lock. Because one bit covers the whole item, any
 * change rewrites all three texts together.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the title (tag binding_1), the body (binding_2) and the date (binding_3).
 */
public class AdapterNotificationBindingImpl extends AdapterNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so mapBindings locates every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's lookup tag is cleared once its reference is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so bind on the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills in all three texts
        // even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices, since the pass checks the low two bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit means pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids make the method return false, which tells the caller the variable belongs to
        // another layout.
        if (30 == variableId) {
            setNotificationData((com.crm.leadmanager.model.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationData(@Nullable com.crm.leadmanager.model.NotificationData NotificationData) {
        // The field is written before the bit, so a pass that sees the bit reads this item.
        this.mNotificationData = NotificationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no observed object exists whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under one lock keeps a concurrently set bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.model.NotificationData notificationData = mNotificationData;
        java.lang.String notificationDataTitle = null;
        java.lang.String notificationDataBody = null;
        // The three strings start as null, so with no item each text view is shown empty.
        java.lang.String notificationDataFormattedDate = null;

        // For example, after a new item the flags are 0x1, and 0x1 & 0x3 is 1, so all three
        // getters run. Flags of 0 skip both blocks and leave the texts untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A single null check guards all three reads, so a null item never calls any
                // getter.
                if (notificationData != null) {
                    // read notificationData.title
                    notificationDataTitle = notificationData.getTitle();
                    // read notificationData.body
                    notificationDataBody = notificationData.getBody();
                    // read notificationData.formattedDate
                    notificationDataFormattedDate = notificationData.getFormattedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes to the view tagged binding_1, the body to binding_2 and the date to
            // binding_3, in the index order of the mapped array.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationDataBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationDataFormattedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationData
        flag 1 (0x2L): null
    flag mapping end*/
}
