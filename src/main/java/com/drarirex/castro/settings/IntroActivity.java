/*
 * Performs first-run setup: it asks for camera, storage and phone-state permissions, then records
 * details of the back and front cameras as stored preferences and closes itself. onCreate calls
 * askPermission, which routes its body through LetAspect by way of a closure; when that body runs,
 * it starts WorkerThread. The worker marks setup as done under a version-specific key, records
 * each camera's properties and finishes the activity on the main thread. On denial,
 * onPermissionDenied removes that key and offers a Snackbar link to the app's system settings.
 */
package com.drarirex.castro.settings;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.canelmas.let.AskPermission;
import com.canelmas.let.DeniedPermission;
import com.canelmas.let.Let;
import com.canelmas.let.LetAspect;
import com.canelmas.let.RuntimePermissionListener;
import com.canelmas.let.RuntimePermissionRequest;
import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.information.CameraHelper;
import com.tumblr.remember.Remember;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IntroActivity extends AppCompatActivity implements RuntimePermissionListener {

    /**
     * Static description of the askPermission join point, set once by initJoinPoints and reused by
     * every askPermission call.
     */
    private static JoinPoint.StaticPart askPermissionStaticPart;

    @Bind(R.id.intro_root)
    RelativeLayout introRoot;

    static {
        // Runs at class load, so askPermissionStaticPart is ready before any instance calls
        // askPermission.
        initJoinPoints();
    }

    // Describes the askPermission join point handed to the Let aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("IntroActivity.java", IntroActivity.class);
        askPermissionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "askPermission", "com.drarirex.castro.settings.IntroActivity", "", "", "",
                "void"), 65);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        DesignUtils.applyColorToTaskDescription(this);

        TextView introTitle = (TextView) findViewById(R.id.intro_title);
        TypefaceHelper.getInstance().setTypeface(introTitle, "fonts/RobotoMono-Regular.ttf");

        // For Android 5.0+
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Called last in onCreate, after binding, so introRoot already exists for a Snackbar if
        // permissions are denied.
        askPermission();
    }

    /**
     * The real work of askPermission, reached only through the closure's run: it starts a new
     * WorkerThread for the given activity and does not use the join point.
     */
    static final void askPermissionBody(IntroActivity activity, JoinPoint point) {
        activity.new WorkerThread().execute();
    }

    // The body runs through the Let aspect, which asks for the permissions first
    @AskPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void askPermission() {
        try {
            JoinPoint point = Factory.makeJP(askPermissionStaticPart, this, this);
            LetAspect aspect = LetAspect.aspectOf();
            // Order matters here: the closure reads index 0 as the activity and index 1 as the
            // join point.
            Object[] state = {this, point};
            aspect.annotatedMethods(new IntroActivity$AskPermissionClosure(state).linkClosureAndJoinPoint(69904), this);
        } catch (Throwable throwable) {
            // Anything annotatedMethods throws, checked or not, passes through rethrow unchanged
            // and undeclared.
            throw rethrow(throwable);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Every permission result is passed on to Let together with this activity, whatever the
        // request code.
        Let.handle(IntroActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    public void onShowPermissionRationale(List<String> permissionList,
                                          RuntimePermissionRequest request) {

    }

    @Override
    public void onPermissionDenied(List<DeniedPermission> deniedPermissionList) {
        // The Snackbar stays until it is dismissed; its action runs snackbarOnClickListener.
        Snackbar.make(introRoot, "Permissions are needed for correct work of Castro. Enable it, please.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Settings", snackbarOnClickListener)
                .show();

        // Remove value of setupDataChecker method
        Remember.remove("checkForSetup" + getString(R.string.app_version));
    }

    /**
     * Opens this app's details screen in system settings, then finishes this activity and the
     * activities below it in the task that share its affinity.
     */
    View.OnClickListener snackbarOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent tempIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName()));
            startActivity(tempIntent);
            ActivityCompat.finishAffinity(IntroActivity.this);
        }
    };


    // Async Task, which setup the Preferences
    private class WorkerThread extends AsyncTask<Void , Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // The setup flag is stored first; the back camera is then read and released before the
            // front camera is opened.
            setupDataChecker();
            setupBackCamera();
            setupFrontCamera();
            return null;
        }

        @Override
        protected void onPostExecute (Void result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground returns, so the activity closes only
            // once both cameras have been recorded.
            finish();
        }

    }


    // Set true, when all preferences were setup
    private void setupDataChecker() {
        // The key includes the app version string, so each version gets its own flag; for example,
        // version 2.1 gives checkForSetup2.1. onPermissionDenied removes the same key.
        Remember.putBoolean("checkForSetup" + getString(R.string.app_version), true);
    }

    // Create shared preferences file with back camera information
    private void setupBackCamera() {
        // Set back camera
        CameraHelper.openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);

        // Set work variables
        Remember.putString("back_resolution", CameraHelper.getResolution());
        // Each property is stored as a string under a back_ prefixed key and read from the camera
        // opened just above; the front camera uses the same names with a front_ prefix but writes
        // no flash key.
        Remember.putString("back_focal", CameraHelper.getFocalLength());
        Remember.putString("back_focus_modes", CameraHelper.getFocusModes());
        Remember.putString("back_jpeg_quality", CameraHelper.getJpegQuality());
        Remember.putString("back_thumb_quality", CameraHelper.getThumbnailQuality());
        Remember.putString("back_thumb_size", CameraHelper.getThumbnailSize());
        Remember.putString("back_flash", CameraHelper.checkFlashSupport());
        Remember.putString("back_zoom", CameraHelper.checkZoomSupport());

        // Release camera after work
        CameraHelper.releaseCameraAndPreview();
    }

    // Create shared preferences file with front camera information (Without flash support)
    private void setupFrontCamera() {
        // Set front camera
        CameraHelper.openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);

        // Set work variables
        Remember.putString("front_resolution", CameraHelper.getResolution());
        Remember.putString("front_focal", CameraHelper.getFocalLength());
        Remember.putString("front_focus_modes", CameraHelper.getFocusModes());
        Remember.putString("front_jpeg_quality", CameraHelper.getJpegQuality());
        Remember.putString("front_thumb_quality", CameraHelper.getThumbnailQuality());
        Remember.putString("front_thumb_size", CameraHelper.getThumbnailSize());
        Remember.putString("front_zoom", CameraHelper.checkZoomSupport());

        // Release camera after work
        CameraHelper.releaseCameraAndPreview();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable leaves as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }

}
