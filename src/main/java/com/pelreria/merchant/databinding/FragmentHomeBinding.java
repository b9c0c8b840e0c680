/*
 * Gives typed, non-null access to the views of the fragment_home layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated root to bind; both paths end in bind, which looks up every declared
 * child view by resource ID and only then calls the private constructor. Because construction
 * happens only after every lookup succeeds, a binding never holds a partial set of views: one
 * missing ID makes bind throw instead. Instances hold no state beyond the final view references.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object that was passed to bind, cast to NestedScrollView there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding stays tied to
   * the views of a single inflation; inflating the layout again requires a new binding from
   * inflate or bind.
   */
  @NonNull
  public final RoundLinearLayout arrival;

  @NonNull
  public final RoundRelativeLayout assistant;

  @NonNull
  public final RoundRelativeLayout businessData;

  @NonNull
  public final RoundLinearLayout followUp;

  @NonNull
  public final TextView ivHomeTitle;

  @NonNull
  public final TextView kaidan;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutAssistant1;

  @NonNull
  public final LinearLayout layoutAssistant2;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final RoundLinearLayout reservation;

  @NonNull
  public final RelativeLayout storeAssistant;

  @NonNull
  public final TextView tvBusinessAmount;

  @NonNull
  public final TextView tvCommonFunctions;

  @NonNull
  public final TextView tvConstructionAmount;

  @NonNull
  public final TextView tvCostAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCwdz;

  @NonNull
  public final TextView tvDdNum;

  @NonNull
  public final TextView tvDdgl;

  @NonNull
  public final TextView tvDdjl;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final TextView tvFbpd;

  @NonNull
  public final TextView tvHxjl;

  @NonNull
  public final TextView tvHxjl4;

  @NonNull
  public final TextView tvKaguanli;

  @NonNull
  public final TextView tvKcgl;

  @NonNull
  public final TextView tvKhcx;

  /**
   * One of six fields typed RoundTextView (tvLately, tvToday, tvYesterday and their Z-prefixed
   * counterparts); changing the view class in the layout means changing this field type, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final RoundTextView tvLately;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPdsc;

  @NonNull
  public final TextView tvProfitAmount;

  @NonNull
  public final TextView tvQueuingAmount;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvShujutj;

  @NonNull
  public final TextView tvSmhx;

  @NonNull
  public final TextView tvSyNum;

  @NonNull
  public final RoundTextView tvToday;

  @NonNull
  public final TextView tvTurnoverAmount;

  @NonNull
  public final TextView tvXiansuoNum;

  @NonNull
  public final TextView tvXsjhNum;

  @NonNull
  public final RoundTextView tvYesterday;

  @NonNull
  public final TextView tvYhfNum;

  @NonNull
  public final TextView tvYhfNum2;

  @NonNull
  public final TextView tvYhgl;

  @NonNull
  public final TextView tvYingke;

  @NonNull
  public final TextView tvYjtj;

  @NonNull
  public final TextView tvYyNum;

  @NonNull
  public final RoundTextView tvZlately;

  @NonNull
  public final RoundTextView tvZtoday;

  @NonNull
  public final RoundTextView tvZyesterday;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * found. Arguments are positional and many share the type TextView, so this parameter order, the
   * assignments below and the call in bind must stay aligned; swapping two TextView arguments
   * still compiles but binds fields to the wrong views.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull RoundLinearLayout arrival,
      @NonNull RoundRelativeLayout assistant, @NonNull RoundRelativeLayout businessData,
      @NonNull RoundLinearLayout followUp, @NonNull TextView ivHomeTitle, @NonNull TextView kaidan,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutAssistant1,
      @NonNull LinearLayout layoutAssistant2, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutTop, @NonNull TextView profitAmount,
      @NonNull RoundLinearLayout reservation, @NonNull RelativeLayout storeAssistant,
      @NonNull TextView tvBusinessAmount, @NonNull TextView tvCommonFunctions,
      @NonNull TextView tvConstructionAmount, @NonNull TextView tvCostAmount,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCwdz, @NonNull TextView tvDdNum,
      @NonNull TextView tvDdgl, @NonNull TextView tvDdjl, @NonNull TextView tvDeliveryAmount,
      @NonNull TextView tvFbpd, @NonNull TextView tvHxjl, @NonNull TextView tvHxjl4,
      @NonNull TextView tvKaguanli, @NonNull TextView tvKcgl, @NonNull TextView tvKhcx,
      @NonNull RoundTextView tvLately, @NonNull TextView tvOrderNum, @NonNull TextView tvPdsc,
      @NonNull TextView tvProfitAmount, @NonNull TextView tvQueuingAmount,
      @NonNull TextView tvReceivedAmount, @NonNull TextView tvShujutj, @NonNull TextView tvSmhx,
      @NonNull TextView tvSyNum, @NonNull RoundTextView tvToday,
      @NonNull TextView tvTurnoverAmount, @NonNull TextView tvXiansuoNum,
      @NonNull TextView tvXsjhNum, @NonNull RoundTextView tvYesterday,
      @NonNull TextView tvYhfNum, @NonNull TextView tvYhfNum2, @NonNull TextView tvYhgl,
      @NonNull TextView tvYingke, @NonNull TextView tvYjtj, @NonNull TextView tvYyNum,
      @NonNull RoundTextView tvZlately, @NonNull RoundTextView tvZtoday,
      @NonNull RoundTextView tvZyesterday) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.assistant = assistant;
    this.businessData = businessData;
    this.followUp = followUp;
    this.ivHomeTitle = ivHomeTitle;
    this.kaidan = kaidan;
    this.layout1 = layout1;
    this.layoutAssistant1 = layoutAssistant1;
    this.layoutAssistant2 = layoutAssistant2;
    this.layoutDate = layoutDate;
    this.layoutTop = layoutTop;
    this.profitAmount = profitAmount;
    this.reservation = reservation;
    this.storeAssistant = storeAssistant;
    this.tvBusinessAmount = tvBusinessAmount;
    this.tvCommonFunctions = tvCommonFunctions;
    this.tvConstructionAmount = tvConstructionAmount;
    this.tvCostAmount = tvCostAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCwdz = tvCwdz;
    this.tvDdNum = tvDdNum;
    this.tvDdgl = tvDdgl;
    this.tvDdjl = tvDdjl;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvFbpd = tvFbpd;
    this.tvHxjl = tvHxjl;
    this.tvHxjl4 = tvHxjl4;
    this.tvKaguanli = tvKaguanli;
    this.tvKcgl = tvKcgl;
    this.tvKhcx = tvKhcx;
    this.tvLately = tvLately;
    this.tvOrderNum = tvOrderNum;
    this.tvPdsc = tvPdsc;
    this.tvProfitAmount = tvProfitAmount;
    this.tvQueuingAmount = tvQueuingAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvShujutj = tvShujutj;
    this.tvSmhx = tvSmhx;
    this.tvSyNum = tvSyNum;
    this.tvToday = tvToday;
    this.tvTurnoverAmount = tvTurnoverAmount;
    this.tvXiansuoNum = tvXiansuoNum;
    this.tvXsjhNum = tvXsjhNum;
    this.tvYesterday = tvYesterday;
    this.tvYhfNum = tvYhfNum;
    this.tvYhfNum2 = tvYhfNum2;
    this.tvYhgl = tvYhgl;
    this.tvYingke = tvYingke;
    this.tvYjtj = tvYjtj;
    this.tvYyNum = tvYyNum;
    this.tvZlately = tvZlately;
    this.tvZtoday = tvZtoday;
    this.tvZyesterday = tvZyesterday;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call, so callers can reuse or compare it without
    // inflating again.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build LayoutParams for the root
    // from, so the layout_* attributes on the root element of fragment_home are not applied; use
    // the three-argument overload with a parent when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. The parent
    // is still used to create the root's LayoutParams, and inflate then returns the layout root
    // itself rather than the parent, which is the view bind must receive. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so it is already in the parent's hierarchy
    // even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view; rootView must be the NestedScrollView root of
   * fragment_home, because the constructor call casts it. IDs are resolved against rootView's
   * descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the ID that failed, which the code after the block turns into a name. Checks
    // run in a fixed order and the first failure wins: if both tv_today and tv_zyesterday are
    // absent, only tv_today is reported, and once it is restored the next run reports
    // tv_zyesterday.
    missingId: {
      id = R.id.arrival;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment; a view that exists under this ID but has an incompatible class fails here with
      // ClassCastException rather than taking the null branch.
      RoundLinearLayout arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        // Skips all remaining lookups and the constructor call; none of the views found so far are
        // kept.
        break missingId;
      }

      id = R.id.assistant;
      RoundRelativeLayout assistant = ViewBindings.findChildViewById(rootView, id);
      if (assistant == null) {
        break missingId;
      }

      id = R.id.business_data;
      RoundRelativeLayout businessData = ViewBindings.findChildViewById(rootView, id);
      if (businessData == null) {
        break missingId;
      }

      id = R.id.follow_up;
      RoundLinearLayout followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      // Bound as a TextView, so the view under iv_home_title in the layout must be a TextView or a
      // subclass of it.
      id = R.id.iv_home_title;
      TextView ivHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTitle == null) {
        break missingId;
      }

      id = R.id.kaidan;
      TextView kaidan = ViewBindings.findChildViewById(rootView, id);
      if (kaidan == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_assistant1;
      LinearLayout layoutAssistant1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistant1 == null) {
        break missingId;
      }

      id = R.id.layout_assistant2;
      LinearLayout layoutAssistant2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistant2 == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.profit_amount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      id = R.id.reservation;
      RoundLinearLayout reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.store_assistant;
      RelativeLayout storeAssistant = ViewBindings.findChildViewById(rootView, id);
      if (storeAssistant == null) {
        break missingId;
      }

      id = R.id.tv_business_amount;
      TextView tvBusinessAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAmount == null) {
        break missingId;
      }

      id = R.id.tv_common_functions;
      TextView tvCommonFunctions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFunctions == null) {
        break missingId;
      }

      id = R.id.tv_construction_amount;
      TextView tvConstructionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionAmount == null) {
        break missingId;
      }

      id = R.id.tv_cost_amount;
      TextView tvCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_cwdz;
      TextView tvCwdz = ViewBindings.findChildViewById(rootView, id);
      if (tvCwdz == null) {
        break missingId;
      }

      id = R.id.tv_dd_num;
      TextView tvDdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDdNum == null) {
        break missingId;
      }

      id = R.id.tv_ddgl;
      TextView tvDdgl = ViewBindings.findChildViewById(rootView, id);
      if (tvDdgl == null) {
        break missingId;
      }

      id = R.id.tv_ddjl;
      TextView tvDdjl = ViewBindings.findChildViewById(rootView, id);
      if (tvDdjl == null) {
        break missingId;
      }

      id = R.id.tv_delivery_amount;
      TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tv_fbpd;
      TextView tvFbpd = ViewBindings.findChildViewById(rootView, id);
      if (tvFbpd == null) {
        break missingId;
      }

      id = R.id.tv_hxjl;
      TextView tvHxjl = ViewBindings.findChildViewById(rootView, id);
      if (tvHxjl == null) {
        break missingId;
      }

      // A separate required ID from tv_hxjl just above; each resolves to its own field.
      id = R.id.tv_hxjl4;
      TextView tvHxjl4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHxjl4 == null) {
        break missingId;
      }

      id = R.id.tv_kaguanli;
      TextView tvKaguanli = ViewBindings.findChildViewById(rootView, id);
      if (tvKaguanli == null) {
        break missingId;
      }

      id = R.id.tv_kcgl;
      TextView tvKcgl = ViewBindings.findChildViewById(rootView, id);
      if (tvKcgl == null) {
        break missingId;
      }

      id = R.id.tv_khcx;
      TextView tvKhcx = ViewBindings.findChildViewById(rootView, id);
      if (tvKhcx == null) {
        break missingId;
      }

      id = R.id.tv_lately;
      RoundTextView tvLately = ViewBindings.findChildViewById(rootView, id);
      if (tvLately == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pdsc;
      TextView tvPdsc = ViewBindings.findChildViewById(rootView, id);
      if (tvPdsc == null) {
        break missingId;
      }

      // A different ID from profit_amount looked up earlier; both must exist, and each fills its
      // own field.
      id = R.id.tv_profit_amount;
      TextView tvProfitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_queuing_amount;
      TextView tvQueuingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingAmount == null) {
        break missingId;
      }

      id = R.id.tv_received_amount;
      TextView tvReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_shujutj;
      TextView tvShujutj = ViewBindings.findChildViewById(rootView, id);
      if (tvShujutj == null) {
        break missingId;
      }

      id = R.id.tv_smhx;
      TextView tvSmhx = ViewBindings.findChildViewById(rootView, id);
      if (tvSmhx == null) {
        break missingId;
      }

      id = R.id.tv_sy_num;
      TextView tvSyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSyNum == null) {
        break missingId;
      }

      id = R.id.tv_today;
      RoundTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_turnover_amount;
      TextView tvTurnoverAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverAmount == null) {
        break missingId;
      }

      id = R.id.tv_xiansuo_num;
      TextView tvXiansuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXiansuoNum == null) {
        break missingId;
      }

      id = R.id.tv_xsjh_num;
      TextView tvXsjhNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXsjhNum == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      RoundTextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.tv_yhf_num;
      TextView tvYhfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYhfNum == null) {
        break missingId;
      }

      id = R.id.tv_yhf_num2;
      TextView tvYhfNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYhfNum2 == null) {
        break missingId;
      }

      id = R.id.tv_yhgl;
      TextView tvYhgl = ViewBindings.findChildViewById(rootView, id);
      if (tvYhgl == null) {
        break missingId;
      }

      id = R.id.tv_yingke;
      TextView tvYingke = ViewBindings.findChildViewById(rootView, id);
      if (tvYingke == null) {
        break missingId;
      }

      id = R.id.tv_yjtj;
      TextView tvYjtj = ViewBindings.findChildViewById(rootView, id);
      if (tvYjtj == null) {
        break missingId;
      }

      id = R.id.tv_yy_num;
      TextView tvYyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYyNum == null) {
        break missingId;
      }

      id = R.id.tv_zlately;
      RoundTextView tvZlately = ViewBindings.findChildViewById(rootView, id);
      if (tvZlately == null) {
        break missingId;
      }

      id = R.id.tv_ztoday;
      RoundTextView tvZtoday = ViewBindings.findChildViewById(rootView, id);
      if (tvZtoday == null) {
        break missingId;
      }

      // Last check; when every ID above resolves, control falls through to the constructor call.
      id = R.id.tv_zyesterday;
      RoundTextView tvZyesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvZyesterday == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root of another type that still contains every ID fails with
      // ClassCastException at this point, not earlier.
      return new FragmentHomeBinding((NestedScrollView) rootView, arrival, assistant, businessData,
          followUp, ivHomeTitle, kaidan, layout1, layoutAssistant1, layoutAssistant2, layoutDate,
          layoutTop, profitAmount, reservation, storeAssistant, tvBusinessAmount, tvCommonFunctions,
          tvConstructionAmount, tvCostAmount, tvCouponAmount, tvCwdz, tvDdNum, tvDdgl, tvDdjl,
          tvDeliveryAmount, tvFbpd, tvHxjl, tvHxjl4, tvKaguanli, tvKcgl, tvKhcx, tvLately,
          tvOrderNum, tvPdsc, tvProfitAmount, tvQueuingAmount, tvReceivedAmount, tvShujutj, tvSmhx,
          tvSyNum, tvToday, tvTurnoverAmount, tvXiansuoNum, tvXsjhNum, tvYesterday, tvYhfNum,
          tvYhfNum2, tvYhgl, tvYingke, tvYjtj, tvYyNum, tvZlately, tvZtoday, tvZyesterday);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, e.g.
    // com.pelreria.merchant:id/tv_today, so the message names the view as written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like Missing required view with ID: com.pelreria.merchant:id/tv_today, so
    // a layout and binding that disagree fail when binding rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
