/*
 * Robolectric tests for the ways into buying a plan: the server's plan list and its payment web
 * page, the active-plan marking for a paid company, the flash sale driven by Remote Config, the
 * billing and coupon screens opened from a push, and the client-side coupon rules. Each test
 * registers a company first, then builds each screen from the intent that led to it and awaits
 * async results with waitUntil. Four tests end by asserting that the company is still not premium.
 * The flash-sale test writes an activated Remote Config through the SDK's internal cache and
 * clears it in finally, because that cache is static.
 */
package com.crm.leadmanager.more

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.notifications.handler.NotificationHandler
import com.crm.leadmanager.redeemcoupon.RedeemCouponActivity
import com.crm.leadmanager.upgradetopro.FlashSaleActivity
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.upgradetopro.PlanListAdapter
import com.crm.leadmanager.upgradetopro.UpgradeToProActivity
import com.crm.leadmanager.upgradetopro.WebViewPaymentActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(AppTestRunner::class)
class UpgradePathsTest {

    /** A push whose click action names [screen], tapped: NotificationHandler opens it by class name. */
    private fun openFromPush(screen: String): Intent {
        // The extras mimic a tapped FCM push. The handler is taken only through onCreate, and it
        // returns the intent of the screen it started, which the caller then builds.
        val handler = Robolectric.buildActivity(NotificationHandler::class.java, Intent()
            .putExtra("notification_type", "FCM").putExtra("notification_click_action", screen)).create().get()
        return handler.nextStarted()
    }

    private fun planRows(screen: Activity): Pair<PlanListAdapter, List<View>> {
        val list = screen.view<RecyclerView>(R.id.recycler_view)
        // The adapter is set only after the plans arrive from the server, so the test waits for it
        // before rows() lays the list out. Returning both the adapter and the rows lets tests
        // match data items to rendered rows.
        waitUntil { list.adapter != null }
        return (list.adapter as PlanListAdapter) to list.rows()
    }

    /** A free admin sent to the upgrade screen sees the server's plans and a plan opens its payment page. */
    @Test
    fun upgradeScreenListsPlansAndOpensPaymentPage() {
        Fixtures.registerCompany()
        val dashboard = openDashboard()
        // For a free admin, the export item leads to the upgrade screen instead of exporting.
        dashboard.view<View>(R.id.tvExportData).performClick()
        val intent = dashboard.nextStarted()
        assertEquals(NewUpgradeToProActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(NewUpgradeToProActivity::class.java, intent).setup().get()
        val (adapter, rows) = planRows(screen)
        val plans = adapter.planDetails!!
        // The server list must be non-empty and must leave out plan_id 1. tvActivePlanFree is
        // visible because the company holds no paid plan.
        assertTrue(plans.isNotEmpty() && plans.none { it.plan_id == 1 })
        assertEquals(View.VISIBLE, screen.view<View>(R.id.tvActivePlanFree).visibility)

        rows[0].findViewById<View>(R.id.btnBuyPlan)!!.performClick()
        // The buy button starts the payment page for a result. Its link depends on Utils.isIndia:
        // payment_link_inr inside India and payment_link_usd elsewhere. The test picks the link
        // the same way.
        val payment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WebViewPaymentActivity::class.java.name, payment.intent.component!!.className)
        val url = if (Utils.isIndia(app)) plans[0].payment_link_inr else plans[0].payment_link_usd
        assertEquals(url, payment.intent.getStringExtra("arg_subscription_url"))
        val page = Robolectric.buildActivity(WebViewPaymentActivity::class.java, payment.intent).setup().get()
        // The page's WebView is the first child of the content root, and its shadow records the
        // URL it loaded.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // back from the payment page: only the status message; the plan arrives with a later sync
        shadowOf(screen).receiveResult(payment.intent, Activity.RESULT_CANCELED, null)
        // When the page comes back with RESULT_CANCELED, a status dialog appears but premium stays
        // false. Returning from the page alone grants nothing locally.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(Singleton.getAppPrefInstance(app).isPremium)
    }

    /** For a paid company the plan it holds is marked active and can't be bought again. */
    @Test
    fun paidCompanySeesItsPlanMarkedActive() {
        Fixtures.registerCompany()
        // makePaid runs before the screen is built, so the screen sees plan 32 when it loads.
        makePaid(32)
        val screen = Robolectric.buildActivity(NewUpgradeToProActivity::class.java).setup().get()
        val (adapter, rows) = planRows(screen)
        assertNotEquals(View.VISIBLE, screen.view<View>(R.id.tvActivePlanFree).visibility)
        // Each row is checked against its own adapter item. Only the held plan shows the active
        // text with a disabled button; every other row shows buy_plan and stays enabled.
        for ((i, row) in rows.withIndex()) {
            val button = row.findViewById<TextView>(R.id.btnBuyPlan)!!
            val current = adapter.getItem(i).plan_id == 32
            assertEquals(!current, button.isEnabled)
            assertEquals(app.getString(if (current) R.string.active else R.string.buy_plan), button.text.toString())
        }
    }

    /** Flash sale — with the XML defaults the sale is off and the screen closes; a running sale counts down and buys. */
    @Test
    fun flashSaleDefaultsEndSaleAndRunningSaleOpensPayment() {
        Fixtures.registerCompany()
        // With nothing activated, the XML defaults keep the sale off, so the screen toasts
        // sale_finished and finishes.
        val closed = Robolectric.buildActivity(FlashSaleActivity::class.java).setup().get()
        waitUntil { closed.isFinishing }
        assertEquals(app.getString(R.string.sale_finished), ShadowToast.getTextOfLatestToast())

        // what Remote Config's server would have activated: a sale that started an hour ago and ends in 2.5 h
        val now = System.currentTimeMillis() / 1000
        // The sale started 3600 s ago and ends at now + 9000 s, which leaves 2 h 30 min. That is
        // why the countdown's hours field must read 02.
        val sale = JSONObject().put("sale_start", true).put("sale_start_time", now - 3600).put("sale_end_time", now + 9000)
            .put("plan", JSONArray().put(JSONObject().put("plan_name", "Yearly").put("plan_original_price_india", "4999")
                .put("plan_original_price_usa", "99").put("plan_discount", "20").put("plan_new_price_india", "3999")
                .put("plan_new_price_usa", "79").put("plan_type", "year").put("india_url", "https://pay.example/in")
                .put("outside_india_url", "https://pay.example/out")))
            .put("features", JSONArray().put(JSONObject().put("heading", "Unlimited leads").put("sub_heading", "All of them")))
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The activated-configs cache is a private field, so it is reached by reflection. A
        // container holding the lead_manager_sale JSON put there is what the screen then reads as
        // the activated value.
        val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activatedConfigsCache")
            .apply { isAccessible = true }.get(remoteConfig) as ConfigCacheClient
        val put = activated.put(ConfigContainer.newBuilder()
            .replaceConfigsWith(mapOf("lead_manager_sale" to sale.toString())).withFetchTime(Date()).build())
        // put returns a Task that completes asynchronously, and the sale screen must not open
        // before the value is in the cache.
        waitUntil { put.isComplete }

        try {
            saleRunning()
        } finally {
            // The cache is cleared in finally, even when an assertion fails, so later tests see
            // the defaults again.
            activated.clear() // the activated config outlives the test in the SDK's static caches
        }
    }

    private fun saleRunning() {
        val screen = Robolectric.buildActivity(FlashSaleActivity::class.java).setup().get()
        // The pricing block shows once the sale JSON is parsed, and the first countdown tick
        // arrives only after that.
        waitUntil { screen.view<View>(R.id.rlPricing).visibility == View.VISIBLE }
        assertFalse(screen.isFinishing)
        // the countdown's first tick comes through the main looper after the pricing is shown
        waitUntil { screen.view<TextView>(R.id.tvHours).text.toString() == "02" }
        // The discount label is the plan_discount value followed by "% Off".
        assertEquals("20% Off", screen.view<TextView>(R.id.tvOffPlan1).text.toString())
        screen.view<View>(R.id.btnBuyPlan).performClick()
        val payment = screen.nextStarted()
        assertEquals(WebViewPaymentActivity::class.java.name, payment.component!!.className)
        // Buy opens the payment page with india_url or outside_india_url, chosen by Utils.isIndia.
        assertEquals(if (Utils.isIndia(app)) "https://pay.example/in" else "https://pay.example/out",
            payment.getStringExtra("arg_subscription_url"))
    }

    /** The Play Billing screen opened by a push finds no billing service here: error state, nothing paid. */
    @Test
    fun billingScreenFromPushShowsErrorAndStaysUnpaid() {
        Fixtures.registerCompany()
        val intent = openFromPush("upgradetopro.UpgradeToProActivity")
        assertEquals(UpgradeToProActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(UpgradeToProActivity::class.java, intent).setup().get()
        // No billing service is available, so the error view appears, the price view stays hidden
        // and the purchase details fall back to the free-plan text.
        waitUntil { screen.view<View>(R.id.viewError).visibility == View.VISIBLE }
        assertNotEquals(View.VISIBLE, screen.view<View>(R.id.viewAfterLoadPrice).visibility)
        waitUntil { screen.view<TextView>(R.id.tvPurchaseDetails).text.toString() == app.getString(R.string.free_plan_msg) }
        assertFalse(Singleton.getAppPrefInstance(app).isPremium)
    }

    /** The coupon screen opened by a push: billing has no discounted SKU for it, so it says so and closes unpaid. */
    @Test
    fun redeemCouponFromPushClosesWithPriceErrorUnpaid() {
        Fixtures.registerCompany()
        val intent = openFromPush("redeemcoupon.RedeemCouponActivity")
        assertEquals(RedeemCouponActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RedeemCouponActivity::class.java, intent).setup().get()
        // Billing returns no discounted SKU, so the screen toasts error_loading_price and finishes
        // by itself.
        waitUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.error_loading_price), ShadowToast.getTextOfLatestToast())
        assertFalse(Singleton.getAppPrefInstance(app).isPremium)
    }

    /** The client-side coupon checks — empty, unknown, yearly codes, and BKLM codes only before 1 August. */
    @Test
    fun couponChecksFollowTheCodeListAndDateLimit() {
        Fixtures.registerCompany()
        // A fixed ANDROID_ID is set because the applied coupon is stored under the device id, and
        // the test reads that exact path back.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1c2a7b9d3f4e60")
        fun redeem(code: String): RedeemCouponActivity {
            // Each attempt builds a new screen, so no state carries over from an earlier attempt.
            val screen = Robolectric.buildActivity(RedeemCouponActivity::class.java).setup().get()
            screen.view<EditText>(R.id.etCouponCode).setText(code)
            screen.view<View>(R.id.btnRedeem).performClick()
            return screen
        }
        // A coupon counts as applied when the redeem button's text has switched to pay_now.
        fun applied(screen: RedeemCouponActivity) =
            screen.view<TextView>(R.id.btnRedeem).text.toString() == app.getString(R.string.pay_now)

        // Empty and unknown codes each leave the button unchanged and show their own toast.
        assertFalse(applied(redeem("")))
        assertEquals(app.getString(R.string.empty_coupon_code), ShadowToast.getTextOfLatestToast())
        assertFalse(applied(redeem("SAVE50")))
        assertEquals(app.getString(R.string.invalid_coupon_code), ShadowToast.getTextOfLatestToast())
        // lm10 is accepted as a yearly-plan code and shows the yearly message.
        val yearly = redeem("lm10")
        assertTrue(applied(yearly))
        assertEquals(app.getString(R.string.offer_applied_for_yearly_plan),
            yearly.view<TextView>(R.id.tvCouponAppliedMessage).text.toString())
        // the applied coupon is recorded in the realtime database under the device id
        val record = com.google.firebase.database.FirebaseDatabase.getInstance().reference.child("CouponApplied/5e1c2a7b9d3f4e60")
        // The applied code is read back from CouponApplied under the device id set above.
        assertEquals("lm10", (record.get().result.value as Map<*, *>)["applied_coupon"])
        // BKLM codes apply only while DateUtils.canApplyForCoupon() is true, so the expected
        // result follows that same check on the day the test runs.
        assertEquals(DateUtils.canApplyForCoupon(), applied(redeem("BKLM2024")))

        // Pay Now without SKU details from billing starts no purchase
        yearly.view<View>(R.id.btnRedeem).performClick()
        // With no SKU details from billing, Pay Now starts no purchase screen and leaves the
        // company unpaid.
        assertEquals(null, shadowOf(yearly).peekNextStartedActivity())
        assertFalse(Singleton.getAppPrefInstance(app).isPremium)
    }
}
