/*
 * Concrete binding for the permissions screen: it maps the layout's views into one indexed array,
 * attaches nine click listeners on the first binding pass and turns each click into a call on the
 * current PermissionsActivity. All nine listeners share one dispatcher method and differ only by
 * the integer source id they pass to it. State lives in mDirtyFlags, guarded by this object's
 * lock: bit 0x2 means listeners still need attaching, and bit 0x1 means the activity changed.
 * Listeners read mActivity at click time, so replacing the activity needs no rewiring.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * Implements the Listener interface so that every OnClickListener built below routes back into
 * _internalCallbackOnClick.
 */
public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that only need a field
     * reference; slots 0 through 9 are not listed here, and mapBindings fills them itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.imgViewSearch, 12);
        sViewsWithIds.put(R.id.textView32, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.layoutOverlayDraw, 15);
        sViewsWithIds.put(R.id.layoutContacts, 16);
        sViewsWithIds.put(R.id.layoutPhone, 17);
        sViewsWithIds.put(R.id.layoutStorage, 18);
        sViewsWithIds.put(R.id.layoutCalendar, 19);
        sViewsWithIds.put(R.id.layoutNotification, 20);
        sViewsWithIds.put(R.id.layoutScheduleAlarm, 21);
        sViewsWithIds.put(R.id.llEnableCallLogView, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.tvEnableCallLog, 24);
        sViewsWithIds.put(R.id.tvAppStatus, 25);
        sViewsWithIds.put(R.id.llAppInfoView, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        // tvAppInfo takes slot 28, the highest, which is why the constructor asks mapBindings for
        // 29 slots.
        sViewsWithIds.put(R.id.tvAppInfo, 28);
    }
    /**
     * Root and two buttons that get click wiring but have no public field, so only this subclass
     * can reach them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Each callback is built once in the constructor with a fixed source id and reused on every
     * pass; the number in the field name is not that id, for example mCallback79 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 29 covers indices 0 through 28; an id mapped to a higher slot would need a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are watched; each cast index must
        // match the slot its view was mapped to, e.g. imgViewBack is slot 1 and btnEnableCallLogs
        // slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags on the bound views and on the root once they have been resolved into
        // fields.
        this.btnCalender.setTag(null);
        this.btnContact.setTag(null);
        this.btnEnableCallLogs.setTag(null);
        this.btnNotification.setTag(null);
        this.btnScheduleAlarm.setTag(null);
        this.btnStorage.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback74 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 8);
        mCallback78 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 9);
        // Must come after all listener fields are assigned, since the executeBindings it requests
        // reads them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost because
     * executeBindings only tests 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is until executeBindings clears the flags; the lock keeps
     * this read consistent with setActivity and invalidateAll.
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
     * Only variable id 1, the same id setActivity notifies, is accepted; any other id returns
     * false and changes nothing, and a non-null value of another type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.permissions.PermissionsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before setting bit 0x1 and notifying, so observers and the requested
     * rebind see the new value; passing null turns later clicks into no-ops.
     */
    @Override
    public void setActivity(@Nullable com.crm.leadmanager.permissions.PermissionsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields were registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a setActivity arriving mid-pass leaves its bit
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
        // Worked case: the constructor gives 0x2 and setActivity adds 0x1, making 0x3; 0x3 & 0x2
        // is nonzero, so all nine listeners are attached. A later setActivity alone gives 0x1 and
        // attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // View to source id: imgViewBack 1, mboundView2 2, btnContact 3, mboundView4 4,
            // btnStorage 5, btnCalender 6, btnNotification 7, btnScheduleAlarm 8,
            // btnEnableCallLogs 9.
            this.btnCalender.setOnClickListener(mCallback78);
            this.btnContact.setOnClickListener(mCallback75);
            this.btnEnableCallLogs.setOnClickListener(mCallback81);
            this.btnNotification.setOnClickListener(mCallback79);
            this.btnScheduleAlarm.setOnClickListener(mCallback80);
            this.btnStorage.setOnClickListener(mCallback77);
            this.imgViewBack.setOnClickListener(mCallback73);
            this.mboundView2.setOnClickListener(mCallback74);
            this.mboundView4.setOnClickListener(mCallback76);
        }
    }

    /**
     * Receives the source id fixed when each callback was built and runs the matching activity
     * method; the clicked view argument is not used, and ids outside 1 to 9 reach default with no
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // Clicks that arrive before setActivity, or after it was set to null, are dropped
                // here instead of throwing.
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            // Source id 2 comes from mboundView2, which has no public field.
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.displayOverOtherApps();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.contactPermissionRequest();
                }
                break;
            }
            // Source id 4 comes from mboundView4, the other button without a public field.
            case 4: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.phonePermissionRequest();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.storagePermissionRequest();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.calendarPermissionRequest();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.notificationPermissionRequest();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.scheduleAlarmPermissionRequest();
                }
                break;
            }
            // Highest id in use; a tenth listener needs its own case here, or its clicks fall to
            // default and are ignored.
            case 9: {
                // localize variables for thread safety
                com.crm.leadmanager.permissions.PermissionsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.enableCallLogs();
                }
                break;
            }
            default:
                break;
        }
    }
}
