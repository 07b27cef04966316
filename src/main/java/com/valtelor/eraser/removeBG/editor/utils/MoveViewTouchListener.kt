/*
 * Lets the user drag an EditText around the EditingScreen, and records each finished drag with
 * that screen's undo manager so it can be undone and redone. onTouch passes every event to a
 * double-tap detector and a scale detector, then branches on the masked action. ACTION_DOWN saves
 * the finger-to-view offset and the start position, ACTION_MOVE moves the view, and pointer-up,
 * up, pointer-down and cancel call registerPendingMove. That method saves the end position and
 * passes both positions to setEditTextXY, which registers a callback that calls it again with the
 * same coordinates. The isMoved flag lets each drag register once, and mode stops dragging while a
 * second finger is down.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoCallBack
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * When the context is not an EditingScreen, only dragging works: no selection, tooltip or undo
 * registration happens.
 */
class MoveViewTouchListener(mContext: Context, mView: EditText, mActivity: Activity, prefManager: Preferences) : View.OnTouchListener {
    var mContext: Context
    var mView: EditText
    var mActivity: Activity
    var prefManager: Preferences
    /**
     * Offset from the finger's raw screen position to the view's x/y, saved on ACTION_DOWN so the
     * view keeps its grab point while it follows the finger.
     */
    var dX = 0f
    var dY = 0f


    var doubleTapped = false
    var none = 0
        private set
    var isMoveAble = true
    /**
     * Single-element flag. ACTION_MOVE sets it and registerPendingMove clears it, so only a drag
     * since the last registration is recorded. ACTION_DOWN also clears it.
     */
    val isMoved = arrayOf(false)
    private var mScaleFactor = 100.0f
    val zoom = 2
    val move = 1
    /**
     * Only ACTION_DOWN sets this back to move, so once a second finger lands, dragging stays off
     * until the next gesture starts.
     */
    var mode = move
    private var mScaleGestureDetector: ScaleGestureDetector
    /**
     * Single-element holders for the current drag: undo is the position at ACTION_DOWN, redo the
     * position when the drag is registered.
     */
    val undoX = floatArrayOf(0f)
    val undoY = floatArrayOf(0f)
    val redoX = floatArrayOf(0f)
    val redoY = floatArrayOf(0f)
    private val mGestureListener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // The flag is raised only outside edit mode. Nothing in this class lowers it again.
        override fun onDoubleTap(e: MotionEvent): Boolean {

            if (this@MoveViewTouchListener.mContext is EditingScreen) {
                if (!(this@MoveViewTouchListener.mContext as EditingScreen).isInEditMode) {
                    doubleTapped = true
                }
            }
            return true
        }
    }
    private val mGestureDetector = GestureDetector(mContext, mGestureListener)

    private val editText: EditText
        get() = mView

    interface EditTextCallBacks {
        fun showTextControls()
    }

    private var callBacks: EditTextCallBacks? = null
    private var currentViewCallback: CurrentViewCallback? = null

    fun setCallBacks(callBacks: EditTextCallBacks?) { this.callBacks = callBacks }

    fun setCurrentViewCallback(currentViewCallback: CurrentViewCallback?) { this.currentViewCallback = currentViewCallback }
    /**
     * Returns true for the handled actions and false for cancel and any other action.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if(mContext is EditingScreen){
            (mContext as EditingScreen).toolTipText()
        }
        mGestureDetector.onTouchEvent(event)
        mScaleGestureDetector.onTouchEvent(event)
        // This compares the masked action, so pointer-down and pointer-up events match these
        // branches whatever pointer index bits they carry.
        when (event.actionMasked) {
            // When a non-primary finger lifts, any pending drag is registered. Exceptions from
            // that call are printed and swallowed so the touch stream goes on.
            MotionEvent.ACTION_POINTER_UP -> {
                if (mContext is EditingScreen) {
                    Log.d("testing_tag", "ACTION_POINTER_UP: ")
                    if ((mContext as EditingScreen).currentView != null) {
                        try {
                            registerPendingMove()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                isMoved[0] = false
                if (mContext is EditingScreen) {

                    (mContext as EditingScreen).disableLogo()
                    (mContext as EditingScreen).disableEditText()
                    if (!(mContext as EditingScreen).isInSaveMode) {
                        // Outside save and edit mode, this view becomes the current one, and
                        // resetControls is true only when a different view was current before. The
                        // start position for undo is taken here.
                        if (!(mContext as EditingScreen).isInEditMode) {

                            (mContext as EditingScreen).resetControls =
                                !(mView == (mContext as EditingScreen).currentView)
                            (mContext as EditingScreen).currentView = mView
                            (mContext as EditingScreen).hideLayers(false)
                            (mContext as EditingScreen).setCurrentEditText(mView)
                            undoX[0] = (mContext as EditingScreen).currentView!!.x
                            undoY[0] = (mContext as EditingScreen).currentView!!.y

                            if (callBacks != null) {
                                val tooltipX =
                                    (v.x + (v.width / 2 - (mContext as EditingScreen).toolTipLayoutText!!.width / 2)).roundToInt()

                                (mContext as EditingScreen).toolTipText()
                                (mContext as EditingScreen).hideToolTips()
                                (mContext as EditingScreen).disableLogo()
                                mView.setBackgroundResource(R.drawable.border)
                            }
                        } else {

                            (mContext as EditingScreen).currentView = mView
                            (mContext as EditingScreen).setCurrentEditText(mView)
                        }
                    } else {

                        (mContext as EditingScreen).currentView = mView
                        (mContext as EditingScreen).setCurrentEditText(mView)

                    }
                }
                mode = move
                mScaleGestureDetector = ScaleGestureDetector(mContext, ScaleListener())
                // Example: view x=100 and rawX=250 give dX=-150, so a later rawX of 300 places the
                // view at x=150.
                dX = mView.x - event.rawX
                dY = mView.y - event.rawY

            }
            // A second finger switches to zoom, so ACTION_MOVE stops moving the view. The drag
            // made so far is registered first so it is not lost.
            MotionEvent.ACTION_POINTER_DOWN -> {
                mode = zoom
                if (mContext is EditingScreen) {
                    mView.isCursorVisible = false
                    if (!(mContext as EditingScreen).isInSaveMode) {
                        registerPendingMove()
                        if (!(mContext as EditingScreen).isInEditMode) {
                            (mContext as EditingScreen).toolTipText()
                            showTextToolTip(View.VISIBLE)
                        } else {
                            registerPendingMove()

                            (mContext as EditingScreen).resetControls =
                                !(mView == (mContext as EditingScreen).currentView)
                            (mContext as EditingScreen).currentView = mView
                            (mContext as EditingScreen).setCurrentEditText(mView)

                            // In edit mode this needs setCallBacks to have been given a non-null
                            // listener, while the ACTION_UP branch skips the call when it is null.
                            callBacks!!.showTextControls()
                            showTextToolTip(View.INVISIBLE)
                        }
                        mView.setBackgroundResource(R.drawable.border)
                    }
                }
                mView.setBackgroundResource(R.drawable.border)
            }
            MotionEvent.ACTION_MOVE -> {
                // Set even when the view does not move (zoom mode or isMoveAble false).
                // setEditTextXY then skips registration because the start and end positions are
                // equal.
                isMoved[0] = true
                if (mContext is EditingScreen) {
                    showTextToolTip(View.GONE)
                }
                if (isMoveAble && mode == move) {
                    // A zero-length animation places the view at once, at finger position plus the
                    // offset saved on ACTION_DOWN.
                    mView.animate().x(event.rawX + dX).y(event.rawY + dY).setDuration(0).start()
                }


            }
            // Lifting the last finger registers the drag. Outside edit mode it shows the text
            // tooltip. In edit mode it selects this view again and asks for the text controls.
            MotionEvent.ACTION_UP -> {
                if (mContext is EditingScreen) {
                    mView.isCursorVisible = false
                    if (!(mContext as EditingScreen).isInSaveMode) {
                        registerPendingMove()
                        if (!(mContext as EditingScreen).isInEditMode) {

                            (mContext as EditingScreen).toolTipText()
                            showTextToolTip(View.VISIBLE)
                        } else {
                            (mContext as EditingScreen).resetControls =
                                !(mView == (mContext as EditingScreen).currentView) || false
                            (mContext as EditingScreen).currentView = mView
                            (mContext as EditingScreen).setCurrentEditText(mView)
                            callBacks?.showTextControls()
                            showTextToolTip(View.INVISIBLE)
                        }
                        mView.setBackgroundResource(R.drawable.border)
                    }
                }

            }
            // Cancel still registers a pending drag, so a gesture cut off by the system keeps its
            // undo entry.
            MotionEvent.ACTION_CANCEL -> {
                if (mContext is EditingScreen && !(mContext as EditingScreen).isInSaveMode) {
                    registerPendingMove()
                }
                return false
            }
            else -> {
                // Other actions are reported as unhandled.
                return false
            }
        }
        return true
    }

    /**
     * After a drag, stores where the current view ended up and registers the move with the
     * EditingScreen's undo manager, once. The context must be an EditingScreen.
     */
    private fun registerPendingMove() {
        // The end position is read from the screen's current view, which ACTION_DOWN set to mView
        // in every EditingScreen branch.
        if (isMoved[0]) {
            redoX[0] = (mContext as EditingScreen).currentView!!.x
            redoY[0] = (mContext as EditingScreen).currentView!!.y

            // mView is an EditText, so this resolves to the EditText overload of setEditTextXY.
            setEditTextXY(
                redoX[0],
                redoY[0],
                undoX[0],
                undoY[0],
                mContext,
                mView
            )
            // Cleared so a later ACTION_UP or ACTION_CANCEL in the same gesture does not register
            // the same drag a second time.
            isMoved[0] = false
        }
    }

    /**
     * Sets the visibility of the screen's text tooltip layout, if the screen has one.
     */
    private fun showTextToolTip(visible: Int) {
        if (mContext is EditingScreen) {
            if ((mContext as EditingScreen).toolTipLayoutText != null) (mContext as EditingScreen).toolTipLayoutText!!.visibility =
                visible

        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = zoom
            return true
        }


        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            Log.e("scale", "Before: " + scaleGestureDetector.scaleFactor)
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // The factor starts at the text size set in init and is multiplied by each step's
            // ratio, then clamped to 49..299. Example: 100 × 4 = 400 becomes 299, and 100 × 0.3 =
            // 30 becomes 49.
            mScaleFactor = max(49.0f, min(mScaleFactor, 299.0f))
            Log.e("scale", "After: $mScaleFactor")
            if (mode == zoom && isMoveAble) {
                if (mScaleFactor > 50.0f && mScaleFactor < 300.0f) {
                    if (mContext is EditingScreen) {

                    }
                }
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {}
    }

    // Applies the new position and registers the move with the undo manager
    private fun setEditTextXY(
        redoX: Float,
        redoY: Float,
        undoX: Float,
        undoY: Float,
        context: Context,
        editText: EditText
    ) {
        // Nothing is registered when the view ends where it started. Each call registers a fresh
        // callback and places the view from the manager's flags: the redo flag gives the end
        // position, else the undo flag gives the start position, else the end position. Example: a
        // drag from (10,20) to (60,20) first puts x at 60. A call while isUndoPerformed is true
        // puts it back at 10 and registers again.
        if (context is EditingScreen) {
            if (differenceInX(redoX, undoX) != 0f || differenceInY(redoY, undoY) != 0f) {
                val unRedoTask: UndoRedoCallBack = object : UndoRedoCallBack {
                    override fun performUndoRedo() {

                        // The callback holds the same four coordinates, so every undo or redo call
                        // sees the same pair and only the manager's flags decide where the view
                        // goes.
                        setEditTextXY(redoX, redoY, undoX, undoY, context, editText)
                    }
                }
                val isRedoPerformed = context.undoManager.isRedoPerformed
                if (isRedoPerformed) {
                    context.undoManager.registerEvent(unRedoTask)
                    editText.x = redoX
                    editText.y = redoY
                } else {
                    val isUndoPerformed = context.undoManager.isUndoPerformed
                    if (isUndoPerformed) {
                        context.undoManager.registerEvent(unRedoTask)
                        editText.x = undoX
                        editText.y = undoY
                    } else {
                        context.undoManager.registerEvent(unRedoTask)
                        editText.x = redoX
                        editText.y = redoY
                    }
                }

            }
        }
    }

    /**
     * Same placement and registration logic as the EditText overload, but for any View, when the
     * context is an EditingScreen.
     */
    private fun setEditTextXY(redoX: Float, redoY: Float, undoX: Float, undoY: Float, context: Context,currentView: View) {
        if (context is EditingScreen) {
            if (differenceInX(redoX, undoX) != 0f || differenceInY(redoY, undoY) != 0f) {
                val unRedoTask: UndoRedoCallBack = object : UndoRedoCallBack {
                    override fun performUndoRedo() {
                        setEditTextXY(redoX, redoY, undoX, undoY, context, currentView)
                    }
                }
                val isRedoPerformed = context.undoManager.isRedoPerformed
                if (isRedoPerformed) {
                    context.undoManager.registerEvent(unRedoTask)
                    currentView.x = redoX
                    currentView.y = redoY
                } else {
                    val isUndoPerformed = context.undoManager.isUndoPerformed
                    if (isUndoPerformed) {
                        context.undoManager.registerEvent(unRedoTask)
                        currentView.x = undoX
                        currentView.y = undoY
                    } else {
                        context.undoManager.registerEvent(unRedoTask)
                        currentView.x = redoX
                        currentView.y = redoY
                    }
                }
            }
        } else {
            if (differenceInX(redoX, undoX) != 0f || differenceInY(redoY, undoY) != 0f) {
                val unRedoTask: UndoRedoCallBack = object : UndoRedoCallBack {
                    override fun performUndoRedo() {
                        setEditTextXY(redoX, redoY, undoX, undoY, context, currentView)

                    }
                }
            }
        }
    }

    /**
     * New minus old. Any nonzero result on either axis counts as a move. Equal floats give exactly
     * zero.
     */
    private fun differenceInX(newX: Float, oldX: Float): Float {
        return newX - oldX
    }

    private fun differenceInY(newY: Float, oldY: Float): Float {
        return newY - oldY
    }

    /**
     * Copies the constructor arguments into their properties. The scale factor starts at the
     * view's text size, which Android reports in pixels.
     */
    init {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mView = mView
        this.prefManager = prefManager
        mScaleGestureDetector = ScaleGestureDetector(mContext, ScaleListener())
        mScaleFactor = mView.textSize
    }
}
