package com.drarirex.castro.export.writers;

import android.content.Context;

import app.cache.DateFormatUtils;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;

import com.drarirex.castro.R;
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile;
import com.itextpdf.text.d0;
import com.itextpdf.text.j;
import com.itextpdf.text.m;
import com.itextpdf.text.pdf.b_2;
import com.itextpdf.text.pdf.p3;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.p.h;

/**
 * Collects all report text into the single paragraph field, then hands it to document once at the
 * end of export.
 */
public final class PdfExporter {

    private d0 paragraph;
    private j document;
    private m categoryFont;
    private m subCategoryFont;
    private m generalFont;
    private b_2 rubikMediumFont;
    private b_2 robotoFont;
    private final Context context;
    private final List<Version> modules;
    private final ExportFile options;

    public PdfExporter(Context context, List<? extends Version> data, ExportFile options) {
        this.context = context;
        this.modules = (List<Version>) data;
        this.options = options;
    }

    /**
     * Separates versions with an empty line, a line chunk and another empty line.
     */
    private final void addSpacer() {
        addEmptyLine();
        com.itextpdf.text.pdf.d4.b_2 smallLineChunk = new com.itextpdf.text.pdf.d4.b_2();
        paragraph.add(smallLineChunk);
        addEmptyLine();
    }

    private final void addCategory(String title) {
        addBlankLine();
        paragraph.add((new d0(title, categoryFont)));
    }

    /**
     * Each item becomes one line in the general font, as "label: value". For example, "Model" and
     * "X" give "Model: X".
     */
    private final void addLabelValue(String label, String value) {
        String str = label + ": " + value;
        paragraph.add((new d0(str, generalFont)));
    }

    /**
     * An empty section skips the trailing blank line. The caller then adds one empty line and the
     * hidden-data text.
     */
    private final void addSubCategory(String title, boolean empty) {
        addBlankLine();
        paragraph.add((new d0(title, subCategoryFont)));
        if (!empty) {
            addBlankLine();
        }
    }

    private final void addBlankLine() {
        int i = 0;
        if (0 <= i) {
            while (true) {
                paragraph.add((new d0(" ")));
                if (i == 0) {
                    return;
                }
                i++;
            }
        }
    }

    private final void addText(String text) {
        paragraph.add((new d0(text, generalFont)));
    }

    private final void addModules() {
        for (Version version : modules) {
            addSpacer();
            String string = context.getString(version.getMajor());
            addCategory(string);
            for (InfoSection section : version.getSections()) {
                List<InfoItem> items = h.a((Collection) section.getItems());
                if (!options.isExported()) {
                    h.a(items, (kotlin.t.c.b_2) it -> ((InfoItem) it).isOptional());
                }
                if (!options.isCompleted()) {
                    h.a(items, (kotlin.t.c.b_2) it -> ((InfoItem) it).isRestricted());
                }
                // The list is checked after the isExported and isCompleted conditions are applied.
                // An empty section shows only its title and the hidden-data note.
                if (!items.isEmpty()) {
                    addSubCategory(section.getTitle(), false);
                    for (InfoItem item : items) {
                        addLabelValue(item.getTitle(), item.getContent());
                    }
                } else {
                    addSubCategory(section.getTitle(), true);
                    addEmptyLine();
                    addText(StringResolver.INSTANCE.resolve(R.string.export_converters_data_hidden));
                }
            }
        }
    }

    private final void addEmptyLine() {
        paragraph.add((new d0(" ")));
    }

    private final void loadFonts() {
        b_2 createFont = b_2.a("res/font/rubik_medium.ttf", "Identity-H", true);
        rubikMediumFont = createFont;
        b_2 createFont2 = b_2.a("res/font/roboto_regular.ttf", "Identity-H", true);
        robotoFont = createFont2;

        // Sizes step down from category (18) to subsection (16) to item text (10), and all use
        // style 0. The rubik font is used for headings and the roboto font for body text.
        categoryFont = new m(rubikMediumFont, 18.0f, 0);
        subCategoryFont = new m(rubikMediumFont, 16.0f, 0);
        generalFont = new m(robotoFont, 10.0f, 0);
    }

    private final void addTitle() {
        // Document metadata
        document.d(context.getString(R.string.export_report_title));
        document.a(context.getString(R.string.app_name));
        document.c();
        document.b("Castro (Jordan Avery)");
        // Records the display language of the device's default locale at export time.
        Locale locale = Locale.getDefault();
        document.c(locale.getDisplayLanguage());

        addBlankLine();
        String string = context.getString(R.string.export_report_title);
        d0 titleParagraph = new d0(string, categoryFont);
        titleParagraph.e(1);
        paragraph.add(titleParagraph);
        addBlankLine();
        String string2 = context.getString(R.string.export_report_generated);
        // Built as the generated label, one space, then the current date and time.
        String str2 = string2 + " " + DateFormatUtils.formatDateTime(new Date());
        d0 generatedParagraph = new d0(str2, subCategoryFont);
        generatedParagraph.e(1);
        paragraph.add(generatedParagraph);
    }

    /**
     * loadFonts must run before addTitle and addModules because both build text with categoryFont,
     * subCategoryFont and generalFont. paragraph and document must exist before any add call.
     */
    public final void export(OutputStream streamWriter) {
        paragraph = new d0();
        document = new j();

        loadFonts();
        addTitle();
        addModules();

        p3.a(document, streamWriter);
        document.a();
        document.a(paragraph);
        document.close();
    }
}
