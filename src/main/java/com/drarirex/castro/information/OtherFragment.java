/*
 * Shows a grid of entries that each open a further device-information screen. onCreateView
 * inflates the layout, binds the grid field and click handlers through ButterKnife, sets the
 * grid's column count and titles the action bar. The Unbinder it keeps is released in onDestroy.
 * Each click method starts one activity with an explicit Intent built from the host activity.
 */
package com.drarirex.castro.information;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.gridlayout.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;

public class OtherFragment extends Fragment {

    @BindView(R.id.test_other_grid)     GridLayout gridLayout;

    /**
     * Kept from onCreateView until onDestroy; the binding behind it throws if unbind is called a
     * second time.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_others, container, false);
        // Must run before gridLayout is used, because the field stays null until binding fills it.
        unbinder = ButterKnife.bind(this, view);

        // DesignUtils derives the column count from the host activity, so the fragment must be
        // attached here. The title line below also needs an AppCompatActivity host whose support
        // action bar is present, or the cast or the call fails.
        gridLayout.setColumnCount(DesignUtils.countGridColumns(getActivity()));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_other));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.other_sensors)
    public void sensorsClick() {
        startActivity(new Intent(getActivity(), SensorsActivity.class));
    }

    @OnClick(R.id.other_back_camera)
    public void backCameraClick() {
        startActivity(new Intent(getActivity(), BackCameraActivity.class));
    }

    @OnClick(R.id.other_front_camera)
    public void frontCameraClick() {
        startActivity(new Intent(getActivity(), FrontCameraActivity.class));
    }

    @OnClick(R.id.other_codecs)
    public void codecsClick() {
        startActivity(new Intent(getActivity(), CodecsActivity.class));
    }
}
