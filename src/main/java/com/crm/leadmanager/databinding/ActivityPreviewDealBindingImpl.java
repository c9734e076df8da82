/*
 * Concrete binding for the deal preview screen: it maps eleven view slots, attaches five click
 * listeners on the first binding pass and turns each click into a PreviewDealActivity call. Slots
 * 0 to 5 hold the root and the five clickable image views, and slots 6 to 10 hold the views listed
 * by id. mDirtyFlags, guarded by this object's lock, uses 0x2 for pending listener attachment and
 * 0x1 for an activity change. Listeners read mActivity only when clicked.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityPreviewDealBindingImpl extends ActivityPreviewDealBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 10, for R.id.progress_bar, is the highest index, so mapBindings is asked for 11 slots;
     * that id fills the progressBar field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.webview, 8);
        sViewsWithIds.put(R.id.llShare, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Three image views with click wiring but no public field, reachable only through this
     * subclass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Built once with fixed source ids; the number in the name is not the id, e.g. mCallback62
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * All bits are set at first, then replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the mapped slot: bindings[10] is the ProgressBar and
        // bindings[8] the WebView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.imgViewBack.setTag(null);
        this.imgViewEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback65 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Runs after every listener field is assigned, since the executeBindings it requests reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, dropping a pending 0x1; executeBindings tests only 0x2, so
                // nothing is lost.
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
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity activity = mActivity;
        // Example: the first pass sees 0x3 after invalidateAll and setActivity, and 0x3 & 0x2 is
        // nonzero, so the five listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids: imgViewBack 1, imgViewEdit 2, mboundView3 3, mboundView4 4, mboundView5
            // 5.
            this.imgViewBack.setOnClickListener(mCallback62);
            this.imgViewEdit.setOnClickListener(mCallback63);
            this.mboundView3.setOnClickListener(mCallback64);
            this.mboundView4.setOnClickListener(mCallback65);
            this.mboundView5.setOnClickListener(mCallback66);
        }
    }

    /**
     * Maps source id to action: 1 goes back, 2 calls editDeals, and 3 to 5 call send, each with a
     * different PreviewEnum constant. The clicked view is ignored and unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // Skips the action when no activity has been set.
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.editDeals();
                }
                break;
            }
            // Cases 3, 4 and 5 differ only in the PreviewEnum constant passed to send.
            case 3: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.send(com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewEnum.MAIL);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.send(com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewEnum.WHATSAPP);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.send(com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewEnum.SHARE);
                }
                break;
            }
            default:
                break;
        }
    }
}
