/*
 * Shows a module's sections as a two-level list. Each outer card binds a section title and fills
 * an inner vertical list with a child adapter for that section's items. An outer holder is bound
 * both when the list binds it and again each time it attaches to the window, and each bind creates
 * a new child adapter. Recycling a holder detaches its inner adapter. Holders cache their view
 * lookups by id in a lazily created map.
 */
package com.drarirex.castro.screens.information.general_information_activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.android.extensions.LayoutContainer;

public final class GeneralInformationAdapter extends RecyclerView.Adapter<GeneralInformationAdapter.ParentViewHolder> {

    private final ThemedActivity activity;
    private final Version module;
    /**
     * The list passed in is kept as given, and its size sets the number of cards.
     */
    private List<InfoSection> items;

    public GeneralInformationAdapter(List<InfoSection> data, ThemedActivity activity, Version module) {
        this.items = data;
        this.activity = activity;
        this.module = module;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Rebinds on every attach, using the holder's current adapter position, so a cached holder
     * gets a fresh child adapter too.
     */
    @Override
    public void onViewAttachedToWindow(ParentViewHolder holder) {
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_general_parent, parent, false);
        return new ParentViewHolder(view, activity, module);
    }

    /**
     * Detaching the inner adapter lets the nested list release its rows, and the next bind
     * attaches a new one.
     */
    @Override
    public void onViewRecycled(ParentViewHolder holder) {
        RecyclerView recyclerView = (RecyclerView) holder.findCachedViewById(ViewIds.itemInformationGeneralParentData);
        recyclerView.setAdapter(null);
    }

    public static final class ParentViewHolder extends RecyclerView.ViewHolder
            implements LayoutContainer {
        private final View containerView;
        private final ThemedActivity activity;
        private final Version module;
        private HashMap viewCache;

        public ParentViewHolder(View containerView, ThemedActivity activity, Version module) {
            super(containerView);
            this.containerView = containerView;
            this.activity = activity;
            this.module = module;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final void bind(InfoSection dataSet) {
            TextView header = (TextView) findCachedViewById(ViewIds.itemInformationGeneralParentHeader);
            header.setText(dataSet.getTitle());

            List<InfoItem> sectionItems = dataSet.getItems();
            // A section with null items gets an empty list and so shows only its header. The child
            // adapter also receives this card's adapter position.
            GeneralInformationChildAdapter childAdapter = new GeneralInformationChildAdapter(getAdapterPosition(), module, sectionItems == null ? CollectionsKt.<InfoItem>emptyList() : sectionItems);

            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.itemInformationGeneralParentData);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(childAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(null);
            // The inner list keeps up to 30 rows aside, beyond the outer grid's 10.
            recyclerView.setItemViewCacheSize(30);

        }

        /**
         * The first lookup of an id searches the container and stores the result. A stored null is
         * searched again on the next call, and null is returned when there is no container.
         */
        public View findCachedViewById(int id) {
            if (this.viewCache == null) this.viewCache = new HashMap();

            View view = (View) this.viewCache.get(id);
            if (view == null) {
                View container = this.getContainerView();
                if (container == null) {
                    return null;
                }

                view = container.findViewById(id);
                this.viewCache.put(id, view);
            }

            return view;
        }

    }

}
