/*
 * Constant aliases for the module colour resource ids, one per module, so code can reach them
 * without the app's R class.
 */
package app.device;

import com.drarirex.castro.R;

/**
 * Colour ids of the modules.
 */
public final class ColorRes {
    /**
     * Each value is copied from an R field, so renaming a colour resource breaks compilation here
     * until the alias is renamed too.
     */
    public static final int colorModuleBattery = R.color.colorModuleBattery;
    public static final int colorModuleBluetooth = R.color.colorModuleBluetooth;
    public static final int colorModuleCameras = R.color.colorModuleCameras;
    public static final int colorModuleCodecs = R.color.colorModuleCodecs;
    public static final int colorModuleDevice = R.color.colorModuleDevice;
    public static final int colorModuleDrm = R.color.colorModuleDrm;
    public static final int colorModuleIdentifiers = R.color.colorModuleIdentifiers;
    public static final int colorModuleMemory = R.color.colorModuleMemory;
    public static final int colorModuleNetwork = R.color.colorModuleNetwork;
    public static final int colorModuleProcessor = R.color.colorModuleProcessor;
    /**
     * The SIM name keeps the upper-case spelling of its resource, unlike ic_module_sim in
     * DrawableRes.
     */
    public static final int colorModuleSIM = R.color.colorModuleSIM;
    public static final int colorModuleSecurity = R.color.colorModuleSecurity;
    public static final int colorModuleSensors = R.color.colorModuleSensors;
    public static final int colorModuleSystem = R.color.colorModuleSystem;
    public static final int colorModuleThermal = R.color.colorModuleThermal;
    public static final int colorModuleWifi = R.color.colorModuleWifi;

    /**
     * The private constructor keeps this a holder of constants with no instances.
     */
    private ColorRes() {
    }
}
