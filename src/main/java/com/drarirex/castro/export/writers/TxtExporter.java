/*
 * Builds a plain-text report entirely in a StringBuilder and writes it with a single call. The
 * header holds the title and the generation time; then each Version contributes a title line and
 * its sections, filtered by the ExportFile options. Sections with items get a blank line before
 * their lines, while sections emptied by filtering get a notice instead.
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

public final class TxtExporter {

    private final String doubleNewLine;
    private final Context context;
    private final List<Version> modules;
    private final ExportFile options;
    private final String newLine;

    public TxtExporter(Context context, List<? extends Version> data, ExportFile options) {
        this.context = context;
        this.modules = (List<Version>) data;
        this.options = options;
        // Line breaks are fixed to "\n" rather than taken from the platform.
        this.newLine = "\n";
        this.doubleNewLine = "\n\n";
    }

    private final String buildModules() {
        StringBuilder builder = new StringBuilder();
        for (Version module : modules) {
            // Each Version starts after one blank line, with its title on a line of its own.
            builder.append(doubleNewLine + context.getString(module.getTitleRes()) + newLine);
            appendModules(builder, module.getSections());
        }

        return builder.toString();
    }

    private final String resourceString(int resId) {
        return context.getString(resId);
    }

    private final String formatLine(String label, String content) {
        // For example, formatLine("RAM", "4 GB") gives "RAM: 4 GB \n", with a space before the
        // line break.
        return label + ": " + content + " " + newLine;
    }

    private final void appendSection(StringBuilder stringBuilder, String title, boolean onlyTitle) {
        // With items, a blank line follows the title; with none, a single break puts the notice
        // directly below it.
        if (!onlyTitle) {
            stringBuilder.append(newLine + title + doubleNewLine);
        } else {
            stringBuilder.append(newLine + title + newLine);
        }
    }

    private final void appendModules(StringBuilder builder, List<InfoSection> modules) {
        for (InfoSection module : modules) {
            List<InfoItem> items = CollectionsKt.toMutableList(module.getItems());
            // Removals act on a copy: expanded items go unless isExported, and selected items go
            // unless isCompleted.
            if (!options.isExported()) {
                CollectionsKt.removeAll(items, (Function1) it -> ((InfoItem) it).isExpanded());
            }
            if (!options.isCompleted()) {
                CollectionsKt.removeAll(items, (Function1) it -> ((InfoItem) it).isSelected());
            }
            if (!items.isEmpty()) {
                appendSection(builder, module.getTitle(), false);
                for (InfoItem item : items) {
                    builder.append(formatLine(item.getTitle(), item.getContent()));
                }
            } else {
                appendSection(builder, module.getTitle(), true);
                builder.append(resourceString(R.string.export_converters_data_hidden) + newLine);
            }
        }
    }

    private final String buildHeader() {
        // Produces the title, a blank line, then the "generated" label, a space and the current
        // date-time on one line.
        return resourceString(R.string.export_report_title)
                + doubleNewLine
                + resourceString(R.string.export_report_generated)
                + " "
                + DateFormatUtils.formatDateTime(new Date())
                + newLine;
    }

    public final void export(OutputStream outputStream) throws IOException {
        // Uses the default charset; the full text is assembled before anything is written, and
        // close also closes the caller's stream.
        OutputStreamWriter writer = new OutputStreamWriter(outputStream);
        writer.write(buildHeader() + buildModules());
        writer.flush();
        writer.close();
    }
}
