/*
 * Static helpers that build and show dialogs: a fixed-text Beta notice, restart prompts, the
 * licences list, and a bottom sheet that starts a text or PDF export. Each call creates and shows
 * a new dialog, and nothing is kept between calls. Only openRestartDialog and openExportDialog act
 * on the user's choice.
 */
package com.drarirex.castro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.drarirex.castro.R;
import com.drarirex.castro.activity.BaseActivity;
import com.drarirex.castro.async.ExtractAsyncTask;
import com.drarirex.zene.Zene;

public class DialogsUtils {

    /**
     * Function that open dialog about features in Beta release.
     * @param context application context.
     */
    public static void openBetaDialog(Context context) {
        // Title, body and button text are fixed English strings rather than string resources. The
        // positive callback does nothing beyond the button press itself.
        new MaterialDialog.Builder(context)
                .title("Beta restriction")
                .content("This feature is unavailable in Beta or still not ready. Please, wait for the future Beta updates.")
                .positiveText("OKAY")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .show();
    }

    /**
     * Function that open dialog about "Restart application" settings.
     * @param activity application activity context.
     */
    public static void openRestartDialog(final Activity activity) {
        new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.settings_restart_title))
                .content(activity.getString(R.string.settings_restart_message))
                .positiveText(activity.getString(R.string.settings_restart))
                .negativeText(activity.getString(R.string.settings_cancel))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so the app reopens from BaseActivity as a fresh
                        // activity stack.
                        ActivityCompat.finishAffinity(activity);
                        activity.startActivity(new Intent(activity, BaseActivity.class));
                    }
                }).show();
    }

    /**
     * Dialog for restart application with changes accent color.
     * @param context application context
     */
    public static void openAccentRestartDialog(Context context) {
        // Informational only: it has a single button with no callback, labelled with a string
        // shared with the welcome permissions screen, and it restarts nothing.
        new MaterialDialog.Builder(context)
                .title(R.string.settings_restart_title)
                .content(R.string.settings_restart_accent_message)
                .positiveText(R.string.welcome_permissions_phone_positive)
                .show();
    }

    /**
     * Open the licenses dialog.
     */
    public static void openLicensesDialog(Context context) {
        // Zene receives the app-wide night mode setting from AppCompatDelegate rather than this
        // context's configuration, and its close text is set empty.
        new Zene.Builder(context, AppCompatDelegate.getDefaultNightMode())
                .setNotices(R.raw.licenses)
                .setTitle(context.getString(R.string.settings_licenses_title))
                .setCloseText("")
                .build().show();
    }

    /**
     * Currently does nothing.
     */
    public static void openThankYouDialog(Context context) {
    }

    /**
     * Show a bottom sheet to export as text or PDF.
     * @param activity application context
     * @param parentLayout parent layout passed to the export task
     */
    public static void openExportDialog(final Activity activity, final FrameLayout parentLayout) {
        // Inflated with no parent because setContentView on the bottom sheet supplies the
        // container.
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.custom_view_extract, null);

        TextView extractText = (TextView) bottomSheetView.findViewById(R.id.extract_save_text);
        TextView extractPdf = (TextView) bottomSheetView.findViewById(R.id.extract_save_pdf);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(bottomSheetView);
        // Showing the sheet before the listeners are attached is harmless, because clicks are
        // delivered on this same UI thread only after this method returns.
        bottomSheetDialog.show();

        extractText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before the export task starts. false selects the plain-text
                // export, and the PDF listener below passes true.
                bottomSheetDialog.dismiss();
                new ExtractAsyncTask(activity, false, parentLayout).execute();
            }
        });

        extractPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                new ExtractAsyncTask(activity, true, parentLayout).execute();
            }
        });
    }

}
