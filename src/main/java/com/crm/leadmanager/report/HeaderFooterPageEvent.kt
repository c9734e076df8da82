/*
 * Stamps a header band and a footer band on every page of an iText PDF. onEndPage calls addHeader
 * and then addFooter, and each builds a one-row PdfPTable and draws it at absolute coordinates on
 * writer.directContent, outside the normal document flow. The header has four columns when
 * Utils.getLogoImage returns a custom logo and three otherwise, while the footer always has three.
 * Checked iText and IO exceptions are rethrown wrapped in ExceptionConverter.
 */
package com.crm.leadmanager.report

import android.content.Context
import com.crm.leadmanager.R
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.utils.Utils
import com.itextpdf.text.Anchor
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.ExceptionConverter
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter
import java.io.IOException
import java.net.MalformedURLException

/**
 * The context and profile are kept for the whole writer and read again on each page, so later
 * changes to the profile show up on later pages.
 */
class HeaderFooterPageEvent(
    val context: Context,
    val tableBusinessProfile: TableBusinessProfile?
) :
    PdfPageEventHelper() {
    /**
     * Nothing is drawn at page start. Both bands are drawn in onEndPage, after that page's content
     * has been laid out.
     */
    override fun onStartPage(writer: PdfWriter, document: Document) {
    }

    override fun onEndPage(writer: PdfWriter, document: Document) {
        addHeader(writer, document)
        addFooter(writer, document)
    }

    private fun addHeader(writer: PdfWriter, document: Document) {
        val logoImage = Utils.getLogoImage(context)
        // Relative widths 5/55/30/10 add up to 100. Without a logo, the middle column grows to 65
        // to absorb the missing 10. The array length must equal the column count, or setWidths
        // throws DocumentException.
        val columns = if (logoImage != null) 4 else 3
        val table = PdfPTable(columns)

        try {
            if (logoImage != null)
                table.setWidths(intArrayOf(5, 55, 30, 10))
            else
                table.setWidths(intArrayOf(5, 65, 30))
            // The locked total width scales the relative widths to the page. On a 595pt-wide page,
            // for example, the first column is 595 × 0.05 = 29.75pt.
            table.totalWidth = document.pageSize.width
            table.isLockedWidth = true
            table.defaultCell.fixedHeight = 40f
            table.defaultCell.border = Rectangle.NO_BORDER
            table.defaultCell.borderColor = BaseColor.LIGHT_GRAY
            table.defaultCell.backgroundColor = BaseColor(229, 27, 75)
            table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
            table.defaultCell.horizontalAlignment = Element.ALIGN_RIGHT


            val findMatchLogo = Utils.getPdfImage(context, R.drawable.ic_app_logo2)
            // The app logo is shrunk to 5.5% of its size on both axes so it fits the 40pt row.
            findMatchLogo?.scalePercent(5.5F, 5.5F)
            findMatchLogo?.backgroundColor = BaseColor(240, 242, 244)
            table.addCell(findMatchLogo)

            val font = Font()
            font.color = BaseColor(255, 255, 255)
            font.size = 15f
            // Default-cell settings take effect for cells added after they are set, which is why
            // the alignment is reset before each addCell.
            table.defaultCell.horizontalAlignment = Element.ALIGN_LEFT
            table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
            table.addCell(Phrase("Lead Manager & CRM", font))


            table.defaultCell.horizontalAlignment = Element.ALIGN_RIGHT
            table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
            table.defaultCell.setPadding(0f)

            // A null profile or business name prints a blank cell instead of the text "null".
            table.addCell(Phrase(tableBusinessProfile?.businessName ?: "", font))

            // The fourth cell is added only in the four-column case, so the cell count always
            // matches the column count and the single row is complete.
            if (logoImage != null) {
                table.defaultCell.horizontalAlignment = Element.ALIGN_RIGHT
                table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
                table.defaultCell.setPadding(0f)
                logoImage.scalePercent(5.5F, 5.5F)
                logoImage.backgroundColor = BaseColor(240, 242, 244)
                table.addCell(logoImage)
            }
            // Rows 0 to -1 means all rows. The table's top-left corner is placed at x 0 and at the
            // page height, so the 40pt band hangs down from the top edge.
            table.writeSelectedRows(
                0,
                -1,
                0f,
                document.pageSize.height,
                writer.directContent
            )
        } catch (documentException: DocumentException) {
            throw ExceptionConverter(documentException)
        } catch (documentException: MalformedURLException) {
            throw ExceptionConverter(documentException)
        } catch (documentException: IOException) {
            throw ExceptionConverter(documentException)
        }
    }

    private fun addFooter(writer: PdfWriter, document: Document) {
        val table = PdfPTable(3)

        try {
            // 5/55/40 gives the icon a narrow column, the tagline the middle and the contact link
            // the widest right column.
            table.setWidths(intArrayOf(5, 55, 40))
            table.totalWidth = document.pageSize.width
            table.isLockedWidth = false
            table.defaultCell.fixedHeight = 40f
            table.defaultCell.border = Rectangle.NO_BORDER
            table.defaultCell.borderColor = BaseColor.LIGHT_GRAY
            table.defaultCell.backgroundColor = BaseColor(229, 27, 75)
            table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE


            val logoImg = Utils.getPdfImage(context,R.drawable.play_icon2)
            logoImg?.scalePercent(5.5F, 5.5F)
            logoImg?.backgroundColor = BaseColor(240, 242, 244)
            table.addCell(logoImg)

            val font = Font()
            font.size = 14f
            font.color = BaseColor(255, 255, 255)

            val paragraph = Paragraph()
            paragraph.alignment = Element.ALIGN_RIGHT
            // The tagline is an Anchor whose reference makes it a clickable link to the store
            // listing.
            val anchor = Anchor("Track Leads, Take Action & Increase Sales", font)
            anchor.reference =
                "https://play.google.com/store/apps/details?id=com.crm.leadmanager"
            paragraph.add(anchor)
            table.defaultCell.horizontalAlignment = Element.ALIGN_LEFT
            table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
            table.addCell(paragraph)


            val paragraphContact = Paragraph()
            paragraphContact.alignment = Element.ALIGN_RIGHT
            val anchorContact = Anchor("support@salesdesk.example", font)
            anchorContact.reference =
                "mailto:support@salesdesk.example?Subject=Lead%20Manager%20Query"
            paragraphContact.add(anchorContact)
            table.defaultCell.horizontalAlignment = Element.ALIGN_RIGHT
            table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
            // The 10pt padding applies only to the contact cell, since it is set after the earlier
            // cells were added.
            table.defaultCell.setPadding(10f)
            table.addCell(paragraphContact)

            val cb = writer.directContent
            // Marking the footer as an ARTIFACT tells tagged-PDF readers it is page decoration,
            // not document content.
            cb.beginMarkedContentSequence(PdfName.ARTIFACT)
            // A top y of 40 together with the 40pt fixed row height makes the footer fill the
            // bottom 40 points of the page.
            table.writeSelectedRows(0, -1, 0f, 40f, cb)
            cb.endMarkedContentSequence()


        } catch (documentException: DocumentException) {
            throw ExceptionConverter(documentException)
        }
    }

}
