/*
 * Shows kernel details, each read once in onActivityCreated: the kernel version from Tools, cpu0's
 * current and available frequency governors from sysfs, and the I/O schedulers for the mmcblk0
 * block device. onCreateView must bind the text views first, which onActivityCreated relies on.
 * Nothing is refreshed afterwards.
 */
package com.drarirex.castro.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.MainActivity;
import com.drarirex.castro.R;
import com.drarirex.hurd.utils.Tools;

public class CoreFragment extends Fragment {

    /* Widgets declaration */
    private TextView coreVersion, coreGovCurrent, coreGovAvail, coreIOAvail;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).setToolbarTitle(R.string.core_title);
        // Runs after onCreateView, so the views are bound. Each value is a single snapshot taken
        // when the activity is created.
        coreVersion.setText(Tools.getKernelInfo());
        coreGovCurrent.setText(Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor", false));
        coreGovAvail.setText(Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_available_governors", false));
        // Only the mmcblk0 block device is queried for its scheduler list.
        coreIOAvail.setText(Tools.getInfoFromFile("/sys/block/mmcblk0/queue/scheduler", false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_kernel, container, false);

        // Applies the Roboto Medium font to the layout's views in one call.
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.kernel_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        coreVersion = (TextView) view.findViewById(R.id.core_version);
        coreGovCurrent = (TextView) view.findViewById(R.id.core_gov_current);
        coreGovAvail = (TextView) view.findViewById(R.id.core_gov_available);
        coreIOAvail = (TextView) view.findViewById(R.id.core_io_available);

        return view;
    }
}
