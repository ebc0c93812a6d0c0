/*
 * Paints soft shadows on a Canvas: a vertical linear gradient for straight edges and a radial
 * gradient arc for corners, fading from a shade at alpha 68 through 20 to fully transparent.
 * setColor derives the three shades that both draw methods read, and the paints and path object
 * are reused across calls. The color and stop arrays are static, so every renderer shares them and
 * each draw call refills them just before building its shader.
 */
package app.ui.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowRenderer {
    /**
     * Takes the center shade only in the constructor; later setColor calls leave this paint's
     * color unchanged.
     */
    private final Paint solidPaint;
    private final Paint radialPaint;
    private final Paint linearPaint;
    private final Path path = new Path();

    private static final int[] linearColors = new int[3];
    private static final float[] linearStops = new float[]{0.0F, 0.5F, 1.0F};
    private static final int[] radialColors = new int[4];
    private static final float[] radialStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    private int centerColor;
    private int middleColor;
    private int outerColor;

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public ShadowRenderer(int shadowColor) {
        // setColor runs first so centerColor is ready for solidPaint below.
        this.setColor(shadowColor);
        // DITHER_FLAG softens banding in the faint gradients.
        this.radialPaint = new Paint(Paint.DITHER_FLAG);
        this.radialPaint.setStyle(Paint.Style.FILL);
        this.solidPaint = new Paint();
        this.solidPaint.setColor(this.centerColor);
        // Copying carries over the dither flag and fill style.
        this.linearPaint = new Paint(this.radialPaint);
    }

    public Paint getPaint() {
        return this.solidPaint;
    }

    public void setColor(int color) {
        this.centerColor = ColorUtils.setAlphaComponent(color, 68);
        this.middleColor = ColorUtils.setAlphaComponent(color, 20);
        this.outerColor = ColorUtils.setAlphaComponent(color, 0);
    }

    public void drawLinearShadow(Canvas canvas, Matrix transform, RectF bounds, int elevation) {
        // Mutates the caller's rect: with top 10, bottom 20 and elevation 4, bottom grows to 24,
        // then both shift up 4, giving 6 to 20.
        bounds.bottom += (float) elevation;
        bounds.offset(0.0F, (float) (-elevation));
        // The gradient runs top to bottom from transparent to the center shade, so the darkest
        // band lies at the bottom edge.
        linearColors[0] = this.outerColor;
        linearColors[1] = this.middleColor;
        linearColors[2] = this.centerColor;
        this.linearPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, linearColors, linearStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(bounds, this.linearPaint);
        canvas.restore();
    }

    public void drawRadialShadow(Canvas canvas, Matrix transform, RectF bounds, int elevation, float startAngle, float sweepAngle) {
        // A negative sweep draws the arc unclipped with color darkening toward the rim; otherwise
        // the original wedge is clipped out and the shadow fades outward.
        boolean shadowOutside = sweepAngle < 0.0F;
        Path arcPath = this.path;
        if (shadowOutside) {
            radialColors[0] = 0;
            radialColors[1] = this.outerColor;
            radialColors[2] = this.middleColor;
            radialColors[3] = this.centerColor;
        } else {
            // Wedge from the center along the arc, traced before bounds grow so it matches the
            // original shape.
            arcPath.rewind();
            arcPath.moveTo(bounds.centerX(), bounds.centerY());
            arcPath.arcTo(bounds, startAngle, sweepAngle);
            arcPath.close();
            float inset = (float) (-elevation);
            // A negative inset grows the caller's rect by elevation on every side.
            bounds.inset(inset, inset);
            radialColors[0] = 0;
            radialColors[1] = this.centerColor;
            radialColors[2] = this.middleColor;
            radialColors[3] = this.outerColor;
        }
        // Fraction of the radius where the shadow begins: width 40 and elevation 4 give radius 20,
        // edge 0.8 and middle stop 0.9.
        float edge = 1.0F - (float) elevation / (bounds.width() / 2.0F);
        radialStops[1] = edge;
        radialStops[2] = edge + (1.0F - edge) / 2.0F;
        this.radialPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0F, radialColors, radialStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        if (!shadowOutside) {
            // DIFFERENCE blocks painting inside the wedge, leaving shadow only in the outer ring
            // of width elevation.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, this.radialPaint);
        canvas.restore();
    }
}
