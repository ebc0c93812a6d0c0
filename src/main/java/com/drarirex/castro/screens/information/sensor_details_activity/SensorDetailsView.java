/*
 * Lets the sensor details activity start and stop its presenter's updates.
 */
package com.drarirex.castro.screens.information.sensor_details_activity;

public interface SensorDetailsView {

    void startUpdates();

    void stopUpdates();

}
