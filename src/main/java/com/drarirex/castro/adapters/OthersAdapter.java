/*
 * Feeds a RecyclerView grid from two parallel lists: each position shows the label at that index
 * in a text view and the drawable resource at the same index in a tinted image view. Each holder
 * inflates item_grid_other once and caches its two child views, and binding fills them by
 * position.
 */
package com.drarirex.castro.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.R;

import java.util.List;

public class OthersAdapter extends RecyclerView
        .Adapter<OthersAdapter.SensorsViewHolder> {

    private final List<String> labels;
    private final List<Integer> pictures;
     private final Context context;

    /**
     * Both lists are kept by reference, not copied, and must line up index by index so that a
     * label and its icon share a position.
     */
    public OthersAdapter(List<String> items, List<Integer> icons, Context context) {
        this.labels = items;
        this.pictures = icons;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count comes from labels alone, so pictures needs at least as many entries, or
        // binding a later position throws IndexOutOfBoundsException.
        return labels.size();
    }

    @Override
    public SensorsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_grid_other, viewGroup, false);
        return new SensorsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SensorsViewHolder viewHolder, int position) {
        // Font and icon tint are set again on every bind, so a recycled holder always ends up with
        // the same look whatever position it showed before.
        TypefaceHelper.getInstance().setTypeface(viewHolder.mLabel, "fonts/Roboto-Medium.ttf");
        viewHolder.mLabel.setText(labels.get(position));
        viewHolder.mIcon.setColorFilter(context.getResources().getColor(R.color.info_subtitle));
        viewHolder.mIcon.setImageResource(pictures.get(position));
    }

    public class SensorsViewHolder extends RecyclerView.ViewHolder {
        final TextView mLabel;
        final ImageView mIcon;

        public SensorsViewHolder(View itemView) {
            super(itemView);
            mLabel = (TextView) itemView.findViewById(R.id.others_item);
            mIcon = (ImageView) itemView.findViewById(R.id.others_icon);
        }
    }
}
