/*
 * Checks the multi-user screens: the displayed user limit, adding a user with a lead scope, flags
 * and sales target, editing and deleting it, and the refusal a free company gets. The add form is
 * opened from the list's add button, and an existing row opens the same form in edit mode from its
 * root layout. Results are read from the repository once the form finishes, so each check sees the
 * stored row. The remarks value moves from "2" after adding to "1" after the edit and to "3" after
 * the delete, and the deleted user is still there.
 */
package com.crm.leadmanager.admin

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.multiuser.UserListActivity
import com.crm.leadmanager.multiuser.adduser.AddUserActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.row
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class UserTest {

    /**
     * !! fails the test if the repository returns no list.
     */
    private fun users() = repository().getUserListWithoutObserve()!!

    /**
     * Starts AddUserActivity from the list's add button and launches the intent the list queued.
     */
    private fun openAddForm(list: UserListActivity): AddUserActivity {
        list.view<View>(R.id.fabBtnAddUser).performClick()
        return launch(shadowOf(list).nextStartedActivity)
    }

    /** Multi User from the drawer on a paid plan — add a user with lead scope, flags and target, edit it, delete it. */
    @Test
    fun addEditAndDeleteAUser() {
        Fixtures.registerCompany()
        // With the premium flag the list shows a limit of 3, while the free test below sees 1.
        Singleton.getAppPrefInstance(RuntimeEnvironment.getApplication()).setPremium(true) // test-only; registration stores a limit of 3 users
        val list = launch<UserListActivity>(openFromDrawer(R.id.tvMultiUser))
        assertEquals(list.getString(R.string.max_user_limit_title, 3), list.view<TextView>(R.id.tvMaxUserLimit).text.toString())

        val form = openAddForm(list)
        form.view<EditText>(R.id.etDisplayName).setText("Neha")
        form.view<EditText>(R.id.etUserEmail).setText("neha@example.com")
        form.view<Spinner>(R.id.spPermission).setSelection(0) // only own leads
        form.view<CompoundButton>(R.id.checkEdit).isChecked = true
        form.view<CompoundButton>(R.id.checkBulkSms).isChecked = true
        form.view<EditText>(R.id.etSalesTarget).setText("50000")
        form.view<View>(R.id.btnSubmit).performClick()
        waitUntil { form.isFinishing }
        // single throws if the e-mail matches zero or several rows, so a duplicate insert also
        // fails here.
        val added = users().single { it.username == "neha@example.com" }
        assertEquals("2", added.remarks)
        // The permission string is eight dash-separated flags, and after the edit below turns on
        // change lead status the sixth flag flips, from 1-0-0-0-0-0-1-0 to 1-0-0-0-0-1-1-0.
        assertEquals("1-0-0-0-0-0-1-0", added.permission)
        assertEquals(50000.0, added.salesTarget!!, 0.0)
        assert(added.serverId > 0)

        val rows = list.view<RecyclerView>(R.id.recyclerView)
        // Two rows are expected: the admin, then the new user at position 1.
        waitUntil { rows.adapter?.itemCount == 2 }
        rows.row(1).find<View>(R.id.rootLayout).performClick()
        val edit = launch<AddUserActivity>(shadowOf(list).nextStartedActivity)
        // When editing, the e-mail field is disabled.
        assertFalse(edit.view<EditText>(R.id.etUserEmail).isEnabled)
        edit.view<Spinner>(R.id.spPermission).setSelection(1) // all leads
        edit.view<CompoundButton>(R.id.checkChangeLeadStatus).isChecked = true
        edit.view<View>(R.id.btnSubmit).performClick()
        waitUntil { edit.isFinishing }
        users().single { it.username == "neha@example.com" }.let {
            assertEquals("1", it.remarks)
            assertEquals("1-0-0-0-0-1-1-0", it.permission)
        }

        rows.row(1).find<View>(R.id.rootLayout).performClick()
        val delete = launch<AddUserActivity>(shadowOf(list).nextStartedActivity)
        // In edit mode the cancel button reads Delete, and its click starts the delete, which is
        // then confirmed.
        assertEquals(delete.getString(R.string.delete), delete.view<TextView>(R.id.btnCancel).text.toString())
        delete.view<View>(R.id.btnCancel).performClick()
        confirmLatestDialog()
        waitUntil { delete.isFinishing }
        // After the delete the row stays, with remarks set to "3".
        assertEquals("3", users().single { it.username == "neha@example.com" }.remarks)
    }

    /** A free company has one user (its admin), so adding another is refused with the limit. */
    @Test
    fun freeCompanyCannotAddASecondUser() {
        Fixtures.registerCompany()
        val list = launch<UserListActivity>(openFromDrawer(R.id.tvMultiUser))
        // A free company shows a limit of 1, which the admin already takes.
        assertEquals(list.getString(R.string.max_user_limit_title, 1), list.view<TextView>(R.id.tvMaxUserLimit).text.toString())
        val form = openAddForm(list)
        form.view<EditText>(R.id.etDisplayName).setText("Neha")
        form.view<EditText>(R.id.etUserEmail).setText("neha@example.com")
        form.view<View>(R.id.btnSubmit).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(form.getString(R.string.user_limit_exceed),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertFalse(form.isFinishing)
        // Only the admin's row exists, so the refused add stored nothing.
        assertEquals(1, users().size)
    }
}
