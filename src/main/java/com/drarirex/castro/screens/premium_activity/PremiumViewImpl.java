/*
 * Sets up the premium screen's widgets and keeps its price label current. The constructor hands a
 * finish action to the toolbar helper and clears the title. It also tints the promotion label and
 * makes the buy button call openGooglePlay with a fixed package id. refresh wraps updatePriceLabel
 * in a Kotlin Function0 and passes it to TaskQueue.instance.run. updatePriceLabel chooses between
 * promotional and regular pricing from TaskQueue.instance.isEnabled().
 */
package com.drarirex.castro.screens.premium_activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.export.status.TaskQueue;

import app.cache.ContextActionsKt;
import app.cache.ViewExtensionsKt;

import app.cache2.ViewTinter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumViewImpl implements PremiumView {
    private final ThemedActivity activity;

    @Override
    public void refresh() {
        // invoke must return Unit.INSTANCE to satisfy Function0<Unit>, so the real work sits in
        // invokeAction.
        Function0<Unit> action = new Function0<Unit>() {
            public final void invokeAction() {
                updatePriceLabel();
            }

            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }
        };
        TaskQueue.instance.run(action);
    }

    public void setupBuyButton() {
        ((MaterialButton)this.activity.findCachedView(ViewIds.premiumBuy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ContextActionsKt.openGooglePlay(activity, "com.example.castro.pro");
            }
        });
    }

    public void updatePriceLabel() {
        MaterialButton buyButton;
        String priceText;
        // When enabled, the button shows the promotional price and the promotion label is visible.
        // Otherwise it shows the regular price and the label is GONE, so it takes no layout space.
        if(TaskQueue.instance.isEnabled()) {
            buyButton = (MaterialButton)this.activity.findCachedView(ViewIds.premiumBuy);
            priceText = this.activity.getString(R.string.premium_promotional_price);
            buyButton.setText(priceText);
            ((TextView)this.activity.findCachedView(ViewIds.premiumDonatePromotion)).setVisibility(View.VISIBLE);
        } else {
            buyButton = (MaterialButton)this.activity.findCachedView(ViewIds.premiumBuy);
            priceText = this.activity.getString(R.string.premium_price);
            buyButton.setText(priceText);
            ((TextView)this.activity.findCachedView(ViewIds.premiumDonatePromotion)).setVisibility(View.GONE);
        }

    }

    public void setupDonatePromotion() {
        ViewTinter.tint((TextView)this.activity.findCachedView(ViewIds.premiumDonatePromotion));
    }

    public void setupToolbar() {
        ThemedActivity themedActivity = this.activity;
        Toolbar toolbar = (Toolbar)themedActivity.findCachedView(ViewIds.premiumToolbar);
        Function0<Unit> finishAction = new Function0<Unit>() {
            public final void invokeAction() {
                activity.finish();
            }

            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }
        };
        ViewExtensionsKt.setToolbar(themedActivity, toolbar, finishAction);
        this.activity.setToolbarTitle("");
    }

    /**
     * All three setup calls look up widgets, so the activity's layout must already be set.
     */
    public PremiumViewImpl(ThemedActivity activity) {
        this.activity = activity;
        this.setupToolbar();
        this.setupDonatePromotion();
        this.setupBuyButton();
    }
}
