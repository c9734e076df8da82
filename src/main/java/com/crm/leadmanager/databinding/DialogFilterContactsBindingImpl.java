/*
 * Binds the contact-filter bottom-sheet layout to a FilterContactsBottomSheetDialog and a set of
 * label strings, pushing label text, hints and one visibility into views and routing button clicks
 * back to the dialog. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views whose masks match. Seven label TextViews also feed edits back through inverse listeners
 * that call the same setters. Fourteen click listeners share one dispatcher,
 * _internalCallbackOnClick, which picks the dialog method by source id; the constructor's closing
 * invalidateAll triggers the first full bind that attaches them.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;

/**
 * Implements the click Listener interface so each OnClickListener built in the constructor,
 * created with its own source id, calls back into _internalCallbackOnClick on this binding.
 */
public class DialogFilterContactsBindingImpl extends DialogFilterContactsBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id that has no binding expression to its slot in the bindings array,
     * so mapBindings can place those views at indices 24 to 50, after the bound views at 0 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must be unique and below the array size of 51 passed to mapBindings; adding
        // another id view needs the next free index and a larger size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCreatedBy, 24);
        sViewsWithIds.put(R.id.spCreatedBy, 25);
        sViewsWithIds.put(R.id.llLeadAssignTo, 26);
        sViewsWithIds.put(R.id.spLeadAssignTo, 27);
        sViewsWithIds.put(R.id.spStatus, 28);
        sViewsWithIds.put(R.id.spLeadSource, 29);
        sViewsWithIds.put(R.id.llProduct, 30);
        sViewsWithIds.put(R.id.spProduct, 31);
        sViewsWithIds.put(R.id.llDetail1, 32);
        sViewsWithIds.put(R.id.spLessGreaterEqualForDetail1, 33);
        sViewsWithIds.put(R.id.rlDetail1Value, 34);
        sViewsWithIds.put(R.id.linearDetails1BetweenValue, 35);
        sViewsWithIds.put(R.id.etDetail1StartValue, 36);
        sViewsWithIds.put(R.id.etDetail1EndValue, 37);
        sViewsWithIds.put(R.id.llInterestedIn, 38);
        sViewsWithIds.put(R.id.recyclerviewInterestIn, 39);
        sViewsWithIds.put(R.id.llPropertyType, 40);
        sViewsWithIds.put(R.id.recyclerviewPropertyType, 41);
        sViewsWithIds.put(R.id.llBedroom, 42);
        sViewsWithIds.put(R.id.recyclerviewBedroom, 43);
        sViewsWithIds.put(R.id.llConstructionStatus, 44);
        sViewsWithIds.put(R.id.recyclerviewConstructionStatus, 45);
        sViewsWithIds.put(R.id.llFurnishing, 46);
        sViewsWithIds.put(R.id.recyclerviewFurnishing, 47);
        sViewsWithIds.put(R.id.btnAsc, 48);
        sViewsWithIds.put(R.id.btnDesc, 49);
        sViewsWithIds.put(R.id.cbMultiLanguage, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no field in the base class; the number in each name is that view's slot in
     * the bindings array, and mboundView0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The label text views are 10 property type, 13 bedroom, 16 construction status, 19
     * furnishing, 2 location, 5 details and 7 interested-in; each receives its text from a setter
     * and writes edits back through an inverse listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * One listener per clickable view, each created with the source id in its name;
     * executeBindings decides which view gets which id, and _internalCallbackOnClick decides what
     * each id does.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBedroomAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the bedroom label view's text changes: it reads the current text and passes
        // it to setBedroomLabel, which marks bit 0x1 and schedules a rebind that sets that same
        // text on the view.
        @Override
        public void onChange() {
            // Inverse of BedroomLabel
            //         is setBedroomLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // BedroomLabel
            java.lang.String BedroomLabel = mBedroomLabel;


            // Going through the setter rather than writing the field keeps the dirty bit and the
            // property-2 notification in step with what the user sees.
            setBedroomLabel((callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener tvConstructionStatusAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the construction status label: text of mboundView16 goes to
        // setConstructionStatusLabel, bit 0x80.
        @Override
        public void onChange() {
            // Inverse of ConstructionStatusLabel
            //         is setConstructionStatusLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // ConstructionStatusLabel
            java.lang.String ConstructionStatusLabel = mConstructionStatusLabel;


            setConstructionStatusLabel((callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener tvDetails1AttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the details label: text of mboundView5 goes to setDetails1Label, bit
        // 0x8, which also changes the hint of etDetail1Value on the next bind.
        @Override
        public void onChange() {
            // Inverse of Details1Label
            //         is setDetails1Label((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // Details1Label
            java.lang.String Details1Label = mDetails1Label;


            setDetails1Label((callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener tvFurnishingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the furnishing label: text of mboundView19 goes to setFurnishingLabel,
        // bit 0x200.
        @Override
        public void onChange() {
            // Inverse of FurnishingLabel
            //         is setFurnishingLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // FurnishingLabel
            java.lang.String FurnishingLabel = mFurnishingLabel;


            setFurnishingLabel((callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener tvInterestedInAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the interested-in label: text of mboundView7 goes to
        // setInterestedInLabel, bit 0x40.
        @Override
        public void onChange() {
            // Inverse of InterestedInLabel
            //         is setInterestedInLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // InterestedInLabel
            java.lang.String InterestedInLabel = mInterestedInLabel;


            setInterestedInLabel((callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener tvLocationAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the location label: text of mboundView2 goes to setLocationLabel, bit
        // 0x4, so the next bind also rebuilds the "Select ..." hint on tvSelectCountry.
        @Override
        public void onChange() {
            // Inverse of LocationLabel
            //         is setLocationLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // LocationLabel
            java.lang.String LocationLabel = mLocationLabel;


            setLocationLabel((callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener tvPropertyTypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the property type label: text of mboundView10 goes to
        // setPropertyTypeLabel, bit 0x10.
        @Override
        public void onChange() {
            // Inverse of PropertyTypeLabel
            //         is setPropertyTypeLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // PropertyTypeLabel
            java.lang.String PropertyTypeLabel = mPropertyTypeLabel;


            setPropertyTypeLabel((callbackArg_0));
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root's view tree into a 51-slot array, placing
     * tagged bound views at 0 to 23 and the id views from sViewsWithIds at 24 to 50, then hands
     * the array to the private constructor.
     */
    public DialogFilterContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the base class expects; if the layout's view at a slot
     * has a different type, construction fails here with ClassCastException.
     */
    private DialogFilterContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.RadioButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RadioButton) bindings[49]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (android.widget.Spinner) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.btnAddBedroom.setTag(null);
        this.btnAddConstructionStatus.setTag(null);
        this.btnAddFurnishing.setTag(null);
        this.btnAddInterestedIn.setTag(null);
        this.btnAddProperty.setTag(null);
        this.btnApplyFilter.setTag(null);
        this.btnCancel.setTag(null);
        this.btnClearBedroom.setTag(null);
        this.btnClearConstructionStatus.setTag(null);
        this.btnClearFurnishing.setTag(null);
        this.btnClearInterestedIn.setTag(null);
        this.btnClearProperty.setTag(null);
        this.etDetail1Value.setTag(null);
        this.imgRemoveCountry.setTag(null);
        // Root and label views go into this class's own fields because the base class exposes none
        // for them; each is read from the same slot its name carries.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSelectCountry.setTag(null);
        // Stores this binding on the root view so the binding can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 14);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        mCallback4 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 12);
        // Sets the full-refresh bit and schedules the first bind, so every view gets its text,
        // visibility, watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a pending full refresh, counts as a pending bind; reading under
        // the same lock the setters use makes their latest writes visible.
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
        if (2 == variableId) {
            setBedroomLabel((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsCountryEnable((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setLocationLabel((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setDetails1Label((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setPropertyTypeLabel((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setEnumLeadType((com.crm.leadmanager.manageleadtype.EnumLeadType) variable);
        }
        else if (23 == variableId) {
            setInterestedInLabel((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setConstructionStatusLabel((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDialog((com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog) variable);
        }
        else if (22 == variableId) {
            setFurnishingLabel((java.lang.String) variable);
        }
        else {
            // An id that belongs to none of this layout's variables leaves everything unchanged
            // and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBedroomLabel(@Nullable java.lang.String BedroomLabel) {
        this.mBedroomLabel = BedroomLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsCountryEnable(@Nullable java.lang.Boolean IsCountryEnable) {
        this.mIsCountryEnable = IsCountryEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLocationLabel(@Nullable java.lang.String LocationLabel) {
        this.mLocationLabel = LocationLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDetails1Label(@Nullable java.lang.String Details1Label) {
        this.mDetails1Label = Details1Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPropertyTypeLabel(@Nullable java.lang.String PropertyTypeLabel) {
        this.mPropertyTypeLabel = PropertyTypeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setEnumLeadType(@Nullable com.crm.leadmanager.manageleadtype.EnumLeadType EnumLeadType) {
        this.mEnumLeadType = EnumLeadType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setInterestedInLabel(@Nullable java.lang.String InterestedInLabel) {
        this.mInterestedInLabel = InterestedInLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setConstructionStatusLabel(@Nullable java.lang.String ConstructionStatusLabel) {
        this.mConstructionStatusLabel = ConstructionStatusLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFurnishingLabel(@Nullable java.lang.String FurnishingLabel) {
        this.mFurnishingLabel = FurnishingLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BedroomLabel = mBedroomLabel;
        java.lang.Boolean IsCountryEnable = mIsCountryEnable;
        java.lang.String LocationLabel = mLocationLabel;
        java.lang.String Details1Label = mDetails1Label;
        java.lang.String PropertyTypeLabel = mPropertyTypeLabel;
        java.lang.String InterestedInLabel = mInterestedInLabel;
        java.lang.String ConstructionStatusLabel = mConstructionStatusLabel;
        com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
        java.lang.String FurnishingLabel = mFurnishingLabel;
        // These defaults are only read by blocks guarded by the same mask that computes them, so a
        // skipped computation never leaks into a view.
        int boolean_IsCountryEnable_Visible_Gone = 0;
        boolean safeUnboxIsCountryEnable = false;
        java.lang.String selectLocationLabel = null;

        // Mask 0x402 means the country flag changed or a full refresh is due. Example:
        // setIsCountryEnable(null) sets 0x2; safeUnbox turns null into false, so the row becomes
        // GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0x402L) != 0) {
            // read safeUnbox(IsCountryEnable)
            safeUnboxIsCountryEnable = androidx.databinding.ViewDataBinding.safeUnbox(IsCountryEnable);
            if((dirtyFlags & 0x402L) != 0) {
                if(safeUnboxIsCountryEnable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read IsCountryEnable ? View.VISIBLE : View.GONE
            boolean_IsCountryEnable_Visible_Gone = safeUnboxIsCountryEnable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a location label of "City" yields the hint "Select City"; a null label yields
        // "Select null" through Java string concatenation.
        if ((dirtyFlags & 0x404L) != 0) {

                // read "Select " + LocationLabel
                selectLocationLabel = "Select " + LocationLabel;
        }

        // Watchers and click listeners are attached only on a full refresh; later label setters
        // never rerun this block, so the wiring happens once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            // Add buttons get the odd ids 3, 5, 7, 9 and 11 and clear buttons the even ids 4, 6,
            // 8, 10 and 12, each clear id one above its add id; _internalCallbackOnClick relies on
            // this numbering.
            this.btnAddBedroom.setOnClickListener(mCallback7);
            this.btnAddConstructionStatus.setOnClickListener(mCallback9);
            this.btnAddFurnishing.setOnClickListener(mCallback11);
            this.btnAddInterestedIn.setOnClickListener(mCallback3);
            this.btnAddProperty.setOnClickListener(mCallback5);
            // Id 14 applies the filter and id 13 cancels; both only forward to the dialog, passing
            // no values from this binding.
            this.btnApplyFilter.setOnClickListener(mCallback14);
            this.btnCancel.setOnClickListener(mCallback13);
            this.btnClearBedroom.setOnClickListener(mCallback8);
            this.btnClearConstructionStatus.setOnClickListener(mCallback10);
            this.btnClearFurnishing.setOnClickListener(mCallback12);
            this.btnClearInterestedIn.setOnClickListener(mCallback4);
            this.btnClearProperty.setOnClickListener(mCallback6);
            this.imgRemoveCountry.setOnClickListener(mCallback2);
            // The last argument is the inverse listener, which fires when the text changes; the
            // three null callbacks leave the other watcher hooks empty. Each label view gets the
            // listener that writes back to its own setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPropertyTypeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBedroomAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConstructionStatusAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFurnishingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLocationAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetails1AttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInterestedInAttrChanged);

            // Id 1 makes tvSelectCountry open the country picker, while the remove icon beside it
            // uses id 2.
            this.tvSelectCountry.setOnClickListener(mCallback1);
        }
        // The details label serves as both the visible label and the input field's hint, so both
        // change in the same pass.
        if ((dirtyFlags & 0x408L) != 0) {

            this.etDetail1Value.setHint(Details1Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Details1Label);
        }
        // Applies the visibility computed above under the same 0x402 mask, so it is never set from
        // the default value.
        if ((dirtyFlags & 0x402L) != 0) {

            this.mboundView1.setVisibility(boolean_IsCountryEnable_Visible_Gone);
        }
        // Each remaining block tests one label bit plus 0x400, so changing one label leaves the
        // other label views untouched.
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, PropertyTypeLabel);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, BedroomLabel);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ConstructionStatusLabel);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, FurnishingLabel);
        }
        // Location text and its derived hint are written together from the value computed under
        // the same 0x404 mask.
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LocationLabel);
            this.tvSelectCountry.setHint(selectLocationLabel);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, InterestedInLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Single dispatcher for all fourteen click listeners; sourceId picks the action and the
        // clicked view in callbackArg_0 is not used. Every case reads mDialog once into a local
        // and does nothing when it is null, so clicks before setDialog are dropped.
        switch(sourceId) {
            // Id 1, from tvSelectCountry, opens the country picker.
            case 1: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.pickCountry();
                }
                break;
            }
            // Id 10, the construction status clear button: passes the text of the
            // CONSTRUCTION_STATUS constant to removeLeadTypeType, so one dialog method serves
            // every clear button, told apart only by the text it receives.
            case 10: {
                // localize variables for thread safety
                // EnumLeadType
                com.crm.leadmanager.manageleadtype.EnumLeadType EnumLeadType = mEnumLeadType;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // EnumLeadType.CONSTRUCTION_STATUS != null
                boolean enumLeadTypeCONSTRUCTION_STATUSJavaLangObjectNull = false;
                // EnumLeadType.CONSTRUCTION_STATUS
                com.crm.leadmanager.manageleadtype.EnumLeadType enumLeadTypeCONSTRUCTION_STATUS = null;
                // EnumLeadType.CONSTRUCTION_STATUS.getText()
                java.lang.String enumLeadTypeCONSTRUCTION_STATUSGetText = null;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // The constant and its text are read only after the dialog check, and
                    // removeLeadTypeType is skipped if the constant is null.
                    enumLeadTypeCONSTRUCTION_STATUS = EnumLeadType.CONSTRUCTION_STATUS;
                    enumLeadTypeCONSTRUCTION_STATUSJavaLangObjectNull = (enumLeadTypeCONSTRUCTION_STATUS) != (null);
                    if (enumLeadTypeCONSTRUCTION_STATUSJavaLangObjectNull) {


                        enumLeadTypeCONSTRUCTION_STATUSGetText = enumLeadTypeCONSTRUCTION_STATUS.getText();

                        Dialog.removeLeadTypeType(enumLeadTypeCONSTRUCTION_STATUSGetText);
                    }
                }
                break;
            }
            // Id 11, the furnishing add button, opens the furnishing picker.
            case 11: {
                // localize variables for thread safety
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.pickFurnishing();
                }
                break;
            }
            // Id 12, the furnishing clear button: passes the FURNISHING constant's text to
            // removeLeadTypeType under the same two null checks as id 10.
            case 12: {
                // localize variables for thread safety
                // EnumLeadType
                com.crm.leadmanager.manageleadtype.EnumLeadType EnumLeadType = mEnumLeadType;
                // EnumLeadType.FURNISHING != null
                boolean enumLeadTypeFURNISHINGJavaLangObjectNull = false;
                // EnumLeadType.FURNISHING
                com.crm.leadmanager.manageleadtype.EnumLeadType enumLeadTypeFURNISHING = null;
                // EnumLeadType.FURNISHING.getText()
                java.lang.String enumLeadTypeFURNISHINGGetText = null;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    enumLeadTypeFURNISHING = EnumLeadType.FURNISHING;
                    enumLeadTypeFURNISHINGJavaLangObjectNull = (enumLeadTypeFURNISHING) != (null);
                    if (enumLeadTypeFURNISHINGJavaLangObjectNull) {


                        enumLeadTypeFURNISHINGGetText = enumLeadTypeFURNISHING.getText();

                        Dialog.removeLeadTypeType(enumLeadTypeFURNISHINGGetText);
                    }
                }
                break;
            }
            // Id 13, from btnCancel, hands cancellation to the dialog.
            case 13: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.onCancelButtonClick();
                }
                break;
            }
            // Id 14, from btnApplyFilter, asks the dialog to apply the filter it holds.
            case 14: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.filterApply();
                }
                break;
            }
            // Id 2, from the remove icon next to the country field, clears the country through the
            // dialog.
            case 2: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.removeCountry();
                }
                break;
            }
            // Id 3, the interested-in add button, opens the interested-in picker.
            case 3: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.pickInterestedIn();
                }
                break;
            }
            // Id 4, the interested-in clear button: passes the INTERESTED_IN constant's text to
            // removeLeadTypeType, again only when both the dialog and the constant are non-null.
            case 4: {
                // localize variables for thread safety
                // EnumLeadType
                com.crm.leadmanager.manageleadtype.EnumLeadType EnumLeadType = mEnumLeadType;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;
                // EnumLeadType.INTERESTED_IN != null
                boolean enumLeadTypeINTERESTED_ININJavaLangObjectNull = false;
                // EnumLeadType.INTERESTED_IN
                com.crm.leadmanager.manageleadtype.EnumLeadType enumLeadTypeINTERESTED_IN = null;
                // EnumLeadType.INTERESTED_IN.getText()
                java.lang.String enumLeadTypeINTERESTED_INGetText = null;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    enumLeadTypeINTERESTED_IN = EnumLeadType.INTERESTED_IN;
                    enumLeadTypeINTERESTED_ININJavaLangObjectNull = (enumLeadTypeINTERESTED_IN) != (null);
                    if (enumLeadTypeINTERESTED_ININJavaLangObjectNull) {


                        enumLeadTypeINTERESTED_INGetText = enumLeadTypeINTERESTED_IN.getText();

                        Dialog.removeLeadTypeType(enumLeadTypeINTERESTED_INGetText);
                    }
                }
                break;
            }
            // Id 5, the property type add button, opens the property type picker.
            case 5: {
                // localize variables for thread safety
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.pickPropertyType();
                }
                break;
            }
            // Id 6, the property type clear button: passes the PROPERTY_TYPE constant's text to
            // removeLeadTypeType under the same two null checks.
            case 6: {
                // localize variables for thread safety
                // EnumLeadType
                com.crm.leadmanager.manageleadtype.EnumLeadType EnumLeadType = mEnumLeadType;
                // EnumLeadType.PROPERTY_TYPE != null
                boolean enumLeadTypePROPERTY_TYPEJavaLangObjectNull = false;
                // EnumLeadType.PROPERTY_TYPE
                com.crm.leadmanager.manageleadtype.EnumLeadType enumLeadTypePROPERTY_TYPE = null;
                // EnumLeadType.PROPERTY_TYPE.getText()
                java.lang.String enumLeadTypePROPERTY_TYPEGetText = null;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;





                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    enumLeadTypePROPERTY_TYPE = EnumLeadType.PROPERTY_TYPE;
                    enumLeadTypePROPERTY_TYPEJavaLangObjectNull = (enumLeadTypePROPERTY_TYPE) != (null);
                    if (enumLeadTypePROPERTY_TYPEJavaLangObjectNull) {


                        enumLeadTypePROPERTY_TYPEGetText = enumLeadTypePROPERTY_TYPE.getText();

                        Dialog.removeLeadTypeType(enumLeadTypePROPERTY_TYPEGetText);
                    }
                }
                break;
            }
            // Id 7, the bedroom add button, opens the bedroom picker.
            case 7: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.pickBedroom();
                }
                break;
            }
            // Id 8, the bedroom clear button: passes the BEDROOM constant's text to
            // removeLeadTypeType under the same two null checks.
            case 8: {
                // localize variables for thread safety
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // EnumLeadType
                com.crm.leadmanager.manageleadtype.EnumLeadType EnumLeadType = mEnumLeadType;
                // EnumLeadType.BEDROOM != null
                boolean enumLeadTypeBEDROOMJavaLangObjectNull = false;
                // EnumLeadType.BEDROOM
                com.crm.leadmanager.manageleadtype.EnumLeadType enumLeadTypeBEDROOM = null;
                // EnumLeadType.BEDROOM.getText()
                java.lang.String enumLeadTypeBEDROOMGetText = null;




                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    enumLeadTypeBEDROOM = EnumLeadType.BEDROOM;

                    enumLeadTypeBEDROOMJavaLangObjectNull = (enumLeadTypeBEDROOM) != (null);
                    if (enumLeadTypeBEDROOMJavaLangObjectNull) {


                        enumLeadTypeBEDROOMGetText = enumLeadTypeBEDROOM.getText();

                        Dialog.removeLeadTypeType(enumLeadTypeBEDROOMGetText);
                    }
                }
                break;
            }
            // Id 9, the construction status add button, opens the construction status picker; its
            // clear counterpart is id 10.
            case 9: {
                // localize variables for thread safety
                // Dialog
                com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog Dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (Dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    Dialog.pickConstructionStatus();
                }
                break;
            }
        }
    }
}
