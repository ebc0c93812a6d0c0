/*
 * Shows theme previews built from ThemeChange items in a RecyclerView and reports taps through two
 * callbacks. onCreateViewHolder inflates item_picker_theme and wires both clicks once per holder.
 * The row click reads the holder's adapter position at tap time and passes that item to
 * rootClickListener, while the premium badge forwards to premiumClickListener. bind paints the
 * preview card, navigation strip and title, dims premium themes while premium is not unlocked, and
 * shows the selection views only for ThemeManager's current mode. Row views come from a per-holder
 * id cache.
 */
package com.ixnenia.penza.pickers.theme.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.penza.core.R;
import app.ids.ThemeManager;
import app.ui.theme.config.ThemeChange;
import app.cache2.ViewTinter;
import app.cache3.AppPreferences;
import app.cache3.ColorResolver;

import com.google.android.material.card.MaterialCardView;
import com.ixnenia.penza.widgets.PremiumBadgeView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.android.extensions.LayoutContainer;

public final class ThemePickerAdapter extends RecyclerView.Adapter<ThemePickerAdapter.ThemeViewHolder> {

    /**
     * The caller's list is kept as given and returned by getItems, so the adapter and the caller
     * share one list.
     */
    private final List<ThemeChange> items;
    private final Function1<ThemeChange, Unit> rootClickListener;
    /**
     * The constructor does not set this. The badge handler reads it only when the badge is tapped,
     * so setPremiumClickListener must run before any badge tap, though it may run after holders
     * exist.
     */
    private Function0<Unit> premiumClickListener;

    public ThemePickerAdapter(List<ThemeChange> data, Function1<? super ThemeChange, Unit> rootClickListener) {
        this.items = data;
        this.rootClickListener = (Function1<ThemeChange, Unit>) rootClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setPremiumClickListener(Function0<Unit> premiumClickListener) {
        this.premiumClickListener = premiumClickListener;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picker_theme, parent, false);
        ThemeViewHolder viewHolder = new ThemeViewHolder(view);
        // getAdapterPosition is read at tap time, so the item matches where the row currently
        // sits. The listener is attached once per holder, not on every bind.
        viewHolder.itemView.setOnClickListener(v -> rootClickListener.invoke(items.get(viewHolder.getAdapterPosition())));
        // A zero-arity Kotlin function object, which is why super(0) is passed. invoke forwards to
        // the adapter's premiumClickListener field and returns Unit, as Function0 requires.
        final class PremiumClickHandler extends Lambda<Unit> implements Function0<Unit> {
            PremiumClickHandler() {
                super(0);
            }

            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            void handleClick() {
                premiumClickListener.invoke();
            }
        }
        ((PremiumBadgeView) viewHolder.findCachedViewById(R.id.themePickerPremium)).setClickListener(new PremiumClickHandler());
        return viewHolder;
    }

    public List<ThemeChange> getItems() {
        return items;
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private final View containerView;
        private HashMap viewCache;

        public ThemeViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public void bind(ThemeChange mode) {
            MaterialCardView themePickerPreview = (MaterialCardView) findCachedViewById(R.id.themePickerPreview);
            themePickerPreview.setCardBackgroundColor(ColorResolver.INSTANCE.resolve(getContainerView().getContext(), mode.getPreviewColor()));

            View themePickerNavigation = findCachedViewById(R.id.themePickerNavigation);
            themePickerNavigation.setBackgroundColor(ColorResolver.INSTANCE.resolve(getContainerView().getContext(), mode.getNavigationColor()));

            TextView themePickerPreviewNavigationText = (TextView) findCachedViewById(R.id.themePickerPreviewNavigationText);
            themePickerPreviewNavigationText.setText(mode.getTitle());
            // Background and text color each choose black or white from their own flag. For
            // example, a dark navigation with light text gives a black strip with white text.
            themePickerPreviewNavigationText.setBackgroundColor(ColorResolver.INSTANCE.resolve(getContainerView().getContext(), mode.isNavigationDark() ? R.color.colorBlack : R.color.colorWhite));
            themePickerPreviewNavigationText.setTextColor(ColorResolver.INSTANCE.resolve(getContainerView().getContext(), mode.isTextDark() ? R.color.colorBlack : R.color.colorWhite));
            // setPadding takes raw pixels, so this is 16 px on every side regardless of screen
            // density.
            themePickerPreviewNavigationText.setPadding(16, 16, 16, 16);
            themePickerPreviewNavigationText.setAlpha(0.65f);

            // Premium themes stay locked until premium is unlocked
            if (mode.getPremium() && !AppPreferences.INSTANCE.isPremium()) {
                PremiumBadgeView themePickerPremiumBadge = (PremiumBadgeView) findCachedViewById(R.id.themePickerPremium);
                themePickerPremiumBadge.setVisibility(View.VISIBLE);
                themePickerPremiumBadge.setBackground(null);
                themePickerPremiumBadge.setClickable(false);
                themePickerPremiumBadge.setFocusable(false);
                themePickerPremiumBadge.setEnabled(false);
                // A disabled item view does not perform clicks, so rootClickListener is not called
                // for a locked theme. The 0.50 alpha dims the whole row.
                getContainerView().setEnabled(false);
                getContainerView().setAlpha(0.50f);
            }

            // This is a reference comparison with ThemeManager's current mode, so only that same
            // instance is marked selected.
            if (mode == ThemeManager.INSTANCE.getThemeMode()) {
                View themePickerBackground = findCachedViewById(R.id.themePickerBackground);
                ViewTinter.tintView(themePickerBackground, ColorResolver.INSTANCE.resolve(getContainerView().getContext(), mode.getPreviewColor()));

                ImageView themePickerSelected = (ImageView) findCachedViewById(R.id.themePickerSelected);
                ViewTinter.tintView(themePickerSelected, ColorResolver.INSTANCE.resolve(getContainerView().getContext(), mode.getPreviewColor()));

                ImageView themePickerSelectedImage = (ImageView) findCachedViewById(R.id.themePickerSelected);
                themePickerSelectedImage.setVisibility(View.VISIBLE);

                View themePickerBackgroundImage = findCachedViewById(R.id.themePickerBackground);
                themePickerBackgroundImage.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly because a recycled holder may still show these views from a
                // theme it held earlier.
                View themePickerBackgroundImage = findCachedViewById(R.id.themePickerBackground);
                themePickerBackgroundImage.setVisibility(View.GONE);

                ImageView themePickerSelectedImage = (ImageView) findCachedViewById(R.id.themePickerSelected);
                themePickerSelectedImage.setVisibility(View.GONE);
            }
        }

        // Looks up views inside the container once and keeps them by id
        public View findCachedViewById(int id) {
            // Created on first use. A null stored after a failed lookup reads back as a miss, so
            // an absent id is searched again on each call.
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
