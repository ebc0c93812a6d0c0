/*
 * Fills an information screen with either a sensor list or a codec list, chosen by the runtime
 * type of the Version passed in. The constructor sets up the toolbar first and then the list, so
 * each runs once per presenter. Rows go to InformationAdapter with a callback that routes taps
 * back to handleItemClick. That method opens a codec dialog for a ProductSpec, or starts
 * SensorDetailsActivity with the sensor's kind as an extra for a SensorItem.
 */
package com.drarirex.castro.screens.information.list_information_activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.ViewExtensionsKt;
import app.product.model.ProductSpec;
import app.product.model.SensorItem;
import app.info.model.LabeledEntry;
import app.info.model.Version;
import app.camera.info.CodecsModule;
import app.camera.info.SensorsModule;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.information.list_information_activity.adapter.InformationAdapter;
import com.drarirex.castro.screens.information.sensor_details_activity.SensorDetailsActivity;
import com.drarirex.castro.dialogs.AppDialogs;
import com.ixnenia.penza.widgets.ElevationRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListInformationPresenter implements ListInformationView {

    private final ThemedActivity activity;
    private final Version module;

    public ListInformationPresenter(ThemedActivity context, Version module) {
        this.activity = context;
        this.module = module;

        // Both setup steps look up views through the activity, so the layout holding the toolbar
        // and list must already be in place when the presenter is built.
        setupToolbar();
        setupList();
    }

    /**
     * Entries that are neither ProductSpec nor SensorItem are ignored on tap.
     */
    private void handleItemClick(LabeledEntry item) {
        if (item instanceof ProductSpec) {
            AppDialogs.INSTANCE.showCodecDetailsDialog(activity, (ProductSpec) item);
        } else if (item instanceof SensorItem) {
            Intent intent = new Intent(activity, SensorDetailsActivity.class);
            // This key must match the one SensorDetailsActivity reads; that screen falls back to 0
            // when the extra is missing.
            intent.putExtra("KEY_SELECTED_SENSOR", ((SensorItem) item).getKind());
            activity.startActivity(intent);
        }
    }

    /**
     * The cast through the raw List reinterprets the module's list as LabeledEntry rather than
     * building a new one; a Version that is neither module gives an empty list, so the screen
     * shows no rows.
     */
    public List<LabeledEntry> getItems() {
        if (module instanceof SensorsModule) {
            return (List<LabeledEntry>) (List) SensorsModule.INSTANCE.buildSensorList();
        } else if (module instanceof CodecsModule) {
            return (List<LabeledEntry>) (List) CodecsModule.INSTANCE.getCodecData();
        } else {
            return Collections.emptyList();
        }
    }

    public void setupList() {
        final ElevationRecyclerView recyclerView = (ElevationRecyclerView) activity.findCachedView(ViewIds.informationListData);
        recyclerView.setInstance(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The items are copied into a new ArrayList, so the adapter holds its own list instance.
        recyclerView.setAdapter(new InformationAdapter(
                new ArrayList<>(getItems()),
                new Function1<LabeledEntry, Unit>() {

                    @Override
                    public Unit invoke(LabeledEntry it) {
                        handleItemClick(it);
                        return Unit.INSTANCE;
                    }

                }
        ));
        ViewExtensionsKt.optimize(recyclerView, false);
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) activity.findCachedView(ViewIds.informationListLayoutToolbar);
        ViewExtensionsKt.setToolbar(activity, toolbar, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                // The toolbar's navigation action closes this screen.
                activity.finish();
                return Unit.INSTANCE;
            }

        });

        // Any module other than SensorsModule gets the codecs title, including one for which
        // getItems returns an empty list.
        boolean isSensorsModule = module instanceof SensorsModule;

        String title = activity.getString(isSensorsModule ? R.string.module_title_sensors : R.string.module_title_codecs);
        activity.setToolbarTitle(title);
    }

}
