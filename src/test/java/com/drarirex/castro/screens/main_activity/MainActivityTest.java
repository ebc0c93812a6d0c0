/*
 * Tests how MainActivity routes on start, the onboarding flow, the bottom navigation tabs with
 * their sale badge, and the double back press exit. startMain builds MainActivity through setup,
 * and the first start flag in AppPreferences decides whether onboarding is launched. The sale
 * badge follows the "promotion_sale_enabled" value from Firebase Remote Config, so saleOff
 * restores the app's XML defaults after each test to keep a flag set in one test out of the next.
 */
package com.drarirex.castro.screens.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.preferences.AppPreferences;
import com.drarirex.castro.screens.main_activity.fragments.information_fragment.InformationFragment;
import com.drarirex.castro.screens.main_activity.fragments.other_fragment.OtherFragment;
import com.drarirex.castro.screens.main_activity.fragments.tools_fragment.ToolsFragment;
import com.drarirex.castro.screens.onboard_activity.OnboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void saleOff() {
        // Reinstalls the defaults from the XML resource, replacing any sale flag map a test set.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.config_firebase_remote);
    }

    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartOnboardsThenLaterStartsGoStraightToTheMainScreen() {
        MainActivity main = startMain();
        Intent next = shadowOf(main).getNextStartedActivity();
        // On the first start the main screen launches onboarding instead of staying on its own
        // content.
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());

        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        onboard.findViewById(ViewIds.onboardButton).performClick();
        // The first button press moves onboarding to the permissions step.
        assertEquals(onboard.getString(R.string.onboard_description_permissions), text(onboard, ViewIds.onboardDescription));
        onboard.findViewById(ViewIds.onboardButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(onboard).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // The second press requests READ_PHONE_STATE, and the first start flag is already cleared
        // at this point, before any permission result arrives.
        assertFalse(AppPreferences.INSTANCE.isFirstStart());
        // Denied: the finish step shows all the same.
        onboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(onboard.getString(R.string.onboard_button_launch), text(onboard, ViewIds.onboardButton));
        onboard.findViewById(ViewIds.onboardButton).performClick();
        // The launch button ends onboarding by finishing its activity.
        assertTrue(onboard.isFinishing());

        // Earlier started intents are cleared so the check below sees only what the new
        // MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // With the flag cleared, a later start launches nothing.
        assertNull(shadowOf(startMain()).getNextStartedActivity());
    }

    @Test
    public void tabsShowTheirScreensAndTheSaleBadgeFollowsTheFlag() {
        AppPreferences.INSTANCE.setFirstStart(true);
        MainActivity main = startMain();
        BottomNavigationView navigation = main.findViewById(ViewIds.mainLayoutNavigation);
        // The information tab is the one shown on start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainLayoutHolder) instanceof InformationFragment);
        navigation.setSelectedItemId(R.id.navigation_tools);
        // The looper is drained so the fragment transaction started by the tab change commits
        // before the holder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainLayoutHolder) instanceof ToolsFragment);
        navigation.setSelectedItemId(R.id.navigation_other);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainLayoutHolder) instanceof OtherFragment);
        // Without the remote flag the other tab carries no badge.
        assertNull(navigation.getBadge(R.id.navigation_other));

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("promotion_sale_enabled", true));
        // Only a MainActivity started after the flag is set shows the badge; the one already
        // running is not checked.
        assertNotNull(startMain().<BottomNavigationView>findViewById(ViewIds.mainLayoutNavigation).getBadge(R.id.navigation_other));
    }

    @Test
    public void doubleTapExitNeedsASecondBackWithinTwoSeconds() {
        AppPreferences.INSTANCE.setFirstStart(true);
        MainActivity main = startMain();
        // The first back press only shows the exit hint toast and keeps the activity open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.navigation_exit_hint_buttons), ShadowToast.getTextOfLatestToast());
        // After 2 s pass, the window has expired: the press at 2 s counts again as a first press,
        // so exactly two seconds is already too late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A press right after the previous one falls inside the window and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
