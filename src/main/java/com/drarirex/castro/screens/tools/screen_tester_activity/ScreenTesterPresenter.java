/*
 * Sets up the screen tester. The constructor colors the task, status and navigation bars black,
 * and makes the settings card open an options dialog. It then creates fresh options, attaches them
 * with this presenter to the surface, and shows a count of zero. The same options instance goes to
 * both the surface and the dialog.
 */
package com.drarirex.castro.screens.tools.screen_tester_activity;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.cache3.ColorResolver;
import app.cache3.TaskDescriptionHelper;

import com.google.android.material.card.MaterialCardView;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.tools.screen_tester_activity.options.ScreenTesterOptions;
import com.drarirex.castro.screens.tools.screen_tester_activity.views.ScreenTesterLayout;
import com.drarirex.castro.dialogs.AppDialogs;

public final class ScreenTesterPresenter implements ScreenTesterView {

    private final ThemedActivity activity;

    /**
     * Null until setupSurface runs at the end of the constructor.
     */
    private ScreenTesterOptions options;

    public ScreenTesterPresenter(ThemedActivity activity) {
        this.activity = activity;

        this.setupWindow();
        this.setupSettingsButton();
        this.setupSurface();
    }

    /**
     * These static accessors let the anonymous click listener reach the private fields.
     */
    public static final ThemedActivity getActivity(ScreenTesterPresenter presenter) {
        return presenter.activity;
    }

    public static final ScreenTesterOptions getOptions(ScreenTesterPresenter presenter) {
        return presenter.options;
    }

    public void setupSettingsButton() {
        ((MaterialCardView) activity.findCachedView(ViewIds.screenTesterSettings)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // Options are read when the click happens, so the listener gets the instance that
                // setupSurface assigns after this listener is installed.
                AppDialogs.INSTANCE.showScreenTesterOptionsDialog(ScreenTesterPresenter.getActivity(ScreenTesterPresenter.this), ScreenTesterPresenter.getOptions(ScreenTesterPresenter.this));
            }
        });
    }

    @Override
    public void updateCounter(int count) {
        TextView screen_tester_counter = (TextView) this.activity.findCachedView(ViewIds.screenTesterCounter);

        // The count fills the format argument of the screen_tester_current string.
        screen_tester_counter.setText(this.activity.getString(R.string.screen_tester_current, count));
    }

    public void setupWindow() {
        TaskDescriptionHelper helper = TaskDescriptionHelper.INSTANCE;

        helper.setTaskDescriptionColor(this.activity, R.color.color_theme_background_black);

        Window window = this.activity.getWindow();

        View decorView = window.getDecorView();

        helper.setSystemUiFlags(decorView);

        // The color resource is resolved to a color int before it is passed on, and the navigation
        // bar gets the same color.
        helper.setStatusBarColor(this.activity, ColorResolver.INSTANCE.resolveColor(this.activity, R.color.colorBlack));
        helper.setNavigationBarColor(this.activity, ColorResolver.INSTANCE.resolveColor(this.activity, R.color.colorBlack));
    }

    public void setupSurface() {
        options = new ScreenTesterOptions();

        ScreenTesterLayout surface = (ScreenTesterLayout) activity.findCachedView(ViewIds.screenTesterSurface);

        surface.attach(this, options);
        // Shows zero before any input reaches the counter.
        this.updateCounter(0);
    }
}
