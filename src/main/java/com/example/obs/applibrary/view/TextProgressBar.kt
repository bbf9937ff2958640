/*
 * Draws a percentage string centred over a ProgressBar. The attribute-reading constructor loads
 * text size and colour into the paint and builds the starting text from the current progress. The
 * shown code changes the text only through setText, so callers must call it whenever progress
 * changes. onDraw then measures the text and centres it on the bar.
 */
package com.example.obs.applibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar
import com.example.obs.applibrary.R
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper

class TextProgressBar : ProgressBar {

    private val mPaint = Paint()
    var rect = Rect()
    var text = "0%"


    var textSize: Int = QMUIDisplayHelper.sp2px(14)          //字体大小
    var textColor = Color.parseColor("#000000")       //字体颜色


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0) : super(
        context, attributeSet, defAttrStyle)


    /**
     * Only this constructor applies the paint settings; the other two leave the paint at its
     * defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null) : this(context, attributeSet, 0) {

        val typedArray = this.context.obtainStyledAttributes(
            attributeSet,
            R.styleable.TextProgressBar,
            0,
            0
        )
        try {
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.TextProgressBar_textSize,
                QMUIDisplayHelper.sp2px(14)
            )
            textColor =
                typedArray.getColor(R.styleable.TextProgressBar_textColor, Color.parseColor("#000000"))
            // Uses the progress value already set by the superclass constructor.
            setText(progress)
        } finally {
            typedArray.recycle()
            mPaint.color = textColor
            mPaint.textSize = textSize.toFloat()
        }
    }

    fun setText(progress: Int) {
        // Integer maths rounds down: progress 37 with max 200 gives 3700 / 200 = 18, so "18%".
        this.text = "${progress * 100 / max}" + "%"
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.getTextBounds(text, 0, text.length, rect)

        //左下为起点坐标
        val x = (width - rect.width()) / 2f
        // Text bounds are measured from the baseline, so centerY is negative. Height 40 and bounds
        // -20..0 give 20 - (-10) = 30, which centres the text vertically.
        val y = height / 2 - rect.centerY()
        // Clamps x so text wider than the view starts at the left edge.
        canvas?.drawText(
            text, if (x < 0) 0f else x,
            y.toFloat(),
            mPaint
        )
    }
}
