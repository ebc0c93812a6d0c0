/*
 * Supplies the rows of a drawer list, each showing the icon and title of the DrawerItem at that
 * position. getView inflates a row only when no recycled view is given, caches its icon and title
 * views in a ViewHolder stored as the view's tag, and then re-applies colors, icon and text on
 * every call. Highlighting is active only when the constructor flag is true; the row whose index
 * was last passed to setCurrentPosition then gets the primary color, and every other row gets the
 * default colors.
 */
package com.drarirex.castro.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarirex.castro.R;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<DrawerItem> navDrawerItems;
    private boolean isChecked;
    /**
     * Starts at 0, so with highlighting on, the first row is highlighted until setCurrentPosition
     * is called.
     */
    private int current_position;

    public DrawerListAdapter(Context context, ArrayList<DrawerItem> navDrawerItems, boolean isChecked) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
        this.isChecked = isChecked;
    }

    @Override
    public int getCount() { return navDrawerItems.size(); }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.drawer_item, null);
            holder = new ViewHolder();

            holder.imgIcon = (ImageView) convertView.findViewById(R.id.drawer_icon);
            holder.txtTitle = (TextView) convertView.findViewById(R.id.drawer_text);

            // The typeface is set only when a row is first inflated; recycled rows keep it through
            // the cached holder.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            holder.txtTitle.setTypeface(tf);

            convertView.setTag(holder);
        } else  {
            holder = (ViewHolder) convertView.getTag();
        }

        int primaryColor = context.getResources().getColor(R.color.color_primary);

        // Every branch sets both colors because convertView may be a recycled row that was
        // highlighted before. For example, with current_position 2, row 2 gets the primary color
        // and rows 0, 1 and 3 are reset to black text and the drawer_tint_original filter.
        if (isChecked) {
            if (current_position == position) {
                holder.txtTitle.setTextColor(primaryColor);
                holder.imgIcon.setColorFilter(primaryColor);
            } else {
                holder.txtTitle.setTextColor(context.getResources().getColor(R.color.black_color));
                holder.imgIcon.setColorFilter(context.getResources().getColor(R.color.drawer_tint_original));
            }
        } else {
            holder.txtTitle.setTextColor(context.getResources().getColor(R.color.black_color));
            holder.imgIcon.setColorFilter(context.getResources().getColor(R.color.drawer_tint_original));
        }

        holder.imgIcon.setImageResource(navDrawerItems.get(position).getIcon());
        holder.txtTitle.setText(navDrawerItems.get(position).getTitle());

        return convertView;
    }

    static class ViewHolder {
        private ImageView imgIcon;
        private TextView txtTitle;
    }

    /**
     * Only stores the index and does not redraw, so the new highlight appears on the next getView
     * calls for the visible rows.
     */
    public void setCurrentPosition(int position) {
        current_position = position;
    }

}
