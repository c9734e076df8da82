/*
 * Shows a list of DataPlan entries as RecyclerView rows, each with a name, price, billing period,
 * tax, description and buy button. The secondary constructor stores the context, plans, current
 * plan id and click listener. It also reads the India and premium flags once, and onBindViewHolder
 * applies them to every row. Tapping a row's button hands that row's DataPlan to
 * OnItemClickListener.
 */
package com.crm.leadmanager.upgradetopro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.PlanDetailsBinding
import com.crm.leadmanager.network.response.DataPlan
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class PlanListAdapter() : RecyclerView.Adapter<PlanListAdapter.ViewHolder>() {

    var context: Context? = null
    var planDetails: List<DataPlan>? = null
    var onItemClick: OnItemClickListener? = null
    var isIndia = false
    var isPremium = false
    /**
     * Stays FREE_PLAN_ID unless the constructor sets it, and is matched against each row's plan_id
     * to find the active plan.
     */
    var currentPlaId: Int = Plan.FREE_PLAN_ID

    /**
     * getItemCount, getItem and onBindViewHolder dereference planDetails and context with !!, so
     * this constructor, which sets both, must be used before the adapter is attached.
     */
    constructor(context: Context, itemDetails: List<DataPlan>,currentPlaId:Int, onItemClick: OnItemClickListener) : this() {
        this.context = context
        this.planDetails = itemDetails
        this.onItemClick = onItemClick
        this.currentPlaId = currentPlaId
        // Both flags are read only here, so a later change in premium status shows only after a
        // new adapter is created.
        this.isIndia = Utils.isIndia(context)
        this.isPremium = Singleton.getAppPrefInstance(context).isPremium
    }

    class ViewHolder(view: PlanDetailsBinding) : RecyclerView.ViewHolder(view.root) {
        var tvPlanName = view.tvPlanName
        var tvPlanAmt = view.tvPlanAmt
        var tvPlanType = view.tvPlanType
        var tvPlanGst = view.tvPlanGst
        var tvPlanDesc = view.tvPlanDesc
        var btnBuyPlan = view.btnBuyPlan
    }

    /**
     * Each branch sets the text, enabled state and background, so a recycled button never keeps
     * the previous row's look.
     */
    fun activePlan(context: Context, isActiveView: Boolean, btn: AppCompatButton) {
        if (isActiveView) {
            btn.text = context.getString(R.string.active)
            btn.isEnabled = false
            btn.background = ContextCompat.getDrawable(context, R.drawable.gradient_grey)
        } else {
            btn.text = context.getString(R.string.buy_plan)
            btn.isEnabled = true
            btn.background = ContextCompat.getDrawable(context, R.drawable.gradient)
        }
    }


    override fun getItemCount(): Int {
        return planDetails!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PlanDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.tvPlanName.text = item.plan_name

        // toInt drops the fraction, so a pricing_inr of 499.99 shows as 499 after the currency
        // sign.
        if (isIndia) {
            holder.tvPlanAmt.text = "\u20B9" + "${item.pricing_inr.toInt()}"
            holder.tvPlanGst.text = "${item.tax}"
        } else {
            holder.tvPlanAmt.text = "\$" + "${item.pricing_usd.toInt()}"
            holder.tvPlanGst.text = "${item.tax}"
        }
        // A plan_type of "month" shows as "/month".
        holder.tvPlanType.text = "/${item.plan_type}"

        // Each of ids 31 to 34 gets its own string formatted with max_user_limit. Any other id
        // clears the text, which also resets a recycled row.
        if (item.plan_id == Plan.YEARLY_PLAN_ID_31)
            holder.tvPlanDesc.text = context!!.getString(R.string.plan1, item.max_user_limit)
        else if (item.plan_id == Plan.YEARLY_PLAN_ID_32)
            holder.tvPlanDesc.text = context!!.getString(R.string.plan2, item.max_user_limit)
        else if (item.plan_id == Plan.YEARLY_PLAN_ID_33)
            holder.tvPlanDesc.text = context!!.getString(R.string.plan3, item.max_user_limit)
        else if (item.plan_id == Plan.YEARLY_PLAN_ID_34)
            holder.tvPlanDesc.text = context!!.getString(R.string.plan4, item.max_user_limit)
        else
            holder.tvPlanDesc.text = ""

        // The tax text is set in both branches above but is visible only for India when it is not
        // blank.
        if (isIndia && item.tax.isNotBlank()) {
            holder.tvPlanGst.visibility = View.VISIBLE
        } else {
            holder.tvPlanGst.visibility = View.GONE
        }

        // The plan the premium user already has is shown as active and can't be bought again
        if (isPremium && currentPlaId == item.plan_id) {
            activePlan(context!!, true, holder.btnBuyPlan)
        } else {
            activePlan(context!!, false, holder.btnBuyPlan)
        }

        // The listener is set again on every bind, so it uses the position this row was last bound
        // at.
        holder.btnBuyPlan?.setOnClickListener {
            if (onItemClick != null) {
                onItemClick!!.onClick(getItem(position))
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(dataPlan: DataPlan)
    }

    /**
     * Throws for a position outside planDetails.
     */
    fun getItem(position: Int): DataPlan {
        return planDetails!![position]
    }
}
