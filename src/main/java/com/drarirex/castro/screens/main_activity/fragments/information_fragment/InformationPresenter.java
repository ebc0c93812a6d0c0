/*
 * Fills the information screen's two module lists, software and hardware, from DeviceServices and
 * routes taps to a detail screen. Both lists are set up the same way: a centered row flexbox
 * layout, a ModuleAdapter over the module list, and a click callback that calls openModuleDetails.
 * All the work happens in the constructor, which needs the fragment's inflated root view.
 */
package com.drarirex.castro.screens.main_activity.fragments.information_fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.information.general_information_activity.GeneralInformationActivity;
import com.drarirex.castro.screens.information.list_information_activity.ListInformationActivity;
import com.drarirex.castro.screens.main_activity.fragments.information_fragment.adapter.ModuleAdapter;

import kotlin.Unit;

import app.device.DeviceServices;
import app.info.model.Version;
import app.camera.info.CodecsModule;
import app.camera.info.SensorsModule;
import app.cache.ViewExtensionsKt;

/**
 * {@link InformationPresenter} - responsible for invoking data from {@link DeviceServices}.
 */
public final class InformationPresenter implements InformationView {

    private final View view;
    private final ThemedActivity activity;

    public InformationPresenter(View view, ThemedActivity activity) {
        this.view = view;
        this.activity = activity;
        setupSoftwareList();
        setupHardwareList();
    }

    private void openModuleDetails(Version module) {
        Intent intent;
        // Sensors and codecs modules open the list screen; every other module opens the general
        // information screen.
        if (!(module instanceof SensorsModule) && !(module instanceof CodecsModule)) {
            intent = new Intent(activity, GeneralInformationActivity.class);
        } else {
            intent = new Intent(activity, ListInformationActivity.class);
        }
        // Only the module's id (its title resource) is passed to the next screen, not the object.
        intent.putExtra("KEY_SELECTED_MODULE", module.getTitleRes());

        // The detail screen is started from the host activity, not the fragment.
        activity.startActivity(intent);
    }

    public void setupHardwareList() {
        // Tiles flow in rows and each row is centered.
        FlexboxLayoutManager layout = new FlexboxLayoutManager(activity);
        layout.setFlexDirection(FlexDirection.ROW);
        layout.setJustifyContent(JustifyContent.CENTER);
        // Looked up in the fragment's root view rather than the activity.
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.informationHardwareData);
        list.setLayoutManager(layout);
        list.setAdapter(new ModuleAdapter(
                DeviceServices.INSTANCE.getAvailableHardware(),
                it -> {
                    openModuleDetails(it);
                    return Unit.INSTANCE;
                }));
        ViewExtensionsKt.optimize(list, false);
    }

    public void setupSoftwareList() {
        FlexboxLayoutManager layout = new FlexboxLayoutManager(activity);
        layout.setFlexDirection(FlexDirection.ROW);
        layout.setJustifyContent(JustifyContent.CENTER);
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.informationSoftwareData);
        list.setLayoutManager(layout);
        list.setAdapter(new ModuleAdapter(
                DeviceServices.INSTANCE.getAvailableSoftware(),
                it -> {
                    openModuleDetails(it);
                    return Unit.INSTANCE;
                }));
        ViewExtensionsKt.optimize(list, false);
    }
}
