package com.drarirex.castro.screens.main_activity.fragments.information_fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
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
import lib.core.utils.RecyclerViewExtensions;

/**
 * {@link InformationPresenter} - responsible for invoking data from {@link DeviceServices}.
 */
public final class InformationPresenter implements InformationView {

    private final View view;
    private final ThemedActivity activity;

    /**
     * Both lists are filled in the constructor, so nothing has to be called later.
     */
    public InformationPresenter(View view, ThemedActivity activity) {
        this.view = view;
        this.activity = activity;
        setupSoftwareList();
        setupHardwareList();
    }

    private void openModuleDetails(Version module) {
        Intent intent;
        // Sensor and codec modules open the list screen. Every other module opens the general
        // screen.
        if (!(module instanceof SensorsModule) && !(module instanceof CodecsModule)) {
            intent = new Intent(activity, GeneralInformationActivity.class);
        } else {
            intent = new Intent(activity, ListInformationActivity.class);
        }
        // Only the module's title is passed to the next screen, not the object.
        intent.putExtra("KEY_SELECTED_MODULE", module.title());

        activity.startActivity(intent);
    }

    public void setupHardwareList() {
        FlexboxLayoutManager layout = new FlexboxLayoutManager(activity);
        layout.m(0);
        layout.o(2);
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.informationHardwareData);
        list.setLayoutManager(layout);
        list.setAdapter(new ModuleAdapter(
                DeviceServices.INSTANCE.getHardwareModules(),
                it -> {
                    openModuleDetails(it);
                    return Unit.INSTANCE;
                }));
        // Mask 1 tells the Kotlin default-argument stub to use the first optional parameter's
        // default, so the false passed here is ignored.
        RecyclerViewExtensions.optimize$default(list, false, 1, null);
    }

    /**
     * Same setup as the hardware list, but with software modules and their own RecyclerView.
     */
    public void setupSoftwareList() {
        FlexboxLayoutManager layout = new FlexboxLayoutManager(activity);
        layout.m(0);
        layout.o(2);
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.informationSoftwareData);
        list.setLayoutManager(layout);
        list.setAdapter(new ModuleAdapter(
                DeviceServices.INSTANCE.getSoftwareModules(),
                it -> {
                    openModuleDetails(it);
                    return Unit.INSTANCE;
                }));
        RecyclerViewExtensions.optimize$default(list, false, 1, null);
    }
}
