/*
 * Wires the hub screen from its host activity: the constructor sets up the toolbar, whose
 * navigation closes the activity, then attaches click listeners to three buttons that each open a
 * store page through openGooglePlay with a fixed package name.
 */
package com.drarirex.castro.screens.hub_activity;

import androidx.appcompat.widget.Toolbar;

import app.cache.ContextActionsKt;
import app.cache.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.ixnenia.penza.widgets.ElevationScrollView;

import kotlin.Unit;

public final class HubPresenter implements HubView {

    private final ThemedActivity activity;

    /**
     * Setup runs in the constructor, so the activity must have set its layout first; HubActivity
     * does so before creating this.
     */
    public HubPresenter(ThemedActivity activity) {
        this.activity = activity;
        setupToolbar();
        setupBuyButtons();
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) activity.findCachedViewById(ViewIds.hubLayoutToolbar);
        ViewExtensionsKt.setToolbar(activity, toolbar, () -> {
            activity.finish();
            return Unit.INSTANCE;
        });

        ElevationScrollView scrollView = (ElevationScrollView) activity.findCachedViewById(ViewIds.hubLayoutScroll);
        scrollView.setInstance(activity);
    }

    /**
     * Each listener only passes the activity and a package name to openGooglePlay; its outcome is
     * not checked here.
     */
    public void setupBuyButtons() {
        MaterialButton buySkitPremium = (MaterialButton) activity.findCachedViewById(ViewIds.hubLayoutSkitBuyPremium);
        buySkitPremium.setOnClickListener(v -> ContextActionsKt.openGooglePlay(activity, "com.example.skit.premium"));

        MaterialButton buySkitStandard = (MaterialButton) activity.findCachedViewById(ViewIds.hubLayoutSkitDownload);
        buySkitStandard.setOnClickListener(v -> ContextActionsKt.openGooglePlay(activity, "com.example.skit.premium"));

        MaterialButton buyGraphie = (MaterialButton) activity.findCachedViewById(ViewIds.hubLayoutGraphieBuy);
        buyGraphie.setOnClickListener(v -> ContextActionsKt.openGooglePlay(activity, "com.example.graphie"));
    }

}
