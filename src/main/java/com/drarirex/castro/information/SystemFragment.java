/*
 * Shows operating system and build details in a fragment. onCreateView inflates the layout, binds
 * the InfoView cards through ButterKnife, sets the host activity's toolbar title and fills most
 * cards once from SystemHelper. Uptime, uptime without deep sleep and heap size are left to
 * setUpdateContent, the UpdatableFragment hook, which rewrites only those three cards.
 * onDestroyView releases the bindings through the stored Unbinder.
 */
package com.drarirex.castro.information;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.UpdatableFragment;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.information.SystemHelper;

public class SystemFragment extends UpdatableFragment {

    /**
     * Returned by ButterKnife.bind and kept until onDestroyView, which uses it to null every bound
     * view field.
     */
    private Unbinder unbinder;
    
    @BindView(R.id.system_version) InfoView systemVersion;
    @BindView(R.id.system_security_patch) InfoView systemSecurityPatch;
    @BindView(R.id.system_build_number) InfoView systemBuildNumber;
    @BindView(R.id.system_tags) InfoView systemTags;
    @BindView(R.id.system_bootloader) InfoView systemBootloader;
    @BindView(R.id.system_sdk) InfoView systemSdk;
    @BindView(R.id.system_fingerprint) InfoView systemFingerprint;
    @BindView(R.id.system_time_zone) InfoView systemTimeZone;
    @BindView(R.id.system_font_scale) InfoView systemFontScale;
    /**
     * systemUptime, systemUptimeWithoutDeepSleep and systemHeapSize are never filled in
     * onCreateView; they get text only from setUpdateContent.
     */
    @BindView(R.id.system_uptime) InfoView systemUptime;
    @BindView(R.id.system_uptime_without_deep_sleep) InfoView systemUptimeWithoutDeepSleep;
    @BindView(R.id.system_radio) InfoView systemRadio;
    @BindView(R.id.system_virtual_machine) InfoView systemVirtualMachine;
    @BindView(R.id.system_heap_size) InfoView systemHeapSize;
    @BindView(R.id.system_selinux) InfoView systemSELinux;
    @BindView(R.id.system_root) InfoView systemRoot;
    @BindView(R.id.system_busybox) InfoView systemBusyBox;
    @BindView(R.id.system_icu_version) InfoView systemICUVersion;
    @BindView(R.id.system_icu_library) InfoView systemICULibrary;
    @BindView(R.id.system_icu_cldr) InfoView systemICUCLDR;
    @BindView(R.id.system_zlib_version) InfoView systemZLibVersion;
    @BindView(R.id.system_openssl_version) InfoView systemOpenSSLVersion;
    @BindView(R.id.system_kernel) InfoView systemKernel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_system, container, false);
        // Binding must come before every setContent call below, since it is what fills the
        // @BindView fields from the inflated view; ButterKnife does this through
        // SystemFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);

        // Setting title to activity toolbar.
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_system));

        // Updating threads.
        setUpdateThread();
        // Both calls set up the periodic refresh inherited from UpdatableFragment before any card
        // is filled; 200 is the update time handed to it, and setUpdateContent supplies what gets
        // refreshed.
        setUpdateTime(200);

        // Values that do not change while the screen is open are read once here and never
        // rewritten.
        systemVersion.setContent(SystemHelper.getOsVersion());
        systemSecurityPatch.setContent(SystemHelper.getOsPatch());
        systemBuildNumber.setContent(SystemHelper.getOsBuildnumber());
        systemTags.setContent(SystemHelper.getOsTags());
        systemBootloader.setContent(SystemHelper.getOsBootloader());
        systemSdk.setContent(SystemHelper.getOsSDK());
        systemFingerprint.setContent(SystemHelper.getOsFingerprint());
        systemTimeZone.setContent(SystemHelper.getOsTimezone());
        systemFontScale.setContent(SystemHelper.getOsFontScale());

        systemRadio.setContent(SystemHelper.getOsRadio());
        systemVirtualMachine.setContent(SystemHelper.getPropertiesVM());
        systemSELinux.setContent(SystemHelper.getPropertiesSELinuxState());
        systemRoot.setContent(SystemHelper.checkRoot());
        systemBusyBox.setContent(SystemHelper.checkBusyBox());
        systemICUVersion.setContent(SystemHelper.getPropertiesICUVersion());
        systemICULibrary.setContent(SystemHelper.getPropertiesICULibrary());
        systemICUCLDR.setContent(SystemHelper.getPropertiesICUCldr());
        systemZLibVersion.setContent(SystemHelper.getPropertiesZLibLibrary());
        systemOpenSSLVersion.setContent(SystemHelper.getPropertiesOpenSSLVersion());
        systemKernel.setContent(SystemHelper.getPropertiesKernel());

        return view;
    }

    @Override
    public void setUpdateContent() {
        // getOsUptime(true) feeds the plain uptime card and getOsUptime(false) the
        // without-deep-sleep card; the flag alone picks which variant is returned.
        systemUptime.setContent(SystemHelper.getOsUptime(true));
        systemUptimeWithoutDeepSleep.setContent(SystemHelper.getOsUptime(false));
        systemHeapSize.setContent(SystemHelper.getPropertiesHeap());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then unbind nulls every bound InfoView field, so none of them may be
        // touched after the view is destroyed.
        unbinder.unbind();
    }
}
