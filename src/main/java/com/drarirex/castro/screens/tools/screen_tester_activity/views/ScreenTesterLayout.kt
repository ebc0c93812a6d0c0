/*
 * Draws a marker for every finger on the screen and reports how many are down. onTouchEvent stores
 * each pointer's position and crosshair endpoints in 30-slot arrays indexed by pointer id, sets or
 * clears the acting pointer's pressed flag, then calls invalidate. onDraw then walks the slots and
 * paints the pressed ones according to the options. attach must run before any touch or draw,
 * because both handlers read the lateinit options. The pointer count goes to whichever of attach
 * or the fragment setter set mvpView last.
 */
package com.drarirex.castro.screens.tools.screen_tester_activity.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import app.camera.info.DeviceInfoModule

import com.drarirex.castro.screens.tools.screen_tester_activity.ScreenTesterView
import com.drarirex.castro.screens.tools.screen_tester_activity.options.ScreenTesterOptions
import com.drarirex.castro.screens.tools_screen_tester_fragment.ScreenTesterFragment

class ScreenTesterLayout : View {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Per-pointer state indexed by pointer id; pressed decides which slots onDraw paints, and the
     * coordinate arrays keep their last values after release.
     */
    private val touchX = FloatArray(30)
    private val touchY = FloatArray(30)

    /**
     * Vertical crosshair per pointer, from the top edge down to the device's real height at the
     * touch x.
     */
    private val line1StartX = FloatArray(30)
    private val line1StartY = FloatArray(30)
    private val line1EndX = FloatArray(30)
    private val line1EndY = FloatArray(30)

    /**
     * Horizontal crosshair per pointer, from the left edge across to the real width at the touch
     * y.
     */
    private val line2StartX = FloatArray(30)
    private val line2StartY = FloatArray(30)
    private val line2EndX = FloatArray(30)
    private val line2EndY = FloatArray(30)

    private val pressed = BooleanArray(30)

    lateinit var options: ScreenTesterOptions
    private var mvpView: ScreenTesterView? = null

    /** The newer version's fragment host: it shows the count of pressed pointers. */
    var fragment: ScreenTesterFragment? = null
        set(value) {
            field = value
            // Replaces any view given to attach with one built around the host's
            // updateTouchCounter; setting null clears it, so onDraw stops reporting counts.
            mvpView = value?.let { host -> ScreenTesterView { host.updateTouchCounter(it) } }
        }

    private var label: CharSequence = ""

    constructor(context: Context) : super(context) {
        textPaint.strokeWidth = 1F
        textPaint.setARGB(255, 255, 255, 255)
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = 100F
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun setColorForIndex(index: Int){
        // Loads one palette entry into the shared colorR/G/B fields. Entries 10–19 repeat 0–9,
        // except that 14 has green 102 where 4 has 162. Indices from 20 up match no branch, so the
        // colors keep their previous values.
        when (index) {
            0 -> {
                colorR = 0
                colorG = 246
                colorB = 255
            }
            1 -> {
                colorR = 0
                colorG = 0
                colorB = 255
            }
            2 -> {
                colorR = 0
                colorG = 255
                colorB = 0
            }
            3 -> {
                colorR = 255
                colorG = 0
                colorB = 0
            }
            4 -> {
                colorR = 255
                colorG = 162
                colorB = 0
            }
            5 -> {
                colorR = 206
                colorG = 206
                colorB = 206
            }
            6 -> {
                colorR = 255
                colorG = 240
                colorB = 0
            }
            7 -> {
                colorR = 0
                colorG = 255
                colorB = 216
            }
            8 -> {
                colorR = 126
                colorG = 255
                colorB = 0
            }
            9 -> {
                colorR = 126
                colorG = 0
                colorB = 255
            }
            10 -> {
                colorR = 0
                colorG = 246
                colorB = 255
            }
            11 -> {
                colorR = 0
                colorG = 0
                colorB = 255
            }
            12 -> {
                colorR = 0
                colorG = 255
                colorB = 0
            }
            13 -> {
                colorR = 255
                colorG = 0
                colorB = 0
            }
            14 -> {
                colorR = 255
                colorG = 102
                colorB = 0
            }
            15 -> {
                colorR = 206
                colorG = 206
                colorB = 206
            }
            16 -> {
                colorR = 255
                colorG = 240
                colorB = 0
            }
            17 -> {
                colorR = 0
                colorG = 255
                colorB = 216
            }
            18 -> {
                colorR = 126
                colorG = 255
                colorB = 0
            }
            19 -> {
                colorR = 126
                colorG = 0
                colorB = 255
            }
        }
    }

    /**
     * Reads the stored options at once, so saved preferences are in effect before the first touch.
     */
    fun attach(mvpView: ScreenTesterView, options: ScreenTesterOptions) {
        this.mvpView = mvpView
        this.options = options
        options.load()
    }

    override fun onDraw(canvas: Canvas) {

        var numberOfPointers = 0
        // Scans all 30 slots on every redraw; numberOfPointers ends as the number of true flags,
        // e.g. fingers in slots 0 and 3 give 2.
        for (i in pressed.indices) {

            if (pressed[i]) {

                numberOfPointers += 1

                //Установка цвета
                if (options.differentColors)
                    // With differentColors the color follows the slot index, so a finger keeps its
                    // color while its pointer id stays the same; otherwise every marker is white.
                    setColorForIndex(i)
                else {
                    colorR = 255
                    colorG = 255
                    colorB = 255
                }

                // The same fillPaint is recolored for every pointer, so its settings are reset
                // each time; text size and center alignment only affect the coordinate label.
                fillPaint.strokeWidth = 1F
                fillPaint.style = Paint.Style.FILL
                fillPaint.textSize = 35F
                fillPaint.textAlign = Paint.Align.CENTER

                //Отрисовка первого контура
                fillPaint.setARGB(255, colorR, colorG, colorB)
                // Three concentric fills make the marker. A 55 px colored disk goes first, then a
                // 50 px black disk over it, then a 40 px colored disk on top. That leaves a 5 px
                // colored ring, a 10 px black band and a solid center.
                canvas.drawCircle(touchX[i], touchY[i], outerRadius, fillPaint)
                //Отрисовка второго контура
                fillPaint.setARGB(255, 0, 0, 0)
                canvas.drawCircle(touchX[i], touchY[i], borderRadius, fillPaint)
                //Отрисовка круга
                fillPaint.setARGB(255, colorR, colorG, colorB)
                canvas.drawCircle(touchX[i], touchY[i], circleRadius, fillPaint)

                //Отрисовка линий
                if (options.lines) {

                    // Both lines use fillPaint in the marker color set just before, with its 1 px
                    // stroke.
                    canvas.drawLine(
                        line1StartX[i],
                        line1StartY[i],
                        line1EndX[i],
                        line1EndY[i],
                        fillPaint
                    )
                    canvas.drawLine(
                        line2StartX[i],
                        line2StartY[i],
                        line2EndX[i],
                        line2EndY[i],
                        fillPaint
                    )

                }

                //Отрисовка координат
                if (options.coordinates) {
                    // Uses the truncated touch arrays, e.g. a touch at (123.7, 456.2) shows "X:
                    // 123 | Y: 456", centered 100 px above the finger.
                    label = "X: " + touchX[i].toInt() + " | Y: " + touchY[i].toInt()
                    canvas.drawText(
                        label as String,
                        touchX[i],
                        touchY[i] - 100,
                        fillPaint
                    )
                } else {
                    label = ""
                }

            }
        }

        // Reports the count after every redraw, including 0 once all slots are cleared.
        mvpView?.apply { updateCounter(numberOfPointers) }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //Переопределяем метод, задаём размеры Touchpad
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Takes the offered sizes whatever the spec mode, so the view fills the space its parent
        // offers.
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Bits 8–15 of the action hold the acting pointer's index (the shift is 8). For DOWN, UP,
        // MOVE and CANCEL these bits are 0, so ptrId is the id of pointer index 0.
        val ptrIndex = (ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr 8
        val ptrId = ev.getPointerId(ptrIndex)
        val action = ev.action and MotionEvent.ACTION_MASK
        val ptrCount = ev.pointerCount

        // The event is handled only if it has at most 30 pointers and its acting index is at most
        // 29; otherwise only the redraw below runs.
        if (ptrCount <= 30 && ptrIndex <= 29) {

            for (u in 0 until ptrCount) {
                val pid = ev.getPointerId(u)
                // Marker positions are cut to whole pixels (123.7 becomes 123.0), while the line
                // endpoints keep the raw coordinates.
                touchX[pid] = ev.getX(u).toInt().toFloat()
                touchY[pid] = ev.getY(u).toInt().toFloat()
                line1StartX[pid] = ev.getX(u)
                line1StartY[pid] = 0f
                line1EndX[pid] = ev.getX(u)
                // The crosshair spans the device's real size from DeviceInfoModule, not the view's
                // measured size.
                line1EndY[pid] = DeviceInfoModule.INSTANCE.realHeight.toFloat()
                line2StartX[pid] = 0f
                line2StartY[pid] = ev.getY(u)
                line2EndX[pid] = DeviceInfoModule.INSTANCE.realWidth.toFloat()
                line2EndY[pid] = ev.getY(u)
            }

            if (ev.action == MotionEvent.ACTION_DOWN) activePointers += 1
            if (ev.action == MotionEvent.ACTION_UP) activePointers += -1

            // Only the acting pointer's flag changes here; the loop above has already refreshed
            // the positions of all pointers.
            when (action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> {

                    performClick()

                    //Вибрация
                    if (options.vibration) {
                        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // VibrationEffect needs API 26; older releases use the duration overload.
                        // vibrationFrequency is passed as milliseconds, so the default 10 gives a
                        // 10 ms pulse.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            v.vibrate(
                                VibrationEffect.createOneShot(
                                    options.vibrationFrequency,
                                    VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                        else
                            v.vibrate(options.vibrationFrequency)
                    }

                    //Установка цвета
                    if (options.differentColors)
                        setColorForIndex(ptrCount)

                    pressed[ptrId] = true

                }
                MotionEvent.ACTION_MOVE -> {
                    // MOVE carries no pointer index, so this marks the slot of pointer index 0.
                    pressed[ptrId] = true
                }
                // A cancelled gesture clears every slot at once, so the next draw shows no markers
                // and reports 0.
                MotionEvent.ACTION_CANCEL -> pressed.fill(false)
                else -> {
                    // Reached for UP, POINTER_UP and any other action, and clears that pointer's
                    // slot.
                    pressed[ptrId] = false
                }
            }
        }
        // Redraws after every event, handled or not; returning true keeps the rest of the gesture
        // coming to this view.
        invalidate()
        return true
    }

    override fun performClick(): Boolean {
        //Процесс клика
        super.performClick()
        // Reports the click as handled whatever super returns.
        return true
    }

    companion object {

        /**
         * Color of the marker being drawn, shared by every instance through the companion object
         * and rewritten before each use in onDraw.
         */
        private var colorR = 0
        private var colorG = 0
        private var colorB = 0

        private var activePointers = 0F

        private var circleRadius = 40F
        /**
         * Computed once from circleRadius 40, giving 50 and 55; later changes to circleRadius do
         * not update them.
         */
        private var borderRadius = circleRadius + 10F
        private var outerRadius = circleRadius + 15F

    }

}
