/*
 * Wraps CameraInfo.whiteBalanceName as a one-argument Kotlin function reference.
 * CameraInfoModule.whiteBalanceModeInfo passes the shared INSTANCE to CameraInfo.formatModes,
 * which uses it to name each auto white balance mode integer.
 */
package app.camera.info;

import app.device.info.CameraInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class WhiteBalanceModeLookup extends FunctionReference implements Function1 {
    public static final WhiteBalanceModeLookup INSTANCE = new WhiteBalanceModeLookup();

    WhiteBalanceModeLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object mode) {
        // The boxed argument must be a Number, since intValue narrows it before the lookup. A null
        // or non-numeric value throws instead.
        return formatWhiteBalanceMode(((Number) mode).intValue());
    }

    public final String formatWhiteBalanceMode(int mode) {
        return CameraInfo.INSTANCE.whiteBalanceName(mode);
    }

    @Override
    public final String getName() {
        return "findWhiteBalanceModeName";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraInfo.class);
    }

    @Override
    public final String getSignature() {
        return "findWhiteBalanceModeName(I)Ljava/lang/String;";
    }
}
