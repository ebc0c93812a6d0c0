/*
 * Looks up string resources by id through the context from DeviceServices; the single instance
 * holds no state.
 */
package app.system;

import app.device.DeviceServices;

public final class StringResolver {
    public static final StringResolver INSTANCE;

    static {
        INSTANCE = new StringResolver();
    }

    private StringResolver() {
    }

    public final String resolve(int resId) {
        return DeviceServices.getContext().getString(resId);
    }
}
