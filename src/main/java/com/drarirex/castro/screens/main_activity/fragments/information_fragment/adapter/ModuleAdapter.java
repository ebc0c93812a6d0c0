/*
 * Shows each module as a tile: a holder is inflated per visible item, bind tints the tile
 * background with the module's color, sets its transparency by theme and fills icon and title, and
 * a click hands the module at that position to the supplied callback. Each holder keeps its own
 * id-to-view cache so rebinding skips repeated lookups.
 */
package com.drarirex.castro.screens.main_activity.fragments.information_fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirex.castro.CastroApplication;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.android.extensions.LayoutContainer;

import app.info.model.Version;
import app.ids.ThemeManager;
import app.ui.theme.config.ThemeChange;

/**
 * {@link ModuleAdapter} implementation for {@link RecyclerView} in the information fragment.
 */
public final class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {

    private final List<? extends Version> modules;
    private final Function1<? super Version, Unit> clickListener;

    public ModuleAdapter(List<? extends Version> modules, Function1<? super Version, Unit> clickListener) {
        super();
        this.modules = modules;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_module, parent, false);
        return new ModuleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder holder, int position) {
        holder.bind(modules.get(position));
        // The listener is replaced on each bind and reports the module at the position this holder
        // was bound to.
        holder.itemView.setOnClickListener(view -> clickListener.invoke(getModules().get(position)));
    }

    public final List<? extends Version> getModules() {
        return modules;
    }

    public static final class ModuleViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private HashMap<Integer, View> viewCache;
        private final View containerView;

        public ModuleViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final void bind(Version module) {
            View background = findCachedViewById(ViewIds.itemInformationModuleBackground);
            // mutate gives this tile its own drawable state, so the tint does not spread to other
            // views sharing the same background resource.
            background.getBackground().mutate().setTint(ContextCompat.getColor(CastroApplication.Companion.applicationContext(), module.getColorRes()));

            View backgroundView = findCachedViewById(ViewIds.itemInformationModuleBackground);
            // The WHITE theme gets a faint 0.1 alpha; any other theme gets 0.3.
            backgroundView.setAlpha(ThemeManager.INSTANCE.getThemeMode() == ThemeChange.WHITE ? 0.1F : 0.3F);

            ((ImageView) findCachedViewById(ViewIds.temInformationModuleIcon)).setImageResource(module.getIconRes());
            ((TextView) findCachedViewById(ViewIds.temInformationModuleTitle)).setText(module.getTitleRes());
        }

        /**
         * Fills the holder's cache lazily; with no container view it returns null without caching,
         * and a null lookup is stored but retried on the next call.
         */
        public View findCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(id);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
