/*
 * Creates and edits free-floating EditText overlays on the editing screen's sticker layout, and
 * records the last formatting values applied to them. The three creation paths each build an
 * EditText and make it the screen's current edit text and view. Each one attaches a
 * MoveViewTouchListener and adds the view to the stickerLayout; on the first global layout pass it
 * swaps in a new listener and reapplies alignment and selection. The three paths are a fresh
 * centered text, a text rebuilt from stored position, size, rotation and alignment, and a copy of
 * an existing text. The apply methods change one property of the EditText they are given and store
 * the chosen value in a field here, so those fields reflect the last call, not any particular
 * view. Every creation method casts its Context to EditingScreen, so it must be called with that
 * activity.
 */
package com.valtelor.eraser.removeBG.editor.clipart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.models.TextModel
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.Preferences
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.mapSeekbarWithLetterSpacing

/**
 * Holds no view reference of its own: every method receives the EditText it works on, and the
 * fields only cache the last chosen values.
 */
class  EditTextWorking {
    /**
     * Raw value passed to changeTextSize, before the 10 it adds for display.
     */
    var textSize: Int = 16
    /**
     * Last string given to applyTextColor, in the form Color.parseColor accepts.
     */
    var currentColor: String = "#000000"
    /**
     * Seekbar progress from applyLetterSpacing, not the mapped spacing value.
     */
    var letterSpacing: Int = 0
    /**
     * Percentage progress from applyLineHeight; 0 means normal spacing.
     */
    var lineHeight: Int = 0
    /**
     * Direction code from applyTextAlignment: 0 and 3 center, 1 left, 2 right.
     */
    var textAlignmentDirection: Int = 0
    /**
     * These four flags are overwritten by textFormat from the TextModel on every call.
     */
    var oldBold: Boolean = false
    var oldItalic: Boolean = false
    var oldUnderline: Boolean = false
    var oldStrike: Boolean = false
    /**
     * Font file path from applyFont; null means the default typeface was chosen.
     */
    var oldFont: String? = null
    var oldNudgeDirection: Int = 0
    var oldX: Double = 250.0
    var oldY: Double = 403.0

    /**
     * Replaces the text and color of et and registers an undo closure that calls this same method
     * with the previous values. Because undo goes back through setText, running it registers
     * another event holding the values being undone. Whether that event is kept is decided inside
     * UndoRedoManager.
     */
    fun setText(
        et: EditText,
        text: String,
        color: Int = Color.BLACK,
        undoManager: UndoRedoManager
    ) {

        // The old text is captured before the new text replaces it. The undo closure restores that
        // text together with the color it had before.
        val oldText = et.text.toString()
        val oldColor = et.currentTextColor
        // The closure holds et itself, so undo acts on that view even when another text has since
        // become current.
        val lambda = {
            setText(et, oldText, oldColor, undoManager)
        }
        undoManager.registerEvent(lambda)

        et.setText(text)
        et.setTextColor(color)

    }
        /**
         * Adds a new text at 30dp, centered in the sticker layout and selected, then registers it
         * with the screen's undo tracking.
         */
        fun addNewText(text: String, context: Context, preferences: Preferences, color: Int): View {

        val editingScreen = context as EditingScreen

        try {
            val pictureFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir("thumbnails")!!.absolutePath.toString()
            } else {
                Environment.getExternalStorageDirectory().absolutePath.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val txtView = EditText(context)
        txtView.background = null
        txtView.setTextColor(color)
        txtView.visibility = View.VISIBLE
        txtView.typeface = null
        // Style tags are fixed defaults here and do not follow the typeface, which stays null.
        txtView.setTag(R.id.fontName, "Avenir-Book")
        txtView.setTag(R.id.country, "English")
        txtView.setTag(R.id.font_position, 0)
        txtView.setTag(R.id.shadowOpacity, 255)

        // The text is padded with one space on each side, so "Sale" is stored as " Sale ".
        txtView.setText(" $text ")
        txtView.setCursorVisible(false);
        txtView.setHintTextColor(Color.BLACK)
        // multi-line text input without suggestions
        txtView.inputType = 917553

        txtView.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE

        val layParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        layParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        txtView.layoutParams = layParams
        editingScreen.currentEditText = txtView
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(txtView, InputMethodManager.SHOW_IMPLICIT)

        layParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layParams.addRule(RelativeLayout.CENTER_VERTICAL)

        // The 30dp value is converted to pixels by ClipArtTemplate.dpToPx and passed as
        // COMPLEX_UNIT_PX, so the system does not scale it again by the font scale.
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClipArtTemplate.dpToPx(30f, context).toFloat())

        // This first listener is replaced inside the layout callback below, where the callbacks
        // are also wired.
        txtView.setOnTouchListener(
            MoveViewTouchListener(
                context,
                txtView,
                editingScreen,
                preferences
            )
        )

        editingScreen.findViewById<RelativeLayout>(R.id.stickerLayout).addView(txtView, layParams)
        Log.d("addNewText", "addNewText: ${txtView.typeface}")
        // Runs once after the view is first measured. Removing the listener at the start keeps the
        // block from repeating on every later layout pass.
        txtView.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    txtView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    var mTouchLis = MoveViewTouchListener(
                        context, txtView,
                        editingScreen, preferences
                    )
                    txtView.setOnTouchListener(mTouchLis)
                    editingScreen.setCurrentView(editingScreen.currentEditText)
                    // Only the listener created here gets the screen as its callbacks.
                    mTouchLis.setCallBacks(editingScreen)
                    mTouchLis.setCurrentViewCallback(editingScreen)

                    txtView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE)
                    txtView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    txtView.gravity = Gravity.CENTER
                    editingScreen.currentEditText = txtView
                    editingScreen.setCurrentView(txtView)
                }
            });
        // A generated id is set after addView, giving each text view an id that does not clash
        // with resource ids.
        txtView.id = View.generateViewId()
        editingScreen.setCurrentView(txtView)
        try {
            editingScreen.setCurrentView(txtView)
            try {
                // addView without an index appends, so indexOfChild here returns the last child
                // position of the sticker layout.
                editingScreen.addViewForUndoRedo(
                    txtView, true,
                    editingScreen.findViewById<RelativeLayout>(R.id.stickerLayout)
                        .indexOfChild(txtView)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txtView
    }

    /**
     * Rebuilds a text view from stored values: explicit x, y, rotation, pixel size, typeface,
     * alignment and gravity. Unlike addNewText it adds no centering rules and removes font padding
     * and view padding. It also limits typing to 150 characters and reports the view to callback
     * immediately. After layout it shifts the current edit text by half the gap between targetW1
     * and the view's width.
     */
    fun addNewTextTemp(
        context: Context,
        fontName: String,
        typeface: Typeface?,
        color: Int,
        text: String,
        size: Float,
        x: Float,
        y: Float,
        textAlignment: Int,
        gravity: Int,
        targetW1: Int,
        targetH1: Int,
        rotationMain: Float,
        preferences: Preferences, callback: CurrentViewCallback
    ):
            View {

        val editingScreen = context as EditingScreen

        val txtView = EditText(context)
        txtView.background = null
        txtView.setTextColor(color)
        txtView.visibility = View.VISIBLE
        txtView.includeFontPadding = false

        txtView.setTag(R.id.fontName, "Avenir-Book")
        txtView.setTag(R.id.country, "English")
        txtView.setTag(R.id.font_position, 0)
        txtView.setTag(R.id.shadowOpacity, 255)
        txtView.rotation = rotationMain
        txtView.x = x
        txtView.y = y
        // A null typeface leaves the EditText's default typeface in place.
        if (typeface != null) {
            txtView.setTypeface(typeface)
        }
        txtView.setText(text)
        txtView.setCursorVisible(false);
        txtView.setHintTextColor(Color.BLACK)
        txtView.inputType = 917553

        txtView.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE
        // The filter is set after setText, so a stored text longer than 150 characters is kept;
        // the limit applies only to later edits.
        txtView.filters = arrayOf(InputFilter.LengthFilter(150))
        txtView.setPadding(0, 0, 0, 0)
        editingScreen.currentEditText = txtView

        editingScreen.currentEditText = txtView
        editingScreen.setCurrentView(txtView)
        // The callback runs before the view is attached, so its width and height are still 0 at
        // this point.
        callback.onCurrentViewFetched(txtView)
        val layParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        txtView.layoutParams = layParams
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(txtView, InputMethodManager.SHOW_IMPLICIT)

        // size is used as pixels directly, with no dp conversion.
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

        txtView.setOnTouchListener(
            MoveViewTouchListener(
                context,
                txtView,
                editingScreen,
                preferences
            )
        )

        editingScreen.findViewById<RelativeLayout>(R.id.stickerLayout).addView(txtView, layParams)

        txtView.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    txtView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    var mTouchLis = MoveViewTouchListener(
                        context, txtView,
                        editingScreen, preferences
                    )
                    txtView.setOnTouchListener(mTouchLis)
                    editingScreen.setCurrentView(editingScreen.currentEditText)
                    mTouchLis.setCallBacks(editingScreen)
                    // Integer arithmetic: with targetW1 = 1080 and a laid-out width of 300,
                    // centerX = 390, moving x 390 px right. With width 301 the gap is 779, giving
                    // 389. A view wider than targetW1 gives a negative shift to the left.
                    var centerX = (targetW1 - txtView.width) / 2
                    // This moves editingScreen.currentEditText, which is txtView unless another
                    // view became current before this layout pass.
                    if (editingScreen.currentEditText != null) {
                        editingScreen.currentEditText!!.x =
                            editingScreen.currentEditText!!.x + centerX
                    }
                    // The original text is checked for the platform line separator to choose one
                    // input type for multi-line text and another for single-line text.
                    val property = System.getProperty("line.separator")
                    txtView.rotation = rotationMain
                    Log.d("onGlobalLayoutTag", "onGlobalLayout: $rotationMain")
                    if (text.contains(property!!)) {
                        Log.e("Contains", "Multi Line");
                        txtView.inputType = 917681
                    } else {
                        Log.e("Contains", "1 Line");
                        txtView.inputType = 917553
                    }

                    txtView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE)
                    txtView.setTextAlignment(textAlignment)
                    txtView.gravity = gravity
                    editingScreen.currentEditText = txtView
                    editingScreen.setCurrentView(txtView)

                    mTouchLis.setCallBacks(editingScreen)
                    mTouchLis.setCurrentViewCallback(editingScreen)
                }
            });
        txtView.id = View.generateViewId()
        editingScreen.setCurrentView(txtView)
        try {
            Log.d("exception_message", "text added: ")
        } catch (e: Exception) {
            Log.d("exception_message", "addNewTextTemp: ${e.message}")
            e.printStackTrace()
        }
        return txtView
    }

    /**
     * Stores size but displays size + 10 in sp, e.g. 16 is shown at 26 sp.
     */
    fun changeTextSize(size: Int, currentEt: EditText) {
        this.textSize = size
        currentEt.setTextSize(size.plus(10).toFloat())


    }

    /**
     * Rebuilds the whole text as a SpannableString carrying only the styles set in formatter.
     * Spans from an earlier call are not carried over, so turning a flag off removes that style.
     * Bold and italic are separate StyleSpans that render together as bold italic. Each span
     * covers the full length, and INCLUSIVE_INCLUSIVE lets characters typed at either end take the
     * style. On empty text the spans cover 0 to 0.
     */
    fun textFormat(formatter: TextModel, currentEt: EditText) {
        val value: String = currentEt.text.toString()
        val spannable = SpannableString(value)

        oldBold = formatter.isBold
        oldItalic = formatter.isItalic
        oldUnderline =formatter.isUnderLine
        oldStrike =formatter.isStrikeThrough
        if (formatter.isBold) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                value.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        if (formatter.isItalic) {
            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                0,
                value.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (formatter.isUnderLine) {
            spannable.setSpan(UnderlineSpan(), 0, value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        if (formatter.isStrikeThrough) {
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                value.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        currentEt.setText(spannable)
    }

    /**
     * Codes 1 to 4 move the view 5 px up, left, down or right. Codes 5 and 6 rotate it 15 degrees
     * counter-clockwise or clockwise. Any other code does nothing, and only the moves are logged.
     */
    fun applyNudge(context: Context, direction: Int, currentEt: EditText) {
        when (direction) {
            1 -> {
                logGeneralEvent(context, "text_nudge_up_btn_clicked")
                currentEt.y = currentEt.y - 5
            }
            2 -> {
                logGeneralEvent(context, "text_nudge_left_btn_clicked")
                currentEt.x = currentEt.x - 5
            }
            3 -> {
                logGeneralEvent(context, "text_nudge_down_btn_clicked")
                currentEt.y = currentEt.y + 5
            }
            4 -> {
                logGeneralEvent(context, "text_nudge_right_btn_clicked")
                currentEt.x = currentEt.x + 5
            }
            5 -> {
                currentEt.rotation = currentEt.rotation - 15f
            }
            6 -> {
                currentEt.rotation = currentEt.rotation + 15f
            }
        }
    }

    /**
     * currentColor is updated before parsing, so a string Color.parseColor rejects throws
     * IllegalArgumentException after the field has already changed.
     */
    fun applyTextColor(color: String, currentEt: EditText) {
        currentColor = color
        currentEt.setTextColor(Color.parseColor(color))

    }

    /**
     * The stored progress and the applied spacing differ: the view receives the result of
     * mapSeekbarWithLetterSpacing.
     */
    fun applyLetterSpacing(progress: Int, currentEt: EditText) {
        letterSpacing = progress
        currentEt.letterSpacing = mapSeekbarWithLetterSpacing(progress).toFloat()
    }

    fun applyLineHeight(progress: Int, currentEt: EditText) {
        lineHeight = progress
        // Progress is a percentage added to a multiplier of 1 with no extra spacing: 50 gives 1.5
        // times normal line height, 0 gives normal.
        currentEt.setLineSpacing(0f, 1f + (progress / 100.0).toFloat())
    }

    open fun callAlignmentMethod(alignment: Int, editorActivity: EditingScreen) {

    }

    /**
     * Moves the whole view horizontally within its parent instead of aligning text inside it. With
     * a 1080 px parent and a 300 px view, codes 0 and 3 give x = 390, 1 gives 0 and 2 gives 780;
     * unknown codes also give 0. currentEt must be attached directly to a RelativeLayout, or the
     * cast throws.
     */
    fun applyTextAlignment(context: Context, direction: Int, currentEt: EditText) {
        textAlignmentDirection = direction
        var parentLayout = currentEt.parent as RelativeLayout
        val newX = when (direction) {
            0 -> {
                logGeneralEvent(context, "text_align_mid_btn_clicked")
                (parentLayout?.width!!.toFloat() - currentEt.width) /
                        2
            }
            1 -> {
                logGeneralEvent(context, "text_align_left_btn_clicked")
                0f
            }
            2 -> {
                logGeneralEvent(context, "text_align_right_btn_clicked")
                parentLayout?.width!!.toFloat() - currentEt.width
            }
            3 -> {
                logGeneralEvent(context, "text_align_justify_btn_clicked")
                (parentLayout?.width!!.toFloat() - currentEt.width) /2
            }
            else -> 0f
        }

        currentEt.x = newX
    }

    fun disableBorder(currentEt: EditText) {
        // Resource id 0 clears the background drawable.
        currentEt.setBackgroundResource(0)
    }

    /**
     * Loads the typeface from the file on every call; a null path resets the view to the default
     * typeface.
     */
    fun applyFont(fontPath: String?, currentEt: EditText) {
        oldFont = fontPath
        if (fontPath != null) {
            val typeface: Typeface? = Typeface.createFromFile(fontPath)
            currentEt.typeface = typeface
        } else {
            currentEt.typeface = null
        }


    }

    /**
     * Copies the source's background, color, typeface, styled text, letter spacing, line spacing
     * multiplier and pixel size, then sets x and y 10 px past the source's. Style tags are reset
     * to the same defaults as a fresh text instead of being copied. Extra line spacing is set to
     * 0, matching what applyLineHeight uses.
     */
    fun duplicateText(
        context: Context, preferences: Preferences, sourceEditText: EditText
    ):
            View {

        val editingScreen = context as EditingScreen
        val txtView = EditText(context)
        txtView.background = sourceEditText.background
        txtView.setTextColor(sourceEditText.currentTextColor)
        txtView.visibility = View.VISIBLE
        txtView.typeface = sourceEditText.typeface
        txtView.setTag(R.id.fontName, "Avenir-Book")
        txtView.setTag(R.id.country, "English")
        txtView.setTag(R.id.font_position, 0)
        txtView.setTag(R.id.shadowOpacity, 255)
        // Passing the Editable rather than a String keeps the source's spans, such as those set by
        // textFormat.
        txtView.setText(sourceEditText.text)
        txtView.setCursorVisible(false);
        txtView.setHintTextColor(Color.BLACK)
        txtView.letterSpacing = sourceEditText.letterSpacing
        txtView.setLineSpacing(0f, sourceEditText.lineSpacingMultiplier)
        txtView.inputType = 917553
        txtView.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE
        val layParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        txtView.layoutParams = layParams
        editingScreen.currentEditText = txtView
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(txtView, InputMethodManager.SHOW_IMPLICIT)

        layParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layParams.addRule(RelativeLayout.CENTER_VERTICAL)

        ClipArtTemplate.dpToPx(sourceEditText.textSize, context)
        // textSize is read in pixels, so passing it as COMPLEX_UNIT_PX keeps the copy the same
        // size as the source.
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sourceEditText.textSize)
        txtView.setX(sourceEditText.x + 10)
        txtView.setY(sourceEditText.y + 10)


        txtView.setOnTouchListener(
            MoveViewTouchListener(
                context,
                txtView,
                editingScreen,
                preferences
            )
        )

        val mainLayout: RelativeLayout =
            editingScreen.findViewById<RelativeLayout>(R.id.stickerLayout)
        mainLayout
            .addView(txtView, layParams)
        // The copy is registered for undo at its index as the newest child, before its first
        // layout.
        try {
            editingScreen.addViewForUndoRedo(
                txtView, true,
                mainLayout.indexOfChild(txtView)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        txtView.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    txtView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    var mTouchLis = MoveViewTouchListener(
                        context, txtView,
                        editingScreen, preferences
                    )
                    txtView.setOnTouchListener(mTouchLis)
                    editingScreen.setCurrentView(editingScreen.currentEditText)
                    mTouchLis.setCallBacks(editingScreen)
                    mTouchLis.setCurrentViewCallback(editingScreen)

                    txtView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE)
                    txtView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                    // Plain wrap-content params replace the ones with centering rules, so the
                    // centering only affects the first layout pass. After that the copy's position
                    // comes from its translation.
                    var layParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )

                    txtView.setLayoutParams(layParams);
                    txtView.setGravity(Gravity.CENTER)
                    editingScreen.currentEditText = txtView
                    editingScreen.setCurrentView(txtView)
                }
            });
        txtView.id = View.generateViewId()
        editingScreen.setCurrentView(txtView)
        try {
            editingScreen.setCurrentView(txtView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txtView

    }

}
