/*
 * Tests the monthly summary that the admin's dashboard sends. The "recordSentToMail" setting holds
 * a timestamp and is read as an Int label. The first opening only writes it. Once it is moved back
 * into last month, the next opening posts a summary to the test backend and writes a new stamp,
 * and a third opening sends nothing.
 */
package com.crm.leadmanager.data

import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.TestBackend
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MonthlySummaryTest {

    /**
     * The admin's dashboard stamps the monthly-summary setting on its first opening; once a month has passed,
     * the next opening sends last month's counts, the users and the profile to /v2/sendmonthlysummary and stamps
     * the setting again, so a further opening sends nothing.
     */
    @Test
    fun monthlySummarySentOncePerMonth() {
        val key = Fixtures.registerCompany(business = "Acme Traders")
        val repo = repository()
        // Lead times are one day (86400 s) after last month's start, so this lead counts in last
        // month's summary.
        val lastMonth = DateUtils.lastMonthStartDate() + 86400
        repo.insertCustomer(TableCustomer(key = key, username = "owner@example.com", custName = "Old Lead", custPhone = "9000000009",
            custEmail = null, custAlternativePhone = null, custAddress = null, custStatus = "New Lead", custLeadSource = null,
            custRemarks = null, custNotes = null, custCreateTime = lastMonth, custUpdateTime = lastMonth, apiUploadStatus = 0,
            assignTo = null, uniqueRowId = "old-1", product = null, country = null,
            detail1 = null, detail2 = null, detail3 = null, detail4 = null, detail5 = null, detail6 = null))
        // A single user makes no_of_users 1 and puts this address in user_data.
        repo.insertUser(TableUserManagement(key, "rahul@example.com", null, "user", "1", null, null, "Rahul", null))
        val stamp = { repo.getSettingByName("recordSentToMail")?.label?.toInt() }

        Data.openDashboard()
        waitUntil { stamp() != null }
        // The first opening only stamps the setting; nothing is sent.
        assertTrue(TestBackend.server.summaries(key).isEmpty())

        // a month later: the stamp dates from last month
        repo.updateSettings(repo.getSettingByName("recordSentToMail")!!.apply { label = lastMonth.toString() })
        Data.openDashboard()
        // The wait covers both the send and the new stamp, which must be at or after this month's
        // start.
        waitUntil { TestBackend.server.summaries(key).size == 1 && stamp()!! >= DateUtils.thisMonthStartDate() }
        val sent = TestBackend.server.summaries(key)[0]
        assertEquals("Acme Traders", sent["company_name"].asString)
        assertEquals(1, sent["no_of_users"].asInt)
        assertTrue(sent["user_data"].toString().contains("rahul@example.com"))
        val counts = sent["data"].asJsonArray.associate { it.asJsonObject["label"].asString to it.asJsonObject["count"].asInt }
        assertEquals(1, counts["Total Lead"])
        assertEquals(1, counts["New Lead"])

        Data.openDashboard()
        // There is no event to wait for when nothing should be sent, so the test sleeps and drains
        // the main looper before checking that the count is still 1.
        Thread.sleep(500)
        Data.idle()
        assertEquals(1, TestBackend.server.summaries(key).size)
    }
}
