/*
 * Prints a bitmap by drawing it onto a one-page PDF in the activity's cache directory and passing
 * that file's path to a PdfDocumentAdapter for the system print manager. print calls bitmapToPdf
 * first; a null bitmap or a failed write gives null, and then nothing is printed.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import com.valtelor.eraser.removeBG.editor.adapters.PdfDocumentAdapter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PrintFile(var context: Activity, var bitmap: Bitmap?) {
    private val mContext: Activity = context

    // Convert bitmap to PDF
    private fun bitmapToPdf(): String? {
        bitmap?.let {
            val document = android.graphics.pdf.PdfDocument()

            // Create page info and start page
            val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
                it.width,
                it.height,
                1
            ).create()

            // The page takes the bitmap's pixel width and height, so a 1200x800 bitmap fills a
            // 1200x800 page, drawn from the top-left corner without scaling.
            val page = document.startPage(pageInfo)
            val canvas = page.canvas

            // Draw bitmap on canvas
            canvas.drawBitmap(it, 0f, 0f, null)

            // Finish the page
            document.finishPage(page)

            // Save the PDF to a temporary file
            val pdfFile =
                File(mContext.cacheDir, "temp_pdf_${System.currentTimeMillis()}.pdf")
            // The timestamp in the file name gives each print its own file, and the finally block
            // closes the document whether the write succeeds or fails.
            try {
                FileOutputStream(pdfFile).use { stream -> document.writeTo(stream) }
                return pdfFile.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("bitmapToPdf", "bitmapToPdf: ${e.message}")
            } finally {
                document.close()
            }
        }
        return null
    }

    // Print the PDF file
    fun print() {
        val documentPath = bitmapToPdf()
        if (documentPath != null) {
            // Get the print manager
            val printManager =
                mContext.getSystemService(Context.PRINT_SERVICE) as PrintManager
            try {
                // Any exception from starting the print job is caught and only printed, so the
                // caller gets no signal of failure.
                printManager.print(
                    "Document",
                    PdfDocumentAdapter(
                        mContext,
                        documentPath
                    ),
                    PrintAttributes.Builder().build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
