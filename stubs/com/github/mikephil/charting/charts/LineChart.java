// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served): draws each data set as
// a line over a window of x values, scaled to the data's y range, with the left axis' grid and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Kept only for its settings, as onDraw never draws a right axis, where the library draws one
     * by default.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    /**
     * Scale and pinch zoom are only stored, as this chart takes no touch input.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Wanted left edge of the window; it is kept within the data when drawn. */
    private float viewX = -Float.MAX_VALUE;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** At most this many x units are shown at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Moves the window's left edge to this x, as far as the data reaches. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    public float getLowestVisibleX() {
        float range = Math.min(visibleXRangeMaximum, data.getXMax() - data.getXMin());
        return Math.max(data.getXMin(), Math.min(viewX, data.getXMax() - range));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + Math.min(visibleXRangeMaximum, data.getXMax() - data.getXMin());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        // Every set is scaled to the data's overall y range whatever its axis dependency, where
        // the library gives each axis its own range with spare room above and below.
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        if (yMax == yMin) {
            yMin -= 1;
            yMax += 1;
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(dp(axisLeft.getTextSize()));
        text.setColor(axisLeft.getTextColor());
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + text.getTextSize();
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - (getXAxis().isEnabled() ? text.getTextSize() * 1.5f : 0);
        if (axisLeft.isEnabled()) {
            left += Math.max(text.measureText(label(yMin)), text.measureText(label(yMax))) + dp(4);
        }
        if (drawGridBackground) {
            Paint background = new Paint();
            background.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, background);
        }
        if (axisLeft.isEnabled()) {
            Paint grid = new Paint(Paint.ANTI_ALIAS_FLAG);
            grid.setColor(axisLeft.getGridColor());
            grid.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            // Always five grid lines at quarters of the range, where the library works out rounded
            // steps from its label count.
            for (int i = 0; i <= 4; i++) {
                float value = yMin + (yMax - yMin) * i / 4;
                float y = bottom - (bottom - top) * i / 4;
                canvas.drawLine(left, y, right, y, grid);
                canvas.drawText(label(value), getPaddingLeft(), y, text);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, top, left, bottom, grid);
            }
        }
        float fromX = getLowestVisibleX();
        float range = getHighestVisibleX() - fromX;
        if (range == 0) {
            range = 1;
        }
        if (getXAxis().isEnabled()) {
            text.setColor(getXAxis().getTextColor());
            // Only the window's first x value gets a label, where the library labels the whole
            // axis.
            canvas.drawText(label(fromX), left, getHeight() - getPaddingBottom() - legendHeight(), text);
        }
        // Value texts are never drawn here, whatever setDrawValues says.
        for (ILineDataSet set : data.getDataSets()) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(dp(set.getLineWidth()));
            line.setColor(set.getColor());
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(set.getColor());
            Path path = new Path();
            boolean first = true;
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int i = 0; i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                if (entry.getX() < fromX || entry.getX() > fromX + range) {
                    continue;
                }
                float x = left + (entry.getX() - fromX) / range * (right - left);
                float y = bottom - (entry.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(x, y, dp(4), dot);
                }
            }
            canvas.drawPath(path, line);
        }
        drawLegend(canvas);
    }

    private static String label(float value) {
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
