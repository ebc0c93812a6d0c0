/*
 * Holds the chosen display units for density, frequency, RAM, storage, temperature and voltage in
 * static fields. The getters and setters on the single instance read and write those statics, so
 * every caller shares one set of values. Until a setter runs, the values are DP, MHz, megabyte for
 * both RAM and storage, Celsius and volt. Each setter rejects null, so a getter never returns
 * null.
 */
package app.info.model;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSettings {
    /**
     * This is the only instance, because the constructor is private. Its methods touch only static
     * fields.
     */
    public static final UnitSettings instance = new UnitSettings();
    private static DensityUnit densityUnit = DensityUnit.DP;
    private static FrequencyUnit frequencyUnit = FrequencyUnit.MHZ;
    /**
     * RAM and storage use the same enum but separate fields, so setting one leaves the other
     * unchanged.
     */
    private static MemoryUnit ramUnit = MemoryUnit.MEGABYTE;
    private static MemoryUnit storageUnit = MemoryUnit.MEGABYTE;
    private static TemperatureUnit temperatureUnit = TemperatureUnit.CELSIUS;
    private static VoltageUnit voltageUnit = VoltageUnit.VOLT;

    public enum DensityUnit {
        DP,
        SP,
        PX
    }

    public enum FrequencyUnit {
        KHZ,
        MHZ,
        GHZ
    }

    /**
     * Only two sizes exist here, so a memory display can switch only between gigabytes and
     * megabytes.
     */
    public enum MemoryUnit {
        GIGABYTE,
        MEGABYTE
    }

    public enum TemperatureUnit {
        CELSIUS,
        FAHRENHEIT,
        KELVIN
    }

    public enum VoltageUnit {
        VOLT,
        MILLI_VOLT
    }

    public final DensityUnit getDensityUnit() {
        return densityUnit;
    }

    public final FrequencyUnit getFrequencyUnit() {
        return frequencyUnit;
    }

    public final MemoryUnit getRamUnit() {
        return ramUnit;
    }

    public final MemoryUnit getStorageUnit() {
        return storageUnit;
    }

    public final TemperatureUnit getTemperatureUnit() {
        return temperatureUnit;
    }

    public final VoltageUnit getVoltageUnit() {
        return voltageUnit;
    }

    public final void setDensityUnit(DensityUnit densityUnit) {
        Intrinsics.checkNotNullParameter(densityUnit, "<set-?>");
        UnitSettings.densityUnit = densityUnit;
    }

    public final void setFrequencyUnit(FrequencyUnit frequencyUnit) {
        Intrinsics.checkNotNullParameter(frequencyUnit, "<set-?>");
        UnitSettings.frequencyUnit = frequencyUnit;
    }

    public final void setRamUnit(MemoryUnit memoryUnit) {
        Intrinsics.checkNotNullParameter(memoryUnit, "<set-?>");
        ramUnit = memoryUnit;
    }

    public final void setStorageUnit(MemoryUnit memoryUnit) {
        Intrinsics.checkNotNullParameter(memoryUnit, "<set-?>");
        storageUnit = memoryUnit;
    }

    public final void setTemperatureUnit(TemperatureUnit temperatureUnit) {
        Intrinsics.checkNotNullParameter(temperatureUnit, "<set-?>");
        UnitSettings.temperatureUnit = temperatureUnit;
    }

    public final void setVoltageUnit(VoltageUnit voltageUnit) {
        Intrinsics.checkNotNullParameter(voltageUnit, "<set-?>");
        UnitSettings.voltageUnit = voltageUnit;
    }

    /**
     * Private, so code outside this class reaches the unit settings only through instance.
     */
    private UnitSettings() {
    }
}
