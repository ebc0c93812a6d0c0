/*
 * Draws a clickable round button and attaches it to an activity. Builder collects drawable,
 * colour, gravity and margins, turning dp into pixels with the screen density. create() builds the
 * view, gives it the colour and drawable, and adds it to the activity's android.R.id.content frame
 * at a 56 dp square size. onDraw fills the largest circle that fits the view and centres the
 * drawable in it.
 */
package com.drarirex.castro.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A round button drawn over an activity's content: a filled circle in the button colour with the
 * drawable in its middle. Builder places it in the activity's content frame at the given gravity
 * and margins (in dp).
 */
public class FloatingActionButton extends View {

    /** Diameter of the button, in dp. */
    private static final int SIZE_DP = 56;

    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;

    public FloatingActionButton(Context context) {
        super(context);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, buttonPaint);
        if (drawable != null) {
            // The drawable takes a square half as wide as the circle: a 56 dp button at density 3
            // is 168 px, the radius is 84, half is 42, and the bounds run from 42 to 126.
            int half = (int) (radius / 2);
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;
            drawable.setBounds(centerX - half, centerY - half, centerX + half, centerY + half);
            drawable.draw(canvas);
        }
    }

    public static class Builder {

        private final Activity activity;
        private final float density;
        private Drawable drawable;
        /**
         * Stays 0 when withButtonColor is never called, and colour 0 draws a fully transparent
         * circle.
         */
        private int buttonColor;
        private int gravity;
        private int marginLeft, marginTop, marginRight, marginBottom;

        public Builder(Activity activity) {
            this.activity = activity;
            density = activity.getResources().getDisplayMetrics().density;
        }

        public Builder withDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder withButtonColor(int color) {
            buttonColor = color;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder withMargins(int left, int top, int right, int bottom) {
            marginLeft = dp(left);
            marginTop = dp(top);
            marginRight = dp(right);
            marginBottom = dp(bottom);
            return this;
        }

        public FloatingActionButton create() {
            FloatingActionButton button = new FloatingActionButton(activity);
            button.buttonPaint.setColor(buttonColor);
            button.drawable = drawable;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(SIZE_DP), dp(SIZE_DP), gravity);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            // The content frame has to exist when create() runs, and each create() adds another
            // button to it.
            ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
            root.addView(button, params);
            return button;
        }

        private int dp(int value) {
            return Math.round(value * density);
        }
    }
}
