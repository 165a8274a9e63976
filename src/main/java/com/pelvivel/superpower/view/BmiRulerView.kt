/*
 * Draws the whole ruler in onDraw from four fields filled by the setters. The setters don't
 * redraw, so create() must be called after them. The text rows, bar and marker are all spaced from
 * the text size, and onMeasure asks for a height that fits them.
 */
package com.pelvivel.superpower.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The BMI / body-fat ruler of BmiActivity: a bar cut into as many equal ranges as [setRulerText]
 * gives names (each name under its range), the values between ranges ([setRulerDivideText], the
 * first one empty) at the cuts, and a marker at [setAppearanceProcess] (0..1 of the bar) with
 * [setAppearanceTopText] above it. The settings take effect on [create].
 */
class BmiRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var process = 0f
    private var topText = ""
    /**
     * rulerText sets the number of ranges, and divideText is matched to it by index. divideText[i]
     * is drawn at the left edge of range i, and entries beyond the range count are never drawn.
     */
    private var rulerText: Array<String> = emptyArray()
    private var divideText: Array<String> = emptyArray()

    /**
     * Converts every dp size below to pixels; it is read once, when the view is constructed.
     */
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    /** Range colours, from the lowest range up. */
    private val rangeColors = intArrayOf(
        Color.parseColor("#FF29B6F6"), Color.parseColor("#FF66BB6A"),
        Color.parseColor("#FFFFCA28"), Color.parseColor("#FFFF7043"),
        Color.parseColor("#FFE53935")
    )

    fun setAppearanceProcess(process: Float) {
        // Values outside 0..1 are clamped: 1.3 puts the marker at the right end and -0.2 at the
        // left.
        this.process = process.coerceIn(0f, 1f)
    }

    fun setAppearanceTopText(text: String) {
        topText = text
    }

    fun setRulerText(texts: Array<String>) {
        rulerText = texts
    }

    fun setRulerDivideText(texts: Array<String>) {
        divideText = texts
    }

    /**
     * invalidate only schedules onDraw. Until then, or until something else redraws, the old
     * drawing stays.
     */
    fun create() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no names there is still one range, so an empty ruler draws a single bar in the
        // first colour with no labels.
        val ranges = rulerText.size.coerceAtLeast(1)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val barWidth = right - left
        // Each text row is 1.4 × the text size. With 12 dp text at density 2 that is 24 px text
        // and 33.6 px rows; the bar starts 12 px below the first row and is 16 px tall.
        val lineHeight = textPaint.textSize * 1.4f
        val barTop = lineHeight + 6 * density
        val barBottom = barTop + 8 * density
        // Ranges have equal widths whatever values they stand for: 4 names on a 400 px bar give
        // 100 px each.
        val rangeWidth = barWidth / ranges
        for (i in 0 until ranges) {
            // The colours repeat after the fifth range, so a sixth range reuses the first colour.
            barPaint.color = rangeColors[i % rangeColors.size]
            val l = left + i * rangeWidth
            canvas.drawRect(l, barTop, l + rangeWidth, barBottom, barPaint)
            // Names are centred in their range one row below the bar; the values go one row
            // further down.
            rulerText.getOrNull(i)?.let {
                canvas.drawText(it, l + rangeWidth / 2, barBottom + lineHeight, textPaint)
            }
            // Values are centred on the cut at each range's left edge, where index 0 would sit at
            // the bar's start; empty strings are skipped, so that slot draws nothing.
            divideText.getOrNull(i)?.takeIf { it.isNotEmpty() }?.let {
                canvas.drawText(it, l, barBottom + 2 * lineHeight, textPaint)
            }
        }
        // The marker's x is a straight fraction of the bar: 0.5 on a 400 px bar starting at 20 px
        // padding puts it at 220 px. It is 3 dp wide and extends 4 dp above and below the bar.
        val x = left + barWidth * process
        canvas.drawRect(x - 1.5f * density, barTop - 4 * density, x + 1.5f * density, barBottom + 4 * density, markerPaint)
        if (topText.isNotEmpty()) {
            // The top text is centred on the marker, but its centre is clamped half the text's
            // width in from each end, so a label near either edge stays over the bar. Its baseline
            // sits one row below the top.
            canvas.drawText(topText, x.coerceIn(left + textPaint.measureText(topText) / 2, right - textPaint.measureText(topText) / 2), lineHeight, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lineHeight = textPaint.textSize * 1.4f
        // The height is three text rows plus 18 dp (the 6 dp gap, the 8 dp bar and 4 dp more) plus
        // padding. resolveSize keeps within an exact or at-most parent size, and getDefaultSize
        // takes the parent's width.
        val wanted = (lineHeight * 3 + 18 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }
}
