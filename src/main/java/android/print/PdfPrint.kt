package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import ccom.crm.leadmanager.utils.HtmlConverter
import com.crm.leadmanager.utils.Utils
import java.io.File

/**
 * Writes what a PrintDocumentAdapter (a WebView's print output) renders into a PDF file, without
 * the system print dialog. It lives in android.print because the layout and write callbacks of
 * PrintDocumentAdapter can only be created from this package.
 */
class PdfPrint(private val printAttributes: PrintAttributes) {

    fun print(printAdapter: PrintDocumentAdapter, path: String, listener: HtmlConverter.Companion.HtmlConvertListener) =
        print(printAdapter, path) { listener.success() }

    fun print(printAdapter: PrintDocumentAdapter, path: String, listener: Utils.Companion.PdfCreateListener) =
        print(printAdapter, path) { listener.success() }

    /**
     * Lays the document out with the attributes, writes all pages to path, and calls onWritten
     * once the file is complete. A failed layout or write never calls it.
     */
    private fun print(printAdapter: PrintDocumentAdapter, path: String, onWritten: () -> Unit) {
        printAdapter.onLayout(null, printAttributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                val output = openOutputFile(path)
                printAdapter.onWrite(arrayOf(PageRange.ALL_PAGES), output, CancellationSignal(),
                    object : PrintDocumentAdapter.WriteResultCallback() {
                        override fun onWriteFinished(pages: Array<out PageRange>?) {
                            super.onWriteFinished(pages)
                            output.close()
                            onWritten()
                        }

                        override fun onWriteFailed(error: CharSequence?) {
                            super.onWriteFailed(error)
                            output.close()
                        }
                    })
            }
        }, null)
    }

    private fun openOutputFile(path: String): ParcelFileDescriptor {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.createNewFile()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_TRUNCATE)
    }
}
