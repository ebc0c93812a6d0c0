// Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart, which no registry here serves): a View
// that keeps the data it is given, works out its legend from it and draws it plainly (no touch gestures).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    /** The colour of a legend row that stands for no slice (the library's ColorTemplate.COLOR_NONE). */
    private static final int COLOR_NONE = 0x00112233;

    protected T data;
    private final Legend legend = new Legend();
    /**
     * Kept but never drawn here, while the library draws the description text in a corner of an
     * enabled chart.
     */
    private Description description = new Description();
    private final XAxis xAxis = new XAxis();
    /**
     * Only stored and read back here, as this chart has no gestures or highlighting for the flag
     * to switch off.
     */
    private boolean touchEnabled = true;
    /** Share of the data drawn, from 0 to 1; animateX runs it up. */
    protected float phaseX = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    /** Rebuilds the legend from the data and redraws. */
    public void notifyDataSetChanged() {
        List<LegendEntry> entries = new ArrayList<>();
        if (data != null) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                if (set instanceof IPieDataSet) {
                    // one row per slice, then one for the set itself
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        entries.add(legendEntry(((PieEntry) set.getEntryForIndex(i)).getLabel(), set.getColor(i)));
                    }
                    if (set.getLabel() != null) {
                        entries.add(legendEntry(set.getLabel(), COLOR_NONE));
                    }
                } else {
                    entries.add(legendEntry(set.getLabel(), set.getColor()));
                }
            }
        }
        legend.setEntries(entries);
        invalidate();
    }

    private static LegendEntry legendEntry(String label, int color) {
        LegendEntry entry = new LegendEntry();
        entry.label = label;
        entry.formColor = color;
        return entry;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /** Draws the data in from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Height the legend takes at the bottom, 0 when it is off or empty. */
    protected float legendHeight() {
        return legend.isEnabled() && legend.getEntries().length > 0 ? dp(legend.getTextSize()) * 2 : 0;
    }

    /** One line along the bottom: a colour square and the label of each entry. */
    protected void drawLegend(Canvas canvas) {
        if (legendHeight() == 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(legend.getTextSize()));
        float size = dp(legend.getTextSize());
        float x = getPaddingLeft();
        float y = getHeight() - getPaddingBottom() - size / 2;
        for (LegendEntry entry : legend.getEntries()) {
            if (entry.formColor != COLOR_NONE) {
                paint.setColor(entry.formColor);
                canvas.drawRect(x, y - size, x + size, y, paint);
                x += size + dp(4);
            }
            if (entry.label != null && entry.label.length() > 0) {
                paint.setColor(legend.getTextColor());
                canvas.drawText(entry.label, x, y, paint);
                x += paint.measureText(entry.label) + dp(8);
            }
        }
    }
}
