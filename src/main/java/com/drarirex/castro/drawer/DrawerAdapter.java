/*
 * Binds parallel lists of labels and icon resources to navigation drawer rows and highlights one
 * selected row in the primary color. Clicking a row moves the selection and rebinds only the old
 * and new rows. The adapter also serves as the visibility and paint provider for
 * FlexibleDividerDecoration, so the drawer shows a single divider.
 */
package com.drarirex.castro.drawer;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.R;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.List;

/**
 * Adapter for drawer RecyclerView.
 */

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>
        implements FlexibleDividerDecoration.VisibilityProvider,
        FlexibleDividerDecoration.PaintProvider {

    /**
     * Parallel to icons: getItemCount uses this list's size, so icons needs at least as many
     * entries, or onBindViewHolder throws IndexOutOfBoundsException.
     */
    private final List<String> labels;
    private final List<Integer> icons;

    private final Context context;

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int mSelectedPosition = 0;

    public DrawerAdapter(List<String> items, List<Integer> icons, Context context) {
        this.labels = items;
        this.icons = icons;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * Only index 5 returns false, so only the sixth row gets a divider and every other position
     * hides it.
     */
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        switch (position) {
            case 5:
                return false;
        }
        return true;
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new Paint with a 2-pixel stroke in the divider color is created on every call.
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.divider_color));
        paint.setStrokeWidth(2f);
        return paint;
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_drawer_list, viewGroup, false);

        return new DrawerViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(DrawerViewHolder viewHolder, int position) {
        // The selected state lets a state-list background on the row layout react to the
        // selection.
        viewHolder.itemView.setSelected(mSelectedPosition == position);

        TypefaceHelper.getInstance().setTypeface(
                viewHolder.mLabel, "fonts/Roboto-Medium.ttf"
        );

        int color = context.getResources().getColor(R.color.color_primary);

        // The selected row gets the primary color on both text and icon; other rows get black text
        // and a grey icon.
        if (mSelectedPosition == position) {
            viewHolder.mLabel.setTextColor(color);
            viewHolder.mIcon.setColorFilter(color);
        } else {
            viewHolder.mLabel.setTextColor(context.getResources().getColor(R.color.black_color));
            viewHolder.mIcon.setColorFilter(context.getResources().getColor(R.color.grey_color));
        }

        viewHolder.mLabel.setText(labels.get(position));
        viewHolder.mIcon.setImageResource(icons.get(position));

    }

    /**
     * A non-static inner class, so its click listener can read and change the adapter's
     * mSelectedPosition and call notifyItemChanged.
     */
    public class DrawerViewHolder extends RecyclerView.ViewHolder {

        final TextView mLabel;
        final ImageView mIcon;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            mLabel = (TextView) itemView.findViewById(R.id.drawer_text);
            mIcon = (ImageView) itemView.findViewById(R.id.drawer_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old row is notified before the index changes so it rebinds unselected.
                    // For example, with row 0 selected, a click on row 3 rebinds row 0 in normal
                    // colors and row 3 highlighted.
                    notifyItemChanged(mSelectedPosition);
                    mSelectedPosition = getLayoutPosition();
                    notifyItemChanged(mSelectedPosition);
                }
            });

        }
    }
}
