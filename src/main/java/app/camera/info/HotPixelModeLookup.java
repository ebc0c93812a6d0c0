/*
 * Wraps CameraInfo.hotPixelName as a one-argument Kotlin function reference.
 * CameraInfoModule.hotPixelInfo passes the shared INSTANCE to CameraInfo.formatModes, which uses
 * it to name each hot pixel mode integer.
 */
package app.camera.info;

import app.device.info.CameraInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class HotPixelModeLookup extends FunctionReference implements Function1 {
    public static final HotPixelModeLookup INSTANCE = new HotPixelModeLookup();

    HotPixelModeLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object mode) {
        // The argument is cast to Number and narrowed with intValue, so a null or non-numeric
        // value throws before the lookup.
        return formatHotPixelMode(((Number) mode).intValue());
    }

    public final String formatHotPixelMode(int mode) {
        return CameraInfo.INSTANCE.hotPixelName(mode);
    }

    @Override
    public final String getName() {
        return "findHotPixelModeName";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraInfo.class);
    }

    @Override
    public final String getSignature() {
        return "findHotPixelModeName(I)Ljava/lang/String;";
    }
}
