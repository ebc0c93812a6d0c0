/*
 * Drives one information screen for a single Version module, choosing what the screen shows: the
 * notes sheet, a permission card, a disabled card, or a staggered grid of sections. The
 * constructor sets the toolbar and title at once. `load()` then runs three checks in order. The
 * permission check either shows the permission card or falls through to `showData()`. For Wi-Fi
 * and Bluetooth modules, the connection check then either rebuilds the data or covers it with the
 * disabled card. Every view is reached through the activity's cached lookup, and `adapter` holds
 * the grid adapter last built by `showData()`.
 */
package com.drarirex.castro.screens.information.general_information_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.info.model.Version;
import app.camera.info.BluetoothModule;
import app.camera.info.CameraInfoModule;
import app.camera.info.DrmModule;
import app.camera.info.IdentifiersModule;
import app.camera.info.MemoryModule;
import app.camera.info.SimModule;
import app.camera.info.SystemModule;
import app.camera.info.WifiModule;
import app.system.SystemUtils;
import app.cache.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.information.general_information_activity.adapter.GeneralInformationAdapter;
import com.drarirex.castro.dialogs.DialogHelper;
import com.drarirex.castro.preferences.AppPreferences;
import com.drarirex.castro.preferences.PermissionHelper;
import com.drarirex.castro.preferences.UnitPreferences;
import com.ixnenia.penza.widgets.ElevationRecyclerView;

import kotlin.Unit;

public final class GeneralInformationPresenter implements
        GeneralInformationContract {

    private final ThemedActivity activity;
    /**
     * Supplies the title, sections, support and legacy flags, and the refresh action behind both
     * the menu and the disabled button.
     */
    private final Version module;
    /**
     * Stays null until `showData()` runs, and is replaced by a new instance on each later call.
     */
    private GeneralInformationAdapter adapter;

    /**
     * The toolbar is looked up here, so the activity's content view must already be set before
     * this presenter is built.
     */
    public GeneralInformationPresenter(ThemedActivity activity, Version module) {
        this.activity = activity;
        this.module = module;
        setupToolbar();
    }

    /**
     * Picks the grid column count from the module type, screen size and orientation, giving 1 to 4
     * columns. For example, a SIM module on a large landscape screen gets 4 columns with dual SIM
     * and 3 without.
     */
    private int getSpanCount() {
        // Identifier and DRM modules stay in a single column on every screen.
        if (module instanceof IdentifiersModule || module instanceof DrmModule) {
            return 1;
        } else if (module instanceof SystemModule || module instanceof CameraInfoModule) {
            // Large screens get 2 columns in either orientation, and other screens get 1 in
            // portrait or 2 in landscape.
            if (SystemUtils.INSTANCE.isLargeScreen()) {
                SystemUtils.INSTANCE.isPortrait();
                return 2;
            }

            return SystemUtils.INSTANCE.isPortrait() ? 1 : 2;
        } else if (module instanceof MemoryModule || module instanceof BluetoothModule) {
            // Memory and Bluetooth modules get 2 columns on any screen that isn't large, whatever
            // the orientation.
            if (!SystemUtils.INSTANCE.isLargeScreen()) {
                SystemUtils.INSTANCE.isPortrait();
                return 2;
            }

            return SystemUtils.INSTANCE.isPortrait() ? 2 : 3;
        } else if (module instanceof SimModule) {
            if (!SystemUtils.INSTANCE.isLargeScreen()) {
                return SystemUtils.INSTANCE.isPortrait() ? 1 : 2;
            }

            // On a large screen only landscape reaches the dual-SIM check, and portrait falls to
            // 2.
            if (!SystemUtils.INSTANCE.isPortrait()) {
                return SimModule.INSTANCE.isDualSim() ? 4 : 3;
            }

            return 2;
        } else {
            if (!SystemUtils.INSTANCE.isLargeScreen()) {
                return SystemUtils.INSTANCE.isPortrait() ? 1 : 2;
            }

            return SystemUtils.INSTANCE.isPortrait() ? 2 : 3;
        }
    }

    /**
     * Acts only for Wi-Fi and Bluetooth modules, and leaves the screen untouched for all others.
     */
    private void updateConnectionState() {
        if (module instanceof WifiModule || module instanceof BluetoothModule) {
            if (this.module.isSupported()) {
                showData();
            } else {
                showDisabled(true);
            }
        }
    }

    /**
     * The notes sheet appears only for a camera module that reports itself invalid, and only while
     * the saved preference says the notes container hasn't been closed.
     */
    private void showPrompt() {
        if (module instanceof CameraInfoModule && !CameraInfoModule.INSTANCE.isValid()) {
            if (!AppPreferences.instance.isNotesContainerClosed()) {
                DialogHelper.INSTANCE.showInformationNotesSheet(activity, module);
            }
        }
    }

    /**
     * Only identifier and SIM modules need READ_PHONE_STATE, and every other case goes straight to
     * the data through `showPermissions(false)`.
     */
    private void checkPhonePermission() {
        if (module instanceof IdentifiersModule || module instanceof SimModule) {
            if (!PermissionHelper.instance.isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                showPermissions(true);
            } else {
                showPermissions(false);
            }
        } else {
            showPermissions(false);
        }
    }

    @Override
    public void load() {
        // The order matters: `checkPhonePermission()` builds the data or the permission card
        // first, so that `updateConnectionState()` can then hide that list behind the disabled
        // card.
        showPrompt();
        checkPhonePermission();
        updateConnectionState();
    }

    /**
     * Hides the grid and shows the disabled card. The icon and message are set only for Wi-Fi and
     * Bluetooth modules, and the card's button asks the module to update.
     */
    public void showDisabled(boolean show) {
        ((ElevationRecyclerView) activity.findCachedViewById(ViewIds.informationGeneralData)).setVisibility(View.GONE);
        ((MaterialCardView) activity.findCachedViewById(ViewIds.informationGeneralLayoutContainerDisabled)).setVisibility(View.VISIBLE);

        if (module instanceof WifiModule) {
            ((ImageView) activity.findCachedViewById(ViewIds.informationGeneralDisabledIcon)).setImageResource(R.drawable.ic_information_disabled_wifi);
            ((TextView) activity.findCachedViewById(ViewIds.informationGeneralDisabledDescription)).setText(activity.getString(R.string.wifi_disabled_message));
        } else if (module instanceof BluetoothModule) {
            ((ImageView) activity.findCachedViewById(ViewIds.informationGeneralDisabledIcon)).setImageResource(R.drawable.ic_information_disabled_bluetooth);
            ((TextView) activity.findCachedViewById(ViewIds.informationGeneralDisabledDescription)).setText(activity.getString(R.string.bluetooth_disabled_message));
        }

        ((MaterialButton) activity.findCachedViewById(ViewIds.informationGeneralDisabledButton)).setOnClickListener(view -> this.module.update());
    }

    @Override
    public boolean createOptionsMenu(Menu menu) {
        // Non-legacy modules get no menu, though returning true still lets the activity show it.
        if (module.isLegacy()) {
            activity.getMenuInflater().inflate(R.menu.menu_information_settings, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item becomes -1, which matches no resource id and so falls through to false.
        int itemId = item != null ? item.getItemId() : -1;

        if (module.isLegacy()) {
            if (itemId == R.id.menuInformationSettings) {
                module.update();
                return true;
            }
        }

        // Returning false leaves items this presenter doesn't handle to the activity.
        return false;
    }

    @Override
    public void clearAdapter() {
        // Detaches the adapter from the grid only if `showData()` has ever built one, and keeps
        // the field set.
        if (adapter != null) {
            ((ElevationRecyclerView) activity.findCachedViewById(ViewIds.informationGeneralData)).setAdapter(null);
        }
    }

    /**
     * When true, shows the permission card with a module-specific description and request button.
     * When false, hides the card and builds the data grid.
     */
    public void showPermissions(boolean show) {
        if (show) {
            ((ElevationRecyclerView) activity.findCachedViewById(ViewIds.informationGeneralData)).setVisibility(View.GONE);
            ((MaterialCardView) activity.findCachedViewById(ViewIds.informationGeneralLayoutContainerPermissions)).setVisibility(View.VISIBLE);

            // Both branches request READ_PHONE_STATE and differ only in the description text.
            if (module instanceof IdentifiersModule) {
                ((TextView) activity.findCachedViewById(ViewIds.informationGeneralPermissionsDescription)).setText(activity.getString(R.string.information_permissions_description_identifiers));
                ((MaterialButton) activity.findCachedViewById(ViewIds.informationGeneralPermissionsRequest)).setOnClickListener(v -> PermissionHelper
                        .instance
                        .requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}));
            } else if (module instanceof SimModule) {
                ((TextView) activity.findCachedViewById(ViewIds.informationGeneralPermissionsDescription)).setText(activity.getString(R.string.information_permissions_description_sim));
                ((MaterialButton) activity.findCachedViewById(ViewIds.informationGeneralPermissionsRequest)).setOnClickListener(v -> PermissionHelper
                        .instance
                        .requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}));
            }

            ((MaterialButton) activity.findCachedViewById(ViewIds.informationGeneralPermissionsSettings)).setOnClickListener(v -> PermissionHelper.instance.openAppSettings(activity));
        } else {
            ((MaterialCardView) activity.findCachedViewById(ViewIds.informationGeneralLayoutContainerPermissions)).setVisibility(View.GONE);
            showData();
        }
    }

    /**
     * Rebuilds the grid from scratch each time. This also hides the disabled card, so a later call
     * after the module becomes supported brings the data back.
     */
    public void showData() {
        ((MaterialCardView) activity.findCachedViewById(ViewIds.informationGeneralLayoutContainerDisabled)).setVisibility(View.GONE);

        // Unit settings are applied before `module.getSections()` is called for the new adapter.
        UnitPreferences.instance.applyAllSettings();
        adapter = new GeneralInformationAdapter(module.getSections(), activity, module);
        adapter.setHasStableIds(true);

        ElevationRecyclerView recyclerView = (ElevationRecyclerView) activity.findCachedViewById(ViewIds.informationGeneralData);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setInstance(activity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The span count is computed on each call, so a rebuild picks up the current orientation
        // and screen size.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemViewCacheSize(10);
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) activity.findCachedViewById(ViewIds.informationGeneralLayoutToolbar);
        // The navigation action closes the activity, and the lambda returns `Unit.INSTANCE`
        // because it fills a Kotlin function type.
        ViewExtensionsKt.setToolbar(activity, toolbar, () -> {
            activity.finish();
            return Unit.INSTANCE;
        });

        activity.setTitle(module.getTitleRes());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 126 is handled. The card gives way to the data only if the first result
        // is granted. An empty array, as from an interrupted request, leaves the screen unchanged.
        if (requestCode == PermissionHelper.REQUEST_CODE) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // `showPermissions(false)` hides the card and builds the grid through
                // `showData()`.
                showPermissions(false);
            }
        }
    }

}
