/*
 * Passes an existing file to Android's print framework as one document. The framework calls
 * onLayout first, which reports a document of unknown page count. It then calls onWrite, which
 * copies the file at pathName byte for byte into the descriptor it supplies. Each step checks the
 * cancellation signal once, before doing its work.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class PdfDocumentAdapter(var context: Context?, private var pathName: String) : PrintDocumentAdapter() {

    /**
     * The second argument to onLayoutFinished is true only when the new attributes differ from the
     * old ones, so a repeated request with equal attributes is reported as unchanged.
     */
    override fun onLayout(
        printAttributes: PrintAttributes, printAttributes1: PrintAttributes,
        cancellationSignal: CancellationSignal, layoutResultCallback: LayoutResultCallback, bundle: Bundle
    ) {
        when {
            cancellationSignal.isCanceled -> {
                layoutResultCallback.onLayoutCancelled()
            }
            else -> {
                val pdi: PrintDocumentInfo = PrintDocumentInfo.Builder(" file name").run {
                    setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    // Page count is left unknown because the file is passed through unparsed, so
                    // no count is available here.
                    setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    build()
                }
                // Content layout reported successfully.
                layoutResultCallback.onLayoutFinished(pdi, printAttributes1 != printAttributes)
            }
        }
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        parcelFileDescriptor: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        writeResultCallback: WriteResultCallback
    ) {
        var input: InputStream? = null
        var output: OutputStream? = null

        try {
            input = File(pathName).inputStream()
            output = FileOutputStream(parcelFileDescriptor.fileDescriptor)
            when {
                cancellationSignal.isCanceled -> {
                    writeResultCallback.onWriteCancelled()
                }
                else -> {
                    // The whole file is copied whatever pageRanges asks for, which is why the
                    // finish callback reports ALL_PAGES.
                    input.copyTo(output!!)

                    // Signal the print framework the document is complete
                    writeResultCallback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception from opening or copying, including a missing file at pathName, ends
            // the job as failed with that exception's message, which may be null.
            writeResultCallback.onWriteFailed(e.message)
        } finally{
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
                // Failures while closing the streams are ignored
            }
        }
    }
}
