/*
 * Wires SystemFragment's InfoView fields to views in the fragment's inflated layout. The
 * constructor looks up each of the twenty-three ids and stores the view in the matching field, and
 * unbind sets all of them back to null. Unlike the activity binding there are no click handlers.
 * The only constructor takes an explicit source view, the one SystemFragment passes to
 * ButterKnife.bind(this, view). A missing id or wrong view class makes construction throw, and
 * unbind may run only once.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class SystemFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind clears it so a second call can be detected.
     */
    private SystemFragment target;
    
    @UiThread
    public SystemFragment_ViewBinding(SystemFragment target, View source) {
        // source is the root returned by inflate in onCreateView, so ids are searched only within
        // the fragment's own layout, not the activity window.
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is not an InfoView, so layout ids and fields must stay in step.
        target.systemVersion = Utils.findRequiredViewAsType(source, R.id.system_version, "field 'systemVersion'", InfoView.class);
        target.systemSecurityPatch = Utils.findRequiredViewAsType(source, R.id.system_security_patch, "field 'systemSecurityPatch'", InfoView.class);
        target.systemBuildNumber = Utils.findRequiredViewAsType(source, R.id.system_build_number, "field 'systemBuildNumber'", InfoView.class);
        target.systemTags = Utils.findRequiredViewAsType(source, R.id.system_tags, "field 'systemTags'", InfoView.class);
        target.systemBootloader = Utils.findRequiredViewAsType(source, R.id.system_bootloader, "field 'systemBootloader'", InfoView.class);
        target.systemSdk = Utils.findRequiredViewAsType(source, R.id.system_sdk, "field 'systemSdk'", InfoView.class);
        target.systemFingerprint = Utils.findRequiredViewAsType(source, R.id.system_fingerprint, "field 'systemFingerprint'", InfoView.class);
        target.systemTimeZone = Utils.findRequiredViewAsType(source, R.id.system_time_zone, "field 'systemTimeZone'", InfoView.class);
        target.systemFontScale = Utils.findRequiredViewAsType(source, R.id.system_font_scale, "field 'systemFontScale'", InfoView.class);
        // The uptime and heap cards are bound here like the rest, even though SystemFragment fills
        // them only from its periodic setUpdateContent.
        target.systemUptime = Utils.findRequiredViewAsType(source, R.id.system_uptime, "field 'systemUptime'", InfoView.class);
        target.systemUptimeWithoutDeepSleep = Utils.findRequiredViewAsType(source, R.id.system_uptime_without_deep_sleep, "field 'systemUptimeWithoutDeepSleep'", InfoView.class);
        target.systemRadio = Utils.findRequiredViewAsType(source, R.id.system_radio, "field 'systemRadio'", InfoView.class);
        target.systemVirtualMachine = Utils.findRequiredViewAsType(source, R.id.system_virtual_machine, "field 'systemVirtualMachine'", InfoView.class);
        target.systemHeapSize = Utils.findRequiredViewAsType(source, R.id.system_heap_size, "field 'systemHeapSize'", InfoView.class);
        target.systemSELinux = Utils.findRequiredViewAsType(source, R.id.system_selinux, "field 'systemSELinux'", InfoView.class);
        target.systemRoot = Utils.findRequiredViewAsType(source, R.id.system_root, "field 'systemRoot'", InfoView.class);
        target.systemBusyBox = Utils.findRequiredViewAsType(source, R.id.system_busybox, "field 'systemBusyBox'", InfoView.class);
        target.systemICUVersion = Utils.findRequiredViewAsType(source, R.id.system_icu_version, "field 'systemICUVersion'", InfoView.class);
        target.systemICULibrary = Utils.findRequiredViewAsType(source, R.id.system_icu_library, "field 'systemICULibrary'", InfoView.class);
        target.systemICUCLDR = Utils.findRequiredViewAsType(source, R.id.system_icu_cldr, "field 'systemICUCLDR'", InfoView.class);
        target.systemZLibVersion = Utils.findRequiredViewAsType(source, R.id.system_zlib_version, "field 'systemZLibVersion'", InfoView.class);
        target.systemOpenSSLVersion = Utils.findRequiredViewAsType(source, R.id.system_openssl_version, "field 'systemOpenSSLVersion'", InfoView.class);
        target.systemKernel = Utils.findRequiredViewAsType(source, R.id.system_kernel, "field 'systemKernel'", InfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields means a repeated call fails at the null check
        // with "Bindings already cleared."
        SystemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the destroyed view hierarchy be released while the
        // fragment instance itself may survive, as fragments can between onDestroyView and a later
        // onCreateView.
        target.systemVersion = null;
        target.systemSecurityPatch = null;
        target.systemBuildNumber = null;
        target.systemTags = null;
        target.systemBootloader = null;
        target.systemSdk = null;
        target.systemFingerprint = null;
        target.systemTimeZone = null;
        target.systemFontScale = null;
        target.systemUptime = null;
        target.systemUptimeWithoutDeepSleep = null;
        target.systemRadio = null;
        target.systemVirtualMachine = null;
        target.systemHeapSize = null;
        target.systemSELinux = null;
        target.systemRoot = null;
        target.systemBusyBox = null;
        target.systemICUVersion = null;
        target.systemICULibrary = null;
        target.systemICUCLDR = null;
        target.systemZLibVersion = null;
        target.systemOpenSSLVersion = null;
        target.systemKernel = null;
    }
}
