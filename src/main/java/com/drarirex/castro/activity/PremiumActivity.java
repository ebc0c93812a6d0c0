/*
 * Shows a screen of premium features with a donate button that opens Google Play through AppUtils.
 * onCreate applies theme and window styling, inflates the layout and binds the view fields through
 * ButterKnife. It then sets up the toolbar and fills the three feature labels. The two user
 * actions are the donate click and the toolbar's back arrow.
 */
package com.drarirex.castro.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirex.castro.R;
import com.drarirex.castro.utils.AppUtils;
import com.drarirex.castro.utils.DesignUtils;

import org.polaric.colorful.ColorActivity;

public class PremiumActivity extends ColorActivity {

    @BindView(R.id.standard_toolbar) Toolbar toolbar;
    @BindView(R.id.premium_night_mode_support) TextView premiumNightMode;
    @BindView(R.id.premium_customisable_widget) TextView premiumCustomisableWidget;
    @BindView(R.id.premium_more_coming_soon) TextView premiumMoreComingSoon;

    @OnClick(R.id.donate_button)
    public void donateButtonClick() {
        AppUtils.openGooglePlay(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These styling calls run before setContentView. bind must follow setContentView because
        // it looks up views in the inflated layout. Both setup methods must follow bind, since
        // they read the fields it fills.
        DesignUtils.setNightTheme(this);
        DesignUtils.setNavigationBarColor(this);
        DesignUtils.applyColorToTaskDescription(this);
        setContentView(R.layout.activity_premium_c);
        ButterKnife.bind(this);

        DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
        setupToolbar();
        setupText();
    }

    /**
     * Each label shows its string resource after it passes through AppUtils.capitalizeFirstLetter.
     */
    private void setupText() {
        premiumNightMode.setText(AppUtils
                .capitalizeFirstLetter(getString(R.string.premium_night_mode_support)));
        premiumCustomisableWidget.setText(AppUtils
                .capitalizeFirstLetter(getString(R.string.premium_customisable_widgets)));
        premiumMoreComingSoon.setText(AppUtils
                .capitalizeFirstLetter(getString(R.string.premium_more_coming_soon)));
    }

    private void setupToolbar() {
        // Clears the toolbar's title text. The navigation arrow calls onBackPressed, so it acts
        // like the system back button.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
