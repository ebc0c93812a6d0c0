/*
 * Drives the screen tester activity under Robolectric. One- and two-finger events go to the
 * drawing surface, and after a draw pass the counter must read two touches. The test then opens
 * the options dialog, turns two switches on, dismisses it and idles the main looper. Last, it
 * reads a fresh ScreenTesterOptions from storage, so it checks what was saved rather than the
 * dialog's own copy.
 */
package com.drarirex.castro.screens.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Switch;
import android.widget.TextView;

import com.drarirex.castro.ViewIds;
import com.drarirex.castro.screens.tools.screen_tester_activity.ScreenTesterActivity;
import com.drarirex.castro.screens.tools.screen_tester_activity.options.ScreenTesterOptions;
import com.drarirex.castro.screens.tools.screen_tester_activity.views.ScreenTesterLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenTesterTest {

    /**
     * Builds a MotionEvent with one pointer per (x, y) pair, with ids counted from 0, so touch(a,
     * 100, 200, 300, 400) gives pointer 0 at (100, 200) and pointer 1 at (300, 400). An odd last
     * value is dropped by the integer halving, and times, states, flags and source are all zero.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void touchesAreCountedAndOptionsSaved() {
        ScreenTesterActivity activity = Robolectric.buildActivity(ScreenTesterActivity.class).setup().get();
        ScreenTesterLayout surface = activity.findViewById(ViewIds.screenTesterSurface);
        TextView counter = activity.findViewById(ViewIds.screenTesterCounter);
        assertEquals("Touches: 0", counter.getText().toString());

        surface.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // Pointer index 1 is shifted into the action's index bits to mark the second finger going
        // down, and the event lists both pointers, as a real second touch would.
        surface.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 400));
        // The counter is read only after a draw onto an off-screen 480 by 800 bitmap.
        surface.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        assertEquals("Touches: 2", counter.getText().toString());

        // the settings card opens the options dialog; closing it saves what was switched
        activity.findViewById(ViewIds.screenTesterSettings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(ViewIds.screenTesterOptionsLines)).setChecked(true);
        ((Switch) dialog.findViewById(ViewIds.screenTesterOptionsCoordinates)).setChecked(true);
        dialog.dismiss();
        // Dialog delivers its dismiss listener through a posted message, so whatever closing
        // triggers runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // A new object filled by load() shows what was stored, not what the dialog held in memory.
        ScreenTesterOptions saved = new ScreenTesterOptions();
        saved.load();
        assertTrue(saved.getLines());
        assertTrue(saved.getCoordinates());
    }
}
