/*
 * Binds the social-login screen's layout to a SocialLoginActivity. The constructor collects the
 * layout's views into a bindings array, passes them to the superclass fields and creates seven
 * click callbacks numbered 1 to 7. The first executeBindings pass after invalidateAll attaches
 * these callbacks to the clickable views. A click returns through _internalCallbackOnClick with
 * the callback's number and goes to the activity's onClick if an activity has been set. The
 * methods share the mDirtyFlags bit mask and read and change it under the instance lock.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back into this object with its own number.
 */
public class ActivitySocialLoginBindingImpl extends ActivitySocialLoginBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 to 13 are found by their ids and carry no binding expression. Slot 0 is the
        // root, and slots 1 to 7 are found through layout tags, so the constructor clears those
        // tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.llSocial, 10);
        sViewsWithIds.put(R.id.tvAppName, 11);
        sViewsWithIds.put(R.id.tvAppLabel, 12);
        sViewsWithIds.put(R.id.tvAgree, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;

    public ActivitySocialLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array, indexes 0 to 13,
        // which covers the highest index (13) used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySocialLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle. Slot 8 is wrapped with PleaseWaitLayoutBinding.bind only when
        // that view was found; otherwise the include field is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (bindings[8] != null) ? PleaseWaitLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate views 1 to 7 and the root, now that each
        // one is held in a field.
        this.btnFacebookSingIn.setTag(null);
        this.btnGoogleSingIn.setTag(null);
        this.btnLoginAsDeveloper.setTag(null);
        this.btnOtherLogin.setTag(null);
        this.btnYahooSignIn.setTag(null);
        this.hiddenFacebookLoginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewForDev.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback87 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 7);
        mCallback85 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Must run after every callback field is assigned, because the pass it schedules hands
        // those fields to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable flags (0x1 activity, 0x2 viewModel).
                // Assigning it, rather than OR-ing it in, replaces any pending bits with one
                // full-rebind request.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This binding's own flags are the only thing checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 54 to setViewModel. Any other id leaves the binding
        // untouched and returns false. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.sociallogin.SocialLoginActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.sociallogin.SocialLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.sociallogin.SocialLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity as changed, notifies property 1 and schedules a rebind.
            // executeBindings acts only on 0x4, and the callbacks read mActivity at click time, so
            // a new activity takes effect for the next click even without that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.sociallogin.SocialLoginViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and no method in
        // this class reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is reported and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
        // Listeners are attached only on a full invalidation. A later setActivity sets only 0x1,
        // so the same callback objects stay attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnFacebookSingIn.setOnClickListener(mCallback85);
            this.btnGoogleSingIn.setOnClickListener(mCallback83);
            this.btnLoginAsDeveloper.setOnClickListener(mCallback87);
            this.btnOtherLogin.setOnClickListener(mCallback88);
            this.btnYahooSignIn.setOnClickListener(mCallback86);
            this.hiddenFacebookLoginButton.setOnClickListener(mCallback84);
            this.viewForDev.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity once into a local, so a concurrent setActivity(null) cannot
        // clear it between the null check and the call. A click with no activity set is dropped.
        // All seven cases call the same onClick with the clicked view, so the activity tells the
        // buttons apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.sociallogin.SocialLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
