/*
 * Card for a grid item that inflates item_grid_other into itself, then fills the title text, the
 * title background color and the picture from the OtherView XML attributes. The Context-only
 * constructor inflates the layout but sets none of these, so the fields stay null or zero.
 */
package com.drarirex.castro.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarirex.castro.R;

public class OtherView extends CardView {

    private String itemTitle;
    private int itemBackground;
    private Drawable itemPicture;

    private TextView titleView;
    private ImageView pictureView;

    public OtherView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_grid_other, this);
    }

    public OtherView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    /**
     * Initialize custom view attributes.
     * @param context application context
     * @param attributeSet attributes of XML tag
     */
    private void initViews(Context context, AttributeSet attributeSet) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.OtherView, 0, 0);

        try {
            // Attributes are read by index, so 0, 1 and 2 must match the positions of picture,
            // title and background in the OtherView styleable. A missing background reads as 0,
            // which is a fully transparent color.
            itemTitle = array.getString(1);
            itemBackground = array.getInteger(2, 0);
            itemPicture = array.getDrawable(0);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            array.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.item_grid_other, this);

        titleView = (TextView) findViewById(R.id.item_other_title);
        titleView.setText(itemTitle);
        titleView.setBackgroundColor(itemBackground);

        pictureView = (ImageView) findViewById(R.id.item_other_picture);
        pictureView.setImageDrawable(itemPicture);
    }

}
