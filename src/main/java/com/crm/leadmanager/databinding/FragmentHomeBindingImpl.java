/*
 * Concrete home-screen binding whose only job beyond holding views is click routing. The
 * constructor fills fourteen slots through mapBindings, builds five click callbacks numbered 1 to
 * 5 and requests the first rebind; that rebind sees bit 0x2 and attaches each callback to its
 * view. A tap then calls _internalCallbackOnClick with the callback's number, which reads the view
 * model stored by setViewModel and forwards the tapped view to the matching HomeViewModel method,
 * or does nothing when no model is set.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * A tap on a counter opens its list through the view model (new, interested, converted,
 * follow-ups); the create-first-lead card opens the add-lead screen.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table's order from 1 to 13; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.cardCreateFirstLeadUI, 1);
        sViewsWithIds.put(R.id.rlSaleView, 2);
        sViewsWithIds.put(R.id.cardSaleOffer, 3);
        sViewsWithIds.put(R.id.tvDiscountOffer, 4);
        sViewsWithIds.put(R.id.tvTimer, 5);
        sViewsWithIds.put(R.id.speedometer, 6);
        sViewsWithIds.put(R.id.tvFollowUpsLabel, 7);
        sViewsWithIds.put(R.id.tvLastSyncAt, 8);
        sViewsWithIds.put(R.id.tvNewLeadsLabel, 9);
        sViewsWithIds.put(R.id.tvTodayConverted, 10);
        sViewsWithIds.put(R.id.tvTodayInterested, 11);
        sViewsWithIds.put(R.id.tvTodayLeads, 12);
        sViewsWithIds.put(R.id.tvTodaysFollowup, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root and the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: for example slot 3
        // (cardSaleOffer) precedes slot 2 (rlSaleView), and slot 5 (tvTimer) comes after slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.crm.leadmanager.dashboard.home.SpeedometerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Each callback carries the number that _internalCallbackOnClick switches on; this one's 2
        // leads to displayTodayNewLead, and the one built just above with 1 to addNewLead.
        mCallback224 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback225 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback226 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback227 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        // Called after the callbacks exist, so the rebind it schedules finds them assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that gates listener setup; the viewModel bit 0x1
                // comes from setViewModel alone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 is the one variable handled, and it is also the property id that setViewModel
        // notifies; other ids return false.
        if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises bit 0x1, which executeBindings never tests; the listeners stay as they are
            // because each one reads mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that the variable with id 54 changed.
        notifyPropertyChanged(54);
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
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, after construction or invalidateAll; a
        // later setViewModel, which sets only 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping: the card gets callback 1, leads 2, interested 3, converted 4 and follow-up
            // 5. Tapping tvTodayConverted fires mCallback226, built with 4, so case 4 calls
            // displayTodayConverted with the tapped view.
            this.cardCreateFirstLeadUI.setOnClickListener(mCallback223);
            this.tvTodayConverted.setOnClickListener(mCallback226);
            this.tvTodayInterested.setOnClickListener(mCallback225);
            this.tvTodayLeads.setOnClickListener(mCallback224);
            this.tvTodaysFollowup.setOnClickListener(mCallback227);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and calls its method only when that local
        // is non-null, so a tap before setViewModel does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The tapped view, the create-first-lead card, is passed on unchanged.
                    viewModel.addNewLead(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from a tap on tvTodayLeads.
                    viewModel.displayTodayNewLead(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from a tap on tvTodayInterested.
                    viewModel.displayTodayInterested(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from a tap on tvTodayConverted.
                    viewModel.displayTodayConverted(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from a tap on tvTodaysFollowup; an unknown sourceId matches no case
                    // and is ignored.
                    viewModel.displayTodayFollowup(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
