/*
 * Lets the user report an image: the thumbnail kept in FileUtils.imageBase64String is shown, a
 * non-empty reason is required, and the reason is written as a new document in the Firestore
 * reports collection with a progress dialog shown meanwhile. Success closes the screen; failure
 * keeps it open with a toast.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ActivityReportBinding
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.utils.initAiProgressDialog
import com.valtelor.eraser.removeBG.editor.utils.loadThumbnailBase64
import com.valtelor.eraser.removeBG.editor.utils.showHideAiProgress
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.google.firebase.firestore.FirebaseFirestore

class ReportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportBinding

    private var progressAiDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing goes under the system bars, so the root view is padded by their
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        progressAiDialog = initAiProgressDialog()

        FileUtils.imageBase64String?.let {
            binding.flagImg.loadThumbnailBase64(it)
        }

        binding.reportTv.setOnClickListener {
            val reason = binding.reasonEt.text.toString()
            if (reason.isEmpty()) {
                this.toast("Please enter a reason for reporting")
                return@setOnClickListener
            } else {
                // Without a stored image nothing is sent.
                if (FileUtils.imageBase64String != null) {
                    showHideAiProgress(this,progressAiDialog,true)
                    saveToFirestore(reason)
                } else {
                    this.toast("Failed to submit report")
                }
            }
        }

        binding.cancelTv.setOnClickListener {
            finish()
        }
        binding.reportBackArrowImg.setOnClickListener {
            finish()
        }

    }

    private fun saveToFirestore(reason: String) {

        val db = FirebaseFirestore.getInstance()
        // Only the reason is stored; the thumbnail is not part of the document.
        val report = mapOf(
            "reason" to reason
        )
        db.collection("reports")
            .add(report)
            .addOnSuccessListener {
                Toast.makeText(this, "Report submitted successfully", Toast.LENGTH_LONG).show()
                finish()
                Log.d("saveToFirestore", "saveToFirestore: uploaded successfully")
                showHideAiProgress(this,progressAiDialog,false)
            }
            .addOnFailureListener { e ->
                Log.d("saveToFirestore", "Error saving report", e)
                this.toast("Failed to submit report")
                showHideAiProgress(this,progressAiDialog,false)
            }


    }
}
