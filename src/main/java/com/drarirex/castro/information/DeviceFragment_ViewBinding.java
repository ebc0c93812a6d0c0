/*
 * Connects a DeviceFragment to its inflated layout. The constructor looks up fifteen views by
 * resource id and stores them in the fragment's fields: thirteen InfoView rows and two
 * LinearLayout sections. It also wires a debounced click handler on the permissions-settings view
 * to the fragment's openPermissionsSettings method. unbind reverses this by nulling every field it
 * set and detaching that click listener. The constructor must run after the layout is inflated and
 * before those fields are read. unbind works once per binding, because a second call finds target
 * null and throws.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class DeviceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private DeviceFragment target;

    /**
     * Holds the settings view that got the click listener so unbind can remove it later; this view
     * is not stored in any field of the fragment.
     */
    private View view2131755266;

    @UiThread
    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if source lacks the id or the view is
        // not of the requested class, so a layout that drops or retypes a row fails at bind time
        // rather than as a later null.
        target.deviceModel = Utils.findRequiredViewAsType(source, R.id.device_model, "field 'deviceModel'", InfoView.class);
        target.deviceCodename = Utils.findRequiredViewAsType(source, R.id.device_codename, "field 'deviceCodename'", InfoView.class);
        target.deviceManufacturer = Utils.findRequiredViewAsType(source, R.id.device_manufacturer, "field 'deviceManufacturer'", InfoView.class);
        target.deviceFingerprintScanner = Utils.findRequiredViewAsType(source, R.id.device_fingerprint_scanner, "field 'deviceFingerprintScanner'", InfoView.class);
        target.deviceIdentifiersImei = Utils.findRequiredViewAsType(source, R.id.device_identifiers_imei, "field 'deviceIdentifiersImei'", InfoView.class);
        target.deviceIdentifiersImsi = Utils.findRequiredViewAsType(source, R.id.device_identifiers_imsi, "field 'deviceIdentifiersImsi'", InfoView.class);
        target.deviceIdentifiersSerial = Utils.findRequiredViewAsType(source, R.id.device_identifiers_serial, "field 'deviceIdentifiersSerial'", InfoView.class);
        target.deviceIdentifiersId = Utils.findRequiredViewAsType(source, R.id.device_identifiers_id, "field 'deviceIdentifiersId'", InfoView.class);
        target.deviceIdentifiersSim = Utils.findRequiredViewAsType(source, R.id.device_identifiers_sim, "field 'deviceIdentifiersSim'", InfoView.class);
        target.deviceDisplayResolution = Utils.findRequiredViewAsType(source, R.id.device_display_resolution, "field 'deviceDisplayResolution'", InfoView.class);
        target.deviceDisplayFrameRate = Utils.findRequiredViewAsType(source, R.id.device_display_frame_rate, "field 'deviceDisplayFrameRate'", InfoView.class);
        target.deviceDisplayDensity = Utils.findRequiredViewAsType(source, R.id.device_display_density, "field 'deviceDisplayDensity'", InfoView.class);
        target.deviceDisplayFormat = Utils.findRequiredViewAsType(source, R.id.device_display_format, "field 'deviceDisplayFormat'", InfoView.class);
        // The granted and denied identifier sections are bound as plain LinearLayout containers,
        // not as InfoView rows.
        target.categoryIdentifiersGranted = Utils.findRequiredViewAsType(source, R.id.device_category_identifiers_granted, "field 'categoryIdentifiersGranted'", LinearLayout.class);
        target.categoryIdentifiersDenied = Utils.findRequiredViewAsType(source, R.id.device_category_identifiers_denied, "field 'categoryIdentifiersDenied'", LinearLayout.class);
        // The settings view is only looked up here, not assigned to the fragment; the description
        // names the method it triggers rather than a field.
        view = Utils.findRequiredView(source, R.id.device_identifiers_settings, "method 'openPermissionsSettings'");
        view2131755266 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap calls openPermissionsSettings once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the constructor's final parameter, not the field, so the handler
                // would still reach the fragment after unbind clears this.target; removing the
                // listener in unbind is what stops it.
                target.openPermissionsSettings();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceFragment target = this.target;
        // A second unbind fails here, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceModel = null;
        target.deviceCodename = null;
        target.deviceManufacturer = null;
        target.deviceFingerprintScanner = null;
        target.deviceIdentifiersImei = null;
        target.deviceIdentifiersImsi = null;
        target.deviceIdentifiersSerial = null;
        target.deviceIdentifiersId = null;
        target.deviceIdentifiersSim = null;
        target.deviceDisplayResolution = null;
        target.deviceDisplayFrameRate = null;
        target.deviceDisplayDensity = null;
        target.deviceDisplayFormat = null;
        target.categoryIdentifiersGranted = null;
        target.categoryIdentifiersDenied = null;

        // Detaching the listener lets the view drop the anonymous handler, which captured the
        // fragment.
        view2131755266.setOnClickListener(null);
        view2131755266 = null;
    }
}
