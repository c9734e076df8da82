/*
 * Binds one duplicate-lead card to a TableCustomer and the logged-in user name. It copies the
 * customer's name, initial text, phone, email and status into text views, and hides the phone and
 * email rows when those values are empty. It shows a "Created by" line, green when the customer's
 * username equals the login name and grey otherwise. Each setter stores its value, sets a dirty
 * bit (0x1 customer, 0x2 login name, 0x4 full refresh) and requests a rebind. executeBindings
 * later takes and clears those bits and rewrites only the views that the set bits affect.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableCustomer;

/**
 * Concrete binding whose views come from the superclass fields plus the two private root and
 * "Created by" views.
 */
public class AdapterDuplicateLeadsBindingImpl extends AdapterDuplicateLeadsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate is found through this id table at slot 7, not through a binding tag.
        // executeBindings never writes to it, so callers must fill it themselves.
        sViewsWithIds.put(R.id.tvDate, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public AdapterDuplicateLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array. Slots 0 to 6 come from tagged
        // views and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDuplicateLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The local field
        // count of 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each bound view's tag is reset to null once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCustomerEmail.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvCustomerStatus.setTag(null);
        this.tvNameWord.setTag(null);
        // Links the root back to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings, 0x5 and 0x7, include 0x4, so this one bit
                // forces every block to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 29 are the same values the setters pass to notifyPropertyChanged. A variable
        // of the wrong type throws ClassCastException, and any other id returns false so the
        // caller knows it was not consumed.
        if (12 == variableId) {
            setCustomers((TableCustomer) variable);
        }
        else if (29 == variableId) {
            setLoginUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomers(@Nullable TableCustomer Customers) {
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new value.
        this.mCustomers = Customers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLoginUserName(@Nullable String LoginUserName) {
        // Bit 0x2 lies only in mask 0x7, so changing the login name rewrites just the "Created by"
        // text and colour, not the customer fields.
        this.mLoginUserName = LoginUserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TableCustomer customers = mCustomers;
        String loginUserName = mLoginUserName;
        boolean androidTextUtilsIsEmptyCustomersCustEmail = false;
        boolean androidTextUtilsIsEmptyCustomersCustPhone = false;
        java.lang.String customersCustStatus = null;
        java.lang.String customersCustPhone = null;
        java.lang.String customersAlphabetName = null;
        boolean createdByYou = false;
        java.lang.String customersCustName = null;
        java.lang.String customersUsername = null;
        java.lang.String customersCustEmail = null;
        int com_crm_leadmanager_R_color_greenColorGrey = 0;

        // 0x7 means the customer, the login name or a full refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the customer changed or a full refresh is pending. A login-name change
            // alone (0x2) skips rereading the customer fields.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null customer leaves every string null. TextUtils.isEmpty(null) is true, so
                // the phone and email rows become GONE and the texts become empty.
                if (customers != null) {
                    // read customers.custName
                    customersCustName = customers.getCustName();
                    // read customers.custPhone
                    customersCustPhone = customers.getCustPhone();
                    // read customers.alphabetName
                    customersAlphabetName = customers.getAlphabetName();
                    // read customers.custStatus
                    customersCustStatus = customers.getCustStatus();
                    // read customers.custEmail
                    customersCustEmail = customers.getCustEmail();
                }


                // read TextUtils.isEmpty(customers.custPhone)
                androidTextUtilsIsEmptyCustomersCustPhone = android.text.TextUtils.isEmpty(customersCustPhone);
                // read TextUtils.isEmpty(customers.custEmail)
                androidTextUtilsIsEmptyCustomersCustEmail = android.text.TextUtils.isEmpty(customersCustEmail);
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidTextUtilsIsEmptyCustomersCustPhone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidTextUtilsIsEmptyCustomersCustEmail) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }
                // The username is read on any 0x7 change, because createdByYou depends on both the
                // customer and the login name.
                if (customers != null) {
                    // read customers.username
                    customersUsername = customers.getUsername();
                }


                // A null username leaves createdByYou false, and equals(null) is false. For
                // example, username "u1" with login "u1" gives "Created by You" in green, while
                // login "u2" gives "Created by u1" in grey.
                if (customersUsername != null) {
                    // read customers.username.equals(loginUserName)
                    createdByYou = customersUsername.equals(loginUserName);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(createdByYou) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        // The false branch sets 0x200, which gates building the "Created by
                        // <username>" text below.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read createdByYou ? @color/green : @color/grey
                com_crm_leadmanager_R_color_greenColorGrey = ((createdByYou) ? (getColorFromResource(mboundView6, R.color.green)) : (getColorFromResource(mboundView6, R.color.grey)));
        }
        java.lang.String stringBindingAdapterGetTextCreatedByIt = null;
        // String concatenation turns a null username into the text "null" here.
        if ((dirtyFlags & 0x200L) != 0) {
            // read "Created by "+String.valueOf(customers.username)
            stringBindingAdapterGetTextCreatedByIt = "Created by "+customersUsername;
        }
        java.lang.String StringBindingAdapterGetStringCreatedBYYou = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // read createdByYou ? "Created by You" : String.valueOf("Created by "+String.valueOf(customers.username))
            StringBindingAdapterGetStringCreatedBYYou = (createdByYou) ? ("Created by You") : (stringBindingAdapterGetTextCreatedByIt);
        }
        // visibility bindings
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so an empty phone or email takes no space in the card.
            this.tvCustomerEmail.setVisibility((androidTextUtilsIsEmptyCustomersCustEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.tvCustomerPhone.setVisibility((androidTextUtilsIsEmptyCustomersCustPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour was resolved from mboundView6's resources, green or grey, in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, StringBindingAdapterGetStringCreatedBYYou);
            this.mboundView6.setTextColor(com_crm_leadmanager_R_color_greenColorGrey);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These texts are written only when the customer changed or a full refresh ran. A
            // login-name change alone leaves them as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerEmail, customersCustEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customersCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, customersCustPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerStatus, customersCustStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameWord, customersAlphabetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
