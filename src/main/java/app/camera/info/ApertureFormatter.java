/*
 * Turns one aperture value into an f-number label for the joinToString call in apertureInfo, so
 * 1.8f becomes "ƒ/1.8".
 */
package app.camera.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ApertureFormatter extends Lambda implements Function1 {
    public static final ApertureFormatter INSTANCE = new ApertureFormatter();

    ApertureFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).floatValue());
    }

    public final String invoke(float it) {
        return "ƒ/" + it;
    }
}
