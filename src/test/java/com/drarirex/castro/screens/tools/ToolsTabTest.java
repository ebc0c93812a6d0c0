/*
 * Opens the main activity on its tools tab and checks the network traffic monitor row with and
 * without premium. Without premium the row is dimmed, its click starts nothing, and only the
 * premium badge opens PremiumActivity. With premium the badge is gone and the row starts
 * TrafficMonitorActivity. The premium flag sits in a shared preferences singleton, so each test
 * sets it before building the activity and tearDown clears it.
 */
package com.drarirex.castro.screens.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.main_activity.MainActivity;
import com.drarirex.castro.screens.premium_activity.PremiumActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.TrafficMonitorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache3.AppPreferences;
import app.device.info.CpuInfo;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * Resetting after every test keeps premiumOpensTrafficMonitor's flag from reaching the
     * locked-row test, whichever of them runs first.
     */
    @After
    public void tearDown() {
        // AppPreferences keeps the first test application's preferences for the whole run
        AppPreferences.INSTANCE.setPremium(false);
    }

    /**
     * Two different AppPreferences singletons are used here: the one in
     * com.drarirex.castro.preferences gets the first-start flag, while premium lives in
     * app.cache3's. The tab is chosen through the bottom navigation, and the main looper is idled
     * so that work the selection posted has run before the caller looks up views.
     */
    private static ThemedActivity showTools() {
        com.drarirex.castro.preferences.AppPreferences.INSTANCE.setFirstStart(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.<BottomNavigationView>findViewById(ViewIds.mainLayoutNavigation).setSelectedItemId(R.id.navigation_tools);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void lockedTrafficMonitorOnlyOpensPremium() {
        ThemedActivity activity = showTools();
        View row = activity.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor);
        // With zero tolerance, the alpha must be exactly 0.2 for the locked row.
        assertEquals(0.2f, row.getAlpha(), 0f);
        row.performClick();
        // getNextStartedActivity also takes the intent off Robolectric's queue, so null here means
        // the row's click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        View badge = activity.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitorPremium);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.findViewById(ViewIds.premiumBadgeLayoutRoot).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the CPU monitor tile shows only where both cpufreq clusters exist (none on these machines)
        assertEquals(CpuInfo.INSTANCE.hasBigLittleCores() ? View.VISIBLE : View.GONE,
                activity.findViewById(ViewIds.toolsLayoutCPUMonitorContainer).getVisibility());
    }

    @Test
    public void premiumOpensTrafficMonitor() {
        // Set before the activity is built, so the tools tab is laid out in the premium state from
        // the start.
        AppPreferences.INSTANCE.setPremium(true);
        ThemedActivity activity = showTools();
        assertEquals(View.GONE, activity.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitorPremium).getVisibility());
        activity.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor).performClick();
        assertEquals(TrafficMonitorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
