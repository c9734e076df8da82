/*
 * Holds direct references to the views of the flash sale layout, so callers need no repeated
 * findViewById calls. inflate builds the tree from R.layout.activity_flash_sale and passes its
 * root to bind. bind looks up each child by id in a fixed order and either returns a binding with
 * every field filled or throws when one is absent. Because of this, every public field of a
 * returned instance is non-null. The class keeps no state beyond these final references and sets
 * no text, listeners or visibility itself.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

public final class ActivityFlashSaleBinding implements ViewBinding {
  /**
   * Kept private so it is read only through getRoot; it is typed as RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnBuyPlan;

  /**
   * The fields numbered 1 to 3 are separate views, each found by its own id; nothing in this class
   * ties a card to its name, price or discount views.
   */
  @NonNull
  public final CardView cardPlan1;

  @NonNull
  public final CardView cardPlan2;

  @NonNull
  public final CardView cardPlan3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found by R.id.rl, distinct from rootView although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * A LinearLayout despite the rl prefix; the looked-up type, not the name, must match the
   * layout's element or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPricing;

  @NonNull
  public final LinearLayout rlTimer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvNewPrice1;

  @NonNull
  public final TextView tvNewPrice2;

  @NonNull
  public final TextView tvNewPrice3;

  @NonNull
  public final TextView tvOffPlan1;

  @NonNull
  public final TextView tvOffPlan2;

  @NonNull
  public final TextView tvOffPlan3;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvOriginalPrice3;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlanName1;

  @NonNull
  public final TextView tvPlanName2;

  @NonNull
  public final TextView tvPlanName3;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvlabel;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityFlashSaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnBuyPlan, @NonNull CardView cardPlan1, @NonNull CardView cardPlan2,
      @NonNull CardView cardPlan3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl,
      @NonNull LinearLayout rlPricing, @NonNull LinearLayout rlTimer,
      @NonNull ScrollView scrollView, @NonNull TextView tvHours, @NonNull TextView tvMinutes,
      @NonNull TextView tvNewPrice1, @NonNull TextView tvNewPrice2, @NonNull TextView tvNewPrice3,
      @NonNull TextView tvOffPlan1, @NonNull TextView tvOffPlan2, @NonNull TextView tvOffPlan3,
      @NonNull TextView tvOriginalPrice1, @NonNull TextView tvOriginalPrice2,
      @NonNull TextView tvOriginalPrice3, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPlanName1, @NonNull TextView tvPlanName2, @NonNull TextView tvPlanName3,
      @NonNull TextView tvSeconds, @NonNull TextView tvlabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuyPlan = btnBuyPlan;
    this.cardPlan1 = cardPlan1;
    this.cardPlan2 = cardPlan2;
    this.cardPlan3 = cardPlan3;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlPricing = rlPricing;
    this.rlTimer = rlTimer;
    this.scrollView = scrollView;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvNewPrice1 = tvNewPrice1;
    this.tvNewPrice2 = tvNewPrice2;
    this.tvNewPrice3 = tvNewPrice3;
    this.tvOffPlan1 = tvOffPlan1;
    this.tvOffPlan2 = tvOffPlan2;
    this.tvOffPlan3 = tvOffPlan3;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvOriginalPrice3 = tvOriginalPrice3;
    this.tvPayAmount = tvPayAmount;
    this.tvPlanName1 = tvPlanName1;
    this.tvPlanName2 = tvPlanName2;
    this.tvPlanName3 = tvPlanName3;
    this.tvSeconds = tvSeconds;
    this.tvlabel = tvlabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the layout's own root, not
    // the parent, is what bind receives; parent is still passed so layout params can be built from
    // it.
    View root = inflater.inflate(R.layout.activity_flash_sale, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // The lookups run only under root, so the result is the same whether or not root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A normal run returns from inside this block; control reaches the code after it only through
    // a break.
    missingId: {
      // id is set before each search so that after a break it names exactly the failed lookup; for
      // example, if btnBuyPlan is absent, btnBack has passed and id holds R.id.btnBuyPlan.
      id = R.id.btnBack;
      // Searches the descendants of rootView; the result is cast to the declared local type, so a
      // view of another type throws ClassCastException instead of breaking.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyPlan;
      Button btnBuyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPlan == null) {
        break missingId;
      }

      id = R.id.cardPlan1;
      CardView cardPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlan1 == null) {
        break missingId;
      }

      id = R.id.cardPlan2;
      CardView cardPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlan2 == null) {
        break missingId;
      }

      id = R.id.cardPlan3;
      CardView cardPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlan3 == null) {
        break missingId;
      }

      // The id is progress_bar while the field is progressBar; only the id matters to the lookup.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlPricing;
      LinearLayout rlPricing = ViewBindings.findChildViewById(rootView, id);
      if (rlPricing == null) {
        break missingId;
      }

      id = R.id.rlTimer;
      LinearLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      // A missing view in the middle stops the search, so the later views are never looked up.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvNewPrice1;
      TextView tvNewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice1 == null) {
        break missingId;
      }

      id = R.id.tvNewPrice2;
      TextView tvNewPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice2 == null) {
        break missingId;
      }

      id = R.id.tvNewPrice3;
      TextView tvNewPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice3 == null) {
        break missingId;
      }

      id = R.id.tvOffPlan1;
      TextView tvOffPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPlan1 == null) {
        break missingId;
      }

      id = R.id.tvOffPlan2;
      TextView tvOffPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPlan2 == null) {
        break missingId;
      }

      id = R.id.tvOffPlan3;
      TextView tvOffPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPlan3 == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice3;
      TextView tvOriginalPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPlanName1;
      TextView tvPlanName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName1 == null) {
        break missingId;
      }

      id = R.id.tvPlanName2;
      TextView tvPlanName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName2 == null) {
        break missingId;
      }

      id = R.id.tvPlanName3;
      TextView tvPlanName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName3 == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // If this check passes, every lookup has succeeded.
      id = R.id.tvlabel;
      TextView tvlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvlabel == null) {
        break missingId;
      }

      // The root cast throws if the layout root is not a RelativeLayout; the argument order must
      // follow the constructor's exactly, because most arguments are TextViews and a swap would
      // still compile.
      return new ActivityFlashSaleBinding((RelativeLayout) rootView, btnBack, btnBuyPlan, cardPlan1,
          cardPlan2, cardPlan3, progressBar, recyclerView, rl, rlPricing, rlTimer, scrollView,
          tvHours, tvMinutes, tvNewPrice1, tvNewPrice2, tvNewPrice3, tvOffPlan1, tvOffPlan2,
          tvOffPlan3, tvOriginalPrice1, tvOriginalPrice2, tvOriginalPrice3, tvPayAmount, tvPlanName1,
          tvPlanName2, tvPlanName3, tvSeconds, tvlabel);
    }
    // Turns the int id into its full resource name, in the package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull contract: callers get a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
