/*
 * Shows stored characteristics of the back and front cameras inside a fragment hosted by
 * MainActivity. onCreateView inflates the layout, sets the Roboto Medium font on the camera layout
 * and keeps each value TextView in a field. onActivityCreated runs after that in the fragment
 * lifecycle; it sets the toolbar title and fills those views from the Remember key-value store.
 * Back camera values are read from keys prefixed "f_" and front camera values from keys prefixed
 * "s_". The front side has no flash entry, and nothing here queries the camera hardware.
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
import com.tumblr.remember.Remember;

public class CameraFragment extends Fragment {
    /**
     * These fields stay null until onCreateView assigns them, so they can only be used once the
     * view exists.
     */
    private TextView backResolution;
    private TextView backQuality;
    private TextView backFocus;
    private TextView backTSize;
    private TextView backTQuality;
    private TextView backFocal;
    private TextView backAntibanding;
    private TextView backZoom;
    private TextView backFlash;
    private TextView frontResolution;
    private TextView frontQuality;
    private TextView frontFocus;
    private TextView frontTSize;
    private TextView frontTQuality;
    private TextView frontFocal;
    private TextView frontAntibanding;
    private TextView frontZoom;


    public CameraFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) getActivity()).setToolbarTitle(R.string.camera_title);

        // A missing string key falls back to null, which TextView.setText shows as empty text.
        backResolution.setText(Remember.getString("f_reso", null));
        // Integer percentages get a " %" suffix, so 90 shows as "90 %" and an absent key shows as
        // "0 %".
        backQuality.setText(Remember.getInt("f_qual", 0) + " %");
        backFocus.setText(Remember.getString("f_focus", null));
        backTSize.setText(Remember.getString("f_sizet", null));
        backTQuality.setText(Remember.getInt("f_qualt", 0) + " %");
        // String concatenation turns the float into text; an absent key falls back to 3.14f and so
        // shows "3.14".
        backFocal.setText("" + Remember.getFloat("f_focal", 3.14f));
        backAntibanding.setText(Remember.getString("f_anti", null));
        // The stored boolean selects one of two string resources, and an absent key counts as
        // false, which shows the unsupported text.
        if(Remember.getBoolean("f_zoom", false)) {
            backZoom.setText(getString(R.string.helper_supported));
        } else {
            backZoom.setText(getString(R.string.helper_unsupported));
        }
        if(Remember.getBoolean("f_flash", false)) {
            backFlash.setText(getString(R.string.helper_supported));
        } else {
            backFlash.setText(getString(R.string.helper_unsupported));
        }

        // The front camera uses the same mapping, read from the "s_" keys.
        frontResolution.setText(Remember.getString("s_reso", null));
        frontQuality.setText(Remember.getInt("s_qual", 0) + " %");
        frontFocus.setText(Remember.getString("s_focus", null));
        frontTSize.setText(Remember.getString("s_sizet", null));
        frontTQuality.setText(Remember.getInt("s_qualt", 0) + " %");
        frontFocal.setText("" + Remember.getFloat("s_focal", 3.14f));
        frontAntibanding.setText(Remember.getString("s_anti", null));
        if(Remember.getBoolean("s_zoom", false)) {
            frontZoom.setText(getString(R.string.helper_supported));
        } else {
            frontZoom.setText(getString(R.string.helper_unsupported));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_camera, container, false);

        LinearLayout mainLayout = (LinearLayout) root.findViewById(R.id.camera_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        // The casts assume each of these ids is a TextView in fragment_camera.
        backResolution   = (TextView) root.findViewById(R.id.camera_back_resolution);
        backQuality      = (TextView) root.findViewById(R.id.camera_back_quality);
        backFocus        = (TextView) root.findViewById(R.id.camera_back_focus);
        backTSize        = (TextView) root.findViewById(R.id.camera_back_tsize);
        backTQuality     = (TextView) root.findViewById(R.id.camera_back_tquality);
        backFocal        = (TextView) root.findViewById(R.id.camera_back_focal);
        backAntibanding  = (TextView) root.findViewById(R.id.camera_back_antibanding);
        backZoom         = (TextView) root.findViewById(R.id.camera_back_zoom);
        backFlash        = (TextView) root.findViewById(R.id.camera_back_flash);

        frontResolution  = (TextView) root.findViewById(R.id.camera_front_resolution);
        frontQuality     = (TextView) root.findViewById(R.id.camera_front_quality);
        frontFocus       = (TextView) root.findViewById(R.id.camera_front_focus);
        frontTSize       = (TextView) root.findViewById(R.id.camera_front_tsize);
        frontTQuality    = (TextView) root.findViewById(R.id.camera_front_tquality);
        frontFocal       = (TextView) root.findViewById(R.id.camera_front_focal);
        frontAntibanding = (TextView) root.findViewById(R.id.camera_front_antibanding);
        frontZoom        = (TextView) root.findViewById(R.id.camera_front_zoom);

        return root;
    }

}
