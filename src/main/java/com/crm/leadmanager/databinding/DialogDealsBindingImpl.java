/*
 * Ties the deal dialog's views to a deal row in both directions and forwards three button clicks
 * to the dialog object. Setting the deals variable, or a full invalidation, makes executeBindings
 * copy deal name and details into two edit texts. Text watchers installed on the first pass send
 * each later edit back through setDealName and setDealDetails. The deal row is read only when the
 * deals or invalidate-all bit is set, so changes made to its fields elsewhere reach the views only
 * after setDeals or invalidateAll runs again.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;

public class DialogDealsBindingImpl extends DialogDealsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, in slots 6 to 8. Slots 0 to 5 (root, name field,
        // details field, pick-country, cancel and save) come from layout tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.etCurrencySymbol, 6);
        sViewsWithIds.put(R.id.etDealAmt, 7);
        sViewsWithIds.put(R.id.etCurrencyName, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The details field is exposed only inside this class and is bound two-way to dealDetails.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Handles the view-to-model half of the name binding: it reads the current text and stores
        // it in whichever deals object is set at that moment.
        @Override
        public void onChange() {
            // Inverse of mDeals.dealName
            //         is mDeals.setDealName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDealName);
            com.crm.leadmanager.roomdatabase.TableDeals mDeals = DialogDealsBindingImpl.this.mDeals;
            // mDeals != null
            boolean mDealsJavaLangObjectNull = false;



            mDealsJavaLangObjectNull = (mDeals) != (null);
            // With no deals set, typed text stays only in the view.
            if (mDealsJavaLangObjectNull) {




                mDeals.setDealName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the name listener, but for the details field and setDealDetails.
        @Override
        public void onChange() {
            // Inverse of mDeals.dealDetails
            //         is mDeals.setDealDetails((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.crm.leadmanager.roomdatabase.TableDeals mDeals = DialogDealsBindingImpl.this.mDeals;
            // mDeals != null
            boolean mDealsJavaLangObjectNull = false;



            mDealsJavaLangObjectNull = (mDeals) != (null);
            if (mDealsJavaLangObjectNull) {




                mDeals.setDealDetails(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DialogDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the deal row is not observed, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnPickCountry.setTag(null);
        this.btnSave.setTag(null);
        this.etDealName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 2);
        mCallback165 = new OnClickListener(this, 3);
        // Id 1 is pick country, 2 is cancel and 3 is save, matching how executeBindings attaches
        // them and how _internalCallbackOnClick dispatches them.
        mCallback163 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both the listener wiring and the text reads on the first
                // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so a caller setting variables generically can tell they
        // were not used; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 16: dialog variable id, 14: deals variable id
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog) variable);
        }
        else if (14 == variableId) {
            setDeals((com.crm.leadmanager.roomdatabase.TableDeals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is not acted on by executeBindings, because the clicks read mDialog
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDeals(@Nullable com.crm.leadmanager.roomdatabase.TableDeals Deals) {
        this.mDeals = Deals;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread name and details.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Flags are cleared under the lock, so a change arriving mid-pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog dialog = mDialog;
        com.crm.leadmanager.roomdatabase.TableDeals deals = mDeals;
        // These stay null when deals is null, so the setText calls below clear both fields.
        java.lang.String dealsDealDetails = null;
        java.lang.String dealsDealName = null;

        // 0x6 is deals (0x2) or invalidate all (0x4). Example: after setDeals the flags are 0x2;
        // 0x2 & 0x6 is nonzero, so the texts are reread, while 0x2 & 0x4 is zero, so the listeners
        // are not reattached. A dialog-only change (0x1) passes neither test.
        if ((dirtyFlags & 0x6L) != 0) {


                if (deals != null) {
                    // read deals.dealDetails
                    dealsDealDetails = deals.getDealDetails();
                    // read deals.dealName
                    dealsDealName = deals.getDealName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback164);
            this.btnPickCountry.setOnClickListener(mCallback163);
            this.btnSave.setOnClickListener(mCallback165);
            // Only the inverse listener is passed, so every text change in the name field runs its
            // onChange and writes into deals.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // These run after the watchers exist, so text set here also passes through the inverse
        // listeners, which store the same string back into deals.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDealName, dealsDealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dealsDealDetails);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The cancel button's listener, id 2, calls deleteConfirmDialog.
            case 2: {
                com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // Clicks with no dialog set are ignored, and the same check guards cases 3 and 1.
                if (dialogJavaLangObjectNull) {


                    dialog.deleteConfirmDialog();
                }
                break;
            }
            case 3: {
                com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onSaveButtonClick();
                }
                break;
            }
            case 1: {
                com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.pickCountry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): deals
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
