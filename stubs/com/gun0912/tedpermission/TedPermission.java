// Stand-in for TedPermission 1.x (com.gun0912.tedpermission), which no registry serves: only the
// members the app calls. check(): all granted gives onPermissionGranted; otherwise it asks the
// system for the missing ones through the activity's result registry and hands on the answer:
// onPermissionGranted, or onPermissionDenied with the ones refused.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {

    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];
    private ActivityResultLauncher<String[]> launcher;

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(int stringRes) {
        // The message is ignored in this stub, whereas TedPermission shows it in a dialog after a
        // refusal.
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public TedPermission setGotoSettingButtonText(int stringRes) {
        // Ignored too: no button leading to the app's settings is shown, unlike TedPermission.
        return this;
    }

    public void check() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // TedPermission opens its own activity and works from any context, but this stub needs a
        // ComponentActivity, or the cast throws.
        launcher = ((ComponentActivity) context).getActivityResultRegistry().register("tedpermission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    ArrayList<String> refused = new ArrayList<>();
                    for (String permission : denied) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            refused.add(permission);
                        }
                    }
                    if (refused.isEmpty()) {
                        listener.onPermissionGranted();
                    } else {
                        listener.onPermissionDenied(refused);
                    }
                });
        launcher.launch(denied.toArray(new String[0]));
    }
}
