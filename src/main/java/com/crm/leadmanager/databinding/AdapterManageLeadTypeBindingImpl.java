/*
 * Keeps the lead-type row's text in step with its value. The setter stores the item and sets a
 * dirty bit, requestRebind schedules a pass, and executeBindings reads the bits, takes the name
 * and writes it into the text view. Construction maps the layout's views into an array, hands the
 * card and icon to the base class, then calls invalidateAll so the first pass writes the text. The
 * dirty-flag long is the only state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it under the object's lock.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * Writes the value name into the text view tagged binding_1.
 */
public class AdapterManageLeadTypeBindingImpl extends AdapterManageLeadTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are found by id and placed after the tagged ones: the
        // card at index 2 and the icon at index 3, which match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCard, 2);
        sViewsWithIds.put(R.id.imgCheckedIcon, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterManageLeadTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers the tagged root and text view at indices 0 and 1, plus the
        // two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterManageLeadTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find this view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns it.
        setRootTag(root);
        // The field initializer has already run at this point, so this call replaces the all-ones
        // starting flags with 0x2, and the first pass still sees a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 on its own is enough, because executeBindings
                // writes the text whenever either of the low two bits is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a non-zero flag word is the whole test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable. The
        // setter passes the same id to notifyPropertyChanged.
        if (49 == variableId) {
            setTableMultipleTypeData((com.crm.leadmanager.roomdatabase.TableMultipleTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableMultipleTypeData(@Nullable com.crm.leadmanager.roomdatabase.TableMultipleTypeData TableMultipleTypeData) {
        // The field is stored outside the lock. The bit set just after it is what makes the next
        // pass pick up the new value.
        this.mTableMultipleTypeData = TableMultipleTypeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no observed object can ever report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter on another thread either lands
            // before the snapshot or leaves its bit for the next pass, so a change is never
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.roomdatabase.TableMultipleTypeData tableMultipleTypeData = mTableMultipleTypeData;
        java.lang.String tableMultipleTypeDataName = null;

        // For example, after the setter alone the flags are 0x1, and 0x1 & 0x3 is 1, so the name
        // is read. A pass that starts with flags at 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and the text view is then shown empty.
                if (tableMultipleTypeData != null) {
                    // read tableMultipleTypeData.name
                    tableMultipleTypeDataName = tableMultipleTypeData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableMultipleTypeDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableMultipleTypeData
        flag 1 (0x2L): null
    flag mapping end*/
}
