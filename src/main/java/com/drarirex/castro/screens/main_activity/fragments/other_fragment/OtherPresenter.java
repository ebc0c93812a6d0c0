/*
 * Binds the premium and management part of the other screen. The constructor stores the root view
 * and activity, registers the activity with the update checker, then recolors the texts, installs
 * click listeners and shows either the buy or the bought layout. The owning fragment later calls
 * refreshSale on each resume and refreshBilling on destroy, so the sale views and the update
 * checker follow the fragment's lifecycle. Every view is looked up by id from the stored root, so
 * the layout must hold each id with the cast type, or the lookup returns null or the cast throws.
 */
package com.drarirex.castro.screens.main_activity.fragments.other_fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.cache.ContextActionsKt;
import app.cache3.ColorResolver;
import app.cache2.ViewTinter;

import com.google.android.material.button.MaterialButton;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.preferences.NavigationHelper;
import com.drarirex.castro.export.status.TaskQueue;
import com.drarirex.castro.export.status.UpdateChecker;
import com.drarirex.castro.activity.AboutActivity;
import com.drarirex.castro.screens.feedback_activity.FeedbackActivity;
import com.drarirex.castro.screens.hub_activity.HubActivity;
import com.drarirex.castro.screens.premium_activity.PremiumActivity;
import com.drarirex.castro.screens.settings_activity.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Other Fragment Presenter Class
 */
public final class OtherPresenter implements OtherMvpView {

    /**
     * Root of the inflated layout; all lookups start here, and the click listeners installed below
     * capture this presenter and so keep this view reachable while they stay attached.
     */
    private final View view;
    /**
     * Host activity, used as the context for starting screens, reading strings and resolving
     * colors.
     */
    private final ThemedActivity activity;

    public OtherPresenter(View view, ThemedActivity activity) {
        this.view = view;
        this.activity = activity;

        // Registered before any view setup; refreshBilling, called from the fragment's onDestroy,
        // calls clear on this same singleton.
        UpdateChecker.INSTANCE.attachActivity(this.activity);

        // Setup runs only here, once per view, so the buy and bought layouts reflect the premium
        // state at construction only; later resumes refresh just the sale views.
        applyTextColors();
        setupClickListeners();
        bindPremiumViews();
    }

    /**
     * Static accessor the click listeners below use, passing OtherPresenter.this, to reach the
     * activity they start screens from.
     */
    public static final ThemedActivity getActivity(OtherPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public void refreshSale() {
        // For premium users nothing runs, so the sale views keep whatever visibility they had;
        // otherwise the update is handed to the task queue rather than applied directly.
        if (!NavigationHelper.INSTANCE.isPremium()) {
            // Zero-argument Kotlin function (arity 0 passed to Lambda) whose invoke runs
            // updateSaleViews and returns Unit, in the Function0 form that TaskQueue.run is given.
            final class UpdateSaleAction extends Lambda implements Function0 {
                UpdateSaleAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runTask();
                    return Unit.INSTANCE;
                }

                public final void runTask() {
                    updateSaleViews();
                }
            }
            TaskQueue.INSTANCE.run(new UpdateSaleAction());
        }
    }

    @Override
    public void refreshBilling() {
        // Called from the fragment's onDestroy; it only clears the update checker singleton and
        // touches no view.
        UpdateChecker.INSTANCE.clear();
    }

    /**
     * View Setup
     */
    public void setupClickListeners() {
        ((TextView) view.findViewById(ViewIds.otherManagementFeedback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each entry below starts one screen through the shared startActivity helper,
                // given the activity and the Kotlin class of the target screen.
                ContextActionsKt.startActivity(OtherPresenter.getActivity(OtherPresenter.this), Reflection.getOrCreateKotlinClass(FeedbackActivity.class));
            }
        });

        ((TextView) view.findViewById(ViewIds.otherManagementHub)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContextActionsKt.startActivity(OtherPresenter.getActivity(OtherPresenter.this), Reflection.getOrCreateKotlinClass(HubActivity.class));
            }
        });

        ((TextView) view.findViewById(ViewIds.otherManagementCheckForUpdates)).setOnClickListener(CheckForUpdatesListener.instance);

        ((TextView) view.findViewById(ViewIds.otherManagementSettings)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContextActionsKt.startActivity(OtherPresenter.getActivity(OtherPresenter.this), Reflection.getOrCreateKotlinClass(SettingsActivity.class));
            }
        });

        ((TextView) view.findViewById(ViewIds.otherManagementAbout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContextActionsKt.startActivity(OtherPresenter.getActivity(OtherPresenter.this), Reflection.getOrCreateKotlinClass(AboutActivity.class));
            }
        });

        ((MaterialButton) view.findViewById(ViewIds.otherPremiumDetails)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContextActionsKt.startActivity(OtherPresenter.getActivity(OtherPresenter.this), Reflection.getOrCreateKotlinClass(PremiumActivity.class));
            }
        });

        ((MaterialButton) view.findViewById(ViewIds.otherPremiumGooglePlay)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The store button opens the store listing for the fixed package identifier given
                // as the second argument.
                ContextActionsKt.openGooglePlay(OtherPresenter.getActivity(OtherPresenter.this), "com.drarirex.castro.pro");
            }
        });
    }

    /**
     * Premium Views
     */
    public void bindPremiumViews() {
        TextView otherPremiumBoughtDescription = view.findViewById(ViewIds.otherPremiumBoughtDescription);
        // The bought description text is set in code from a string resource, replacing whatever
        // text the layout holds.
        otherPremiumBoughtDescription.setText(activity.getText(R.string.other_premium_description_bought));

        FrameLayout otherPremiumLayoutBuy = view.findViewById(ViewIds.otherPremiumLayoutBuy);
        // The two layouts are exclusive: with isPremium true the buy layout is GONE and the bought
        // layout VISIBLE, with false the reverse, so one of them shows.
        otherPremiumLayoutBuy.setVisibility(NavigationHelper.INSTANCE.isPremium() ? View.GONE : View.VISIBLE);

        FrameLayout otherPremiumLayoutBought = view.findViewById(ViewIds.otherPremiumLayoutBought);
        otherPremiumLayoutBought.setVisibility(NavigationHelper.INSTANCE.isPremium() ? View.VISIBLE : View.GONE);
    }

    /**
     * Update Views
     */
    public void updateSaleViews() {
        // Reached through the queued action from refreshSale, so it runs on resume for non-premium
        // users only; the description and the icon share one flag, true making both VISIBLE and
        // false making both GONE, which also frees their layout space.
        TextView otherPremiumDescriptionSale = view.findViewById(ViewIds.otherPremiumDescriptionSale);
        otherPremiumDescriptionSale.setVisibility(TaskQueue.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);

        TextView otherPremiumIconSale = view.findViewById(ViewIds.otherPremiumIconSale);
        otherPremiumIconSale.setVisibility(TaskQueue.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Recolor Interface
     */
    public void applyTextColors() {
        TextView otherPremiumTitle = view.findViewById(ViewIds.otherPremiumTitle);
        // All seven texts get the same color: the value resolveColorAttr returns for the activity
        // is passed to getColor with that activity, and the pair is recomputed for each view.
        otherPremiumTitle.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        TextView otherPremiumDescription = view.findViewById(ViewIds.otherPremiumDescription);
        otherPremiumDescription.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        TextView otherPremiumDescriptionSale = view.findViewById(ViewIds.otherPremiumDescriptionSale);
        otherPremiumDescriptionSale.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        MaterialButton otherPremiumGooglePlay = view.findViewById(ViewIds.otherPremiumGooglePlay);
        otherPremiumGooglePlay.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        MaterialButton otherPremiumDetails = view.findViewById(ViewIds.otherPremiumDetails);
        otherPremiumDetails.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        TextView otherPremiumBoughtTitle = view.findViewById(ViewIds.otherPremiumBoughtTitle);
        otherPremiumBoughtTitle.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        TextView otherPremiumBoughtDescription = view.findViewById(ViewIds.otherPremiumBoughtDescription);
        otherPremiumBoughtDescription.setTextColor(ColorResolver.INSTANCE.getColor(activity,
                ColorResolver.INSTANCE.resolveColorAttr(activity)));

        TextView otherPremiumIconSale = view.findViewById(ViewIds.otherPremiumIconSale);
        // The sale icon is tinted through ViewTinter instead of receiving a text color, so it
        // takes a separate path from the texts above.
        ViewTinter.tint(otherPremiumIconSale);
    }

}
