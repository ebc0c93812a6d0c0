/*
 * Binds a list of CPU core entries into legend rows, each with a color swatch and a label made of
 * the frequency in MHz and a title string. RecyclerView asks for the count, creates a holder for
 * each view type by inflating the legend row layout, then binds the entry at each position. The
 * holder finds its two child views through a lazily built id-to-view cache, so later binds skip
 * findViewById.
 */
package com.drarirex.castro.screens.tools.cpu_monitor_activity.legend;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtilsKt;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.model.CpuCoreEntry;

import java.util.HashMap;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

public final class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.LegendViewHolder> {

    /**
     * The list is kept as passed in, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    private final List<CpuCoreEntry> entries;

    public LegendAdapter(List<CpuCoreEntry> data) {
        this.entries = data;
    }


    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position; onCreateViewHolder does not read viewType.
        return position;
    }

    @Override
    public void onBindViewHolder(LegendViewHolder holder, int position) {
        holder.bind(entries.get(position));
    }

    @Override
    public LegendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_cpu_monitor_legend, parent, false);

        return new LegendViewHolder(view);
    }

    public static final class LegendViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private final View containerView;
        private HashMap viewCache;

        public LegendViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return this.containerView;
        }


        public void bind(CpuCoreEntry legendEntry) {
            View cpuMonitorLegendColor = findCachedView(ViewIds.cpuMonitorLegendColor);
            // A tint list made from one color applies that color in every state.
            cpuMonitorLegendColor.setBackgroundTintList(ColorStateList.valueOf(legendEntry.getColor()));

            TextView cpuMonitorLegendTitle = (TextView) findCachedView(ViewIds.cpuMonitorLegendTitle);
            // Example: frequency 1800 and a title resource that resolves to X produce "1800 MHz -
            // X".
            cpuMonitorLegendTitle.setText(legendEntry.getFrequency() + " MHz - " + AppUtilsKt.getStringRes(legendEntry.getTitleRes()));
        }

        /**
         * Returns null without caching when there is no container view. A null from findViewById
         * is stored, but a stored null reads the same as a miss, so the lookup runs again on the
         * next call.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View item = (View) this.viewCache.get(id);

            if (item == null) {
                View containerView = getContainerView();

                if (containerView == null) {
                    return null;
                }

                item = containerView.findViewById(id);
                this.viewCache.put(id, item);
            }

            return item;
        }
    }
}
