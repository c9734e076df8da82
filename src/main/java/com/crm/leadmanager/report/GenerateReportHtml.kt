/*
 * Builds a whole HTML lead report page as one string from a list of customer records. createHtml
 * appends everything to a single StringBuilder in page order: the header bar from setHeaderHtml, a
 * summary table, a bordered lead table with one row per customer, and then the footer bar from
 * setFooterHtml. The order of these calls sets the page layout. Text taken from records or
 * preferences passes through escapeHtml before it is inserted, while fixed labels are written as
 * they are. An app preference decides whether a location column appears, and it is read once for
 * the header and again for each row.
 */
package com.crm.leadmanager.report

import android.content.Context
import android.text.TextUtils

import com.crm.leadmanager.R
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

import java.io.File

class GenerateReportHtml {
    companion object {
        /**
         * startDate 0 means no date range was chosen, so the range line is left out. userListMap
         * maps a record's username or assignTo value to the name shown in the last two columns. A
         * null datalist gives a table with headings and no body rows.
         */
        fun createHtml(
            context: Context, datalist: MutableList<TableCustomer>?,
            startDate: Int, endDate: Int, profile: TableBusinessProfile?, userListMap: HashMap<String, String>
        ): String {

            var logoPath: String? = null
            // The logo is optional: logoPath stays null unless the file exists, and a null path
            // leaves out the logo cell in the summary table.
            val logoFile: File = Utils.getLeadManagerDirectory(context, "logo.png")
            if (logoFile.exists()) {
                logoPath = logoFile.absolutePath
            }

            val stringBuilder = StringBuilder()
            // The explicit UTF-8 charset lets names and labels outside ASCII render correctly in
            // the report.
            stringBuilder.append("<html><head><meta http-equiv='content-type' content='text/html; charset=UTF-8'></head>")
            stringBuilder.append("<body>")

            Singleton.getAppPrefInstance(context).isPremium
            // Exceptions from the header are caught, so the summary and lead tables are still
            // built if header creation fails.
            try {
                setHeaderHtml(context, stringBuilder, profile)
            } catch (e: Exception) {
            }

            // The logo cell sits in the first row and spans every summary row. That is 3 rows
            // (title, generated time, count), or 4 when a date range row is added. For example,
            // startDate = 0 gives rowspan 3.
            var rowSpanCount = 3
            if (startDate != 0) {
                rowSpanCount++
            }
            stringBuilder.append("<table style='border-collapse: collapse; width: 100%;'>")
            stringBuilder.append("<tbody>")
            stringBuilder.append("<tr><td align = center style='width: 100%;'><strong>CRM Report</strong></td>")
            if (!logoPath.isNullOrBlank()) {
                // The logo is shown at a fixed 80x80 size, and the value from Utils.randomCacheKey
                // is appended to its file path.
                stringBuilder.append("<td rowspan='$rowSpanCount'><img src=\"file://" + logoPath + Utils.randomCacheKey() + "\" width=80px height=80px/></td>")
            }
            stringBuilder.append("</tr>")
            if (startDate != 0) {
                stringBuilder.append("<tr><td align = center style='width: 100%;'>" + DateUtils.getDateFormat(startDate) + " - " + DateUtils.getDateFormat(endDate) + "</td></tr>")
            }
            stringBuilder.append("<tr><td align = center style='width: 100%;'>Report Generated : " + DateUtils.getDateTime(DateUtils.getUnixEpochTimeStamp()) + " </td></tr>")
            // The count matches the number of body rows written below, because both come from the
            // same datalist.
            stringBuilder.append("<tr><td align = center style='width: 100%;'>No of Transactions : ${datalist?.size}</td></tr>")
            stringBuilder.append("</tbody>")
            stringBuilder.append("</table>")

            stringBuilder.append("<br>")
            stringBuilder.append("<table style='width: 100%; border-collapse:collapse; background-color:#ffffff;' border='1' >")
            stringBuilder.append("<tbody>")
            stringBuilder.append("<tr bgcolor='#f0f2f4'>")
            stringBuilder.append("<th style='  padding: 10px; text - align: center;'>Created Date</th>")
            stringBuilder.append("<th style='  padding: 10px; text - align: left;'>Name</th>")
            stringBuilder.append("<th style='  padding: 10px; text - align: left;'>Phone</th>")
            stringBuilder.append("<th style='  padding: 10px; text - align: center;'>Status</th>")
            stringBuilder.append("<th style='  padding: 10px; text - align: left;'>Lead Source</th>")
            // This heading and the per-row cell below are gated by the same preference. If one
            // check changed without the other, every later column would shift by one.
            if (Singleton.getAppPrefInstance(context).isLocationEnableForLeads) {
                val locationLabel = Singleton.getAppPrefInstance(context).locationLabel
                    ?: context.getString(R.string.country)
                stringBuilder.append("<th style='  padding: 10px; text - align: left;'>" + escapeHtml(locationLabel) + "</th>")
            }
            stringBuilder.append("<th style='  padding: 10px; text - align: left;'>Product</th>")
            stringBuilder.append("<th style='  padding: 10px; text - align: center;'>Created By</th>")
            stringBuilder.append("<th style='  padding: 10px; text - align: center;'>Assign To</th>")
            stringBuilder.append("</tr>")
            datalist?.let {
                for (list in datalist) {
                    stringBuilder.append("<tr>")
                    // Cells are written in the same order as the headings above. Inserting a
                    // column means adding it in both places at the same position.
                    stringBuilder.append("<td style='background-color:#d3dfd9;  text - align: left; padding: 5px;'>" + DateUtils.getDateFormat(list.custCreateTime) + "</td>")
                    stringBuilder.append("<td style='background-color:#eaeaea;  text - align: left; padding: 5px;'>" + escapeHtml(list.custName) + "</td>")
                    // A phone stored as "undefined", in any letter case, is shown as an empty
                    // cell.
                    stringBuilder.append("<td style='background-color:#F1FCF5;  text - align: left; padding: 5px;'>" + escapeHtml(if (list.custPhone.equals("undefined", ignoreCase = true)) "" else list.custPhone) + "</td>")
                    stringBuilder.append("<td align=left style='background-color:#f0f2f4;  text - align: left; padding: 5px;'>" + escapeHtml(list.custStatus) + "</td>")
                    stringBuilder.append("<td style='background-color:#FCF8F1;  text - align: left; padding: 5px;'>" + escapeHtml(list.custLeadSource) + "</td>")
                    if (Singleton.getAppPrefInstance(context).isLocationEnableForLeads) {
                        stringBuilder.append("<td style='background-color:#eaeaea;  text - align: left; padding: 5px;'>" + escapeHtml(Utils.getStringValue(list.country)) + "</td>")
                    }
                    stringBuilder.append("<td style='background-color:#dceedb;  text - align: left; padding: 5px;'>" + escapeHtml(Utils.getStringValue(list.product)) + "</td>")
                    // Created By is looked up by the record's username in userListMap.
                    stringBuilder.append("<td align = left style='background-color:#e9dfd0;  text - align: left; padding: 5px;'>" + escapeHtml(userListMap[list.username]) + "</td>")
                    stringBuilder.append("<td align = left style='background-color:#DDECF0;  text - align: left; padding: 5px;'>" + escapeHtml(Utils.getStringValue(userListMap[list.assignTo])) + "</td>")
                    stringBuilder.append("</tr>")
                }
            }
            stringBuilder.append("</tbody>")
            stringBuilder.append("</table>")

            // The footer goes after the lead table and before the closing body tag, so it ends the
            // page.
            setFooterHtml(stringBuilder)

            stringBuilder.append("</body>")
            stringBuilder.append("</html>")

            return stringBuilder.toString()
        }


        /**
         * The business name is escaped like row data. A null profile prints a blank name.
         */
        private fun setHeaderHtml(context: Context, stringBuilder: StringBuilder, profile: TableBusinessProfile?) {
            stringBuilder.append("<table width='100%' bgcolor='#E51B4B'>")
            stringBuilder.append("<tr>")
            stringBuilder.append("<th align=left>")
            stringBuilder.append("<table><tr style ='padding: 15px;'>")
            // The app logo is loaded from the packaged drawable resources and sits next to the app
            // name in white text on the coloured bar.
            stringBuilder.append("<td><img src=\"file:///android_res/drawable/ic_app_logo2.png" + Utils.randomCacheKey() + "\" width=35px/></td>")
            stringBuilder.append("<td><p style='color:#ffffff;'>" + context.getString(R.string.lead_manager_crm) + "</p></td>")
            stringBuilder.append("</tr></table>")
            stringBuilder.append("</th>")
            stringBuilder.append("<th align=right  style ='padding: 15px;'><p style='color:#ffffff'>" + escapeHtml(profile?.businessName ?: "") + "</p></th></tr>")
            stringBuilder.append("</table><br>")
        }

        /**
         * Any value is turned into text with toString and then HTML-encoded by
         * TextUtils.htmlEncode, so characters such as < > & and quotes cannot break the markup. A
         * null value becomes the text "null", which is why callers that want a blank pass a
         * default first.
         */
        private fun escapeHtml(value: Any?): String {
            return TextUtils.htmlEncode(value.toString())
        }

        private fun setFooterHtml(stringBuilder: StringBuilder) {
            // The footer bar uses the same background colour as the header so the page is framed
            // at both ends.
            stringBuilder.append("<br><table width = 100% bgcolor='#E51B4B'>")
            stringBuilder.append("<tr>")
            stringBuilder.append("<th width=60% align=left style ='padding: 5px;'>")
            stringBuilder.append("<table>")
            stringBuilder.append("<tr><td><p style='color:#ffffff; font-size:100%'>Track Leads, Take Action & Increase Sales</p></td></tr>")
            stringBuilder.append("<tr><td><a href=https://play.google.com/store/apps/details?id=com.crm.leadmanager><img src=\"file:///android_res/drawable/play_store.png" + Utils.randomCacheKey() + "\" width=100px/></a></td></tr>")
            stringBuilder.append("</table>")
            stringBuilder.append("</th>")
            // Each footer image is a packaged drawable resource, with the key from
            // Utils.randomCacheKey appended to its path as in the header.
            stringBuilder.append("<td align=right width=20% ><img src=\"file:///android_res/drawable/email_report.png" + Utils.randomCacheKey() + "\" width=25px/></td>")
            stringBuilder.append("<td align=right width=20% ><a href=mailto:hello@contact-mail.example?Subject=Lead%20Manager%20Query><p style='color:#ffffff;  font-size:50%'>hello@contact-mail.example</p></a></td></tr>")
            stringBuilder.append("</table>")
        }
    }
}
