/*
 * Binds one CSV-import customer and a location label onto a card of text views. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and writes text and visibility to the views. Each labelled field, such as
 * phone or email, is shown as "Label : value" and set to View.GONE when its string is empty. The
 * import issue message is shown only while importStatus is false, and the country line uses the
 * location label as its prefix. mDirtyFlags is the shared state, and every method here that reads
 * or writes it does so inside synchronized(this).
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterImportCsvBindingImpl extends AdapterImportCsvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both lookup tables are null: the layout has no included layouts and no views found by id
     * alone, so all ten views come from the numbered binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each mboundViewN holds the view in bindings slot N. executeBindings uses slot 2 for email, 3
     * for phone, 4 for status, 5 for lead source, 6 for country, 7 for product, 8 for assign-to
     * and 9 for the import issue message; slot 1 is handed to the superclass as tvCustomerName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public AdapterImportCsvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly 10 slots, indices 0 to 9. The casts in the private
        // constructor depend on this count and on the slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterImportCsvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has nothing
        // to handle. Slot 1 is passed up to become tvCustomerName.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view has its tag cleared here, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomerName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the current values even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 0x4 instead of all bits. Because 0x4 lies inside both masks used
                // in executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x7 = 0x4), every view is still
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Any id other than 43 or 28 returns false, so
        // the caller learns the variable does not belong to this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        if (43 == variableId) {
            setTableCustomer((com.crm.leadmanager.roomdatabase.TableCustomer) variable);
        }
        else if (28 == variableId) {
            setLocationLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableCustomer(@Nullable com.crm.leadmanager.roomdatabase.TableCustomer TableCustomer) {
        // Bit 0x1 lies in both masks 0x5 and 0x7, so a new customer, including null, rewrites
        // every view. notifyPropertyChanged(43) informs listeners before requestRebind schedules
        // the pass.
        this.mTableCustomer = TableCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setLocationLabel(@Nullable java.lang.String LocationLabel) {
        // Bit 0x2 lies only in mask 0x7, so a new label rewrites only the country text. For
        // example, label "City" with country "India" gives "City : India", and a null label gives
        // "null : India".
        this.mLocationLabel = LocationLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is never a field change to act on, so the method
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside one lock means a setter that runs during the pass
        // sets its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables to locals so the whole pass works with one customer and one label
        // even if a setter replaces them midway.
        com.crm.leadmanager.roomdatabase.TableCustomer tableCustomer = mTableCustomer;
        String locationLabel = mLocationLabel;

        // These defaults are what a null customer produces. The strings stay null and every empty
        // flag stays false, so each labelled line is VISIBLE and reads, for example, "Phone :
        // null". importStatus stays false, so the issue message line is shown.
        java.lang.String tableCustomerCustPhone = null;
        java.lang.String tableCustomerCustLeadSource = null;
        java.lang.String tableCustomerCustStatus = null;
        java.lang.String tableCustomerCustEmail = null;
        java.lang.String tableCustomerAssignTo = null;
        java.lang.String tableCustomerCustName = null;
        boolean tableCustomerImportStatus = false;
        java.lang.String tableCustomerProduct = null;
        java.lang.String tableCustomerImportIssueMessage = null;
        java.lang.String tableCustomerCountry = null;
        boolean tableCustomerCustPhoneEmpty = false;
        boolean tableCustomerCustLeadSourceEmpty = false;
        boolean tableCustomerCustStatusEmpty = false;
        boolean tableCustomerCustEmailEmpty = false;
        boolean tableCustomerAssignToEmpty = false;
        boolean tableCustomerProductEmpty = false;
        boolean tableCustomerCountryEmpty = false;
        java.lang.String phoneText = null;
        java.lang.String leadSourceText = null;
        java.lang.String statusText = null;
        java.lang.String emailText = null;
        java.lang.String assignToText = null;
        java.lang.String productText = null;
        java.lang.String locationLabelPrefix = null;
        java.lang.String countryText = null;
        int importIssueVisibility = 0;
        int phoneVisibility = 0;
        int leadSourceVisibility = 0;
        int statusVisibility = 0;
        int emailVisibility = 0;
        int assignToVisibility = 0;
        int productVisibility = 0;
        int countryVisibility = 0;

        // Mask 0x7 covers the customer, label and invalidate bits; the inner mask 0x5 narrows this
        // to customer or invalidate. Example: if only setLocationLabel ran, dirtyFlags is 0x2.
        // Then 0x2 & 0x7 = 0x2, so this block runs, but 0x2 & 0x5 = 0, so the customer reads and
        // visibilities are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // Reads all nine customer values together. A null customer leaves each at its
                // default declared above.
                if (tableCustomer != null) {
                    // read tableCustomer.custPhone
                    tableCustomerCustPhone = tableCustomer.getCustPhone();
                    // read tableCustomer.custLeadSource
                    tableCustomerCustLeadSource = tableCustomer.getCustLeadSource();
                    // read tableCustomer.custStatus
                    tableCustomerCustStatus = tableCustomer.getCustStatus();
                    // read tableCustomer.custEmail
                    tableCustomerCustEmail = tableCustomer.getCustEmail();
                    // read tableCustomer.assignTo
                    tableCustomerAssignTo = tableCustomer.getAssignTo();
                    // read tableCustomer.custName
                    tableCustomerCustName = tableCustomer.getCustName();
                    // read tableCustomer.importStatus
                    tableCustomerImportStatus = tableCustomer.getImportStatus();
                    // read tableCustomer.product
                    tableCustomerProduct = tableCustomer.getProduct();
                    // read tableCustomer.importIssueMessage
                    tableCustomerImportIssueMessage = tableCustomer.getImportIssueMessage();
                }


                // Sets 0x100 when importStatus is true and 0x80 when it is false, following the
                // flag mapping. The same test then makes the issue message GONE for true and
                // VISIBLE for false.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerImportStatus) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // isEmpty runs only on a non-null phone. A null phone keeps the flag false and the
                // line VISIBLE; only an empty string "" hides it. Bit 0x40 or 0x20 records the
                // result.
                if (tableCustomerCustPhone != null) {
                    // read (tableCustomer.custPhone).empty
                    tableCustomerCustPhoneEmpty = tableCustomerCustPhone.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerCustPhoneEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read "Phone : " + tableCustomer.custPhone
                    phoneText = ("Phone : " + tableCustomerCustPhone);
                    // read "Lead Source : " + tableCustomer.custLeadSource
                    leadSourceText = ("Lead Source : " + tableCustomerCustLeadSource);
                    // read "Status : " + tableCustomer.custStatus
                    statusText = ("Status : " + tableCustomerCustStatus);
                    // read "Email : " + tableCustomer.custEmail
                    emailText = ("Email : " + tableCustomerCustEmail);
                    // read "Assign To : " + tableCustomer.assignTo
                    assignToText = ("Assign To : " + tableCustomerAssignTo);
                    // read tableCustomer.importStatus ? View.GONE : View.VISIBLE
                    importIssueVisibility = ((tableCustomerImportStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read "Product : " + tableCustomer.product
                    productText = ("Product : " + tableCustomerProduct);

                // Lead source, status, email, assign-to and product each follow the phone pattern:
                // only "" hides the line, while null leaves it shown with the text "null".
                if (tableCustomerCustLeadSource != null) {
                    // read (tableCustomer.custLeadSource).empty
                    tableCustomerCustLeadSourceEmpty = tableCustomerCustLeadSource.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerCustLeadSourceEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (tableCustomerCustStatus != null) {
                    // read (tableCustomer.custStatus).empty
                    tableCustomerCustStatusEmpty = tableCustomerCustStatus.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerCustStatusEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (tableCustomerCustEmail != null) {
                    // read (tableCustomer.custEmail).empty
                    tableCustomerCustEmailEmpty = tableCustomerCustEmail.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerCustEmailEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (tableCustomerAssignTo != null) {
                    // read (tableCustomer.assignTo).empty
                    tableCustomerAssignToEmpty = tableCustomerAssignTo.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerAssignToEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (tableCustomerProduct != null) {
                    // read (tableCustomer.product).empty
                    tableCustomerProductEmpty = tableCustomerProduct.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerProductEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read ((tableCustomer.custPhone).empty) ? View.GONE : View.VISIBLE
                phoneVisibility = ((tableCustomerCustPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((tableCustomer.assignTo).empty) ? View.GONE : View.VISIBLE
                assignToVisibility = ((tableCustomerAssignToEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((tableCustomer.custEmail).empty) ? View.GONE : View.VISIBLE
                emailVisibility = ((tableCustomerCustEmailEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((tableCustomer.custStatus).empty) ? View.GONE : View.VISIBLE
                statusVisibility = ((tableCustomerCustStatusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((tableCustomer.product).empty) ? View.GONE : View.VISIBLE
                productVisibility = ((tableCustomerProductEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((tableCustomer.custLeadSource).empty) ? View.GONE : View.VISIBLE
                leadSourceVisibility = ((tableCustomerCustLeadSourceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Country is read outside the 0x5 branch, so a change to the label alone still has the
            // current country to combine with. Its visibility, in contrast, is recomputed only
            // when the customer or invalidate bit is set.
            if (tableCustomer != null) {
                // read tableCustomer.country
                tableCustomerCountry = tableCustomer.getCountry();
            }
            // read locationLabel + " : "
            locationLabelPrefix = (locationLabel + " : ");
            // An empty country string makes slot 6 GONE. A null country keeps it VISIBLE, and the
            // text reads, for example, "City : null".
            if ((dirtyFlags & 0x5L) != 0) {
                if (tableCustomerCountry != null) {
                    // read tableCustomer.country.empty
                    tableCustomerCountryEmpty = tableCustomerCountry.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tableCustomerCountryEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read (tableCustomer.country.empty) ? (View.GONE) : (View.VISIBLE)
                countryVisibility = ((tableCustomerCountryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read locationLabel + " : " + tableCustomer.country
            countryText = (locationLabelPrefix + tableCustomerCountry);
        }
        // Writes the nine customer-driven views in one step. Slot 6 gets only its visibility here,
        // because its text also depends on the label.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emailText);
            this.mboundView2.setVisibility(emailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phoneText);
            this.mboundView3.setVisibility(phoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusText);
            this.mboundView4.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leadSourceText);
            this.mboundView5.setVisibility(leadSourceVisibility);
            this.mboundView6.setVisibility(countryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productText);
            this.mboundView7.setVisibility(productVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, assignToText);
            this.mboundView8.setVisibility(assignToVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tableCustomerImportIssueMessage);
            this.mboundView9.setVisibility(importIssueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, tableCustomerCustName);
        }
        // Country text is written under the wider mask, so either a new customer or a new label
        // refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, countryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableCustomer
        flag 1 (0x2L): locationLabel
        flag 2 (0x4L): null
        flag 3 (0x8L): tableCustomer.custEmail.empty == false
        flag 4 (0x10L): tableCustomer.custEmail.empty == true
        flag 5 (0x20L): tableCustomer.custPhone.empty == false
        flag 6 (0x40L): tableCustomer.custPhone.empty == true
        flag 7 (0x80L): tableCustomer.importStatus == false
        flag 8 (0x100L): tableCustomer.importStatus == true
        flag 9 (0x200L): tableCustomer.assignTo.empty == false
        flag 10 (0x400L): tableCustomer.assignTo.empty == true
        flag 11 (0x800L): tableCustomer.custStatus.empty == false
        flag 12 (0x1000L): tableCustomer.custStatus.empty == true
        flag 13 (0x2000L): tableCustomer.custLeadSource.empty == false
        flag 14 (0x4000L): tableCustomer.custLeadSource.empty == true
        flag 15 (0x8000L): tableCustomer.country.empty == false
        flag 16 (0x10000L): tableCustomer.country.empty == true
        flag 17 (0x20000L): tableCustomer.product.empty == false
        flag 18 (0x40000L): tableCustomer.product.empty == true
    flag mapping end*/
}
