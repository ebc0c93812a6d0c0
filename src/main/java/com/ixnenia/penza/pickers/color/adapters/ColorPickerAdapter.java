/*
 * Shows a list of ColorItem swatches in a RecyclerView and reports taps through a Kotlin function.
 * Each holder is inflated from item_picker_color. On each bind the swatch is tinted with the
 * resolved item color, and the click is wired to pass the item back. The selected ring and check
 * icon appear only for the item that is ThemeManager's current color scheme. Row views are fetched
 * through a per-holder id map, so repeated binds reuse earlier lookups.
 */
package com.ixnenia.penza.pickers.color.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.penza.core.R;
import app.ids.ThemeManager;
import app.ui.theme.config.ColorItem;
import app.cache2.ViewTinter;
import app.cache3.ColorResolver;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.android.extensions.LayoutContainer;

public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {

    /**
     * The list is kept as given rather than copied, so changes the caller makes show up here, and
     * getItems returns this same list.
     */
    private final List<ColorItem> items;
    private final Function1<ColorItem, Unit> clickListener;

    public ColorPickerAdapter(List<ColorItem> data, Function1<? super ColorItem, Unit> clickListener) {
        this.items = data;
        this.clickListener = (Function1<ColorItem, Unit>) clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.bind(items.get(position));
        // This runs on every bind and replaces the listener left by an earlier bind of a recycled
        // row. It looks up items.get(position) using the position given to this bind.
        holder.itemView.setOnClickListener(v -> clickListener.invoke(items.get(position)));
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picker_color, parent, false);
        return new ColorViewHolder(view);
    }

    public List<ColorItem> getItems() {
        return items;
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private final View containerView;
        private HashMap viewCache;

        public ColorViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public void bind(ColorItem color) {
            View colorPickerBackground = findCachedViewById(R.id.colorPickerBackground);
            ViewTinter.tintBackground(colorPickerBackground, ColorResolver.INSTANCE.resolve(getContainerView().getContext(), color.getColor()));

            // This is a reference comparison, so a row counts as selected only when it holds the
            // very instance ThemeManager returns.
            if (color == ThemeManager.INSTANCE.getColorScheme()) {
                View palettePickerColorBackground = findCachedViewById(R.id.colorPickerBackgroundSelectedState);
                ViewTinter.tintView(palettePickerColorBackground, ColorResolver.INSTANCE.resolve(getContainerView().getContext(), color.getColor()));
                ImageView palettePickerColorSelectedIcon = (ImageView) findCachedViewById(R.id.colorPickerBackgroundSelected);
                ViewTinter.tintView(palettePickerColorSelectedIcon, ColorResolver.INSTANCE.resolve(getContainerView().getContext(), color.getColor()));

                View palettePickerColorBackgroundCircle = findCachedViewById(R.id.colorPickerBackgroundSelectedState);
                palettePickerColorBackgroundCircle.setVisibility(View.VISIBLE);

                ImageView palettePickerColorSelectedIconImage = (ImageView) findCachedViewById(R.id.colorPickerBackgroundSelected);
                palettePickerColorSelectedIconImage.setVisibility(View.VISIBLE);
            } else {
                // Both selection views are hidden explicitly because a recycled holder may still
                // show them from a previously selected item.
                View palettePickerColorBackgroundCircle = findCachedViewById(R.id.colorPickerBackgroundSelectedState);
                palettePickerColorBackgroundCircle.setVisibility(View.GONE);

                ImageView palettePickerColorSelectedIconImage = (ImageView) findCachedViewById(R.id.colorPickerBackgroundSelected);
                palettePickerColorSelectedIconImage.setVisibility(View.GONE);
            }
        }

        // Looks up views inside the container once and keeps them by id
        public View findCachedViewById(int id) {
            // The map is created on first use. A null stored after a failed findViewById reads
            // back as a miss, so an id absent from the layout is searched again on every call.
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(id));
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), view);
            }
            return view;
        }
    }
}
