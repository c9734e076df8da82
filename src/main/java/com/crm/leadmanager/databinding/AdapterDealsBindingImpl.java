/*
 * Fills a deal row from a TableDeals record, a currency symbol and a customer name. Each of those
 * three setters stores its value, ORs in its own dirty bit (0x1, 0x8, 0x10) and requests a rebind,
 * while invalidateAll sets 0x20. executeBindings then tests the masks 0x21, 0x29 and 0x31, so each
 * view is rewritten only when one of its inputs changed. The deal name, date and status visibility
 * depend on the record alone, the amount text on the record and symbol, and the customer text on
 * the record and name.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class AdapterDealsBindingImpl extends AdapterDealsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding get fixed slots 6 and 7 in the array that
        // mapBindings fills; the private constructor casts slot 6 to the image view and slot 7 to
        // the createdBy text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNameWord, 6);
        sViewsWithIds.put(R.id.createdBy, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public AdapterDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: slots 0 to 5 come from the layout's bound views and slots 6 and
        // 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched; each slot is cast to the view type the
        // parent constructor expects, in its declared order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvDealStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass fills
        // each bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of 0x21, 0x29 and 0x31, so this one bit forces all three groups of
                // views to refresh.
                mDirtyFlags = 0x20L;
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
        // Ids 44, 9 and 10 match the ids the corresponding setters pass to notifyPropertyChanged;
        // an unknown id returns false.
        if (44 == variableId) {
            setTableDeals((com.crm.leadmanager.roomdatabase.TableDeals) variable);
        }
        else if (29 == variableId) {
            setLoginUserName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsMultipleUser((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setCurrencySymbol((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCustName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableDeals(@Nullable com.crm.leadmanager.roomdatabase.TableDeals TableDeals) {
        this.mTableDeals = TableDeals;
        synchronized(this) {
            // Bit 0x1 belongs to the deal record and sits in every mask, since every bound view
            // reads some field of the record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLoginUserName(@Nullable java.lang.String LoginUserName) {
        // This setter and setIsMultipleUser only store the value: they set no dirty bit and
        // request no rebind.
        this.mLoginUserName = LoginUserName;
    }
    @Override
    public void setIsMultipleUser(@Nullable java.lang.Boolean IsMultipleUser) {
        this.mIsMultipleUser = IsMultipleUser;
    }
    @Override
    public void setCurrencySymbol(@Nullable java.lang.String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x29, so a new symbol rebuilds just the amount text; e.g.
            // flags 0x8 give 0x8 & 0x21 = 0 and 0x8 & 0x31 = 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCustName(@Nullable java.lang.String CustName) {
        this.mCustName = CustName;
        synchronized(this) {
            // Bit 0x10 lies only in mask 0x31, so a new name rebuilds just the customer text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencySymbolJavaLangStringTableDealsDealAmountFormat = null;
        int tvDealStatusVISIBLEProposalSentEq0TVISIBLEGONE = 0;
        com.crm.leadmanager.roomdatabase.TableDeals tableDeals = mTableDeals;
        int tableDealsProposalSent = 0;
        boolean proposalSentEq0 = false;
        int tableDealsDealId = 0;
        java.lang.String javaLangStringCustName = null;
        java.lang.String currencySymbol = mCurrencySymbol;
        java.lang.String tableDealsDealName = null;
        java.lang.String tableDealsDealAmountFormat = null;
        java.lang.String currencySymbolJavaLangString = null;
        java.lang.String tableDealsCreateTimeFormat = null;
        java.lang.String javaLangStringCustNameJavaLangString = null;
        java.lang.String javaLangStringCustNameJavaLangStringTableDealsDealId = null;
        java.lang.String custName = mCustName;

        // 0x39 is the union of the three masks; when none of their bits is set, no deal field is
        // read.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // A null record leaves the name and date null and proposalSent at 0.
                    if (tableDeals != null) {
                        // read tableDeals.createTimeFormat
                        tableDealsCreateTimeFormat = tableDeals.getCreateTimeFormat();
                        // read tableDeals.dealName
                        tableDealsDealName = tableDeals.getDealName();
                        // read tableDeals.proposalSent
                        tableDealsProposalSent = tableDeals.getProposalSent();
                    }


                    // read ((tableDeals.proposalSent) == (0))
                    proposalSentEq0 = (tableDealsProposalSent) == (0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(proposalSentEq0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ((tableDeals.proposalSent) == (0)) ? View.VISIBLE : View.GONE
                tvDealStatusVISIBLEProposalSentEq0TVISIBLEGONE = ((tableDealsProposalSent) == (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // The amount is read only when the record, the symbol or a full refresh is
                    // flagged.
                    if (tableDeals != null) {
                        // read tableDeals.dealAmountFormat
                        tableDealsDealAmountFormat = tableDeals.getDealAmountFormat();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null record leaves dealId at 0.
                    if (tableDeals != null) {
                        // read tableDeals.dealId
                        tableDealsDealId = tableDeals.getDealId();
                }
            }
        }
        // Java string concatenation turns a null symbol or amount into the text null; e.g. symbol
        // "$" and amount "1,200" give "$ 1,200".
        if ((dirtyFlags & 0x29L) != 0) {

                // read (currencySymbol) + (" ")
                currencySymbolJavaLangString = (currencySymbol) + (" ");

                // read ((currencySymbol) + (" ")) + (tableDeals.dealAmountFormat)
                currencySymbolJavaLangStringTableDealsDealAmountFormat = (currencySymbolJavaLangString) + (tableDealsDealAmountFormat);
        }
        // E.g. custName "X" with dealId 12 builds "Proposal: X/#12"; a null name gives "Proposal:
        // null/#12" and a null record ends in "/#0".
        if ((dirtyFlags & 0x31L) != 0) {

                // read ("Proposal: ") + (custName)
                javaLangStringCustName = ("Proposal: ") + (custName);
                // read (("Proposal: ") + (custName)) + ("/#")
                javaLangStringCustNameJavaLangString = (javaLangStringCustName) + ("/#");

                // read ((("Proposal: ") + (custName)) + ("/#")) + (tableDeals.dealId)
                javaLangStringCustNameJavaLangStringTableDealsDealId = ((javaLangStringCustNameJavaLangString) + (tableDealsDealId));
        }
        // The writes below use the same masks as the reads above, so a view is never set from a
        // value that this pass skipped reading.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tableDealsDealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tableDealsCreateTimeFormat);
            // proposalSent 0 makes the status view VISIBLE and any other value makes it GONE, so a
            // null record leaves it visible.
            this.tvDealStatus.setVisibility(tvDealStatusVISIBLEProposalSentEq0TVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written on bit 0x1, 0x10 or 0x20, since this text combines the customer name with
            // the record's id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, javaLangStringCustNameJavaLangStringTableDealsDealId);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Despite the view's status name, it shows the currency-prefixed amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerStatus, currencySymbolJavaLangStringTableDealsDealAmountFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
