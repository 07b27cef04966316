package com.valtelor.eraser.removeBG.editor.utils

import android.view.View

/**
 * Replaces any click listener already set on this view; onSafeClick receives the clicked view.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener {
        onSafeClick(it)
    })
}
