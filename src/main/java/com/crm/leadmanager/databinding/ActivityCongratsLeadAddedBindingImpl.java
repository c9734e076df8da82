/*
 * Connects the congrats screen's views to a CongratsLeadAddedActivity so that clicks on them call
 * the activity's methods. The constructor places the inflated views into a nine-slot array and
 * hands them to the superclass. It then makes five click listeners, each tagged with a source id
 * from 1 to 5, and calls invalidateAll. invalidateAll sets dirty bit 0x2, and executeBindings
 * reacts to that bit by attaching the listeners to the three cards, the back-to-dashboard text and
 * the video view. On a click, _internalCallbackOnClick reads mActivity and calls the method that
 * matches the listener's source id. mDirtyFlags is the shared state and is only read or changed
 * under synchronized(this).
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityCongratsLeadAddedBindingImpl extends ActivityCongratsLeadAddedBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts img1, tv1 and tv2 at slots 6, 7 and 8 of the bindings array read by the
        // constructor; the constructor takes slots 0 to 5 by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * The number in each field name is not its source id: mCallback57 has id 1, mCallback58 id 2,
     * mCallback59 id 3, mCallback60 id 4 and mCallback61 id 5.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback60;

    public ActivityCongratsLeadAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length, which covers slots 0 to 8 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCongratsLeadAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, and that is why onFieldChange
        // returns false. The casts depend on slot order: cards at 1 to 3, tvBackToDashboard at 4,
        // videoView at 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.VideoView) bindings[5]
            );
        // Once the references are held in fields, the tags of the mapped views are set back to
        // null.
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.card3.setTag(null);
        // The superclass is not given the root RelativeLayout at slot 0, so this class keeps it
        // itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackToDashboard.setTag(null);
        this.videoView.setTag(null);
        // Marks the root view with this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        // This has to follow the listener assignments, because the rebind it requests passes those
        // fields to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces every earlier bit with 0x2 alone, and 0x2 is the bit
                // that tells executeBindings to wire the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity, and a value of another type fails at the cast. Any other
        // id returns false.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity Activity) {
        // setActivity sets bit 0x1, but executeBindings only checks 0x2, so this rebind changes no
        // views. The click handlers read mActivity at click time and therefore see the new
        // activity anyway.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor declared zero watched fields, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so changes made while binding
        // runs set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity activity = mActivity;
        // The starting value of all ones gives a nonzero result with 0x2, as does invalidateAll's
        // 0x2. A setActivity alone gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.card1.setOnClickListener(mCallback57);
            this.card2.setOnClickListener(mCallback58);
            this.card3.setOnClickListener(mCallback59);
            this.tvBackToDashboard.setOnClickListener(mCallback60);
            this.videoView.setOnClickListener(mCallback61);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mActivity into a local once, so the null check and the call use the
        // same reference. A source id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity activity1 = mActivity;


                activityJavaLangObjectNull1 = (activity1) != (null);
                // If no activity has been set, the click is ignored instead of throwing.
                if (activityJavaLangObjectNull1) {



                    activity1.callHimNow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull2 = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity activity2 = mActivity;


                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {



                    activity2.scheduleCallForLater();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull3 = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity activity3 = mActivity;


                activityJavaLangObjectNull3 = (activity3) != (null);
                if (activityJavaLangObjectNull3) {



                    activity3.addMoreLeads();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull4 = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity activity4 = mActivity;


                activityJavaLangObjectNull4 = (activity4) != (null);
                if (activityJavaLangObjectNull4) {



                    activity4.finishActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull5 = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity activity5 = mActivity;


                activityJavaLangObjectNull5 = (activity5) != (null);
                if (activityJavaLangObjectNull5) {



                    activity5.scheduleDemo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
    flag mapping end*/
}
