/*
 * Builds one HTML string for a sales target report from chart bitmaps, the selected period and
 * user, the business profile and per-row target data. createHtml appends in a fixed order: a head
 * with footer CSS, the header band from setHeaderHtml, a title table with an optional local logo,
 * the bar chart, a two-row totals table, the pie chart only for a team view, a detail table, and
 * finally setFooterHtml. Every helper writes into the same StringBuilder, so the order of calls is
 * the order of the document. Charts are embedded inline through getBase64FromImage, while the logo
 * and icons are referenced by file URLs with Utils.randomCacheKey appended.
 */
package com.crm.leadmanager.report

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.crm.leadmanager.R
import com.crm.leadmanager.model.SaleTargetModel
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.io.ByteArrayOutputStream

class GenerateSalesReportHtml {
    companion object {
        /**
         * Compresses the bitmap to PNG at quality 100 in memory and prefixes a data URI header, so
         * the result can go straight into an img src. A null bitmap skips compress and leaves the
         * stream empty, so the result is only the prefix with no payload. Base64.DEFAULT wraps the
         * encoded text into lines. Any exception returns an empty string.
         */
        @Suppress("DEPRECATION")
        fun getBase64FromImage(bitmap: Bitmap?): String {
            return try {
                val baos = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val imageBytes: ByteArray = baos.toByteArray()
                "data:image/png;base64," + Base64.encodeToString(imageBytes, Base64.DEFAULT)
            } catch (ex: Exception) {
                ""
            }
        }

        /**
         * Any null String argument that is interpolated below appears as the text "null", for
         * example a null selectedYear. A null business name prints a blank.
         */
        fun createHtml(
            context: Context,
            targetData: ArrayList<SaleTargetModel>?,
            bitmapBar: Bitmap?,
            bitmapPie: Bitmap?,
            selectedMonth: String?,
            selectedYear: String?,
            selectedUser: String?,
            tableBusinessProfile: TableBusinessProfile?,
            totalAchievedAmt: String,
            totalTargetAmt: String
        ): String {
            // logoUri stays null when the file is absent, and the null value later drops the logo
            // cell from the title row.
            val logoFile =
                Utils.getLeadManagerDirectory(context, "logo.png")
            var logoUri: String? = null
            if (logoFile.exists()) {
                logoUri = logoFile.absolutePath
            }


            val stringBuilder = StringBuilder()
            stringBuilder.append("<html>")
            stringBuilder.append("<head>")
            stringBuilder.append("<meta http-equiv='content-type' content='text/html; charset=UTF-8'>")
            stringBuilder.append("<style type='text/css'>")
            // The footer class pins the div written by setFooterHtml to the bottom of the view at
            // full width.
            stringBuilder.append(".footer{position: fixed;text-align: center;bottom: 0px;width: 100%;}")
            stringBuilder.append("</style>")
            stringBuilder.append("</head>")
            stringBuilder.append("<body>")
            Singleton.getAppPrefInstance(context).isPremium
            // Header failures are swallowed so the rest of the report still renders, and whatever
            // setHeaderHtml appended before the failure stays in the builder.
            try {
                setHeaderHtml(context, stringBuilder, tableBusinessProfile)
            } catch (e: Exception) {
            }
            stringBuilder.append("<table style='border-collapse: collapse; width: 100%;'>")
            stringBuilder.append("<tbody>")
            stringBuilder.append("<tr><td align = center style='width: 100%;'><strong style='font-size: 35px;'>Sales Target Report</strong></td>")
            // rowspan 3 lets the logo cell span the title, duration and generated-time rows; it is
            // added only to the first row, so the other two rows have just one cell.
            if (!logoUri.isNullOrBlank())
            {
                // The cache key is appended directly after the file path inside the src attribute.
                val logoUriString="<td rowspan='3'><img src=\"file://"+ logoUri+ Utils.randomCacheKey()+"\" " +
                        "width=100px height=100px/></td>"
                stringBuilder.append(logoUriString)
            }
            stringBuilder.append("</tr>")
            // selectedMonth is treated as a numeric index into month_array, so "0" selects the
            // first entry. A non-numeric value throws NumberFormatException and an index beyond
            // the array throws ArrayIndexOutOfBoundsException, and neither is caught here. A blank
            // month shows only the year.
            if (!selectedMonth.isNullOrBlank())
            {
                val monthArray=context.resources.getStringArray(R.array.month_array)
                val monthName=monthArray[selectedMonth.toInt()]
                stringBuilder.append("<tr><td align = center style='width: 100%;'><strong style='font-size: 25px;'>Duration : ${monthName} - ${selectedYear}</strong></td></tr>")
            }else{
                stringBuilder.append("<tr><td align = center style='width: 100%;'><strong style='font-size: 25px;'>Duration : ${selectedYear}</strong></td></tr>")
            }
            // The timestamp is the current epoch time, formatted by DateUtils at the moment the
            // HTML is built.
            stringBuilder.append("<tr><td align = center style='width: 100%;'><strong style='font-size: 25px;'>Report Generated : ${DateUtils.getDateTime(DateUtils.getUnixEpochTimeStamp())} </strong></td></tr>")

            stringBuilder.append("</tbody>")
            stringBuilder.append("</table>")
            stringBuilder.append("<br>")
            // The bar chart is always included. A null bitmap yields a source that is just the
            // data URI prefix.
            stringBuilder.append("<img src = '${getBase64FromImage(bitmapBar)}'/>"
            )


            //Summary
            stringBuilder.append("<br>")
            // The totals arrive as ready-formatted strings and are inserted as they are, with no
            // number formatting applied here.
            stringBuilder.append("<table style='width: 100%; border-collapse:collapse; background-color:#ffffff;' border='1' >")
            stringBuilder.append("<tbody>")
            stringBuilder.append("<tr bgcolor='#45b124'>")
            stringBuilder.append("<td style='padding: 20px; text-align: left; color: #fff;'><strong style='font-size: 35px;'>Sales Target</strong></td>")
            stringBuilder.append("<td style='padding: 20px; text-align: right; color: #fff;'><strong style='font-size: 35px;'>$totalTargetAmt</strong></td>")
            stringBuilder.append("</tr>")
            stringBuilder.append("<tr bgcolor='#E51B4B'>")
            stringBuilder.append("<td style='padding: 20px; text-align: left; color: #fff;'><strong style='font-size: 35px;'>Target Achieved</strong></td>")
            stringBuilder.append("<td style='padding: 20px; text-align: right; color: #fff;'><strong style='font-size: 35px;'>$totalAchievedAmt</strong></td>")
            stringBuilder.append("</tr>")
            stringBuilder.append("</tbody>")
            stringBuilder.append("</table>")

            //Pie chart
            if (selectedUser.isNullOrBlank()) {
                stringBuilder.append("<br><img src = '${getBase64FromImage(bitmapPie)}'/>")
                stringBuilder.append("<br><center><strong style='font-size: 35px;'>Team member wise breakup</strong></center><br><br>")
            }

            //Detail data
            stringBuilder.append("<table style='width: 100%; border-collapse:collapse; background-color:#ffffff;' border='1' >")
            stringBuilder.append("<tbody>")
            stringBuilder.append("<tr bgcolor='#f0f2f4'>")
            stringBuilder.append("<th style='  padding: 10px; text-align: left;'>Month</th>")
            stringBuilder.append("<th style='  padding: 10px; text-align: right;'>Sales Target</th>")
            stringBuilder.append("<th style='  padding: 10px; text-align: right;'>Target Achieved</th>")
            stringBuilder.append("<th style='  padding: 10px; text-align: right;'>% Achieved</th>")
            stringBuilder.append("</tr>")
            if (targetData != null) {
                for (item in targetData) {
                    stringBuilder.append("<tr>")
                    stringBuilder.append("<td style='background-color:#d3dfd9;  text-align: left; padding: 5px;'>${item.cust_name}</td>")
                    // Both amounts go through the shared Singleton.numberFormat so they display
                    // consistently.
                    stringBuilder.append("<td style='background-color:#eaeaea;  text-align: right; padding: 5px;'>${Singleton.numberFormat.format(item.sales_target_amt)}</td>")
                    stringBuilder.append("<td style='background-color:#F1FCF5;  text-align: right; padding: 5px;'>${Singleton.numberFormat.format(item.conversion_amt)}</td>")
                    // The last column parses item.username with Utils.getDoubleFromString, formats
                    // it with the same number format and appends a percent sign.
                    stringBuilder.append("<td align=left style='background-color:#f0f2f4;  text-align:right; padding: 5px;'>${Singleton.numberFormat.format(Utils.getDoubleFromString(item.username))}%</td>")
                    stringBuilder.append("</tr>")
                }
            }
            stringBuilder.append("</tbody>")
            stringBuilder.append("</table>")

            //footer
            setFooterHtml(stringBuilder)
            stringBuilder.append("</body>")
            stringBuilder.append("</html>")

            return stringBuilder.toString()
        }

        /**
         * Writes a full-width band with the packaged app logo and app name on the left and the
         * business name on the right. A null profile or a null name prints a blank cell.
         */
        private fun setHeaderHtml(
            activityContext: Context,
            stringBuilder: StringBuilder,
            tableBusinessProfile: TableBusinessProfile?
        ) {
            stringBuilder.append("<table width='100%' bgcolor='#E51B4B'>")
            stringBuilder.append("<tr>")
            stringBuilder.append("<th align=left>")
            stringBuilder.append("<table><tr style ='padding: 15px;'>")
            val headerLogoUri="<td><img src=\"file:///android_res/drawable/ic_app_logo2.png"+Utils.randomCacheKey()+"\" width=35px/></td>"
            stringBuilder.append(headerLogoUri)
            stringBuilder.append("<td><p style='color:#ffffff;font-size: 25px;'>${activityContext.getString(R.string.lead_manager_crm)}</p></td>")
            stringBuilder.append("</tr></table>")
            stringBuilder.append("</th>")
            // This cell closes the band's only row.
            stringBuilder.append("<th align=right  style ='padding: 15px;'><p style='color:#ffffff;font-size: 25px;'>${tableBusinessProfile?.businessName ?: ""}</p></th></tr>")
            stringBuilder.append("</table><br>")

        }

        /**
         * Wraps the footer in the footer-class div so the fixed bottom CSS applies. The left cell
         * holds the tagline and a linked store badge, and the two right cells hold an email icon
         * and a mailto link with a preset subject.
         */
        private fun setFooterHtml(stringBuilder: StringBuilder) {
            stringBuilder.append("<div class='footer'>")
            stringBuilder.append("<br><table width = 100% bgcolor='#E51B4B'>")
            stringBuilder.append("<tr>")
            stringBuilder.append("<th width=60% align=left style ='padding: 5px;'>")
            stringBuilder.append("<table>")
            stringBuilder.append("<tr><td><p style='color:#ffffff; font-size:100%'>" + "Track Leads, Take Action & Increase Sales" + "</p></td></tr>")
            // The badge is an image inside an anchor, so tapping it opens the store listing URL.
            val androidLogo= "<tr><td><a href=https://play.google.com/store/apps/details?id=com.crm.leadmanager><img src=\"file:///android_res/drawable/play_store.png"+Utils.randomCacheKey()+"\" width=100px/></a></td></tr>"
            stringBuilder.append(androidLogo)
            stringBuilder.append("</table>")
            stringBuilder.append("</th>")
            val emailLogo= "<td align=right width=20% ><img src=\"file:///android_res/drawable/email_report.png"+Utils.randomCacheKey()+"\" width=25px/></td>"
            stringBuilder.append(emailLogo)
            stringBuilder.append("<td align=right width=20% ><a href=mailto:support@salesdesk.example?Subject=Lead%20Manager%20Query>" +
                    "<p style='color:#ffffff;  font-size:50%'>support@salesdesk.example</p></a></td></tr>")
            stringBuilder.append("</table>")
            stringBuilder.append("</div>")
        }
    }
}
