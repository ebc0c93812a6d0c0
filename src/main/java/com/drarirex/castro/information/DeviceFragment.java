/*
 * Shows device model, identifier, display and fingerprint details. onCreateView binds the views
 * and fills the model, fingerprint and display rows from DeviceHelper. It fills the identifier
 * rows only when AppUtils.checkPermissionGranted reports true. Otherwise it shows the denied panel
 * and a dialog whose button starts a READ_PHONE_STATE request through TedPermission. The request's
 * listener swaps the granted and denied panels and, on a grant, fills the identifier rows. A
 * settings click calls AppUtils.openCastroSystemSettings.
 */
package com.drarirex.castro.information;

import android.Manifest;
import android.app.Fragment;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.castro.utils.AppUtils;
import com.drarirex.hurd.information.DeviceHelper;

import java.util.ArrayList;

public class DeviceFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * These two panels are toggled as a pair: each permission outcome makes one visible and the
     * other GONE.
     */
    @BindView(R.id.device_category_identifiers_granted) LinearLayout categoryIdentifiersGranted;
    @BindView(R.id.device_category_identifiers_denied) LinearLayout categoryIdentifiersDenied;

    /* Model */
    @BindView(R.id.device_manufacturer) InfoView deviceManufacturer;
    @BindView(R.id.device_model) InfoView deviceModel;
    @BindView(R.id.device_codename) InfoView deviceCodename;

    /* Identifiers */
    @BindView(R.id.device_identifiers_imei) InfoView deviceIdentifiersImei;
    @BindView(R.id.device_identifiers_imsi) InfoView deviceIdentifiersImsi;
    @BindView(R.id.device_identifiers_serial) InfoView deviceIdentifiersSerial;
    @BindView(R.id.device_identifiers_id) InfoView deviceIdentifiersId;
    @BindView(R.id.device_identifiers_sim) InfoView deviceIdentifiersSim;

    /* Display */
    @BindView(R.id.device_display_resolution) InfoView deviceDisplayResolution;
    @BindView(R.id.device_display_frame_rate) InfoView deviceDisplayFrameRate;
    @BindView(R.id.device_display_density) InfoView deviceDisplayDensity;
    @BindView(R.id.device_display_format) InfoView deviceDisplayFormat;

    /* Other */
    @BindView(R.id.device_fingerprint_scanner) InfoView deviceFingerprintScanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_device, container, false);
        // Binding precedes every setContent call; until then the fields are null.
        this.unbinder = ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_device));

        deviceModel.setContent(DeviceHelper.getInformationModel());
        deviceCodename.setContent(DeviceHelper.getInformationCodename());
        deviceManufacturer.setContent(DeviceHelper.getInformationManufacturer());

        deviceFingerprintScanner.setContent(DeviceHelper.checkFingerprintSupport());

        // The identifier rows are filled only on this branch or after a later grant; on a denial
        // they keep whatever the layout holds.
        if(AppUtils.checkPermissionGranted(getActivity())) {
            setIdentifiersInfo();
        } else {
            categoryIdentifiersGranted.setVisibility(View.GONE);
            categoryIdentifiersDenied.setVisibility(View.VISIBLE);

            // The dialog has only a positive button, so the permission request starts only when
            // that button is pressed; if the dialog closes any other way, the denied panel stays.
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.welcome_permissions_phone_title)
                    .content(R.string.welcome_permissions_phone_content)
                    .positiveText(R.string.welcome_permissions_phone_positive)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            setupPermissionsModel();
                        }
                    })
                    .show();
        }

        // The display rows need no permission check and are filled on both branches.
        deviceDisplayResolution.setContent(DeviceHelper.getDisplayResolution());
        deviceDisplayFrameRate.setContent(DeviceHelper.getDisplayFrameRate());
        deviceDisplayDensity.setContent(DeviceHelper.getDisplayDensity());
        deviceDisplayFormat.setContent(DeviceHelper.getDisplayFormat());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the views bound in onCreateView.
        this.unbinder.unbind();
    }

    /**
     * Permissions model
     */

    @OnClick(R.id.device_identifiers_settings)
    void openPermissionsSettings() {
        // Wired by @OnClick to the device_identifiers_settings view, so it runs only while the
        // view is bound.
        AppUtils.openCastroSystemSettings(getActivity());
    }

    private void setupPermissionsModel() {
        // Both callbacks switch the two panels; only a grant also fills the identifier rows.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                categoryIdentifiersGranted.setVisibility(View.VISIBLE);
                categoryIdentifiersDenied.setVisibility(View.GONE);

                setIdentifiersInfo();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                categoryIdentifiersGranted.setVisibility(View.GONE);
                categoryIdentifiersDenied.setVisibility(View.VISIBLE);
            }

        };

        // check() starts the request for READ_PHONE_STATE alone; the listener above receives the
        // result.
        new TedPermission(getActivity())
                .setPermissionListener(permissionListener)
                .setDeniedMessage(R.string.welcome_permissions_title)
                .setPermissions(Manifest.permission.READ_PHONE_STATE)
                .setGotoSettingButtonText(R.string.universal_settings)
                .check();
    }

    private void setIdentifiersInfo() {
        // Called only from the granted branch of onCreateView and from onPermissionGranted.
        deviceIdentifiersImei.setContent(DeviceHelper.getIdentifierImei());
        deviceIdentifiersImsi.setContent(DeviceHelper.getIdentifierImsi());
        deviceIdentifiersSerial.setContent(DeviceHelper.getIdentifierSerial());
        deviceIdentifiersId.setContent(DeviceHelper.getIdentifierDeviceId());
        deviceIdentifiersSim.setContent(DeviceHelper.getIdentifierSimSerial());
    }

}
