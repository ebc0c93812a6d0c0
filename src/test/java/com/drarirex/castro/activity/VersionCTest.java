/*
 * Robolectric tests drive BaseActivity, WelcomeActivity and BackCameraActivity through real clicks
 * and permission results, and they also test one ProcessorHelper read. open() sets up BaseActivity
 * and then drains the main looper, so work posted during creation has run before any assertion.
 * Two tests wait on background work. They sleep 50 ms and drain the looper, for at most 200 rounds
 * (about 10 s), until the screen is finishing or the latest dialog has closed. The camera test
 * writes extra parameters into Robolectric's cameras first. The export test seeds DHCP info and
 * calls WIFIHelper.init before the activity opens.
 */
package com.drarirex.castro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import com.drarirex.castro.R;
import com.drarirex.castro.information.BackCameraActivity;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.information.WIFIHelper;
import com.google.android.material.navigation.NavigationView;
import com.tumblr.remember.Remember;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Version C: its main screen with the drawer's pages, its export, and the hurd helpers under them. */
@RunWith(RobolectricTestRunner.class)
public class VersionCTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static BaseActivity open() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // setup() leaves tasks posted to the main looper unrun, and idle() runs every task that is
        // due now.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void systemPageShowsTheDeviceAndTheDrawerOpensAnotherPage() {
        BaseActivity activity = open();
        assertEquals(Build.VERSION.RELEASE, ((InfoView) activity.findViewById(R.id.system_version)).getContent());

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_battery, 0);
        // This advances the looper clock by 300 ms, so tasks posted with a delay of up to that
        // also run. A plain idle() would leave them queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(activity.getString(R.string.navigation_battery), activity.getSupportActionBar().getTitle());
        // isShown is true only when the view and all its ancestors are visible and attached. It
        // proves that the battery page has replaced the system page.
        assertTrue(activity.findViewById(R.id.battery_usb_fast_charge).isShown());
    }

    @Test
    public void firstStartAsksThenReadsTheCamerasOrClosesTheTask() throws Exception {
        // the settings a real camera reports and Robolectric's leaves out
        for (int id = 0; id < 2; id++) {
            // Cameras 0 and 1 are each opened, given the extra keys, and released before the next
            // open and before the activities read them.
            Camera camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            // flatten() gives "key=value;key=value". Appending ";key=value" pairs and unflattening
            // adds those keys to the stored set.
            parameters.unflatten(parameters.flatten() + ";focal-length=4.2;jpeg-quality=95;jpeg-thumbnail-width=320"
                    + ";jpeg-thumbnail-height=240;jpeg-thumbnail-quality=90;vertical-view-angle=49.6;horizontal-view-angle=62.9");
            camera.setParameters(parameters);
            camera.release();
        }
        WelcomeActivity denied = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, given once for each of the three requested
        // permissions.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1, -1});
        assertTrue(denied.isFinishing());
        // A denied start stores no camera values under this Remember key.
        assertFalse(Remember.containsKey("back_jpeg_quality"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        request = shadowOf(welcome).getLastRequestedPermission();
        // The grant is also recorded in the shadow, so any permission check made while the cameras
        // are read agrees with the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[3] is all zeros, and 0 is PERMISSION_GRANTED.
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]);
        // the cameras are read in the background; the screen closes when done
        for (int i = 0; i < 200 && !welcome.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackCameraActivity back = Robolectric.buildActivity(BackCameraActivity.class).setup().get();
        // The seeded jpeg-quality=95 shows as "95%" and focal-length=4.2 shows as "4.2 mm". This
        // proves that WelcomeActivity stored what it read where BackCameraActivity finds it.
        assertEquals("95%", ((InfoView) back.findViewById(R.id.back_camera_jpeg)).getContent());
        assertEquals("4.2 mm", ((InfoView) back.findViewById(R.id.back_camera_focal)).getContent());
    }

    @Test
    public void exportWritesTheTextReport() throws Exception {
        // the report reads the Wi-Fi's DHCP information, which a real device always has
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        // Called after the DHCP info is seeded and before the activity opens, so the helper starts
        // from that Wi-Fi state.
        WIFIHelper.init();
        BaseActivity activity = open();
        File report = new File(Environment.getExternalStorageDirectory(), "Castro/Castro Report.txt");
        // Removes a report left by an earlier run, so the file read below can only come from this
        // export. If the file is absent, delete just returns false.
        report.delete();

        shadowOf(activity).clickMenuItem(R.id.menu_export);
        // The menu item opens a dialog, and the text option in that dialog starts the background
        // write.
        ShadowDialog.getLatestDialog().findViewById(R.id.extract_save_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the task writes in the background and closes its progress dialog when done
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Confirms that the wait loop ended because the dialog closed, not because it reached its
        // 200-round cap.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith(activity.getString(R.string.export_report_title)));
        // Report lines take the form "label: value", for example "Version: 14".
        assertTrue(text.contains(activity.getString(R.string.universal_version) + ": " + Build.VERSION.RELEASE));

        // the snackbar's action hands the report to a viewer through this app's file provider
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aGpuClockFileMissingReadsAsUnknown() {
        String missing = new File(folder.getRoot(), "gpuclk").getPath();
        // The path points into the temp folder but the file is never created. A missing clock file
        // must yield Hurd.errorCode rather than an exception.
        assertEquals(Hurd.errorCode, ProcessorHelper.getGpuFrequency(new String[] {missing}));
    }
}
