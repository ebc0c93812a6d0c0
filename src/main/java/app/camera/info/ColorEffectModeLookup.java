/*
 * Wraps CameraInfo.colorEffectName as a one-argument Kotlin function reference.
 * CameraInfoModule.colorEffectInfo hands INSTANCE to CameraInfo.formatModes, which uses it to name
 * each color effect mode integer.
 */
package app.camera.info;

import app.device.info.CameraInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ColorEffectModeLookup extends FunctionReference implements Function1 {
    public static final ColorEffectModeLookup INSTANCE = new ColorEffectModeLookup();

    ColorEffectModeLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object mode) {
        return formatColorEffectMode(((Number) mode).intValue());
    }

    public final String formatColorEffectMode(int mode) {
        return CameraInfo.INSTANCE.colorEffectName(mode);
    }

    @Override
    public final String getName() {
        return "findColorEffectModeName";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // Owner, name and signature tell Kotlin reflection that this object stands for
        // findColorEffectModeName on CameraInfo, which takes an int and returns a String.
        return Reflection.getOrCreateKotlinClass(CameraInfo.class);
    }

    @Override
    public final String getSignature() {
        return "findColorEffectModeName(I)Ljava/lang/String;";
    }
}
