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
import com.crm.leadmanager.multiuser.UserListActivity
import com.crm.leadmanager.multiuser.adduser.AddUserActivity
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

    private fun users() = repository().getUserListWithoutObserve()!!

    private fun openAddForm(list: UserListActivity): AddUserActivity {
        list.view<View>(R.id.fabBtnAddUser).performClick()
        return launch(shadowOf(list).nextStartedActivity)
    }


    /** J35 (G6): a free company has one user (its admin), so adding another is refused with the limit. */
    @Test
    fun freeCompanyCannotAddASecondUser() {
        Fixtures.registerCompany()
        val list = launch<UserListActivity>(openFromDrawer(R.id.tvMultiUser))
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
        assertEquals(1, users().size)
    }
}
