/*
 * Drives the bandwidth monitor from its switch through to the notification text. Clicking the
 * switch only records the service intent, so the test builds the service from that intent itself.
 * It then raises the traffic counters, advances the looper by one refresh interval and reads
 * notification 9000. A second click records a stop request, and destroying the service must also
 * remove the notification.
 */
package com.drarirex.castro.screens.tools;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;

import com.drarirex.castro.R;
import com.drarirex.castro.screens.tools.bandwidth_speed_activity.BandwidthSpeedActivity;
import com.drarirex.castro.screens.tools.bandwidth_speed_activity.services.BandwidthSpeedService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

/** The older bandwidth monitor: its switch runs BandwidthSpeedService, whose notification shows the speeds. */
@RunWith(RobolectricTestRunner.class)
public class BandwidthSpeedTest {

    @Test
    public void switchStartsTheServiceWhoseNotificationShowsTheSpeedsAndStopsIt() {
        BandwidthSpeedActivity activity = Robolectric.buildActivity(BandwidthSpeedActivity.class).setup().get();
        activity.findViewById(R.id.bandwidthSpeedEnabledSwitch).performClick();
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(BandwidthSpeedService.class.getName(), start.getComponent().getClassName());
        // Robolectric records the start request but creates no service, so the service is built
        // from the recorded intent and created here.
        ServiceController<BandwidthSpeedService> controller = Robolectric.buildService(BandwidthSpeedService.class, start).create();
        // Runs the work the service posted on creation, taking the counters' baseline before they
        // are raised.
        shadowOf(getMainLooper()).idle();

        // 100 KB down and 50 KB up until the next refresh, 100 ms later
        ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + 100 * 1024);
        ShadowTrafficStats.setTotalTxBytes((int) TrafficStats.getTotalTxBytes() + 50 * 1024);
        // Advancing 100 ms runs the next refresh: 100 KB in 0.1 s gives 1000 KB/s down and 50 KB
        // gives 500 KB/s up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        // Notification id 9000 is the one the service posts; the text shows down speed first, then
        // up speed.
        assertEquals("↓ 1000 KB/s | ↑ 500 KB/s", notifications.getNotification(9000).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        activity.findViewById(R.id.bandwidthSpeedEnabledSwitch).performClick();
        // The second switch click records a stop request for the same service.
        assertEquals(BandwidthSpeedService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        // Destroying the service must cancel its notification, not just stop updating it.
        assertNull(notifications.getNotification(9000));
    }
}
