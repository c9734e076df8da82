/*
 * Implements ActivityConfigureBinding by locating the layout's views, wiring sixteen click
 * listeners that forward to the bound ConfigureActivity, and tracking pending work in a dirty-flag
 * mask. The constructor maps the view tree into a 35-slot array, picks out the views, clears their
 * tags, creates one OnClickListener per source id 1 to 16 and calls invalidateAll. That sets flag
 * 0x2, so the next executeBindings attaches every listener; setActivity only sets flag 0x1, which
 * executeBindings never tests, because each click reads mActivity at the moment it fires.
 * _internalCallbackOnClick turns a source id into one activity method call and does nothing while
 * no activity is set.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;

public class ActivityConfigureBindingImpl extends ActivityConfigureBinding implements OnClickListener.Listener {

  /**
   * The please-wait include is not mapped here; it is found by its id in sViewsWithIds (slot 17)
   * and wrapped with PleaseWaitLayoutBinding.bind in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 17 to 34 of the bindings array; slots 0 to 16 hold the views found
    // through their binding tags, so the size 35 given to mapBindings must stay above the highest
    // slot, 34.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_please_wait, 17);
    sViewsWithIds.put(R.id.llActionbar, 18);
    sViewsWithIds.put(R.id.tvTitle, 19);
    sViewsWithIds.put(R.id.setPin, 20);
    sViewsWithIds.put(R.id.tvEnaleCountry, 21);
    sViewsWithIds.put(R.id.linearLocationDetails, 22);
    sViewsWithIds.put(R.id.tvLabel, 23);
    sViewsWithIds.put(R.id.etLocationLabel, 24);
    sViewsWithIds.put(R.id.cardSalesTarget, 25);
    sViewsWithIds.put(R.id.tvEnaleSalesTarget, 26);
    sViewsWithIds.put(R.id.tvAddExtraColumn, 27);
    sViewsWithIds.put(R.id.tvDuplicteEntry, 28);
    sViewsWithIds.put(R.id.calenderEvents, 29);
    sViewsWithIds.put(R.id.reminderCalenderEvent, 30);
    sViewsWithIds.put(R.id.tvSoundName, 31);
    sViewsWithIds.put(R.id.whatsappShare, 32);
    sViewsWithIds.put(R.id.tvEnableLog, 33);
    sViewsWithIds.put(R.id.tvRefershMsg, 34);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Views at slots 0, 4, 10, 11, 12 and 15 have no id and no public field; they are kept privately
   * so executeBindings can attach listeners to the root and these five clickable views.
   */
  @NonNull
  private final CardView mboundView10;
  @NonNull
  private final CardView mboundView11;
  @NonNull
  private final CardView mboundView12;
  @NonNull
  private final CardView mboundView15;
  @NonNull
  private final MaterialButton mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  /**
   * Each mCallbackN wraps this binding with source id N minus 18, for example mCallback27 carries
   * id 9 and mCallback19 carries id 1; the id picks the case in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback34;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  /**
   * mapBindings walks root once and returns the 35-slot array that the private constructor
   * unpacks.
   */
  public ActivityConfigureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * Each bindings index must line up with the superclass parameter order, for example slot 16 is
   * btnForceRefresh and slot 14 is btnMailLog; slot 17 is null when the include is absent, and
   * PleaseWaitLayoutBinding.bind is then skipped so includePleaseWait is null.
   */
  private ActivityConfigureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[16]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[25]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (androidx.appcompat.widget.SwitchCompat) bindings[3]
      , (androidx.appcompat.widget.SwitchCompat) bindings[13]
      , (androidx.appcompat.widget.SwitchCompat) bindings[5]
      , (androidx.appcompat.widget.SwitchCompat) bindings[9]
      , (androidx.appcompat.widget.SwitchCompat) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , bindings[17] != null ? PleaseWaitLayoutBinding.bind((android.view.View) bindings[17]) : null
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
      , (android.widget.RelativeLayout) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
      );
    // Clears the layout tag by which mapBindings found each view, leaving the view tags free for
    // other use.
    this.btnForceRefresh.setTag(null);
    this.btnMailLog.setTag(null);
    this.cardAmtInWords.setTag(null);
    this.cardExtraFiledLayout.setTag(null);
    this.cardVerifyDuplicateEntry.setTag(null);
    this.cbEnableCountryForLeads.setTag(null);
    this.cbEnableLog.setTag(null);
    this.cbEnableSalesTarget.setTag(null);
    this.cbUseCalenderEvent.setTag(null);
    this.cbUseFingerPrint.setTag(null);
    this.imgViewBack.setTag(null);
    // Slot 0 is the layout's root ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later return it for that view.
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 9);
    // Listeners are created once and reused on every rebind, so reattaching them never allocates.
    mCallback25 = new OnClickListener(this, 7);
    mCallback23 = new OnClickListener(this, 5);
    mCallback21 = new OnClickListener(this, 3);
    mCallback33 = new OnClickListener(this, 15);
    mCallback29 = new OnClickListener(this, 11);
    mCallback19 = new OnClickListener(this, 1);
    mCallback30 = new OnClickListener(this, 12);
    mCallback20 = new OnClickListener(this, 2);
    mCallback28 = new OnClickListener(this, 10);
    mCallback26 = new OnClickListener(this, 8);
    mCallback34 = new OnClickListener(this, 16);
    mCallback24 = new OnClickListener(this, 6);
    mCallback32 = new OnClickListener(this, 14);
    mCallback22 = new OnClickListener(this, 4);
    mCallback31 = new OnClickListener(this, 13);
    // Schedules the first binding pass; without it flag 0x2 is never set and no view gets a click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 from setActivity is dropped; that is harmless
      // because executeBindings acts only on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any flag is set, including the all-ones starting value of mDirtyFlags, so a
      // binding is pending until executeBindings first clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the activity; any other id returns false and changes nothing, while a value
    // of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setActivity((com.crm.leadmanager.preference.ConfigureActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.crm.leadmanager.preference.ConfigureActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks the activity dirty and notifies property 1 so anything observing this binding sees
      // the change; the listeners need no rebinding because they read mActivity when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * The layout observes no fields (local field count 0), so no field change ever triggers a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock so a change made while this pass runs sets a bit
    // again and gets its own pass; after the constructor the mask is 0x2, so the listeners are
    // attached and the mask returns to 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.crm.leadmanager.preference.ConfigureActivity activity = mActivity;

    // Only an invalidateAll pass reaches here, so listeners are attached once per full rebind and
    // never on setActivity alone.
    if ((dirtyFlags & 0x2L) != 0) {

      // Source ids follow the callback numbers: btnForceRefresh gets id 16 and so calls
      // forceRefreshClicked, and imgViewBack gets id 1 and so calls onBackPressed.
      this.btnForceRefresh.setOnClickListener(mCallback34);
      this.btnMailLog.setOnClickListener(mCallback32);
      this.cardAmtInWords.setOnClickListener(mCallback26);
      this.cardExtraFiledLayout.setOnClickListener(mCallback24);
      this.cardVerifyDuplicateEntry.setOnClickListener(mCallback25);
      this.cbEnableCountryForLeads.setOnClickListener(mCallback21);
      this.cbEnableLog.setOnClickListener(mCallback31);
      this.cbEnableSalesTarget.setOnClickListener(mCallback23);
      this.cbUseCalenderEvent.setOnClickListener(mCallback27);
      this.cbUseFingerPrint.setOnClickListener(mCallback20);
      this.imgViewBack.setOnClickListener(mCallback19);
      this.mboundView10.setOnClickListener(mCallback28);
      this.mboundView11.setOnClickListener(mCallback29);
      this.mboundView12.setOnClickListener(mCallback30);
      this.mboundView15.setOnClickListener(mCallback33);
      this.mboundView4.setOnClickListener(mCallback22);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // activity != null
    boolean activityJavaLangObjectNull1 = false;
    // activity
    com.crm.leadmanager.preference.ConfigureActivity activity = mActivity;
    // activity.onAddExtraFieldEventsClick()
    boolean activityOnAddExtraFieldEventsClickJavaLangObjectNull = false;
    // activity.forceRefreshClicked()
    boolean activityForceRefreshClickedJavaLangObjectNull = false;
    // activity.onBackPressed()
    boolean activityOnBackPressedJavaLangObjectNull = false;
    // activity.onUseCalenderEventsClick()
    boolean activityOnUseCalenderEventsClickJavaLangObjectNull = false;
    // activity.sendmailLogFileClicked()
    boolean activitySendmailLogFileClickedJavaLangObjectNull = false;
    // activity.enableLocationForLeadsClick()
    boolean activityEnableLocationForLeadsClickJavaLangObjectNull = false;
    // activity.sendLogFile()
    boolean activitySendLogFileJavaLangObjectNull = false;
    // activity.mailLogFileClicked()
    boolean activityMailLogFileClickedJavaLangObjectNull = false;
    // activity.onUseFingerPrintClick()
    boolean activityOnUseFingerPrintClickJavaLangObjectNull = false;
    // activity.onWhatsappShareClick()
    boolean activityOnWhatsappShareClickJavaLangObjectNull = false;
    // activity.onCalenderEventsClick()
    boolean activityOnCalenderEventsClickJavaLangObjectNull = false;
    // activity.onVerifyEntryEventsClick()
    boolean activityOnVerifyEntryEventsClickJavaLangObjectNull = false;
    // activity.openFollowupSoundNotificationActivity()
    boolean activityOpenFollowupSoundNotificationActivityJavaLangObjectNull = false;
    // activity.amtInWordsEventsClick()
    boolean activityAmtInWordsEventsClickJavaLangObjectNull = false;
    // activity.enableSalesTargetClick()
    boolean activityEnableSalesTargetClickJavaLangObjectNull = false;
    // activity.saveLocationData()
    boolean activitySaveLocationDataJavaLangObjectNull = false;



    // mActivity is read once per click; while it is null the whole switch is skipped and the click
    // has no effect.
    activityJavaLangObjectNull1 = ((activity) != (null));
    if (activityJavaLangObjectNull1) {



      // A source id matching no case does nothing; each case calls exactly one activity method and
      // then breaks.
      switch(sourceId) {
        // Sent by imgViewBack through mCallback19.
        case 1: {
          // activity.onBackPressed()
          activityOnBackPressedJavaLangObjectNull = (activity) != (null);
          if (activityOnBackPressedJavaLangObjectNull) {

            activity.onBackPressed();
          }
          break;
        }
        // Sent by cbUseFingerPrint through mCallback20.
        case 2: {
          // activity.onUseFingerPrintClick()
          activityOnUseFingerPrintClickJavaLangObjectNull = (activity) != (null);
          if (activityOnUseFingerPrintClickJavaLangObjectNull) {

            activity.onUseFingerPrintClick();
          }
          break;
        }
        // Sent by cbEnableCountryForLeads through mCallback21.
        case 3: {
          // activity.enableLocationForLeadsClick()
          activityEnableLocationForLeadsClickJavaLangObjectNull = (activity) != (null);
          if (activityEnableLocationForLeadsClickJavaLangObjectNull) {

            activity.enableLocationForLeadsClick();
          }
          break;
        }
        // Sent by the unnamed button at slot 4 through mCallback22.
        case 4: {
          // activity.saveLocationData()
          activitySaveLocationDataJavaLangObjectNull = (activity) != (null);
          if (activitySaveLocationDataJavaLangObjectNull) {

            activity.saveLocationData();
          }
          break;
        }
        // Sent by cbEnableSalesTarget through mCallback23.
        case 5: {
          // activity.enableSalesTargetClick()
          activityEnableSalesTargetClickJavaLangObjectNull = (activity) != (null);
          if (activityEnableSalesTargetClickJavaLangObjectNull) {

            activity.enableSalesTargetClick();
          }
          break;
        }
        // Sent by cardExtraFiledLayout through mCallback24.
        case 6: {
          // activity.onAddExtraFieldEventsClick()
          activityOnAddExtraFieldEventsClickJavaLangObjectNull = (activity) != (null);
          if (activityOnAddExtraFieldEventsClickJavaLangObjectNull) {

            activity.onAddExtraFieldEventsClick();
          }
          break;
        }
        // Sent by cardVerifyDuplicateEntry through mCallback25.
        case 7: {
          // activity.onVerifyEntryEventsClick()
          activityOnVerifyEntryEventsClickJavaLangObjectNull = (activity) != (null);
          if (activityOnVerifyEntryEventsClickJavaLangObjectNull) {

            activity.onVerifyEntryEventsClick();
          }
          break;
        }
        // Sent by cardAmtInWords through mCallback26.
        case 8: {
          // activity.amtInWordsEventsClick()
          activityAmtInWordsEventsClickJavaLangObjectNull = (activity) != (null);
          if (activityAmtInWordsEventsClickJavaLangObjectNull) {

            activity.amtInWordsEventsClick();
          }
          break;
        }
        // Sent by cbUseCalenderEvent through mCallback27.
        case 9: {
          // activity.onUseCalenderEventsClick()
          activityOnUseCalenderEventsClickJavaLangObjectNull = (activity) != (null);
          if (activityOnUseCalenderEventsClickJavaLangObjectNull) {

            activity.onUseCalenderEventsClick();
          }
          break;
        }
        // Sent by the card at slot 10 through mCallback28.
        case 10: {
          // activity.onCalenderEventsClick()
          activityOnCalenderEventsClickJavaLangObjectNull = (activity) != (null);
          if (activityOnCalenderEventsClickJavaLangObjectNull) {

            activity.onCalenderEventsClick();
          }
          break;
        }
        // Sent by the card at slot 11 through mCallback29.
        case 11: {
          // activity.openFollowupSoundNotificationActivity()
          activityOpenFollowupSoundNotificationActivityJavaLangObjectNull = (activity) != (null);
          if (activityOpenFollowupSoundNotificationActivityJavaLangObjectNull) {

            activity.openFollowupSoundNotificationActivity();
          }
          break;
        }
        // Sent by the card at slot 12 through mCallback30.
        case 12: {
          // activity.onWhatsappShareClick()
          activityOnWhatsappShareClickJavaLangObjectNull = (activity) != (null);
          if (activityOnWhatsappShareClickJavaLangObjectNull) {

            activity.onWhatsappShareClick();
          }
          break;
        }
        // Sent by cbEnableLog through mCallback31.
        case 13: {
          // activity.mailLogFileClicked()
          activityMailLogFileClickedJavaLangObjectNull = (activity) != (null);
          if (activityMailLogFileClickedJavaLangObjectNull) {

            activity.mailLogFileClicked();
          }
          break;
        }
        // Sent by btnMailLog through mCallback32.
        case 14: {
          // activity.sendmailLogFileClicked()
          activitySendmailLogFileClickedJavaLangObjectNull = (activity) != (null);
          if (activitySendmailLogFileClickedJavaLangObjectNull) {

            activity.sendmailLogFileClicked();
          }
          break;
        }
        // Sent by the card at slot 15 through mCallback33.
        case 15: {
          // activity.sendLogFile()
          activitySendLogFileJavaLangObjectNull = (activity) != (null);
          if (activitySendLogFileJavaLangObjectNull) {

            activity.sendLogFile();
          }
          break;
        }
        // Sent by btnForceRefresh through mCallback34.
        case 16: {
          // activity.forceRefreshClicked()
          activityForceRefreshClickedJavaLangObjectNull = (activity) != (null);
          if (activityForceRefreshClickedJavaLangObjectNull) {

            activity.forceRefreshClicked();
          }
          break;
        }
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
