/*
 * Describes one sensor as a LabeledEntry whose base title is always empty at construction and
 * whose base content is the sensor name. The kind, name and unit stay fixed, while the attached
 * Sensor can be replaced or cleared at any time.
 */
package app.product.model;

import android.hardware.Sensor;

import app.info.model.LabeledEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SensorItem extends LabeledEntry {
    private final int kind;
    private final String name;
    private final String unit;
    private Sensor sensor;

    public SensorItem(int kind, String name, int iconRes, String unit, Sensor sensor) {
        // The base content gets the same string as name, so getContent() and getName() return the
        // same value.
        super(iconRes, "", name);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.kind = kind;
        this.name = name;
        this.unit = unit;
        this.sensor = sensor;
    }

    // Default-argument constructor: unit falls back to "" and sensor to null
    public SensorItem(int kind, String name, int iconRes, String unit, Sensor sensor, int mask, DefaultConstructorMarker marker) {
        // For example, mask 24 sets bits 8 and 16, giving an empty unit and no sensor.
        this(kind, name, iconRes, (mask & 8) != 0 ? "" : unit, (mask & 16) != 0 ? null : sensor);
    }

    public final int getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final Sensor getSensor() {
        return this.sensor;
    }

    public final String getUnit() {
        return this.unit;
    }

    /**
     * This is the only mutable field, and it has no null check, so passing null detaches the
     * sensor.
     */
    public final void setSensor(Sensor sensor) {
        this.sensor = sensor;
    }
}
