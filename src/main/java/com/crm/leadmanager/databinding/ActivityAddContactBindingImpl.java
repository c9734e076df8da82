/*
 * Binds the add-contact screen's layout to five variables: an activity, an ExtraColumnModel, an
 * EnumLeadType, a TableCustomer and an AddContactViewModel. Each setter stores its variable, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the view groups whose mask matches; a full invalidation (bit 0x20) also
 * attaches the click listeners and text watchers. Text edits flow the other way through
 * InverseBindingListener fields, which write into the customer, the view model's budget or the
 * extra-column labels, and skip the write when that target is null. Clicks pass through numbered
 * OnClickListener objects into _internalCallbackOnClick, which dispatches by id to the activity or
 * view model current at click time.
 */
package com.crm.leadmanager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity;
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactViewModel;
import com.crm.leadmanager.generated.callback.OnClickListener;
import com.crm.leadmanager.manageleadtype.EnumLeadType;
import com.crm.leadmanager.model.ExtraColumnModel;
import com.crm.leadmanager.roomdatabase.TableCustomer;
import com.google.android.material.button.MaterialButton;

/**
 * Extends the declared binding type, which holds the view fields passed up from the constructor.
 * It implements OnClickListener.Listener so that every numbered click listener created here calls
 * back into _internalCallbackOnClick with its own id.
 */
public class ActivityAddContactBindingImpl extends ActivityAddContactBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts; it is handed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array, so mapBindings can place views
     * that carry an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 39 to 52 follow the tagged views in slots 0 to 38. The public constructor sizes
        // the array at 53, so 52 is the last usable slot and any new id-only view needs both a new
        // slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 39);
        sViewsWithIds.put(R.id.imgViewUserIcon, 40);
        sViewsWithIds.put(R.id.llAlternativeNumber, 41);
        sViewsWithIds.put(R.id.spStatus, 42);
        sViewsWithIds.put(R.id.statusView, 43);
        sViewsWithIds.put(R.id.spLeadSource, 44);
        sViewsWithIds.put(R.id.llLeadAssignTo, 45);
        sViewsWithIds.put(R.id.spLeadAssignTo, 46);
        sViewsWithIds.put(R.id.recyclerviewInterestIn, 47);
        sViewsWithIds.put(R.id.recyclerviewPropertyType, 48);
        sViewsWithIds.put(R.id.recyclerviewBedroom, 49);
        sViewsWithIds.put(R.id.recyclerviewConstructionStatus, 50);
        sViewsWithIds.put(R.id.recyclerviewFurnishing, 51);
        sViewsWithIds.put(R.id.llRemarks, 52);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These label views are kept only in this class, not in the base type. Each one shows one
     * ExtraColumnModel label and has its own inverse listener that writes changed text back into
     * that model.
     */
    @NonNull
    private final AppCompatTextView tvDetail1Label;
    @NonNull
    private final AppCompatTextView tvInterestedInLabel;
    @NonNull
    private final AppCompatTextView tvPropertyTypeLabel;
    @NonNull
    private final AppCompatTextView tvBedroomLabel;
    @NonNull
    private final AppCompatTextView tvConstructionStatusLabel;
    @NonNull
    private final AppCompatTextView tvFurnishingLabel;
    /**
     * Container for the location row; its visibility follows ExtraColumnModel.isLocationEnable in
     * the extra-column block of executeBindings.
     */
    @NonNull
    private final LinearLayout llLocation;
    // listeners
    private final View.OnClickListener mCallback100;
    /**
     * There is one listener per clickable view, each built in the constructor with an id from 1 to
     * 17. The number in a field's name is not its id: mCallback89 carries id 1 and mCallback105
     * carries id 17. Check the constructor to see which id a field sends.
     */
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    @NonNull
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.custAddress
            //         is mTableCustomer.setCustAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            boolean mTableCustomerJavaLangObjectNull = false;
            // Reads the customer field when the text changes, not when the watcher is attached.
            // After setTableCustomer swaps the customer, edits therefore go to the new object
            // without any rewiring.
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            // With no customer bound, the typed text stays only in the view and is not stored
            // anywhere.
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCustAddress(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener etAlternateNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.custAlternativePhone
            //         is mTableCustomer.setCustAlternativePhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAlternateNum);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCustAlternativePhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the customer fields, etDetail1 writes into the view model's budget amount.
     * executeBindings fills the field from getBudgetAmt whenever bit 0x10 or 0x20 is set.
     */
    @NonNull
    private InverseBindingListener etDetail1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.budgetAmt
            //         is viewModel.setBudgetAmt((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDetail1);
            boolean viewModelJavaLangObjectNull = false;
            // If no view model is bound yet, typed budget text is not kept anywhere.
            AddContactViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBudgetAmt(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener etEmailIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.custEmail
            //         is mTableCustomer.setCustEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailId);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCustEmail(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.custName
            //         is mTableCustomer.setCustName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCustName(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.custPhone
            //         is mTableCustomer.setCustPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNum);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCustPhone(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener etRemarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.custRemarks
            //         is mTableCustomer.setCustRemarks((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemarks);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCustRemarks(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * The label text views are two-way as well. Any change to tvDetail1Label's text, including the
     * text executeBindings sets from the model, is written back into the bound ExtraColumnModel.
     */
    @NonNull
    private InverseBindingListener tvDetail1LabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.detail1Label
            //         is extraColumn.setDetail1Label((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDetail1Label);
            boolean extraColumnJavaLangObjectNull = false;
            // Reads mExtraColumn when the text changes; with no model bound, the label change is
            // dropped.
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setDetail1Label(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener tvInterestedInLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.interestedInLabel
            //         is extraColumn.setInterestedInLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInterestedInLabel);
            boolean extraColumnJavaLangObjectNull = false;
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setInterestedInLabel(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener tvPropertyTypeLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.propertyTypeLabel
            //         is extraColumn.setPropertyTypeLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPropertyTypeLabel);
            boolean extraColumnJavaLangObjectNull = false;
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setPropertyTypeLabel(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener tvBedroomLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.bedroomLabel
            //         is extraColumn.setBedroomLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBedroomLabel);
            boolean extraColumnJavaLangObjectNull = false;
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setBedroomLabel(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener tvConstructionStatusLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.constructionStatusLabel
            //         is extraColumn.setConstructionStatusLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvConstructionStatusLabel);
            boolean extraColumnJavaLangObjectNull = false;
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setConstructionStatusLabel(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener tvFurnishingLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.furnishingLabel
            //         is extraColumn.setFurnishingLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFurnishingLabel);
            boolean extraColumnJavaLangObjectNull = false;
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setFurnishingLabel(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener tvLabelLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of extraColumn.locationLabel
            //         is extraColumn.setLocationLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLabelLocation);
            boolean extraColumnJavaLangObjectNull = false;
            ExtraColumnModel extraColumn = mExtraColumn;

            extraColumnJavaLangObjectNull = (extraColumn) != (null);
            if (extraColumnJavaLangObjectNull) {
                extraColumn.setLocationLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvSelectCountry is both clickable (id 4 calls pickCountry) and two-way bound, so any text
     * placed in it is copied into the customer's country.
     */
    @NonNull
    private InverseBindingListener tvSelectCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.country
            //         is mTableCustomer.setCountry((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSelectCountry);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setCountry(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvSelectProduct is clickable (id 6 calls pickProduct) and two-way bound, so any text placed
     * in it is copied into the customer's product.
     */
    @NonNull
    private InverseBindingListener tvSelectProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTableCustomer.product
            //         is mTableCustomer.setProduct((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSelectProduct);
            boolean mTableCustomerJavaLangObjectNull = false;
            TableCustomer mTableCustomer = ActivityAddContactBindingImpl.this.mTableCustomer;

            mTableCustomerJavaLangObjectNull = (mTableCustomer) != (null);
            if (mTableCustomerJavaLangObjectNull) {
                mTableCustomer.setProduct(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 activity, 0x2 extra columns, 0x4 lead type, 0x8 customer, 0x10
     * view model, 0x20 full refresh. It starts as all ones, but the constructor's invalidateAll
     * overwrites it with 0x20 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inflation entry point. mapBindings walks root and fills a 53-slot array, using view tags for
     * the bound views and sViewsWithIds for the id-only ones. The private constructor then casts
     * each slot.
     */
    public ActivityAddContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The casts that follow must stay in the base
        // constructor's parameter order; a slot in the wrong position throws a ClassCastException
        // or binds the wrong view.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[27]
            , (MaterialButton) bindings[31]
            , (MaterialButton) bindings[35]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[23]
            , (MaterialButton) bindings[28]
            , (MaterialButton) bindings[32]
            , (MaterialButton) bindings[36]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[24]
            , (AppCompatButton) bindings[38]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[16]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[37]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageButton) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[40]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[52]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[51]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[48]
            , (AppCompatSpinner) bindings[46]
            , (AppCompatSpinner) bindings[44]
            , (AppCompatSpinner) bindings[42]
            , (View) bindings[43]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the binding tag each bound view carried in the layout, once mapBindings has used
        // it to locate the view.
        this.btnAddBedroom.setTag(null);
        this.btnAddConstructionStatus.setTag(null);
        this.btnAddFurnishing.setTag(null);
        this.btnAddInterestedIn.setTag(null);
        this.btnAddProperty.setTag(null);
        this.btnClearBedroom.setTag(null);
        this.btnClearConstructionStatus.setTag(null);
        this.btnClearFurnishing.setTag(null);
        this.btnClearInterestedIn.setTag(null);
        this.btnClearProperty.setTag(null);
        this.btnSubmit.setTag(null);
        this.etAddress.setTag(null);
        this.etAlternateNum.setTag(null);
        this.etDetail1.setTag(null);
        this.etEmailId.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNum.setTag(null);
        this.etRemarks.setTag(null);
        this.imgContacts.setTag(null);
        this.imgRemoveCountry.setTag(null);
        this.imgViewBack.setTag(null);
        this.llBedroom.setTag(null);
        this.llConstructionStatus.setTag(null);
        this.llDetail1.setTag(null);
        this.llFurnishing.setTag(null);
        this.llInterestedIn.setTag(null);
        this.llPropertyType.setTag(null);
        // Slot 0 is the layout root. The seven views kept in this class are taken from their slots
        // here because the base constructor does not receive them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail1Label = (AppCompatTextView) bindings[15];
        this.tvDetail1Label.setTag(null);
        this.tvInterestedInLabel = (AppCompatTextView) bindings[18];
        this.tvInterestedInLabel.setTag(null);
        this.tvPropertyTypeLabel = (AppCompatTextView) bindings[22];
        this.tvPropertyTypeLabel.setTag(null);
        this.tvBedroomLabel = (AppCompatTextView) bindings[26];
        this.tvBedroomLabel.setTag(null);
        this.tvConstructionStatusLabel = (AppCompatTextView) bindings[30];
        this.tvConstructionStatusLabel.setTag(null);
        this.tvFurnishingLabel = (AppCompatTextView) bindings[34];
        this.tvFurnishingLabel.setTag(null);
        this.llLocation = (LinearLayout) bindings[9];
        this.llLocation.setTag(null);
        this.tvBulkImport.setTag(null);
        this.tvLabelLocation.setTag(null);
        this.tvSelectCountry.setTag(null);
        this.tvSelectProduct.setTag(null);
        // Marks root as belonging to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 12);
        // Each listener forwards its id and the clicked view to _internalCallbackOnClick. The ids
        // are distinct, and the switch there has one case for each id from 1 to 17.
        mCallback94 = new OnClickListener(this, 6);
        mCallback101 = new OnClickListener(this, 13);
        mCallback95 = new OnClickListener(this, 7);
        mCallback89 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 4);
        mCallback93 = new OnClickListener(this, 5);
        mCallback104 = new OnClickListener(this, 16);
        mCallback99 = new OnClickListener(this, 11);
        mCallback90 = new OnClickListener(this, 2);
        mCallback105 = new OnClickListener(this, 17);
        mCallback91 = new OnClickListener(this, 3);
        mCallback102 = new OnClickListener(this, 14);
        mCallback96 = new OnClickListener(this, 8);
        mCallback103 = new OnClickListener(this, 15);
        mCallback98 = new OnClickListener(this, 10);
        mCallback97 = new OnClickListener(this, 9);
        // Schedules the first binding pass with only bit 0x20 set. Every mask in executeBindings
        // includes that bit, so all views get their listeners, watchers and values.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. While 0x20 is set, every block of
     * executeBindings runs, so the individual variable bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Queues executeBindings after the flag write; the lock covers only mDirtyFlags.
        requestRebind();
    }

    /**
     * Returns true while any variable bit or the full-refresh bit is still waiting for
     * executeBindings to consume it.
     */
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
     * Generic setter keyed by the same variable ids the typed setters pass to
     * notifyPropertyChanged (1, 18, 17, 43, 54). An unknown id returns false and changes nothing;
     * a known id with a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((AddContactActivity) variable);
        }
        else if (18 == variableId) {
            setExtraColumn((ExtraColumnModel) variable);
        }
        else if (17 == variableId) {
            setEnumLeadType((EnumLeadType) variable);
        }
        else if (43 == variableId) {
            setTableCustomer((TableCustomer) variable);
        }
        else if (54 == variableId) {
            setViewModel((AddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so a new activity changes no view. The
     * click cases read mActivity at the moment a click happens instead.
     */
    @Override
    public void setActivity(@Nullable AddContactActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Since 0x2 & 0x22 is non-zero, the next pass refreshes section visibility, the
     * labels, the detail hint and the country hint, and nothing else.
     */
    @Override
    public void setExtraColumn(@Nullable ExtraColumnModel ExtraColumn) {
        this.mExtraColumn = ExtraColumn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so changing it schedules a pass that
     * updates no view.
     */
    @Override
    public void setEnumLeadType(@Nullable EnumLeadType EnumLeadType) {
        this.mEnumLeadType = EnumLeadType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which mask 0x28 picks up: the next pass rewrites every customer text field and
     * the remove-country button's visibility.
     */
    @Override
    public void setTableCustomer(@Nullable TableCustomer TableCustomer) {
        this.mTableCustomer = TableCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which mask 0x30 picks up; that block refreshes only etDetail1 from
     * getBudgetAmt.
     */
    @Override
    public void setViewModel(@Nullable AddContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Runs queued binding work. Each block is guarded by a mask made of one variable bit plus
     * 0x20. For example, after setTableCustomer alone the flags are 0x8: 0x8 & 0x28 is non-zero,
     * so the customer block runs. 0x8 & 0x22 and 0x8 & 0x30 are zero, so the extra-column and
     * budget views keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs while this pass is
            // underway sets fresh bits for the following pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable once, so every view in this pass is filled from the same objects
        // even if a setter replaces a field meanwhile.
        AddContactActivity activity = mActivity;
        ExtraColumnModel extraColumn = mExtraColumn;
        TableCustomer tableCustomer = mTableCustomer;
        AddContactViewModel viewModel = mViewModel;
        String viewModelBudgetAmt = null;
        int extraColumnFurnishingEnableVisibleGone = 0;
        int extraColumnBedroomEnableVisibleGone = 0;
        int extraColumnLocationEnableVisibleGone = 0;
        int extraColumnInterestedInEnableVisibleGone = 0;
        int extraColumnPropertyTypeEnableVisibleGone = 0;
        int extraColumnDetail1EnableVisibleGone = 0;
        int extraColumnConstructionStatusEnableVisibleGone = 0;
        String extraColumnDetail1Label = null;
        String extraColumnBedroomLabel = null;
        String extraColumnConstructionStatusLabel = null;
        String extraColumnInterestedInLabel = null;
        String extraColumnLocationLabel = null;
        String extraColumnPropertyTypeLabel = null;
        String extraColumnFurnishingLabel = null;
        String selectExtraColumnLocationLabel = null;
        String tableCustomerCustEmail = null;
        String tableCustomerCustAddress = null;
        String tableCustomerCustRemarks = null;
        String tableCustomerProduct = null;
        String tableCustomerCustAlternativePhone = null;
        String tableCustomerCountry = null;
        String tableCustomerCustName = null;
        String tableCustomerCustPhone = null;
        int tableCustomerCountryEmptyGoneVisible = 0;

        // Extra-column block; runs for bit 0x2 or 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean extraColumnFurnishingEnable = false;
            boolean extraColumnConstructionStatusEnable = false;
            boolean extraColumnInterestedInEnable = false;
            boolean extraColumnLocationEnable = false;
            boolean extraColumnPropertyTypeEnable = false;
            boolean extraColumnBedroomEnable = false;
            boolean extraColumnDetail1Enable = false;

                // With no ExtraColumnModel, every enable flag stays false and every label stays
                // null. All optional sections then come out GONE and all their labels are cleared.
                if (extraColumn != null) {
                    extraColumnFurnishingEnable = extraColumn.isFurnishingEnable();
                    extraColumnConstructionStatusEnable = extraColumn.isConstructionStatusEnable();
                    extraColumnInterestedInEnable = extraColumn.isInterestedInEnable();
                    extraColumnDetail1Label = extraColumn.getDetail1Label();
                    extraColumnConstructionStatusLabel = extraColumn.getConstructionStatusLabel();
                    extraColumnLocationLabel = extraColumn.getLocationLabel();
                    extraColumnLocationEnable = extraColumn.isLocationEnable();
                    extraColumnBedroomLabel = extraColumn.getBedroomLabel();
                    extraColumnPropertyTypeEnable = extraColumn.isPropertyTypeEnable();
                    extraColumnPropertyTypeLabel = extraColumn.getPropertyTypeLabel();
                    extraColumnInterestedInLabel = extraColumn.getInterestedInLabel();
                    extraColumnFurnishingLabel = extraColumn.getFurnishingLabel();
                    extraColumnBedroomEnable = extraColumn.isBedroomEnable();
                    extraColumnDetail1Enable = extraColumn.isDetail1Enable();
                }
            // Each enable flag sets one of a pair of bits on the local copy only; for furnishing,
            // 0x20000 when enabled and 0x10000 when not. mDirtyFlags is not touched, and the views
            // below are driven by the computed visibility values.
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnFurnishingEnable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnConstructionStatusEnable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnInterestedInEnable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnLocationEnable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnPropertyTypeEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnBedroomEnable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(extraColumnDetail1Enable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Maps each enable flag to View.VISIBLE or View.GONE. Unlike INVISIBLE, GONE also
            // releases the section's space in the layout.
            extraColumnFurnishingEnableVisibleGone = extraColumnFurnishingEnable ? View.VISIBLE : View.GONE;
            extraColumnConstructionStatusEnableVisibleGone = extraColumnConstructionStatusEnable ? View.VISIBLE : View.GONE;
            extraColumnInterestedInEnableVisibleGone = extraColumnInterestedInEnable ? View.VISIBLE : View.GONE;
            // Builds the country view's hint by prefixing the location label; a label of City
            // gives the hint Select City.
            selectExtraColumnLocationLabel = ("Select ") + (extraColumnLocationLabel);
            extraColumnLocationEnableVisibleGone = extraColumnLocationEnable ? View.VISIBLE : View.GONE;
            extraColumnPropertyTypeEnableVisibleGone = extraColumnPropertyTypeEnable ? View.VISIBLE : View.GONE;
            extraColumnDetail1EnableVisibleGone = extraColumnDetail1Enable ? View.VISIBLE : View.GONE;
            extraColumnBedroomEnableVisibleGone = extraColumnBedroomEnable ? View.VISIBLE : View.GONE;
        }
        // Customer block; runs for bit 0x8 or 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

                // With no customer, every text stays null and the country counts as empty.
                if (tableCustomer != null) {
                    tableCustomerCustAddress = tableCustomer.getCustAddress();
                    tableCustomerCustRemarks = tableCustomer.getCustRemarks();
                    tableCustomerProduct = tableCustomer.getProduct();
                    tableCustomerCustAlternativePhone = tableCustomer.getCustAlternativePhone();
                    tableCustomerCustEmail = tableCustomer.getCustEmail();
                    tableCustomerCountry = tableCustomer.getCountry();
                    tableCustomerCustName = tableCustomer.getCustName();
                    tableCustomerCustPhone = tableCustomer.getCustPhone();
                }
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // hides the remove-country button.
                boolean tableCustomerCountryEmpty = TextUtils.isEmpty(tableCustomerCountry);
            // Records the country branch on the local copy only: 0x800 when empty, 0x400 when set.
            if((dirtyFlags & 0x28L) != 0) {
                if(tableCustomerCountryEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // the remove-country button is only shown once a country is set
                tableCustomerCountryEmptyGoneVisible = tableCustomerCountryEmpty ? View.GONE : View.VISIBLE;
        }
        // Budget block; runs for bit 0x10 or 0x20. A null view model leaves the budget text null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    viewModelBudgetAmt = viewModel.getBudgetAmt();
                }
        }
        // Runs only when 0x20 is set, which means after invalidateAll. Listeners and watchers are
        // attached on a full refresh and not on single-variable updates, because the listener
        // objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAddBedroom.setOnClickListener(mCallback99);
            this.btnAddConstructionStatus.setOnClickListener(mCallback101);
            this.btnAddFurnishing.setOnClickListener(mCallback103);
            this.btnAddInterestedIn.setOnClickListener(mCallback95);
            this.btnAddProperty.setOnClickListener(mCallback97);
            this.btnClearBedroom.setOnClickListener(mCallback100);
            this.btnClearConstructionStatus.setOnClickListener(mCallback102);
            this.btnClearFurnishing.setOnClickListener(mCallback104);
            this.btnClearInterestedIn.setOnClickListener(mCallback96);
            this.btnClearProperty.setOnClickListener(mCallback98);
            this.btnSubmit.setOnClickListener(mCallback105);
            // Passing null for the before, on and after callbacks leaves the inverse listener as
            // the only code run on each text change of the field.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAlternateNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAlternateNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDetail1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDetail1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmailId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemarks, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarksandroidTextAttrChanged);
            this.imgContacts.setOnClickListener(mCallback91);
            this.imgRemoveCountry.setOnClickListener(mCallback93);
            this.imgViewBack.setOnClickListener(mCallback89);
            // The label views get watchers too, so the text the extra-column block sets on them is
            // written back into the ExtraColumnModel.
            TextViewBindingAdapter.setTextWatcher(this.tvDetail1Label, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDetail1LabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvInterestedInLabel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvInterestedInLabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPropertyTypeLabel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPropertyTypeLabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvBedroomLabel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBedroomLabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvConstructionStatusLabel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvConstructionStatusLabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFurnishingLabel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFurnishingLabelandroidTextAttrChanged);
            // Bulk-import text sends id 2, which goes to the view model rather than the activity.
            this.tvBulkImport.setOnClickListener(mCallback90);
            TextViewBindingAdapter.setTextWatcher(this.tvLabelLocation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvLabelLocationandroidTextAttrChanged);
            // The country view gets a click listener for picking and a text watcher for two-way
            // binding; the product view below is wired the same way.
            this.tvSelectCountry.setOnClickListener(mCallback92);
            TextViewBindingAdapter.setTextWatcher(this.tvSelectCountry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSelectCountryandroidTextAttrChanged);
            this.tvSelectProduct.setOnClickListener(mCallback94);
            TextViewBindingAdapter.setTextWatcher(this.tvSelectProduct, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSelectProductandroidTextAttrChanged);
        }
        // On a full refresh this block runs after the watchers are attached in the same pass. Any
        // text change it makes therefore also passes through the customer inverse listeners.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, tableCustomerCustAddress);
            TextViewBindingAdapter.setText(this.etAlternateNum, tableCustomerCustAlternativePhone);
            TextViewBindingAdapter.setText(this.etEmailId, tableCustomerCustEmail);
            TextViewBindingAdapter.setText(this.etName, tableCustomerCustName);
            TextViewBindingAdapter.setText(this.etPhoneNum, tableCustomerCustPhone);
            TextViewBindingAdapter.setText(this.etRemarks, tableCustomerCustRemarks);
            this.imgRemoveCountry.setVisibility(tableCustomerCountryEmptyGoneVisible);
            // Shows the stored country as text; when it is empty, the hint built from the location
            // label shows instead.
            TextViewBindingAdapter.setText(this.tvSelectCountry, tableCustomerCountry);
            TextViewBindingAdapter.setText(this.tvSelectProduct, tableCustomerProduct);
        }
        // Applies the extra-column values computed above. With a null model, every section is
        // hidden and every label and hint is cleared or rebuilt from null.
        if ((dirtyFlags & 0x22L) != 0) {
            // etDetail1 uses the detail1 label as its hint, while tvDetail1Label shows the same
            // string as text.
            this.etDetail1.setHint(extraColumnDetail1Label);
            this.llBedroom.setVisibility(extraColumnBedroomEnableVisibleGone);
            this.llConstructionStatus.setVisibility(extraColumnConstructionStatusEnableVisibleGone);
            this.llDetail1.setVisibility(extraColumnDetail1EnableVisibleGone);
            this.llFurnishing.setVisibility(extraColumnFurnishingEnableVisibleGone);
            this.llInterestedIn.setVisibility(extraColumnInterestedInEnableVisibleGone);
            this.llPropertyType.setVisibility(extraColumnPropertyTypeEnableVisibleGone);
            TextViewBindingAdapter.setText(this.tvDetail1Label, extraColumnDetail1Label);
            TextViewBindingAdapter.setText(this.tvInterestedInLabel, extraColumnInterestedInLabel);
            TextViewBindingAdapter.setText(this.tvPropertyTypeLabel, extraColumnPropertyTypeLabel);
            TextViewBindingAdapter.setText(this.tvBedroomLabel, extraColumnBedroomLabel);
            TextViewBindingAdapter.setText(this.tvConstructionStatusLabel, extraColumnConstructionStatusLabel);
            TextViewBindingAdapter.setText(this.tvFurnishingLabel, extraColumnFurnishingLabel);
            this.llLocation.setVisibility(extraColumnLocationEnableVisibleGone);
            TextViewBindingAdapter.setText(this.tvLabelLocation, extraColumnLocationLabel);
            // The only place the country hint is set, so it reflects the location label as of the
            // last extra-column pass.
            this.tvSelectCountry.setHint(selectExtraColumnLocationLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Any change this makes to etDetail1's text is passed back by its watcher into
            // setBudgetAmt on the bound view model.
            TextViewBindingAdapter.setText(this.etDetail1, viewModelBudgetAmt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Receives every click from the numbered listeners. Each case copies its target into a
        // local, checks it for null and makes one call; a missing target makes the click do
        // nothing. Ids 1 to 6 are back, bulk import, contacts, country pick, country removal and
        // product pick. Odd ids 7 to 15 open a picker, even ids 8 to 16 clear a lead-type section,
        // and 17 submits.
        switch(sourceId) {
            // Clear-bedroom button: passes the BEDROOM constant's text to removeLeadTypeType, so
            // the activity identifies the section by that string.
            case 12: {
                boolean activityJavaLangObjectNull = false;
                EnumLeadType enumLeadType = mEnumLeadType;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull && EnumLeadType.BEDROOM != null) {
                    activity.removeLeadTypeType(EnumLeadType.BEDROOM.getText());
                }
                break;
            }
            // Product view click: opens the product picker through the activity.
            case 6: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickProduct();
                }
                break;
            }
            // Add construction-status button: asks the activity to pick a construction status.
            case 13: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickConstructionStatus();
                }
                break;
            }
            // Add interested-in button: asks the activity to pick an interested-in value.
            case 7: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickInterestedIn();
                }
                break;
            }
            // Back icon: routes through the activity's onBackPressed, so a tap behaves like the
            // system back action on that activity.
            case 1: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            // Country view click: asks the activity to pick a country.
            case 4: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickCountry();
                }
                break;
            }
            // Remove-country icon: asks the activity to clear the country. The icon is visible
            // only while the bound customer has a non-empty country.
            case 5: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.removeCountry();
                }
                break;
            }
            // Clear-furnishing button: passes the FURNISHING constant's text to
            // removeLeadTypeType.
            case 16: {
                boolean activityJavaLangObjectNull = false;
                EnumLeadType enumLeadType = mEnumLeadType;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull && EnumLeadType.FURNISHING != null) {
                    activity.removeLeadTypeType(EnumLeadType.FURNISHING.getText());
                }
                break;
            }
            // Add-bedroom button: asks the activity to pick a bedroom value.
            case 11: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickBedroom();
                }
                break;
            }
            // Bulk-import click: the view model receives the clicked view itself; with no view
            // model bound, nothing happens.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                AddContactViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.bulkImport(callbackArg_0);
                }
                break;
            }
            // Submit button: hands the clicked view and the current customer to the view model.
            // The customer holds whatever the inverse listeners wrote; a null customer is passed
            // through as is, and only a missing view model skips the call.
            case 17: {
                TableCustomer tableCustomer = mTableCustomer;
                AddContactViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkCustomerToAddUpdate(callbackArg_0, tableCustomer);
                }
                break;
            }
            // Contacts icon: asks the activity to start fetching a contact.
            case 3: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startActivityToFetchContact();
                }
                break;
            }
            // Clear construction-status button: passes the CONSTRUCTION_STATUS constant's text to
            // removeLeadTypeType.
            case 14: {
                boolean activityJavaLangObjectNull = false;
                EnumLeadType enumLeadType = mEnumLeadType;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull && EnumLeadType.CONSTRUCTION_STATUS != null) {
                    activity.removeLeadTypeType(EnumLeadType.CONSTRUCTION_STATUS.getText());
                }
                break;
            }
            // Clear interested-in button: passes the INTERESTED_IN constant's text to
            // removeLeadTypeType.
            case 8: {
                boolean activityJavaLangObjectNull = false;
                EnumLeadType enumLeadType = mEnumLeadType;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull && EnumLeadType.INTERESTED_IN != null) {
                    activity.removeLeadTypeType(EnumLeadType.INTERESTED_IN.getText());
                }
                break;
            }
            // Add-furnishing button: asks the activity to pick a furnishing value.
            case 15: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickFurnishing();
                }
                break;
            }
            // Add property-type button: asks the activity to pick a property type.
            case 9: {
                boolean activityJavaLangObjectNull = false;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickPropertyType();
                }
                break;
            }
            // Clear property-type button: passes the PROPERTY_TYPE constant's text to
            // removeLeadTypeType.
            case 10: {
                boolean activityJavaLangObjectNull = false;
                EnumLeadType enumLeadType = mEnumLeadType;
                AddContactActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull && EnumLeadType.PROPERTY_TYPE != null) {
                    activity.removeLeadTypeType(EnumLeadType.PROPERTY_TYPE.getText());
                }
                break;
            }
            // Ids outside 1 to 17 fall through here and are ignored.
            default:
                break;
        }
    }

    /**
     * No observable fields are registered, since the constructor passes 0, so there is never a
     * field change to react to and this always reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
