/*
 * Drives the onboarding screen through up to three states of one button: start, permission request
 * and launch. The constructor starts the presenter, shows branding and binds the first click. Each
 * later step swaps the description text and replaces the button's click listener, so the same
 * button moves the flow forward. On API 23 and later the phone-state permission is checked, and
 * requested if needed, before the finish state. On older versions the first click leads straight
 * to the finish state.
 */
package com.drarirex.castro.screens.onboard_activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.preferences.AppPreferences;
import com.drarirex.castro.preferences.NavigationHelper;
import com.drarirex.castro.preferences.PermissionHelper;

public final class OnboardViewImpl implements OnboardView{
    private final ThemedActivity activity;
    private final OnboardPresenter presenter;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the helper's own request code leads to the finish state, and it does so whatever
        // grantResults hold, so a denied request still shows the finish state.
        switch(requestCode) {
            case PermissionHelper.REQUEST_CODE:
                this.showFinish();
            default:
        }
    }
    /**
     * Widgets must already be inflated, since both setup calls read them through the activity's
     * cache.
     */
    public OnboardViewImpl(ThemedActivity activity, OnboardPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        this.setupStartButton();
        this.updateBranding();
    }

    /**
     * Final state: shows the finish text, records the first-start flag as true, and rebinds the
     * button so the next click closes the activity.
     */
    public void showFinish() {
        TextView onboardDescription = (TextView) activity.findCachedView(ViewIds.onboardDescription);
        TextView textView = onboardDescription;
        String text = this.activity.getString(R.string.onboard_description_finish);
        textView.setText(text);
        MaterialButton onboardButton = (MaterialButton)this.activity.findCachedView(ViewIds.onboardButton);
        // MaterialButton extends TextView, so the same variable can set the button label.
        textView = onboardButton;
        text = this.activity.getString(R.string.onboard_button_launch);
        textView.setText(text);
        AppPreferences.instance.setFirstStart(true);
        ((MaterialButton)this.activity.findCachedView(ViewIds.onboardButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                activity.finish();
            }
        });
    }

    /**
     * If the permission is already granted, no request is made and the finish state shows at once;
     * otherwise the answer comes back later through onRequestPermissionsResult.
     */
    public void checkPermissions() {
        String[] requiredPermissions = new String[]{
                "android.permission.READ_PHONE_STATE"};
        if(!PermissionHelper.instance.arePermissionsGranted(this.activity, requiredPermissions)) {
            PermissionHelper.instance.requestPermissions(this.activity, requiredPermissions);
        } else {
            this.showFinish();
        }

    }

    /**
     * Logo and app name both follow NavigationHelper.instance.isPremium(), queried separately for
     * each widget.
     */
    public void updateBranding() {
        ((ImageView)this.activity.findCachedView(ViewIds.onboardLogo)).setImageResource(NavigationHelper.instance.isPremium()?R.drawable.pic_logo_castro_premium:R.drawable.pic_logo_castro);
        ((TextView)this.activity.findCachedView(ViewIds.onboardName)).setText(NavigationHelper.instance.isPremium()?R.string.app_name_premium:R.string.app_name);
    }

    public void setupStartButton() {
        this.presenter.start();
        ((MaterialButton)this.activity.findCachedView(ViewIds.onboardButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Runtime permissions start at API 23; below it permissions are granted at
                // install, so the screen skips to the finish state.
                if(Build.VERSION.SDK_INT >= 23) {
                    TextView textView = (TextView) activity.findCachedView(ViewIds.onboardDescription);
                    String text = activity.getString(R.string.onboard_description_permissions);
                    textView.setText(text);
                    textView = (MaterialButton) activity.findCachedView(ViewIds.onboardButton);
                    text = activity.getString(R.string.onboard_button_permissions);
                    textView.setText(text);
                    ((MaterialButton) activity.findCachedView(ViewIds.onboardButton)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            checkPermissions();
                        }
                    });
                } else {
                    showFinish();
                }

            }
        });
    }

}
