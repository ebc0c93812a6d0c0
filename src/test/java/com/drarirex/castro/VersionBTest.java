/*
 * Builds the drawer-based MainActivity under Robolectric and checks two paths through it. In the
 * first, the CPU drawer entry is picked, and the toolbar title and the shown core count are
 * checked. In the second, a report is exported through the options menu and the format dialog, and
 * the text file it writes to external storage is read back. Both tests drain the main looper
 * before asserting, because the screen's reactions are posted rather than run inline.
 */
package com.drarirex.castro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older version with the drawer (castro/MainActivity): a drawer page and the report export. */
@RunWith(RobolectricTestRunner.class)
public class VersionBTest {

    private static MainActivity startMain() {
        // setup() takes the activity through create, start and resume, so its views and options
        // menu exist before a test touches them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theDrawerOpensTheCpuPageWithTheDeviceValues() {
        MainActivity main = startMain();
        // navigationView and toolbar are the fields MainActivity$$ViewBinder fills
        main.navigationView.getMenu().performIdentifierAction(R.id.drawer_cpu, 0);
        // Advances the main looper clock by 300 ms, so tasks the menu action posts with a delay
        // also run; a plain idle would leave them queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("CPU", main.toolbar.getTitle().toString());
        // The expected count comes from the same Runtime call in the test process, so it matches
        // whatever machine runs the suite.
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()),
                ((TextView) main.findViewById(R.id.cpu_cores)).getText().toString());
    }

    @Test
    public void theMenuExportWritesTheTextReport() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.menu_export_data);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView formats = dialog.getListView();
        // Selects row 1 of the format list, passing the row view, position and id as a real tap
        // would; the file read below is the .txt report.
        formats.performItemClick(formats.getChildAt(1), 1, formats.getItemIdAtPosition(1));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the positive button finish before the file is opened.
        shadowOf(Looper.getMainLooper()).idle();

        File report = new File(Environment.getExternalStorageDirectory(), "Castro/Castro Report.txt");
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        // Each section header sits alone on its line, hence the surrounding newlines; the whole
        // text is passed as the failure message.
        assertTrue(text, text.startsWith("System\n"));
        assertTrue(text, text.contains("\nCPU\nType: "));
        assertTrue(text, text.contains("\nCores: " + Runtime.getRuntime().availableProcessors() + "\n"));
    }
}
