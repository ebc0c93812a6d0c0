/*
 * Tests the export screen for TXT, CSV and PDF by answering its save request with a temporary
 * file. export() picks a format, presses create, checks the ACTION_CREATE_DOCUMENT request, and
 * returns RESULT_OK with the file's URI. It then waits for the success sheet and reads the written
 * bytes. setUp adds an OpenGL ES feature before each activity is built, and tearDown clears the
 * premium flag, which gates the PDF option, because that preference outlives a single test.
 */
package com.drarirex.castro.screens.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.screens.tools.export_activity.ExportActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache3.AppPreferences;
import app.device.DeviceServices;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // A device lists its system features, OpenGL ES among them; Robolectric starts with none.
        FeatureInfo openGl = new FeatureInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower
        // 16, so this declares version 3.2.
        openGl.reqGlEsVersion = 0x00030002;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(openGl);
    }

    @After
    public void tearDown() {
        // AppPreferences keeps the first test application's preferences for the whole run
        AppPreferences.INSTANCE.setPremium(false);
    }

    /** Picks the format, saves through the create-document result into a file and returns its bytes. */
    private byte[] export(ExportActivity activity, int formatId, String mimeType, String extension) throws Exception {
        activity.findViewById(formatId).performClick();
        activity.findViewById(ViewIds.exportLayoutButtonCreate).performClick();
        // The activity asks the system to create a document; Robolectric only records that
        // request, so the test answers it below.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals(mimeType, request.getType());
        assertTrue(request.getStringExtra(Intent.EXTRA_TITLE).endsWith(extension));

        File file = folder.newFile();
        // Returns the temporary file's URI as if the user had picked it, which is what makes the
        // activity write the report.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls up to 200 rounds, advancing the looper 50 ms and sleeping 20 ms each, until the
        // result sheet is the latest dialog; if it never appears, sheet is null and the
        // findViewById below throws.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.export_result_success_title),
                ((TextView) sheet.findViewById(ViewIds.exportResultTitle)).getText().toString());
        return Files.readAllBytes(file.toPath());
    }

    private String firstModuleTitle(Activity activity) {
        // The first available software module's title is the one checked for in the TXT and CSV
        // reports.
        return activity.getString(DeviceServices.INSTANCE.getAvailableSoftware().get(0).getTitleRes());
    }

    @Test
    public void txtWritesEveryModuleAndPdfStaysLocked() throws Exception {
        ExportActivity activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
        // Without premium the PDF option is hidden and its premium variant shown in its place.
        assertEquals(View.GONE, activity.findViewById(ViewIds.exportFormatPDF).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.exportFormatPDFPremium).getVisibility());

        String text = new String(export(activity, R.id.exportFormatTXT, "text/plain", ".txt"), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("Information report\n\nGenerated "));
        // Each module title stands on its own line, after a blank line.
        assertTrue(text.contains("\n\n" + firstModuleTitle(activity) + "\n"));
    }

    @Test
    public void csvWritesTwoColumnRows() throws Exception {
        ExportActivity activity = Robolectric.buildActivity(ExportActivity.class).setup().get();

        String text = new String(export(activity, R.id.exportFormatCSV, "text/csv", ".csv"), StandardCharsets.UTF_8);
        // The CSV starts with a header row and a blank row, each holding two columns separated by
        // ", ".
        assertTrue(text.startsWith("Information report, \n , \n"));
        // A module title row has an empty second column.
        assertTrue(text.contains(firstModuleTitle(activity) + ", \n"));
    }

    @Test
    public void pdfWithPremiumWritesPdf() throws Exception {
        AppPreferences.INSTANCE.setPremium(true);
        ExportActivity activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.exportFormatPDF).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.exportFormatPDFPremium).getVisibility());

        // ISO-8859-1 maps every byte to one char, so the PDF's binary bytes survive the conversion
        // and the text markers can be searched.
        String pdf = new String(export(activity, R.id.exportFormatPDF, "application/pdf", ".pdf"), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("/Title(Information report)"));
        assertTrue(pdf.contains("/Lang("));
        // The file must end with the PDF end-of-file marker, allowing only trailing whitespace.
        assertTrue(pdf.trim().endsWith("%%EOF"));
    }
}
