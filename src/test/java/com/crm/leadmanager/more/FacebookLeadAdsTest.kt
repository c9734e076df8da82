/*
 * Tests the Facebook Lead Ads integration against a fake Graph server (TestGraph.server) and the
 * registered backend. The test passes a free-plan upgrade gate, logs in, subscribes a page,
 * activates and maps one form, and then unsubscribes. answerFacebookLogin stands in for Facebook's
 * login dialog: it uses reflection on the SDK's LoginClient Request and Result classes to hand
 * back a token through the activity-result path. Screens are chained by hand, with each started
 * intent fed to the next buildActivity. Every step is checked in the fake Graph, the local
 * AppDatabaseRepository or the backend data.
 */
package com.crm.leadmanager.more

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.integration.FacebookFormListActivity
import com.crm.leadmanager.integration.FacebookLoginActivity
import com.crm.leadmanager.integration.LeadIntegration
import com.crm.leadmanager.integration.MappingLeadActivity
import com.crm.leadmanager.manageleadtype.EnumPageFormStatus
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(AppTestRunner::class)
class FacebookLeadAdsTest {

    /**
     * Answers the FacebookActivity that LoginManager started, the way Facebook's login dialog hands its result back to
     * the SDK: a token granting the permissions the request asked for.
     */
    private fun answerFacebookLogin(activity: Activity, token: String) {
        // The login button starts FacebookActivity for a result, and the next such start is
        // checked to be Facebook's activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component!!.className)
        // The "$" names a nested class of LoginClient, which is reached by reflection.
        val requestClass = Class.forName("com.facebook.login.LoginClient\$Request")
        @Suppress("DEPRECATION")
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        @Suppress("UNCHECKED_CAST")
        val permissions = requestClass.getDeclaredMethod("getPermissions").apply { isAccessible = true }
            .invoke(request) as Set<String>
        val now = System.currentTimeMillis()
        // The token expires in one hour and was refreshed now. Data access lasts 90 days, which is
        // 90L * 86400_000 = 7,776,000,000 ms; that exceeds Int range, hence the Long.
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), "fb-user-1", permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(now + 3600_000), Date(now), Date(now + 90L * 86400_000))
        // createTokenResult is static, so it is invoked with a null receiver.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", requestClass, AccessToken::class.java).apply { isAccessible = true }
            .invoke(null, request, accessToken) as Parcelable
        // The result goes back as RESULT_OK under the key the SDK reads its login result from.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /** Facebook login, page list, subscribe a page, activate a form and map its fields, then unsubscribe. */
    @Test
    fun facebookLeadAdsSubscribeActivateMapAndUnsubscribe() {
        val key = Fixtures.registerCompany()
        val graph = TestGraph.server
        // There is one page with two forms, but only the ACTIVE one should appear in the form
        // list.
        graph.addPage("5501", "Acme Page")
        graph.addForm("5501", "7701", "Spring offer", "ACTIVE")
        graph.addForm("5501", "7702", "Old offer", "ARCHIVED")

        // A free admin is sent to the upgrade screen; the paid state is set here by the test
        val dashboard = openDashboard()
        // On the free plan this tap only starts the upgrade screen.
        dashboard.view<View>(R.id.tvFacebookIntegration).performClick()
        assertEquals(NewUpgradeToProActivity::class.java.name, dashboard.nextStarted().component!!.className)
        awaitSyncEnd() // the dashboard's sync takes the licence from the server; the test's paid state comes after it
        makePaid(34)
        dashboard.view<View>(R.id.tvFacebookIntegration).performClick()
        val login = Robolectric.buildActivity(FacebookLoginActivity::class.java, dashboard.nextStarted()).setup().get()

        login.view<View>(R.id.custom_login_button).performClick()
        // The app asks for login twice, first for read and then for publish permissions. Each call
        // answers the next pending FacebookActivity start in order.
        answerFacebookLogin(login, "short-read")
        answerFacebookLogin(login, "short-publish")
        // waitForStarted yields the intent for the page list, which is then built as its own
        // activity.
        val pages = Robolectric.buildActivity(LeadIntegration::class.java, login.waitForStarted(LeadIntegration::class.java)).setup().get()
        val pageList = pages.view<RecyclerView>(R.id.recyclerViewFbPage)
        waitUntil { pageList.adapter?.itemCount == 1 }

        // subscribe: Graph subscription, mapping row on the backend and locally, lead source "Facebook"
        pageList.rows()[0].findViewById<View>(R.id.btnSubscribe)!!.performClick()
        confirmLatestDialog()
        val formsIntent = pages.waitForStarted(FacebookFormListActivity::class.java)
        // Subscribing must reach the fake Graph and also leave an active page record in the local
        // database.
        assertTrue(graph.isSubscribed("5501"))
        val repository = AppDatabaseRepository(app)
        assertEquals(EnumPageFormStatus.PAGE_ID_ACTIVE.text, repository.getSubscribeUnSubscribePageData("5501")!!.active)

        // forms: only ACTIVE ones are listed; activate, then map the fields
        val forms = Robolectric.buildActivity(FacebookFormListActivity::class.java, formsIntent).setup().get()
        val formList = forms.view<RecyclerView>(R.id.recyclerView)
        // One row means the ARCHIVED form was filtered out.
        waitUntil { formList.adapter?.itemCount == 1 }
        formList.rows()[0].findViewById<View>(R.id.btnActivate)!!.performClick()
        confirmLatestDialog()
        // Activation finishes asynchronously, so the test waits for its toast before mapping.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Activate successfully" }
        formList.rows()[0].findViewById<View>(R.id.btnMapColumn)!!.performClick()
        val mapping = Robolectric.buildActivity(MappingLeadActivity::class.java, forms.nextStarted()).setup().get()
        mapping.view<EditText>(R.id.etEmailId).setText("work_email")
        mapping.view<View>(R.id.btnSave).performClick()
        waitUntil { mapping.isFinishing }
        // The mapped e-mail column is checked locally first, then in the backend's mapping_column
        // row for form 7701.
        assertEquals("work_email", repository.getMappingData("5501", "7701")!!.custEmail)
        val onServer = backendData(key)["mapping_column"].asJsonArray.map { it.asJsonObject }
            .single { it["form_id"].asString == "7701" }
        assertEquals("work_email", onServer["cust_email"].asString)
        assertEquals(EnumPageFormStatus.FORM_ID_ACTIVE.text, onServer["active"].asInt)

        // unsubscribe from the page's menu
        pageList.rows()[0].findViewById<View>(R.id.btnMore)!!.performClick()
        // The item click goes straight to the popup menu's listener through its shadow.
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.unsubscribe))
        confirmLatestDialog()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Unsubscribe successfully" }
        // Unsubscribing clears the Graph subscription and sets the local page record to inactive.
        assertFalse(graph.isSubscribed("5501"))
        assertEquals(EnumPageFormStatus.PAGE_ID_INACTIVE.text, repository.getSubscribeUnSubscribePageData("5501")!!.active)
    }
}
