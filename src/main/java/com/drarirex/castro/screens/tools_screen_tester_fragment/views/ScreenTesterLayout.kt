/*
 * Draws a marker for each finger currently on the screen and reports the number of markers back to
 * the hosting fragment. onTouchEvent records every pointer's position into fixed arrays indexed by
 * pointer id, marks ids pressed or released by action, optionally vibrates on each new touch, and
 * invalidates. onDraw then walks the pressed flags, picks a color, and paints rings, crosshair
 * lines and a coordinate label for each pointer. The red, green and blue companion values are
 * shared by every instance.
 */
package com.drarirex.castro.screens.tools_screen_tester_fragment.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.library.utils.extensions.displayHeight
import app.library.utils.extensions.displayWidth
import app.library.utils.system.current
import com.drarirex.castro.screens.tools.screen_tester_activity.options.ScreenTesterOptions
import com.drarirex.castro.screens.tools_screen_tester_fragment.ScreenTesterFragment

@SuppressLint("ViewConstructor")
class ScreenTesterLayout(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var fragment: ScreenTesterFragment? = null
    lateinit var options: ScreenTesterOptions

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * All ten position arrays and pressed have 30 slots indexed by pointer id, so only ids 0 to 29
     * fit.
     */
    private var xCoords = FloatArray(30)
    private var yCoords = FloatArray(30)
    private var lineStartX = FloatArray(30)
    private var lineStartY = FloatArray(30)
    private var lineEndX = FloatArray(30)
    private var lineEndY = FloatArray(30)
    private var crossStartX = FloatArray(30)
    private var crossStartY = FloatArray(30)
    private var crossEndX = FloatArray(30)
    private var crossEndY = FloatArray(30)
    private var pressed = BooleanArray(30)
    private var label: CharSequence = ""

    companion object {

        private var red = 0
        private var green = 0
        private var blue = 0

        private var activePointers = 0f
        private const val lineWidth = 5f
        private const val textSize = 35f
        private const val pointerRadius = 40f

        /**
         * With the constants above, innerRadius is 40 + 10 = 50 and outerRadius is 40 + 15 = 55
         * pixels.
         */
        private val innerRadius = pointerRadius + lineWidth * 2
        private val outerRadius = pointerRadius + lineWidth * 3

    }

    /**
     * Each array is read three values at a time as red, green and blue components, giving ten
     * colors per array.
     */
    private val scheme1 = intArrayOf(0, 246, 255, 0, 0, 255, 0, 255, 0, 255, 0, 0, 255, 162, 0, 206, 206, 206, 255, 240, 0, 0, 255, 216, 126, 255, 0, 126, 0, 255)
    private val scheme2 = intArrayOf(0, 246, 255, 0, 0, 255, 0, 255, 0, 255, 0, 0, 255, 102, 0, 206, 206, 206, 255, 240, 0, 0, 255, 216, 126, 255, 0, 126, 0, 255)


    /**
     * Maps schemes 0 to 9 onto consecutive triplets of scheme1 and 10 to 19 onto scheme2; for
     * example, scheme 4 reads scheme1[12], [13] and [14]. Any other value leaves the previous red,
     * green and blue unchanged.
     */
    private fun setColorScheme(scheme: Int) {

        when (scheme) {

            0 -> {
                red = scheme1[0]
                green = scheme1[1]
                blue = scheme1[2]
            }

            1 -> {
                red = scheme1[3]
                green = scheme1[4]
                blue = scheme1[5]
            }

            2 -> {
                red = scheme1[6]
                green = scheme1[7]
                blue = scheme1[8]
            }

            3 -> {
                red = scheme1[9]
                green = scheme1[10]
                blue = scheme1[11]
            }

            4 -> {
                red = scheme1[12]
                green = scheme1[13]
                blue = scheme1[14]
            }

            5 -> {
                red = scheme1[15]
                green = scheme1[16]
                blue = scheme1[17]
            }

            6 -> {
                red = scheme1[18]
                green = scheme1[19]
                blue = scheme1[20]
            }

            7 -> {
                red = scheme1[21]
                green = scheme1[22]
                blue = scheme1[23]
            }

            8 -> {
                red = scheme1[24]
                green = scheme1[25]
                blue = scheme1[26]
            }

            9 -> {
                red = scheme1[27]
                green = scheme1[28]
                blue = scheme1[29]
            }

            10 -> {
                red = scheme2[0]
                green = scheme2[1]
                blue = scheme2[2]
            }

            11 -> {
                red = scheme2[3]
                green = scheme2[4]
                blue = scheme2[5]
            }

            12 -> {
                red = scheme2[6]
                green = scheme2[7]
                blue = scheme2[8]
            }

            13 -> {
                red = scheme2[9]
                green = scheme2[10]
                blue = scheme2[11]
            }

            14 -> {
                red = scheme2[12]
                green = scheme2[13]
                blue = scheme2[14]
            }

            15 -> {
                red = scheme2[15]
                green = scheme2[16]
                blue = scheme2[17]
            }

            16 -> {
                red = scheme2[18]
                green = scheme2[19]
                blue = scheme2[20]
            }

            17 -> {
                red = scheme2[21]
                green = scheme2[22]
                blue = scheme2[23]
            }

            18 -> {
                red = scheme2[24]
                green = scheme2[25]
                blue = scheme2[26]
            }

            19 -> {
                red = scheme2[27]
                green = scheme2[28]
                blue = scheme2[29]
            }

        }

    }

    @SuppressLint("DrawAllocation", "SetTextI18n")
    override fun onDraw(canvas: Canvas) {

        var visibleColors = 0

        for (i in pressed.indices) {

            if (pressed[i]) {

                visibleColors += 1

                // With differentColors each slot i gets its own color from setColorScheme(i);
                // otherwise every marker is white.
                if (options.differentColors) {
                    setColorScheme(i)
                } else {
                    red = 255
                    green = 255
                    blue = 255
                }

                paint.strokeWidth = 1f
                paint.style = Paint.Style.FILL
                paint.textSize = textSize
                paint.textAlign = Paint.Align.CENTER

                // The three circles overlap so that a 5-pixel colored ring (radius 50 to 55)
                // surrounds a black gap (40 to 50) around a solid colored disk of radius 40.
                paint.setARGB(255, red, green, blue)
                canvas.drawCircle(xCoords[i], yCoords[i], outerRadius, paint)

                paint.setARGB(255, 0, 0, 0)
                canvas.drawCircle(xCoords[i], yCoords[i], innerRadius, paint)

                paint.setARGB(255, red, green, blue)
                canvas.drawCircle(xCoords[i], yCoords[i], pointerRadius, paint)

                // The lines stored by onTouchEvent span the display, a vertical one through the
                // touch x and a horizontal one through the touch y.
                if (options.lines) {
                    canvas.drawLine(lineStartX[i], lineStartY[i], lineEndX[i], lineEndY[i], paint)
                    canvas.drawLine(crossStartX[i], crossStartY[i], crossEndX[i], crossEndY[i], paint)
                }

                if (options.coordinates) {
                    label = "X: ${xCoords[i].toInt()} | Y: ${yCoords[i].toInt()}"
                    // The label is centered 2.5 × 40 = 100 pixels above the touch point.
                    canvas.drawText(label as String, xCoords[i], (yCoords[i] - 2.5f * pointerRadius), paint)
                } else label = ""
            }
        }

        // Runs after every draw, so the counter also drops to zero when nothing is pressed.
        fragment?.updateTouchCounter(visibleColors)
    }

    /**
     * Returns true to report the click as handled; onTouchEvent calls this for each new pointer.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the sizes from both specs regardless of their mode, so the view fills whatever
        // size its parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Android packs the pointer index into bits 8 to 15 of the action and the action type into
        // bits 0 to 7; for example, action 0x0105 gives index 1 and masked action 5,
        // ACTION_POINTER_DOWN.
        val pointerIndex = event.action and 0xff00 shr 8
        val pointerId = event.getPointerId(pointerIndex)
        val maskedAction = event.action and 0xff

        // Keeps the event away from the 30-slot arrays when there are more pointers, or a higher
        // index, than slots.
        if (event.pointerCount <= 30 && pointerIndex <= 29) {

            // Every pointer's position is refreshed on each event, not only the one whose index
            // the action carries.
            for (i in 0 until event.pointerCount) {

                val id = event.getPointerId(i)

                // Marker centers are truncated to whole pixels, while the line endpoints below
                // keep the raw fractional coordinates.
                xCoords[id] = event.getX(i).toInt().toFloat()
                yCoords[id] = event.getY(i).toInt().toFloat()

                lineStartX[id] = event.getX(i)
                lineStartY[id] = 0f
                lineEndX[id] = event.getX(i)
                lineEndY[id] = displayHeight(current()).toFloat()


                crossStartX[id] = 0f
                crossStartY[id] = event.getY(i)
                crossEndX[id] = displayWidth(current()).toFloat()
                crossEndY[id] = event.getY(i)


            }

            // Compares the unmasked action, so only the first finger down and the last finger up
            // change activePointers.
            if (event.action == MotionEvent.ACTION_DOWN) activePointers += 1
            if (event.action == MotionEvent.ACTION_UP) activePointers -= 1

            when (maskedAction) {

                // A first or additional finger triggers the click and the optional vibration
                // lasting vibrationFrequency milliseconds, and marks its id as pressed.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {

                    performClick()

                    if (options.vibration) {

                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                        // VibrationEffect exists from API 26; older releases take the
                        // duration-only vibrate call.
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(options.vibrationFrequency, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(options.vibrationFrequency)
                        }

                    }

                    if (options.differentColors) {
                        setColorScheme(event.pointerCount)
                    }

                    pressed[pointerId] = true
                }

                // A move action carries index 0, so only that pointer's flag is set and the other
                // slots keep their earlier state.
                MotionEvent.ACTION_MOVE -> pressed[pointerId] = true

                // A cancel clears every slot; any other action, such as ACTION_UP or
                // ACTION_POINTER_UP, clears only the slot of the pointer that left.
                MotionEvent.ACTION_CANCEL -> pressed.fill(false)

                else -> pressed[pointerId] = false
            }

            // Both branches consume the event and redraw, so the view keeps receiving the rest of
            // the gesture.
            invalidate()
            return true

        } else {
            invalidate()
            return true
        }
    }
}
