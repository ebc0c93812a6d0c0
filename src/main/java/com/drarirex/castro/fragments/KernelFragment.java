/*
 * Shows kernel details. onCreateView inflates the layout, binds textTitles through ButterKnife,
 * gives every view in it the Roboto Medium font, sets the action bar title and keeps the four
 * value views in fields. onActivityCreated then fills those views with the kernel info from Tools
 * and with the text of three sysfs files. The fields are usable there because the fragment
 * lifecycle calls onActivityCreated after onCreateView.
 */
package com.drarirex.castro.fragments;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.drarirex.hurd.utils.Tools;
import com.drarirex.castro.R;

import java.util.List;

public class KernelFragment extends Fragment {

    /**
     * Besides the seven labels, the list also holds the four value views, so they get the same
     * font.
     */
    @InjectViews(value = {R.id.kernelInfoTitle, R.id.kernelVersionTitle,
            R.id.kernelGovTitle, R.id.kernelGovCurrTitle, R.id.kernelGovAvailTitle,
            R.id.kernelIOTitle, R.id.kernelIOAvailTitle, R.id.kernel_version,
            R.id.kernel_gov_current, R.id.kernel_gov_available, R.id.kernel_io_available})
    List<TextView> textTitles;

    private TextView kernelVersion;
    private TextView kernelGovCurrent;
    private TextView kernelGovAvail;
    private TextView kernelIOAvail;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        kernelVersion.setText(Tools.getKernelInfo());
        // The governor and scheduler values are read only for cpu0 and for the mmcblk0 block
        // device.
        kernelGovCurrent.setText(Tools.getInfoFromFile
                ("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor", false));
        kernelGovAvail.setText(Tools.getInfoFromFile
                ("/sys/devices/system/cpu/cpu0/cpufreq/scaling_available_governors", false));
        kernelIOAvail.setText(Tools.getInfoFromFile
                ("/sys/block/mmcblk0/queue/scheduler", false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_kernel, container, false);
        ButterKnife.inject(this, rootView);

        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        for (TextView text : textTitles) {
            text.setTypeface(tf);
        }

        // The host activity must be an AppCompatActivity that has a support action bar, or this
        // cast or the setTitle call fails.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.core_title));

        // These four views are also in textTitles and are looked up again here to keep named
        // references for onActivityCreated.
        kernelVersion = (TextView) rootView.findViewById(R.id.kernel_version);
        kernelGovCurrent = (TextView) rootView.findViewById(R.id.kernel_gov_current);
        kernelGovAvail = (TextView) rootView.findViewById(R.id.kernel_gov_available);
        kernelIOAvail = (TextView) rootView.findViewById(R.id.kernel_io_available);

        return rootView;
    }

}
