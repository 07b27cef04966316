/*
 * Holds the arguments of EditingScreen.runFloatRefTask as fields so the call can be queued as a
 * Runnable and made later.
 */
package com.valtelor.eraser.removeBG.editor.ui

import com.valtelor.eraser.removeBG.editor.models.templates_models.Rect
import kotlin.jvm.internal.Ref

// Deferred task that hands its captured values back to EditingScreen when run.
class EditingScreenFloatRefRunnable(
    val firstFloatRef: Ref.FloatRef,
    val screen: EditingScreen,
    val secondFloatRef: Ref.FloatRef,
    val firstFloat: Float,
    val secondFloat: Float,
    val rect: Rect,
    val items: List<*>,
    val index: Int,
    val text: String,
    val objectRef: Ref.ObjectRef<*>,
    val number: Int,
    val thirdFloatRef: Ref.FloatRef
) : Runnable {

    override fun run() {
        // Arguments go out in constructor order. The Ref holders are passed rather than their
        // values, so the task reads whatever they hold when it runs.
        EditingScreen.runFloatRefTask(
            firstFloatRef, screen, secondFloatRef, firstFloat, secondFloat, rect, items, index, text,
            objectRef, number, thirdFloatRef
        )
    }
}
