/*
 * Edits the business profile from the dashboard header and checks what is saved, uploaded and
 * shown afterwards. The country picker, gallery and cropper are not really run: each request is
 * taken from the profile's shadow, and receiveResult answers it with the extras or data that
 * screen would send. The gallery answer is a real PNG written to the cache directory, so decoding
 * it in native graphics mode works. After submit the test checks the repository row, the logo
 * file, the stored currency symbol and the header text.
 */
package com.crm.leadmanager.admin

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.canhub.cropper.CropImage
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.myprofile.ProfileActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(AppTestRunner::class)
class ProfileTest {

    /** The header's settings icon opens the profile; name, phone, country and a cropped gallery logo are saved, uploaded and shown in the header. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy ImageDecoder has no SDK 35 file-descriptor form (ImageView.setImageURI)
    fun editBusinessProfileWithLogo() {
        Fixtures.registerCompany(business = "Acme Traders")
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The header title is read through the nav header view, so the later wait sees the text
        // the dashboard shows.
        val header = dashboard.view<View>(R.id.navHeader).find<TextView>(R.id.tvTitle)
        // The title is filled in after setup, so the test polls for the registered business name.
        waitUntil { header.text.toString() == "Acme Traders" }
        dashboard.view<View>(R.id.imgViewSettings).performClick()
        val profile = launch<ProfileActivity>(shadowOf(dashboard).nextStartedActivity)
        assertEquals("Acme Traders", profile.view<EditText>(R.id.etBusinessName).text.toString())

        profile.view<EditText>(R.id.etBusinessName).setText("Acme Realty")
        profile.view<EditText>(R.id.etPhoneNum).setText("9123456780")
        profile.view<View>(R.id.tvSelectCountry).performClick()
        val countryRequest = shadowOf(profile).nextStartedActivityForResult
        // The result carries the country and its currency symbol; the symbol is later checked in
        // the preferences.
        shadowOf(profile).receiveResult(countryRequest.intent, Activity.RESULT_OK,
            Intent().putExtra("param_country", "Japan").putExtra("param_currency_symbol", "￥"))

        // logo: add → gallery → cropper (answered as its contract expects)
        profile.view<View>(R.id.btnLogoHandle).performClick(); idle()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // The row is found by looking up the gallery label in the logo_pick_by array, so it does
        // not depend on the option order.
        chooser.listView.performItemClick(null, profile.resources.getStringArray(R.array.logo_pick_by)
            .indexOf(profile.getString(R.string.gallery)), 0)
        idle()
        val gallery = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // A 40 by 40 RGB image is written with ImageIO, so the profile gets a real decodable file
        // instead of an empty one.
        val picked = File(app.cacheDir, "picked.png").apply {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
        }
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        val crop = shadowOf(profile).nextStartedActivityForResult
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.component!!.className)
        val cropped = File(app.cacheDir, "cropped.jpg").apply { writeBytes(picked.readBytes()) }
        // The crop result is wrapped in CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT,
        // which is where the profile reads the cropped URI from.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(cropped), null, floatArrayOf(), Rect(), 0, Rect(), 1)))
        idle()
        // Once a logo is set, the logo button shows the remove label.
        assertEquals(profile.getString(R.string.remove), profile.view<TextView>(R.id.btnLogoHandle).text.toString())

        profile.view<View>(R.id.btnSubmit).performClick()
        waitUntil { profile.isFinishing }
        val saved = repository().getBusinessProfileWithoutLiveData()!!
        assertEquals("Acme Realty", saved.businessName)
        assertEquals("9123456780", saved.businessPhone)
        assertEquals("Japan", saved.businessCountry)
        // -1 here is the upload status the test expects once the profile has been sent.
        assertEquals(-1, saved.apiUploadStatus)
        // Saving writes the logo as logo.png into the app's lead manager directory.
        assertTrue(Utils.getLeadManagerDirectory(app, "logo.png").exists())
        assertEquals("￥", Singleton.getAppPrefInstance(app).currencySymbol)
        // The header is updated after the profile closes, so the new name is polled for.
        waitUntil { header.text.toString() == "Acme Realty" }
    }
}
