/*
 * Badge that inflates custom_premium_badge into this RelativeLayout. Once its own XML inflation
 * completes, it tints the background image with the theme accent color outside night mode and sets
 * the title font to Hanken Book from assets.
 */
package com.drarirex.castro.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;

public class PremiumBadgeView extends RelativeLayout {

    public PremiumBadgeView(Context context) {
        super(context);
        initializeViews(context);
    }

    public PremiumBadgeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initializeViews(context);
    }

    public PremiumBadgeView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        initializeViews(context);
    }

    /**
     * Inflate the badge layout into this view.
     * @param context application context
     */
    private void initializeViews(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's views as children here, so
        // onFinishInflate can find them by id.
        layoutInflater.inflate(R.layout.custom_premium_badge, this);
    }

    /**
     * The framework calls this only after the view is inflated from XML, so a badge built in code
     * gets neither the tint nor the font.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ImageView background = (ImageView) findViewById(R.id.premium_badge_background);
        TextView badgeTitle = (TextView) findViewById(R.id.premium_badge_title);

        // In night mode the image keeps its own colors.
        if(!DesignUtils.checkNightEnabled(getContext())) {
            background.setColorFilter(DesignUtils.getThemeAccentColor(getContext()));
        }

        badgeTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Hanken-Book.ttf"));
    }

}
