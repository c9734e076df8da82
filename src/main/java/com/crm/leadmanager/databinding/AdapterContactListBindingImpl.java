/*
 * Binds one PhoneContact to a contact-list row: the contact's name goes into a text view, and its
 * selected flag picks that view's background colour. Setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the contact and
 * updates the views, so the screen changes only on that pass. Bit 0x1 marks a new contact and bit
 * 0x2 marks a full refresh; both fall under the 0x3 mask that executeBindings tests.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class AdapterContactListBindingImpl extends AdapterContactListBinding {

    /**
     * Both stay null because this row includes no other layouts and has no id table, so
     * mapBindings fills its two-slot array without them.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public AdapterContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: slot 0 holds the root layout and slot 1 the text view, and the
        // private constructor reads both back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view sits in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass fills the row even before any
        // contact is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls under the 0x3 mask that
                // covers every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the constructor's refresh bit, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setPhoneContact passes to notifyPropertyChanged; any other id
        // leaves the row untouched and returns false.
        if (31 == variableId) {
            setPhoneContact((com.crm.leadmanager.model.PhoneContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneContact(@Nullable com.crm.leadmanager.model.PhoneContact PhoneContact) {
        this.mPhoneContact = PhoneContact;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass stays for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the constructor, nothing is observed, so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock: bits that a setter sets after this point survive
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.crm.leadmanager.model.PhoneContact phoneContact = mPhoneContact;
        boolean isSelected = false;
        int colorTxt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves name null and isSelected false, so the row shows empty
                // text on a white background.
                if (phoneContact != null) {
                    // read phoneContact.name
                    name = phoneContact.getName();
                    // read phoneContact.selected
                    isSelected = phoneContact.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selected ? @color/lighter_gray : @color/white
                colorTxt = isSelected ? getColorFromResource(mboundView1, R.color.lighter_gray) : getColorFromResource(mboundView1, R.color.white);
        }
        // Both text and background are rewritten whenever bit 0x1 or 0x2 is set, since a new
        // contact can change either one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            // The colour chosen above is lighter_gray for a selected contact and white otherwise,
            // and it is wrapped as a drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTxt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
