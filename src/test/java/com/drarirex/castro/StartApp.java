/*
 * Drives the app from a JUnit entry point under Robolectric and reports what a user would see.
 * start() fills in device state and opens the first activity; it then alternates taps with
 * frames() and settle(). settle() idles the main looper, unwinds finished activities, opens the
 * activities started inside the package and answers permission requests. stack and top track the
 * back stack, and answered keeps one request from being answered twice. window(), find() and
 * print() walk the shown views of whichever window is in front.
 */
package com.drarirex.castro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, not a test: starts the app under Robolectric (its host here) from the
 * manifest's launcher activity, or from -Dactivity=<class>, follows the activities it starts, taps
 * the views named in -Dtap=<id, text or description>[,...] (answering permission requests as -Dpermissions=grant|deny
 * says, after taking back those in -Drevoke), then prints the texts the screen shows and writes a
 * PNG of the window to -Dpng (target/start.png). See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.TaskShadow.class)
public class StartApp {

    /** Robolectric's finishAffinity closes only its own activity; this notes the call so the rest of the task closes too. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Set on whichever activity called finishAffinity. settle reads it from the popped
         * activity and repeats the call on the one below, which sets that activity's own flag in
         * turn.
         */
        boolean affinity;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinity = true;
            super.finishAffinity();
        }
    }

    /**
     * The most recently opened activity sits at the front; push, peek and pop all work on that
     * end.
     */
    private final java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
    /**
     * Always the stack's front, and the target of taps and prints unless a dialog is showing.
     */
    private Activity top;
    /**
     * Compared by identity with the latest request, because getLastRequestedPermission keeps
     * returning the same request after it has been answered.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        // A real device lists its system features, its OpenGL ES version among them, and always has
        // DHCP information, if only zeros; Robolectric's device has neither.
        FeatureInfo openGl = new FeatureInfo();
        openGl.reqGlEsVersion = 0x30002;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(openGl);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        // It has an Android ID too.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c41d07be865");
        // A real device's cameras report their focal length, view angles and JPEG settings; Robolectric's leave them out.
        for (int id = 0; id < 2; id++) {
            android.hardware.Camera camera = android.hardware.Camera.open(id);
            android.hardware.Camera.Parameters parameters = camera.getParameters();
            parameters.set("focal-length", "4.2");
            parameters.set("vertical-view-angle", "49.6");
            parameters.set("horizontal-view-angle", "62.9");
            parameters.set("jpeg-quality", "95");
            parameters.set("jpeg-thumbnail-width", "320");
            parameters.set("jpeg-thumbnail-height", "240");
            parameters.set("jpeg-thumbnail-quality", "90");
            // getParameters hands out a copy, so the changes stick only once setParameters writes
            // them back.
            camera.setParameters(parameters);
            camera.release();
        }
        // It also always holds the battery's last state (a sticky broadcast), here a battery on its own at 80 %.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        // And it has media codecs, an AAC and an AVC decoder at the least (reset drops the empty list read before).
        ShadowMediaCodecList.reset();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 8)).build()).build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 4096, 2304))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0])
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // Robolectric created the application before; it starts again on the device so set up.
        RuntimeEnvironment.getApplication().onCreate();
        // -Dactivity takes a fully qualified class name, resolved inside this app's package.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The first launcher match is used; a manifest with none makes get(0) throw before
            // anything opens.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            // An explicit component is needed because open() loads the activity class from it.
            intent.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        open(intent);
        // Permissions the user then takes back in the system's settings, -Drevoke=<permission>[,...].
        for (String permission : System.getProperty("revoke", "").split(",")) {
            // Splitting an empty property yields one empty string, hence the isEmpty check. The
            // revoke happens after the first activity is open, so only later permission checks see
            // it.
            if (!permission.isEmpty()) shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission.trim());
        }
        // Taps run in the order listed, and each target is looked up afresh in whatever window is
        // in front after the previous tap.
        for (String target : System.getProperty("tap", "").split(",")) {
            if (target.isEmpty()) continue;
            View view = find(window(), target.trim());
            if (view == null) {
                System.out.println("(no view " + target + ")");
                continue;
            }
            System.out.println("> tap " + target);
            // A view that takes no click (a list row watched by a touch listener) gets the touch itself.
            if (!view.performClick()) touch(view);
            // Frames come before settle so that animations and delayed work finish before activity
            // changes are followed.
            frames();
            settle();
        }
        // The bottom activity stays top even after it finishes, hence the closed mark.
        System.out.println("== " + top.getClass().getName() + (top.isFinishing() ? " (closed)" : ""));
        print(window());
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        View root = window();
        // createBitmap rejects a zero width or height, so a window that was never laid out still
        // yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG ignores the quality argument, an existing file is overwritten, and the target
            // directory must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    private void open(Intent intent) throws ClassNotFoundException, InterruptedException {
        // Throws ClassNotFoundException for an unknown name and ClassCastException for a class
        // that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and onto the screen, as a
        // launch would.
        top = Robolectric.buildActivity(type, intent).setup().get();
        stack.push(top);
        settle();
    }

    /** Follows the activities the top one starts in this app, as the system would show them. */
    private void settle() throws ClassNotFoundException, InterruptedException {
        // Idling first runs posted work, so a finish or startActivity queued during creation or a
        // tap is seen below.
        shadowOf(Looper.getMainLooper()).idle();
        while (top.isFinishing() && stack.size() > 1) {
            boolean affinity = ((TaskShadow) Shadow.extract(stack.pop())).affinity;
            top = stack.peek();
            // With A under B under C and C calling finishAffinity, C is popped and B gets the
            // call; then B is popped and A gets it. A stays as the last entry and prints as
            // closed.
            if (affinity) top.finishAffinity();
            System.out.println("> back to " + top.getClass().getName());
        }
        // getNextStartedActivity removes the intent it returns, so each started activity is opened
        // once.
        Intent next = shadowOf(top).getNextStartedActivity();
        // Only explicit intents for this app's package are followed. open() calls settle again, so
        // a chain of starts is walked to its end.
        while (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(top.getPackageName())) {
            System.out.println("> start " + next.getComponent().getClassName());
            open(next);
            next = shadowOf(top).getNextStartedActivity();
        }
        // An implicit intent, or one for another package, such as a mail link, is printed instead
        // of followed.
        if (next != null) System.out.println("> intent " + next);
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        // Handles one request per settle call; the settle after the answer picks up any request
        // that the answer leads to.
        if (request != null && request != answered) {
            answered = request;
            // The system's permission dialog, answered as -Dpermissions says (grant by default).
            boolean grant = !"deny".equals(System.getProperty("permissions"));
            System.out.println("> " + (grant ? "grant " : "deny ") + String.join(", ", request.requestedPermissions));
            // A new int array holds zeros and PERMISSION_GRANTED is 0, so the grant path needs no
            // fill.
            int[] results = new int[request.requestedPermissions.length];
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            else java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            // What the answer set going (work on another thread too) runs, then what it started or closed.
            frames();
            settle();
        }
    }

    /** A finger's tap at the middle of the view. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre point: a 200×80 view at (100, 400), for example, is tapped at (200, 440).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent through the root, so intercepting parents and touch listeners along the way see it
        // as they would a real finger.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Shares the down time of the ACTION_DOWN and comes 50 ms later, so the pair reads as one
        // short press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lets what a tap set going run as on a display: a frame each 16 ms for half a second (a drawer
     * slides open, a page's first timed refresh comes in).
     */
    private void frames() throws InterruptedException {
        // 30 frames of 16 ms make 480 ms of main-looper time.
        for (int i = 0; i < 30; i++) {
            // Real sleep lets background threads progress while the looper clock is held.
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            View root = window();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // Drawing each frame keeps draw-driven work such as animations moving; an
                // unlaid-out window is skipped because createBitmap needs a positive size.
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The latest dialog while it shows, else the top activity's window. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only one that is still showing replaces
        // the activity window.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top.getWindow().getDecorView();
    }

    private View find(View view, String target) {
        // Hidden views and everything under them are never matched, since isShown checks the whole
        // ancestor chain.
        if (!view.isShown()) return null;
        // Tries the id's entry name, then the content description, then the text. The first view
        // in depth-first order to match wins, parents before their children.
        if (view.getId() != View.NO_ID) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(target)) return view;
            } catch (RuntimeException ignored) {
                // an id with no name
            }
        }
        CharSequence description = view.getContentDescription();
        if (description != null && target.contentEquals(description)) return view;
        // Text must match exactly, case included.
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            // Climbs to the nearest clickable ancestor, such as a list row whose label matched,
            // because performClick on the bare label would do nothing.
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            // A list that takes its taps from touches (an item touch listener) has no clickable row.
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), target);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(View view) {
        // Uses the same visibility rule as find, so only what a user could see is printed.
        if (!view.isShown()) return;
        // Empty texts are skipped, and a multi-line text prints as it is, over several output
        // lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
