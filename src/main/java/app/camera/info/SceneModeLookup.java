/*
 * Wraps CameraInfo.sceneModeName as a one-argument Kotlin function reference.
 * CameraInfoModule.sceneModeInfo hands INSTANCE to CameraInfo.formatModes, which uses it to turn
 * scene mode integers into names.
 */
package app.camera.info;

import app.device.info.CameraInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SceneModeLookup extends FunctionReference implements Function1 {
    public static final SceneModeLookup INSTANCE = new SceneModeLookup();

    SceneModeLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object mode) {
        return formatSceneMode(((Number) mode).intValue());
    }

    public final String formatSceneMode(int mode) {
        return CameraInfo.INSTANCE.sceneModeName(mode);
    }

    @Override
    public final String getName() {
        return "findSceneModeName";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraInfo.class);
    }

    @Override
    public final String getSignature() {
        // This JVM signature, with the name and owner above, describes the referenced function to
        // Kotlin reflection: it takes an int and returns a String.
        return "findSceneModeName(I)Ljava/lang/String;";
    }
}
