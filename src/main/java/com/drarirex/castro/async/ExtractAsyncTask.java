/*
 * Runs a report export off the UI thread and then offers to open the result. onPreExecute shows a
 * progress dialog, doInBackground runs the PDF or text export chosen by isPDF, and onPostExecute
 * dismisses that dialog. It then shows a Snackbar whose action opens the matching report through a
 * chooser. extractDialog is the state the first and last steps share, and AsyncTask always runs
 * onPreExecute first.
 */
package com.drarirex.castro.async;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drarirex.castro.R;
import com.drarirex.castro.utils.ExportUtils;

import java.io.File;

public class ExtractAsyncTask extends AsyncTask<Void, String, Boolean> {

    /**
     * Milliseconds the background step waits after exporting, so the dialog stays up at least that
     * long.
     */
    private static final int THREAD_SLEEP = 1500;

    private final Context context;
    private final boolean isPDF;
    /**
     * Anchor view for the Snackbar.
     */
    private final FrameLayout frameLayout;
    private MaterialDialog extractDialog;

    public ExtractAsyncTask(Context context, boolean isPDF, FrameLayout frameLayout) {
        this.context = context;
        this.isPDF = isPDF;
        this.frameLayout = frameLayout;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // progress(true, 0) makes the bar indeterminate, because the export reports no progress.
        extractDialog = new MaterialDialog.Builder(context)
                .title(context.getString(R.string.export_dialog_title))
                .content(context.getString(R.string.export_dialog_content))
                .progress(true, 0)
                .show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (isPDF) {
            ExportUtils.PDF.init(context);
        } else {
            ExportUtils.TEXT.init(context);
        }

        try {
            // An interrupt only prints the stack trace, and the task still finishes and shows the
            // Snackbar.
            Thread.sleep(THREAD_SLEEP);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // onPostExecute does not read this result.
        return null;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        extractDialog.dismiss();

        // The same string is used as the action label, upper-cased, and as the chooser title.
        String snackOpen = context.getString(R.string.export_snack_open);
        Snackbar.make(frameLayout, context.getString(R.string.export_snack_title), Snackbar.LENGTH_LONG)
                .setAction(snackOpen.toUpperCase(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isPDF) {
                            File castroPDFReport = new File(Environment.getExternalStorageDirectory().getPath()
                                    + "/Castro/Castro Report.pdf");

                            Intent target = new Intent(Intent.ACTION_VIEW);
                            // The authority is the package name plus ".fileprovider". It must
                            // match a FileProvider declared for the app, and the file must lie
                            // under a path that provider shares, or getUriForFile throws.
                            target.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", castroPDFReport), "application/pdf");
                            // Grants the chosen viewer read access to this content URI.
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Intent intent = Intent.createChooser(target, context.getString(R.string.export_snack_open));

                            context.startActivity(intent);
                        } else {
                            File castroTxtReport = new File(Environment.getExternalStorageDirectory().getPath()
                                    + "/Castro/Castro Report.txt");

                            Intent target = new Intent(Intent.ACTION_VIEW);
                            // Same steps as the PDF branch, but with the text report and the MIME
                            // type text/plain.
                            target.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", castroTxtReport), "text/plain");
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Intent intent = Intent.createChooser(target, context.getString(R.string.export_snack_open));

                            context.startActivity(intent);
                        }
                    }
                }).show();
    }
}
