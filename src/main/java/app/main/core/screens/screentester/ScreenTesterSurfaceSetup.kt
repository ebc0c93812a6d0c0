/*
 * Sizes a view to the display's real width and height; usable as a setupSurface callback.
 */
package app.main.core.screens.screentester

import android.view.View
import app.camera.info.DeviceInfoModule

/**
 * Stretches the screen tester's surface over the whole real display, under the system bars, so
 * that touches at every edge reach it.
 */
class ScreenTesterSurfaceSetup : (View) -> Unit {
    override fun invoke(view: View) {
        // The view must already have layout params; reassigning them makes it lay out again.
        view.layoutParams = view.layoutParams.apply {
            width = DeviceInfoModule.INSTANCE.realWidth
            height = DeviceInfoModule.INSTANCE.realHeight
        }
    }
}
