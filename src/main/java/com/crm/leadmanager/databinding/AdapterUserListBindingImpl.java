/*
 * Concrete binding for the user-list row that copies a TableUserManagement's role and username
 * into two text views. The constructor collects the layout's views into an array via mapBindings,
 * passes them to the parent's fields, clears their binding tags, and calls invalidateAll so the
 * first frame binds. Setting a record marks bit 0x1 in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears the flags under the object lock, and writes both texts
 * when bit 0x1 or 0x2 is set.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class AdapterUserListBindingImpl extends AdapterUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by resource id and placed in the slots
        // given here (3 to 6). Slots 0 to 2 hold the root card and the two bound text views, which
        // are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.tvDisplayName, 4);
        sViewsWithIds.put(R.id.tvPermission, 5);
        sViewsWithIds.put(R.id.tvActiveStatus, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 through 6, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to. The array
        // slots are reordered to match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tags are cleared once the views are mapped, which leaves setTag free for
        // other uses on these views.
        this.mboundView0.setTag(null);
        this.tvRole.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Without this initial invalidation, no text would be set until a record was supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects every binding, so a
                // pending 0x1 does not need to be kept.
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

    /**
     * Id 53 matches the id passed to notifyPropertyChanged in setUserManagement. Any other id is
     * rejected with false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setUserManagement((com.crm.leadmanager.roomdatabase.TableUserManagement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserManagement(@Nullable com.crm.leadmanager.roomdatabase.TableUserManagement UserManagement) {
        // The field is written before the flag is set, so executeBindings, which reads
        // mUserManagement after taking the flags, sees the new record.
        this.mUserManagement = UserManagement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // This only schedules the work; the text views change when executeBindings runs.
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
            // Flags are copied and reset inside the lock, so a set that arrives during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userManagementRole = null;
        java.lang.String userManagementUsername = null;
        com.crm.leadmanager.roomdatabase.TableUserManagement userManagement = mUserManagement;

        // Example: after setUserManagement alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both
        // getters are read. After invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, which gives the
        // same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, role and username stay null, and null is what the two text
                // views are handed.
                if (userManagement != null) {
                    // read userManagement.role
                    userManagementRole = userManagement.getRole();
                    // read userManagement.username
                    userManagementUsername = userManagement.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, userManagementRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userManagementUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userManagement
        flag 1 (0x2L): null
    flag mapping end*/
}
