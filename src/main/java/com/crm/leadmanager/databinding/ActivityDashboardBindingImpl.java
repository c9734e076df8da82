/*
 * Concrete binding for the dashboard layout that wires five clickable views to DashboardActivity
 * methods. mapBindings fills a 14-slot array. Slots 0 to 6 are not in the id table and are found
 * through their binding tags; they include the drawer and two unnamed containers. Slots 7 to 13
 * come from the id table. Five OnClickListener objects each carry a source id from 1 to 5 and call
 * back into _internalCallbackOnClick, which reads the current activity and invokes one of its
 * methods. The listeners are attached only when executeBindings sees the invalidate-all flag 0x2.
 * setActivity marks 0x1 and requests a rebind, but that flag alone changes nothing on the views.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null even though navHeader and navData are separate bindings. Their slots come from the id
     * table, and the constructor binds them by calling their own bind methods.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 7 to 13 are listed. Each number must match the index the private constructor
        // reads: for example, R.id.titleSpinner maps to 10, and bindings[10] becomes titleSpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHeader, 7);
        sViewsWithIds.put(R.id.navData, 8);
        sViewsWithIds.put(R.id.llActionbar, 9);
        sViewsWithIds.put(R.id.titleSpinner, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.bottom_navigation, 12);
        sViewsWithIds.put(R.id.navigationView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each listener is created with its own source id. Those numbers, 1 to 5, are the case labels
     * that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: 0 to 6 found through binding tags and 7 to 13 from the id table. A
        // smaller count would put indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as drawerLayout, so the drawer is slot 0. navData and navHeader
        // are bound from the views in slots 8 and 7, or set to null when a slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[8] != null ? com.crm.leadmanager.databinding.NavListdataBinding.bind((android.view.View) bindings[8]) : null
            , bindings[7] != null ? com.crm.leadmanager.databinding.NavHeaderBinding.bind((android.view.View) bindings[7]) : null
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the binding marker tags that mapBindings used to find these views, leaving their
        // tags free after mapping.
        this.drawerLayout.setTag(null);
        this.imgViewBack.setTag(null);
        this.imgViewNotification.setTag(null);
        this.imgViewSearch.setTag(null);
        this.imgViewSync.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback5 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        // All five listeners must exist before invalidateAll schedules the first executeBindings,
        // because that pass attaches them. They are created once and reused.
        mCallback3 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // rebinds at least once if not rebound yet while wanting to rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the flag that makes executeBindings attach the click listeners.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including a lone 0x1 from setActivity, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is routed to setActivity. The cast throws
        // ClassCastException on another object type, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.DashboardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.DashboardActivity Activity) {
        // The field is written before the flag is set, so the rebind this call triggers sees the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 from invalidateAll survives and
            // the listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that variable id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings. With only 0x1 set, that pass attaches nothing; no rebinding
        // is needed because clicks read mActivity when they happen.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh flags and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.DashboardActivity activity = mActivity;
        // Only the invalidate-all bit attaches listeners. For example, after setActivity alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback numbers match source ids. The back icon sends 1, the RelativeLayout in slot
            // 2 sends 2, search sends 3, notification sends 4 and sync sends 5.
            this.imgViewBack.setOnClickListener(mCallback1);
            this.imgViewNotification.setOnClickListener(mCallback4);
            this.imgViewSearch.setOnClickListener(mCallback3);
            this.imgViewSync.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with. An id outside 1 to 5 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.crm.leadmanager.dashboard.DashboardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives before setActivity, or after the activity is set to null,
                // is ignored rather than throwing. Every case below repeats this guard.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.setUpNavigationDrawer();
                }
                break;
            }
            // Source 2 comes from the unnamed RelativeLayout in slot 2, which has no public field
            // of its own.
            case 2: {
                // activity
                com.crm.leadmanager.dashboard.DashboardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.leadManagerWebDialogOpen();
                }
                break;
            }
            case 3: {
                // activity
                com.crm.leadmanager.dashboard.DashboardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSearchView();
                }
                break;
            }
            case 4: {
                // activity
                com.crm.leadmanager.dashboard.DashboardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.notificationClicked();
                }
                break;
            }
            // Source 5 comes from the sync icon, and is attached through mCallback5.
            case 5: {
                // activity
                com.crm.leadmanager.dashboard.DashboardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.syncCompanyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
