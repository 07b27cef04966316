/*
 * Schedules one call of action with progress, half a second after construction, on the current
 * thread's looper; calling cancel before then stops that call.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.os.Handler

// Custom utility for debouncing progress updates
class ProgressDebouncer(
    private val progress: Int, private val action: (progress: Int) -> Unit
) {
    private val debounceDelay = 500 // 0.5 second delay
    private var isCancelled = false

    init {
        Handler().postDelayed({
            if (!isCancelled) {
                action(progress)
            }
        }, debounceDelay.toLong())
    }

    fun cancel() {
        isCancelled = true
    }
}
