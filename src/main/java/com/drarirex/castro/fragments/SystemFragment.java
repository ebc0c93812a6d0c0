/*
 * Displays device build values and identifiers in a table. onCreateView inflates the layout,
 * applies the typeface, binds the thirteen TextViews and attaches the copy-on-tap listeners.
 * onActivityCreated runs later, initialises SystemUtils and writes every value once. Nothing
 * refreshes them afterwards, so the text stays as first read for as long as the view exists.
 */
package com.drarirex.castro.fragments;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.MainActivity;
import com.drarirex.castro.R;
import com.drarirex.castro.utils.AppUtils;
import com.drarirex.castro.utils.SystemUtils;

/**
 * Shows build and device identifiers, filled once in onActivityCreated. Tapping the IMEI, IMSI,
 * serial or device ID row copies that value through AppUtils.copyTextInClipboard.
 */
public class SystemFragment extends Fragment {

    // Initialising activity components

    private TextView systemModel;
    private TextView systemManufacturer;
    private TextView systemOSVersion;
    private TextView systemCodename;
    private TextView systemBaseband;
    private TextView systemBuildNumber;
    private TextView systemSDK;
    private TextView systemSerial;
    private TextView systemScreenResolution;
    private TextView systemScreenFrames;
    private TextView systemIMEI;
    private TextView systemIMSI;
    private TextView systemDeviceID;

    /**
     * Depends on onCreateView having already bound every field, and SystemUtils.init must run
     * before any SystemUtils getter below.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity)getActivity()).setToolbarTitle(R.string.device_title);

        // Initialising SystemUtils
        SystemUtils.init(getActivity(), getActivity());

        // Initialising activity components
        systemModel.setText(Build.MODEL);
        systemManufacturer.setText(Build.MANUFACTURER);
        systemOSVersion.setText(Build.VERSION.RELEASE);
        systemCodename.setText(Build.DEVICE);
        systemBuildNumber.setText(Build.ID);
        // Concatenating with an empty string turns the number into text; passing the int directly
        // would call setText(int), which treats it as a string resource ID.
        systemSDK.setText("" + Build.VERSION.SDK_INT);

        // The baseband field shows the radio version only when SystemUtils reports a SIM;
        // otherwise it is set to an empty string rather than left with the layout's text.
        if (SystemUtils.checkSimPresence()) {
            systemBaseband.setText(Build.getRadioVersion());
        } else {
            systemBaseband.setText("");
        }

        systemScreenResolution.setText(SystemUtils.getSystemScreenSize(getActivity()));
        systemScreenFrames.setText(SystemUtils.getSystemScreenFrame());
        systemSerial.setText(Build.SERIAL);
        systemIMEI.setText(SystemUtils.getSystemImei());
        systemIMSI.setText(SystemUtils.getSystemImsi());
        systemDeviceID.setText(SystemUtils.getSystemId(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_system, container, false);

        // Initialising custom typeface for system layout
        final LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.system_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        // Initializing variables
        systemModel = (TextView) view.findViewById(R.id.system_model);
        systemManufacturer = (TextView) view.findViewById(R.id.system_manufacturer);
        systemOSVersion = (TextView) view.findViewById(R.id.system_osversion);
        systemCodename = (TextView) view.findViewById(R.id.system_codename);
        systemBuildNumber = (TextView) view.findViewById(R.id.system_buildnum);
        systemSDK = (TextView) view.findViewById(R.id.system_sdk);
        systemBaseband = (TextView) view.findViewById(R.id.system_baseband);
        systemScreenResolution = (TextView) view.findViewById(R.id.system_screen_resolution);
        systemScreenFrames = (TextView) view.findViewById(R.id.system_screen_frame);
        systemSerial = (TextView) view.findViewById(R.id.system_serial);
        systemIMEI = (TextView) view.findViewById(R.id.system_imei);
        systemIMSI = (TextView) view.findViewById(R.id.system_imsi);
        systemDeviceID = (TextView) view.findViewById(R.id.system_deviceid);

        // Changing IMEI, IMSI, Serial and Device ID behaviour on tap
        TableRow imeiRow = (TableRow) view.findViewById(R.id.row_imei);
        // Each listener reads its TextView at tap time, so it copies whatever onActivityCreated
        // wrote; mainLayout and the activity are passed to AppUtils along with the text.
        imeiRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyTextInClipboard(mainLayout, getActivity(), systemIMEI.getText().toString());
            }
        });

        TableRow imsiRow = (TableRow) view.findViewById(R.id.row_imsi);
        imsiRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyTextInClipboard(mainLayout, getActivity(), systemIMSI.getText().toString());
            }
        });

        TableRow serialRow = (TableRow) view.findViewById(R.id.row_serial);
        serialRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyTextInClipboard(mainLayout, getActivity(), systemSerial.getText().toString());
            }
        });

        TableRow deviceIdRow = (TableRow) view.findViewById(R.id.row_device_id);
        deviceIdRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyTextInClipboard(mainLayout, getActivity(), systemDeviceID.getText().toString());
            }
        });

        return view;
    }
}
