package com.valtelor.eraser.removeBG.editor.ui

import kotlin.jvm.internal.Ref

// Deferred task that hands its captured values back to EditingScreen when run.
class EditingScreenDoubleRefRunnable(
    val screen: EditingScreen,
    val firstDoubleRef: Ref.DoubleRef,
    val secondDoubleRef: Ref.DoubleRef,
    val text: String,
    val items: List<*>,
    val index: Int
) : Runnable {

    /**
     * The refs are mutable boxes shared with the creator, so values changed before this runs are
     * seen.
     */
    override fun run() {
        EditingScreen.runDoubleRefTask(screen, firstDoubleRef, secondDoubleRef, text, items, index)
    }
}
