/*
 * Writes a device-info report as two-column CSV: a title row and a timestamp row, then, for each
 * Version, its title row followed by each section's items. Sections are filtered by the ExportFile
 * options. Every row passes through writeRow, which escapes both fields and appends to
 * streamWriter. Only export creates that writer, so it must be the entry point before any other
 * method runs.
 */
package com.drarirex.castro.export.writers;

import android.content.Context;

import app.cache.DateFormatUtils;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;

import com.drarirex.castro.R;
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CsvExporter {

    /**
     * Null until export assigns it; writeRow dereferences it, so any row written before export
     * would throw NullPointerException.
     */
    private OutputStreamWriter streamWriter;
    private final Context context;
    private final List<Version> modules;
    private final ExportFile options;

    public CsvExporter(Context context, List<? extends Version> data, ExportFile options) {
        this.context = context;
        this.modules = (List<Version>) data;
        this.options = options;
    }

    private final String resourceString(int resId) {
        return context.getString(resId);
    }

    // Fields holding a quote, comma or line break are quoted, with inner quotes doubled
    private final String escapeCsvField(String str) {
        if (StringsKt.contains(str, "\"", false)
                || str.indexOf(',') >= 0 || str.indexOf('\n') >= 0) {
            // For example, a"b becomes "a""b" and x,y becomes "x,y".
            return "\"" + StringsKt.replace(str, "\"", "\"\"", false) + "\"";
        }
        return str;
    }

    private final void writeSpacer() {
        // Pads both columns with a single space, so a spacer line is " , " and every row keeps
        // exactly two fields.
        writeRow(" ", " ");
    }

    private final void writeRow(String title, String content) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Joins the two escaped fields with one comma, so title "CPU" and content "8 cores" give
        // the line CPU,8 cores.
        for (String field : CollectionsKt.listOf(new String[]{title, content})) {
            if (!first) {
                sb.append(',');
            }
            sb.append(escapeCsvField(field));
            first = false;
        }
        sb.append("\n");
        try {
            streamWriter.append(sb.toString());
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    private final void writeSectionHeader(String title, boolean empty) {
        writeSpacer();
        writeRow(title, " ");
        // The trailing spacer is skipped for an empty section, so the hidden-data notice sits
        // directly under the section title.
        if (!empty) {
            writeSpacer();
        }
    }

    private final void writeBlankLines() {
        writeSpacer();
        writeSpacer();
    }

    private final void writeModules(List<InfoSection> modules) {
        for (InfoSection module : modules) {
            // Filtering acts on a copy, so the section's own item list is untouched; expanded
            // items are dropped unless isExported, and selected items unless isCompleted.
            List<InfoItem> items = CollectionsKt.toMutableList(module.getItems());
            if (!options.isExported()) {
                CollectionsKt.removeAll(items, (Function1) it -> ((InfoItem) it).isExpanded());
            }
            if (!options.isCompleted()) {
                CollectionsKt.removeAll(items, (Function1) it -> ((InfoItem) it).isSelected());
            }
            if (!items.isEmpty()) {
                writeSectionHeader(module.getTitle(), false);
                for (InfoItem item : items) {
                    writeRow(item.getTitle(), item.getContent());
                }
            } else {
                // A section emptied by filtering still appears, with a single notice row in place
                // of its items.
                writeSectionHeader(module.getTitle(), true);
                writeRow(resourceString(R.string.export_converters_data_hidden), " ");
            }
        }
    }

    // Rows go straight to the stream writer; the returned text stays empty
    private final String writeAllModules() {
        StringBuilder builder = new StringBuilder();
        for (Version version : modules) {
            writeBlankLines();
            writeRow(resourceString(version.getTitleRes()), " ");
            writeSpacer();
            writeModules(version.getSections());
        }
        return builder.toString();
    }

    private final void writeReportHeader() {
        writeRow(resourceString(R.string.export_report_title), " ");
        writeSpacer();
        writeRow(DateFormatUtils.formatDateTime(new Date()), " ");
    }

    public final void export(OutputStream outputStream) throws IOException {
        // Uses the platform default charset; close also closes the caller's outputStream, so it
        // cannot be written to afterwards.
        streamWriter = new OutputStreamWriter(outputStream);
        writeReportHeader();
        writeAllModules();
        streamWriter.flush();
        streamWriter.close();
    }
}
