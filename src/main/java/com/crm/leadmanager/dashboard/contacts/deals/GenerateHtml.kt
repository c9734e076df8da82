/*
 * Builds one deal's proposal as a complete HTML string. createHtml appends every section in a
 * fixed order into a single StringBuilder: the business header with an optional logo, a proposal
 * banner, a bill-to block, a one-row item table with its total, the amount in words if enabled,
 * the date and a contact note, and a branded footer for non-premium users. Text from the deal,
 * customer and business profile passes through escapeHtml before it is inserted. createAppLogo
 * saves a drawable resource as a JPEG that the footer then references by file path.
 */
package com.crm.leadmanager.dashboard.contacts.deals

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import com.crm.leadmanager.R
import com.crm.leadmanager.preference.amtinwords.EnglishNumberToWords
import com.crm.leadmanager.preference.amtinwords.IndianNumberToWords
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class GenerateHtml {
    companion object {
        /**
         * Either businessProfile or customer may be null. Each of their optional lines is written
         * only when its field is non-blank, so missing details leave no empty rows.
         */
        fun createHtml(
            context: Context,
            deals: TableDeals,
            businessProfile: TableBusinessProfile?,
            customer: TableCustomer?
        ): String {
            val logoFile = Utils.getLeadManagerDirectory(context, "logo.png")
            // logo stays null when no logo file exists, and the image cell at 53 is then left out
            // entirely.
            val logo = if (logoFile.exists()) logoFile.absolutePath else null
            val builder = StringBuilder()
            builder.apply {
                // A non-blank currency symbol stored on the deal overrides the app-wide
                // preference. For example, a preference of "₹" and a deal symbol of "$" prints "$"
                // beside the total.
                var currencySymbol = Singleton.getAppPrefInstance(context).currencySymbol
                if (!deals.currencySymbol.isNullOrBlank()) {
                    currencySymbol = deals.currencySymbol
                }
                // Declaring UTF-8 lets non-ASCII names and currency symbols render correctly in
                // the produced page.
                append("<html><head><meta http-equiv='content-type' content='text/html; charset=UTF-8'></head>")
                append("<body style='padding:20px'>")
                append("<table style='border-collapse: collapse; width: 100%;'>")
                append("<tbody>")
                append("<tr>")
                append("<td style='width: 100%;'><strong>${escapeHtml(businessProfile?.businessName ?: "")}</strong>")
                if (!businessProfile?.businessCity.isNullOrBlank()) {
                    append("<br />${escapeHtml(businessProfile?.businessCity)}")
                }
                if (!businessProfile?.businessEmail.isNullOrBlank()) {
                    append("<br />${escapeHtml(businessProfile?.businessEmail)}")
                }
                if (!businessProfile?.businessPhone.isNullOrBlank()) {
                    append("<br />${escapeHtml(businessProfile?.businessPhone)}")
                }
                append("</td>")
                if (!logo.isNullOrBlank()) {
                    append("<td style='width: 100%;'>")
                    append("<img src=\"file://" + logo + Utils.randomCacheKey() + "\" width=80px height=80px/>")
                    append("</td>")
                }
                append("</tr>")
                append("</tbody>")
                append("</table>")
                append("<br>")
                append("<table style='border -collapse: collapse; width: 100%;'  bgcolor='#ddd'>")
                append("<tbody>")
                append("<tr>")
                // The banner shows only the first space-separated word of the customer name plus
                // the deal id. For example, a name of "Alpha Beta" with dealId 42 gives "Proposal:
                // Alpha/#42".
                append("<td align=center style=' width :100 %; padding: 10px;'>" +
                        "<span style=' color : #000000; '>" +
                        "<strong>Proposal: ${escapeHtml(customer?.custName?.split(" ")?.toMutableList()?.firstOrNull())}/#${deals.dealId}</strong>" +
                        "</span>" +
                        "</td>")
                append("</tr>")
                append("</tbody>")
                append("</table>")
                append("<br>")
                append("<table style=' border -collapse: collapse; width: 100%;'>")
                append("<tbody>")
                append("<tr>")
                append("<td style=' width :100 %;'>" +
                        "<strong>Bill To :<br />" +
                        "${escapeHtml(customer?.custName)}</strong>")
                if (!customer?.custAddress.isNullOrBlank()) {
                    append("<br />${escapeHtml(customer?.custAddress)}")
                }
                if (!customer?.custEmail.isNullOrBlank()) {
                    append("<br />${escapeHtml(customer?.custEmail)}")
                }
                if (!customer?.custPhone.isNullOrBlank()) {
                    append("<br />${escapeHtml(customer?.custPhone)}")
                }
                if (!customer?.country.isNullOrBlank()) {
                    append("<br />${escapeHtml(customer?.country)}")
                }
                append("</td>")
                append("</tr>")
                append("</tbody>")
                append("</table>")
                append("<br>")
                // A fixed layout with the 30/50/20 column widths keeps long deal details wrapping
                // inside their cell instead of widening the table.
                append("<table style='width: 100%; border-collapse:collapse; background-color:#ffffff; table-layout:fixed;' border='1' >")
                append("<tbody>")
                append(" <col style='width: 30%;' /> ")
                append(" <col style='width: 50%;' /> ")
                append(" <col style='width: 20%;' /> ")
                append("<tr bgcolor='#ddd'>")
                append("<th style=' width :30 %; padding: 10px; text - align: center;'>Title</th>")
                append("<th style=' width :50 %; padding: 10px; text - align: center;'>Details</th>")
                append("<th style=' width :20 %; padding: 10px; text - align: center;'>Amount</th>")
                append("</tr>")
                append("<tr>")
                append("<td style=' width :30 %; text - align: left; padding: 10px;'>" +
                        escapeHtml(deals.dealName) + "</td>")
                append("<td style=' width :50 %; text - align: left; padding: 10px;'>" +
                        escapeHtml(deals.dealDetails) + "</td>")
                // The line amount and the total at 120 use the same shared number format, so the
                // two cells always show identical figures.
                append("<td align=right style=' width :20 %; text - align: right; padding: 10px;'>" +
                        Singleton.getNumberFormat().format(deals.dealAmount) + "</td>")
                append("</tr>")
                append("<tr>")
                // colspan 2 stretches the label across the Title and Details columns, so the total
                // lines up under the Amount column.
                append("<td align=right style=' width :50 %; padding: 10px; " +
                        "text - align: right;' colspan='2'>" +
                        "<strong>Total Payable</strong></td>")
                append("<td align=right style=' width :20 %; text - align: right; padding: 10px;'>" +
                        "<strong>${escapeHtml(currencySymbol)} ${Singleton.getNumberFormat().format(deals.dealAmount)}</strong>" +
                        "</td>")
                append("</tr>")
                append("</tbody>")
                append("</table>")

                // Amount in words is opt-in. The number system is chosen by comparing the stored
                // preference with the english_number_system string resource, and any other value
                // falls through to the Indian converter.
                if (Singleton.getAppPrefInstance(context).isAmountInWordsEnable) {
                    val numberSystem = Singleton.getAppPrefInstance(context).numberSystem
                    val amountInWord = if (numberSystem == context.getString(R.string.english_number_system)) {
                        EnglishNumberToWords.getAmountInWord(context, deals.dealAmount)
                    } else {
                        IndianNumberToWords.getAmountInWord(context, deals.dealAmount)
                    }
                    // When the deal has a currency name, it is put in front of the words, for
                    // example "Rupees " followed by the spelled-out amount. The combined text is
                    // then escaped as one string.
                    append("""<p style='float: right;'>${escapeHtml(if (!deals.currencyName.isNullOrBlank()) deals.currencyName + " " + amountInWord else amountInWord)}</p>""")
                }

                append("<br>")
                append("<table style=' border -collapse: collapse; width: 100%;'>")
                append("<tbody>")
                append("<tr>")
                // The printed date is the moment the HTML is generated, not any date stored on the
                // deal.
                append("<td style=' width :50 %;'>" +
                        "Date : <strong>${DateUtils.getDateFormat(DateUtils.getUnixEpochTimeStamp())}</strong>" +
                        "</td>")
                append("<td align = right style=' width : 50 %; text - align: right;'></td>")
                append("</tr>")
                append("<tr>")
                append("<td style=' width : 50 %;'>")
                append("<p style=' text -align: justify;'>Contact us if you have any questions.</p>")
                append("</td>")
                append("<td style=' width : 50 %;'>&nbsp;</td>")
                append("</tr>")
                append("</tbody>")
                append("</table>")

                // The footer is added only when the user is not premium. Any exception raised
                // inside the try stops the footer where it is. The body and html tags are still
                // closed at 180.
                if (!Singleton.getAppPrefInstance(context).isPremium) {
                    try {
                        // The app logo JPEG is written once and reused. On later calls the
                        // existing file is picked up without regenerating it.
                        val file = Utils.getLeadManagerDirectory(context, "app_logo.jpg")!!
                        if (!file.exists()) {
                            createAppLogo(context, "app_logo.jpg", R.drawable.ic_launcher)
                        }
                        val aboutAppLogo = file.absolutePath
                        append("</br></br><footer>")
                        append("<table width='100%'>")
                        append("<tr>")
                        append("<th align=right>")
                        append("<table>")
                        append("<tr><td><img src=\"file://" + aboutAppLogo + Utils.randomCacheKey() + "\" width=25px/></td>")
                        append("<td><span align='center'>" + context.getString(R.string.lead_manager_crm) + "</span></td></tr>")
                        append("<tr>")
                        append("<td colspan=2>")
                        append("<a href=https://crm-app.example>https://crm-app.example</a>")
                        append("</td>")
                        append("</tr>")
                        append("</table>")
                        append("</table><br>")
                        append("</footer>")
                    } catch (e: Exception) {
                    }
                }
            }
            // The closing tags are appended after the apply block, so they are written whether or
            // not the footer finished.
            return builder.append("</body>").append("</html>").toString()
        }

        /**
         * htmlEncode replaces characters such as <, > and & with entities, so user text cannot
         * open tags in the proposal. The value is converted with toString first, so numbers and
         * other types are accepted.
         */
        private fun escapeHtml(value: Any?): String {
            return TextUtils.htmlEncode(value.toString())
        }

        /**
         * Loads the drawable resource and casts it to BitmapDrawable, so the resource must resolve
         * to a bitmap image. It then writes the bitmap as a JPEG at the given file name, replacing
         * any existing file, and returns that file's absolute path.
         */
        fun createAppLogo(context: Context, fileName: String?, draw: Int): String {
            val file = Utils.getLeadManagerDirectory(context, fileName!!)
            try {
                val drawable = context.resources.getDrawable(draw)
                val bitmap = (drawable as BitmapDrawable).bitmap
                val fout = FileOutputStream(file)
                // Quality 100 is the highest JPEG quality setting, which keeps the small footer
                // logo sharp.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                fout.flush()
                fout.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return file!!.absolutePath
        }
    }

}
