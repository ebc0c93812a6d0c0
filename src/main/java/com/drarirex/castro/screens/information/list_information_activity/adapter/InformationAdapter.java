/*
 * Adapts a list of LabeledEntry items to RecyclerView rows inflated from item_information_list.
 * Each row shows the entry's title and content. ProductSpec rows hide the icon and indent the text
 * by 16, while SensorItem rows show the entry's icon and indent it by 32. A tap on a row passes
 * the item at the bound position to the callback given at construction, and each view holder
 * caches its child view lookups in a map keyed by id.
 */
package com.drarirex.castro.screens.information.list_information_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.ViewExtensionsKt;
import app.product.model.ProductSpec;
import app.product.model.SensorItem;
import app.info.model.LabeledEntry;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;

public final class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.InformationViewHolder> {

    private final List<LabeledEntry> items;
    private final Function1<? super LabeledEntry, Unit> clickListener;

    public InformationAdapter(List<LabeledEntry> data, Function1<? super LabeledEntry, Unit> clickListener) {
        items = data;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InformationViewHolder holder, final int position) {
        // The click listener is replaced on every bind, so a recycled row reports the item it now
        // shows rather than the one it held before.
        holder.bindItem(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                clickListener.invoke(items.get(position));
            }

        });
    }

    /**
     * Returns the same list instance the adapter reads, so changes made through it affect which
     * rows are shown.
     */
    public final List<LabeledEntry> getItems() {
        return items;
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();

        // Passing the parent with attachToRoot false applies the layout's parameters while leaving
        // RecyclerView to attach the row itself.
        View itemView = LayoutInflater.from(parentContext).inflate(R.layout.item_information_list, parent, false);
        return new InformationViewHolder(itemView);
    }


    public static final class InformationViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        /**
         * Raw map from view id to the view found for it, created on the first lookup.
         */
        private HashMap viewCache;

        private final View containerView;

        public InformationViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final void bindItem(LabeledEntry data) {
            TextView iconTitle = (TextView) findCachedView(ViewIds.itemInformationListIconTitle);

            iconTitle.setText(data.getTitle());

            ((TextView) findCachedView(ViewIds.itemInformationListContent)).setText(data.getContent());

            // Each branch sets visibility, image and both margins explicitly because a recycled
            // holder may still carry the other type's settings; an entry of neither type keeps
            // whatever the holder's previous bind left.
            if (data instanceof ProductSpec) {
                findCachedView(ViewIds.itemInformationListIcon).setVisibility(View.GONE);
                ImageView icon = (ImageView) findCachedView(ViewIds.itemInformationListIcon);
                // Resource id 0 clears any drawable left over from a sensor row.
                icon.setImageResource(0);

                ViewExtensionsKt.margin(iconTitle, 16, 0, 0, 0);
                ViewExtensionsKt.margin((TextView) findCachedView(ViewIds.itemInformationListContent), 16, 0, 0, 0);
            } else if (data instanceof SensorItem) {
                findCachedView(ViewIds.itemInformationListIcon).setVisibility(View.VISIBLE);
                ImageView icon = (ImageView) findCachedView(ViewIds.itemInformationListIcon);
                // getIconRes() is the sensor's drawable resource id.
                icon.setImageResource(data.getIconRes());

                ViewExtensionsKt.margin(iconTitle, 32, 0, 0, 0);
                ViewExtensionsKt.margin((TextView) findCachedView(ViewIds.itemInformationListContent), 32, 0, 0, 0);
            }
        }

        // Looks a view up inside the container once and keeps it for later calls.
        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }

            View view = (View) viewCache.get(id);
            // A cached null counts as a miss, so an id absent from the row is searched again on
            // every call.
            if (view == null) {
                View container = getContainerView();
                // With no container the method returns null without caching anything.
                if (container == null) {
                    return null;
                }

                view = container.findViewById(id);
                viewCache.put(id, view);
            }

            return view;
        }

    }

}
