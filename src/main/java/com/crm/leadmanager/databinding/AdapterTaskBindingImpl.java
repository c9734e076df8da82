/*
 * Fills a follow-up task card from its model and the contact-details flag through a dirty-bit
 * mask. setTableFollowup sets 0x4, setFromContactDetails sets 0x8 and invalidateAll sets 0x10.
 * executeBindings copies and clears the mask under the lock, then updates only the views whose
 * inputs changed. A partialHidden value of 0 gives a white card, a colorPrimary task name and
 * reminder text in the model's own reminder colour; any other value gives lighter_gray, grey and
 * grey. The user-name and multiple-user values are stored but feed no view here.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class AdapterTaskBindingImpl extends AdapterTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five views with ids take slots 6 to 10. Slots 0 to 5 are the root and the views
        // reached through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbTask, 6);
        sViewsWithIds.put(R.id.llCustDetails, 7);
        sViewsWithIds.put(R.id.createdBy, 8);
        sViewsWithIds.put(R.id.btnMarkAsComplete, 9);
        sViewsWithIds.put(R.id.tvCompeteTaskMsg, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public AdapterTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 card root, 1 date, 2 task name, 3 edit icon, 4 reminder, 5
        // customer name, and 6 to 10 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tag-mapped views have their tags cleared once located; the views with ids keep
        // theirs.
        this.imgViewEdit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDate.setTag(null);
        this.tvReminderDateTime.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both the 0x14 and 0x18 masks, so a full rebind refreshes
                // every view group.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, so a caller setting variables by id can tell that this card
        // lacks that variable.
        boolean variableSet = true;
        // binding variable ids: 29 = loginUserName, 27 = isMultipleUser, 47 = tableFollowup, 21 = fromContactDetails
        if (29 == variableId) {
            setLoginUserName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsMultipleUser((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setTableFollowup((com.crm.leadmanager.model.FollowupTaskModel) variable);
        }
        else if (21 == variableId) {
            setFromContactDetails((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No bit is set and no rebind is requested, since executeBindings reads
     * no view from it.
     */
    public void setLoginUserName(@Nullable String LoginUserName) {
        this.mLoginUserName = LoginUserName;
    }
    public void setIsMultipleUser(@Nullable Boolean IsMultipleUser) {
        this.mIsMultipleUser = IsMultipleUser;
    }
    public void setTableFollowup(@Nullable com.crm.leadmanager.model.FollowupTaskModel TableFollowup) {
        this.mTableFollowup = TableFollowup;
        // Bit 0x4 drives every model-dependent view: texts, text colours and the card background.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setFromContactDetails(@Nullable Boolean FromContactDetails) {
        this.mFromContactDetails = FromContactDetails;
        synchronized(this) {
            // Bit 0x8 drives only the edit icon's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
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
        com.crm.leadmanager.model.FollowupTaskModel tableFollowup = mTableFollowup;
        java.lang.Boolean fromContactDetails = mFromContactDetails;
        int tableFollowupPartialHidden = 0;
        java.lang.String tableFollowupCreateDateTimeFormat = null;
        java.lang.String tableFollowupFollowupName = null;
        java.lang.String tableFollowupReminderString = null;
        java.lang.String tableFollowupCustName = null;
        boolean tableFollowupPartialHideEq0 = false;
        java.lang.String tableFollowupCustNameJavaLangStringCustNameJavaLangStringCustName = null;
        int tableFollowupGetColorReminder = 0;
        int tableFollowupPartialHideEq0ColorColorPrimaryColorGrey = 0;
        int tableFollowupPartialHideEq0ColorWhiteColorLighterGray = 0;
        boolean fromContactDetailsSafeUnbox = false;
        int androidxDatabindingViewDataBindingSafeUnboxFromContactDetailsViewGONEViewVISIBLE = 0;
        int tvReminderDateTimeAndroidColorColorAndroidColorColorTableFollowupGetColorReminderTvReminderDateTimeAndroidColorGrey = 0;
        int tableFollowupPartialHideEq0ColorColorPrimaryColorGreyTvReminderDateTimeAndroidColorGreyTvReminderDateTimeAndroidColorColorAndroidColorColorTableFollowupGetColorReminder = 0;

        // Mask 0x14 covers a new model or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

                // A null model leaves the defaults: partialHidden 0 and null strings. The card is
                // then styled as not hidden, and string concatenation makes the customer line " •
                // null".
                if (tableFollowup != null) {
                    // read tableFollowup.partialHidden
                    tableFollowupPartialHidden = tableFollowup.getPartialHidden();
                    // read tableFollowup.createDateTimeFormat
                    tableFollowupCreateDateTimeFormat = tableFollowup.getCreateDateTimeFormat();
                    // read tableFollowup.followupName
                    tableFollowupFollowupName = tableFollowup.getFollowupName();
                    // read tableFollowup.reminderString
                    tableFollowupReminderString = tableFollowup.getReminderString();
                    // read tableFollowup.custName
                    tableFollowupCustName = tableFollowup.getCustName();
                }


                // read tableFollowup.partialHidden == 0
                tableFollowupPartialHideEq0 = (tableFollowupPartialHidden) == (0);


                // read (" \u2022 ") + (tableFollowup.custName)
                tableFollowupCustNameJavaLangStringCustNameJavaLangStringCustName = (" \u2022 ") + (tableFollowupCustName);
            // The ==0 branch sets 0x40, 0x100 and 0x400, while the other branch sets 0x20, 0x80
            // and 0x200. Only 0x400 is tested later, to decide whether the model's reminder colour
            // is resolved.
            if((dirtyFlags & 0x14L) != 0) {
                if(tableFollowupPartialHideEq0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read tableFollowup.partialHidden == 0 ? @color/colorPrimary : @color/grey
                tableFollowupPartialHideEq0ColorColorPrimaryColorGrey = ((tableFollowupPartialHideEq0) ? (getColorFromResource(tvTaskName, R.color.colorPrimary)) : (getColorFromResource(tvTaskName, R.color.grey)));
                // read tableFollowup.partialHidden == 0 ? @color/white : @color/lighter_gray
                tableFollowupPartialHideEq0ColorWhiteColorLighterGray = ((tableFollowupPartialHideEq0) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.lighter_gray)));
        }
        // safeUnbox maps a null flag to false, so with no flag set the edit icon is VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(fromContactDetails)
                fromContactDetailsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(fromContactDetails);
            // Bit 0x1000 marks the GONE branch and 0x800 the VISIBLE branch; both go only into the
            // local copy of the mask.
            if((dirtyFlags & 0x18L) != 0) {
                if(fromContactDetailsSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(fromContactDetails) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxFromContactDetailsViewGONEViewVISIBLE = ((fromContactDetailsSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only when partialHidden was 0 in this pass. The model's getColorReminder value is
        // used as a colour resource id and resolved against the root's context.
        if ((dirtyFlags & 0x400L) != 0) {

                if (tableFollowup != null) {
                    // read tableFollowup.getColorReminder()
                    tableFollowupGetColorReminder = tableFollowup.getColorReminder();
                }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tableFollowupGetColorReminder)
                tvReminderDateTimeAndroidColorColorAndroidColorColorTableFollowupGetColorReminderTvReminderDateTimeAndroidColorGrey = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tableFollowupGetColorReminder);
        }
        // Example: partialHidden 0 gives the resolved reminder colour. partialHidden 1 gives grey,
        // and the reminder colour is never looked up.
        if ((dirtyFlags & 0x14L) != 0) {

                // read tableFollowup.partialHidden == 0 ? reminder color : @color/grey
                tableFollowupPartialHideEq0ColorColorPrimaryColorGreyTvReminderDateTimeAndroidColorGreyTvReminderDateTimeAndroidColorColorAndroidColorColorTableFollowupGetColorReminder = ((tableFollowupPartialHideEq0) ? (tvReminderDateTimeAndroidColorColorAndroidColorColorTableFollowupGetColorReminderTvReminderDateTimeAndroidColorGrey) : (getColorFromResource(tvReminderDateTime, R.color.grey)));
        }
        // Runs for a flag change or a full rebind; a model change alone leaves the icon as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imgViewEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFromContactDetailsViewGONEViewVISIBLE);
        }
        // All model-driven views are set together, so a new model never leaves the card half
        // updated from an older one.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setCardBackgroundColor(tableFollowupPartialHideEq0ColorWhiteColorLighterGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tableFollowupCustNameJavaLangStringCustNameJavaLangStringCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tableFollowupCreateDateTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminderDateTime, tableFollowupReminderString);
            // The reminder text colour is chosen before this point because it may depend on the
            // 0x400 lookup above.
            this.tvReminderDateTime.setTextColor(tableFollowupPartialHideEq0ColorColorPrimaryColorGreyTvReminderDateTimeAndroidColorGreyTvReminderDateTimeAndroidColorColorAndroidColorColorTableFollowupGetColorReminder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tableFollowupFollowupName);
            // Example: partialHidden 0 gives colorPrimary; any non-zero value gives grey, matching
            // the lighter_gray card.
            this.tvTaskName.setTextColor(tableFollowupPartialHideEq0ColorColorPrimaryColorGrey);
        }
    }
    // dirty flag: 0x4 tableFollowup, 0x8 fromContactDetails, 0x10 full rebind; higher bits pick ternary branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
