/*
 * Wraps CameraInfo.autofocusModeName as a one-argument Kotlin function reference.
 * CameraInfoModule.autoFocusInfo hands the shared INSTANCE to CameraInfo.formatModes, which uses
 * it to name each autofocus mode integer.
 */
package app.camera.info;

import app.device.info.CameraInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AutoFocusModeLookup extends FunctionReference implements Function1 {
    public static final AutoFocusModeLookup INSTANCE = new AutoFocusModeLookup();

    AutoFocusModeLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object mode) {
        // The boxed Number is narrowed with intValue, so a null or non-Number argument throws
        // before any lookup happens.
        return formatAutoFocusMode(((Number) mode).intValue());
    }

    public final String formatAutoFocusMode(int mode) {
        return CameraInfo.INSTANCE.autofocusModeName(mode);
    }

    @Override
    public final String getName() {
        return "findAutoFocusModeName";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraInfo.class);
    }

    @Override
    public final String getSignature() {
        return "findAutoFocusModeName(I)Ljava/lang/String;";
    }
}
