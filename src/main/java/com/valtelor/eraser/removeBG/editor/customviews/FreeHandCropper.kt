package com.valtelor.eraser.removeBG.editor.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.ui.RetouchActivity

/**
 * Shows the bitmap at its own size and draws the finger's path over it. Lifting the finger closes
 * the path back to its first point and hands it to RetouchActivity.cropImage, which reads points.
 */
@SuppressLint("ViewConstructor")
class FreeHandCropper(context: Context, private val bitmap: Bitmap) : View(context) {

    val points = ArrayList<Point>()
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 5f
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    fun updatePaintStrokeWidth(width: Float) {
        paint.strokeWidth = width
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(bitmap.width, bitmap.height)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val point = Point(event.x.toInt(), event.y.toInt())
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                points.clear()
                path.reset()
                path.moveTo(point.x.toFloat(), point.y.toFloat())
                points.add(point)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(point.x.toFloat(), point.y.toFloat())
                points.add(point)
            }
            MotionEvent.ACTION_UP -> {
                // A tap or a short stroke encloses nothing, so it is dropped.
                if (points.size < 3) {
                    points.clear()
                    path.reset()
                } else {
                    path.close()
                    points.add(points[0])
                    (context as RetouchActivity).cropImage()
                }
            }
        }
        invalidate()
        return true
    }
}
