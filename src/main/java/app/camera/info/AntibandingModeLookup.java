/*
 * Wraps CameraInfo.antibandingName as a one-argument Kotlin function reference.
 * CameraInfoModule.antibandingInfo passes the shared INSTANCE to CameraInfo.formatModes, which
 * uses it to turn antibanding mode integers into display names.
 */
package app.camera.info;

import app.device.info.CameraInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AntibandingModeLookup extends FunctionReference implements Function1 {
    public static final AntibandingModeLookup INSTANCE = new AntibandingModeLookup();

    AntibandingModeLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object mode) {
        // The boxed argument must be a Number, because it is narrowed with intValue before the
        // lookup. A null or non-numeric argument throws instead.
        return formatAntibandingMode(((Number) mode).intValue());
    }

    public final String formatAntibandingMode(int mode) {
        return CameraInfo.INSTANCE.antibandingName(mode);
    }

    @Override
    public final String getName() {
        return "findAntibandingModeName";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraInfo.class);
    }

    @Override
    public final String getSignature() {
        return "findAntibandingModeName(I)Ljava/lang/String;";
    }
}
