/*
 * Predicate handed to removeAll in SensorsModule.buildSensorList; it answers true for an item
 * whose default-sensor lookup came back null, so that item is dropped.
 */
package app.camera.info;

import app.product.model.SensorItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnavailableSensorFilter extends Lambda<Boolean> implements Function1<SensorItem, Boolean> {

    public static final UnavailableSensorFilter INSTANCE = new UnavailableSensorFilter();

    UnavailableSensorFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(SensorItem it) {
        return it.getSensor() == null;
    }
}
