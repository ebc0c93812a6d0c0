/*
 * Describes one export target and its outcome. A format code picks the MIME type and file name,
 * while two flags, an error and a Uri record how the export went. Format 1 is plain text, 2 is CSV
 * and 3 is PDF; any other code gives empty strings. The file names are built once when the class
 * loads, so every instance in the process shares the same timestamped names.
 */
package com.drarirex.castro.screens.tools.export_activity.export_file;

import android.net.Uri;

import app.cache.DateFormatUtils;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExportFile {

    private static final String textFileName;
    private static final String csvFileName;
    private static final String pdfFileName;

    static {
        new ExportFileCompanion(null);

        // Each name formats its own current date, one after another, during class loading.
        String prefix = "Information report (" + DateFormatUtils.formatDateTime(new Date());

        textFileName = prefix + ").txt";

        prefix = "Information report (" + DateFormatUtils.formatDateTime(new Date());

        csvFileName = prefix + ").csv";

        prefix = "Information report (" + DateFormatUtils.formatDateTime(new Date());

        pdfFileName = prefix + ").pdf";
    }

    private int format;

    private boolean completed;
    private boolean exported;

    private Throwable error;

    private Uri uri;

    /**
     * format must be 1, 2 or 3 for getMimeType and getFileName to return non-empty values.
     */
    public ExportFile(boolean completed, boolean exported, int format, Throwable error, Uri uri) {

        this.completed = completed;
        this.exported = exported;
        this.format = format;
        this.error = error;
        this.uri = uri;
    }

    // Replaces the arguments flagged in defaultMask with their default values.
    public ExportFile(boolean completed, boolean exported, int format, Throwable error, Uri uri, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 31 (all five bits set) ignores every argument, while mask 4 keeps every
        // argument except format, which becomes 1.
        this((defaultMask & 1) != 0 ? true : completed,
                (defaultMask & 2) != 0 ? true : exported,
                (defaultMask & 4) == 0 ? format : 1,
                (defaultMask & 8) != 0 ? null : error,
                (defaultMask & 16) != 0 ? null : uri);
    }

    // All defaults: completed and exported true, format 1 (TXT), no error and no uri.
    public ExportFile() {
        this(false, false, 0, null, null, 31, null);
    }

    public final int getFormat() {
        return format;
    }

    public final void setFormat(int format) {
        this.format = format;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public final void setError(Throwable error) {
        this.error = error;
    }

    public final void setExported(boolean exported) {
        this.exported = exported;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final boolean isExported() {
        return exported;
    }

    public final boolean isCompleted() {
        return completed;
    }

    /**
     * Example: format 2 gives "text/csv", and format 0 or 4 gives an empty string.
     */
    public final String getMimeType() {
        switch(format) {
            case 1:
                return "text/plain";
            case 2:
                return "text/csv";
            case 3:
                return "application/pdf";
            default:
                return "";
        }
    }

    /**
     * Each name is "Information report (" plus a timestamp plus ")" and the extension; for
     * example, format 2 gives the name ending in ").csv".
     */
    public final String getFileName() {
        switch(format) {
            case 1:
                return textFileName;
            case 2:
                return csvFileName;
            case 3:
                return pdfFileName;
            default:
                return "";
        }
    }

    public final Throwable getError() {
        return error;
    }

    public final Uri getUri() {
        return uri;
    }

    /**
     * Holds no state; the static block creates one instance and then discards it.
     */
    public static final class ExportFileCompanion {

        private ExportFileCompanion() { }

        public ExportFileCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
