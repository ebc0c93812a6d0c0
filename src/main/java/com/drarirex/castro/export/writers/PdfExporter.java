/*
 * Renders the same report as a PDF with iText. Every element is first added to one Paragraph
 * field: metadata and a centered title block, then each Version as a category with its filtered
 * sections as subcategories. Only at the end is the document opened, given that paragraph and
 * closed. The font fields are filled by loadFonts and are read by every text helper, so the order
 * of calls in export matters.
 */
package com.drarirex.castro.export.writers;

import android.content.Context;

import app.cache.DateFormatUtils;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;

import com.drarirex.castro.R;
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PdfExporter {

    /**
     * Accumulates all content; the document receives it only as one element at the end of export.
     */
    private Paragraph paragraph;
    private Document document;
    private Font categoryFont;
    private Font subCategoryFont;
    private Font generalFont;
    private BaseFont rubikMediumFont;
    private BaseFont robotoFont;
    private final Context context;
    private final List<Version> modules;
    private final ExportFile options;

    public PdfExporter(Context context, List<? extends Version> data, ExportFile options) {
        this.context = context;
        this.modules = (List<Version>) data;
        this.options = options;
    }

    /**
     * Frames a horizontal rule between two blank paragraphs to separate one Version from the next.
     */
    private final void addSpacer() {
        addEmptyLine();
        LineSeparator smallLineChunk = new LineSeparator();
        paragraph.add(smallLineChunk);
        addEmptyLine();
    }

    private final void addCategory(String title) {
        addBlankLine();
        paragraph.add((new Paragraph(title, categoryFont)));
    }

    /**
     * For example, label "CPU" and value "8 cores" give the line "CPU: 8 cores" in generalFont.
     */
    private final void addLabelValue(String label, String value) {
        String line = label + ": " + value;
        paragraph.add((new Paragraph(line, generalFont)));
    }

    /**
     * The blank line after the title is skipped for an empty section, so the notice that follows
     * is not pushed further down.
     */
    private final void addSubCategory(String title, boolean empty) {
        addBlankLine();
        paragraph.add((new Paragraph(title, subCategoryFont)));
        if (!empty) {
            addBlankLine();
        }
    }

    private final void addBlankLine() {
        // The counter starts at 0, and the loop returns after its first pass because i == 0, so
        // exactly one blank paragraph is added, the same as addEmptyLine.
        int i = 0;
        if (0 <= i) {
            while (true) {
                paragraph.add((new Paragraph(" ")));
                if (i == 0) {
                    return;
                }
                i++;
            }
        }
    }

    private final void addText(String text) {
        paragraph.add((new Paragraph(text, generalFont)));
    }

    private final void addModules() {
        for (Version version : modules) {
            addSpacer();
            String moduleTitle = context.getString(version.getTitleRes());
            addCategory(moduleTitle);
            for (InfoSection section : version.getSections()) {
                List<InfoItem> items = CollectionsKt.toMutableList(section.getItems());
                // Same filtering as the CSV exporter, on a mutable copy: expanded items go unless
                // isExported, and selected items go unless isCompleted.
                if (!options.isExported()) {
                    CollectionsKt.removeAll(items, (Function1) it -> ((InfoItem) it).isExpanded());
                }
                if (!options.isCompleted()) {
                    CollectionsKt.removeAll(items, (Function1) it -> ((InfoItem) it).isSelected());
                }
                if (!items.isEmpty()) {
                    addSubCategory(section.getTitle(), false);
                    for (InfoItem item : items) {
                        addLabelValue(item.getTitle(), item.getContent());
                    }
                } else {
                    addSubCategory(section.getTitle(), true);
                    addEmptyLine();
                    // The notice text is resolved through StringResolver rather than the context
                    // used for the other strings.
                    addText(StringResolver.INSTANCE.resolve(R.string.export_converters_data_hidden));
                }
            }
        }
    }

    private final void addEmptyLine() {
        paragraph.add((new Paragraph(" ")));
    }

    private final void loadFonts() {
        // IDENTITY_H encoding lets non-Latin text render, and the true flag embeds the font, so
        // the PDF does not depend on fonts on the reader's machine.
        rubikMediumFont = BaseFont.createFont("res/font/rubik_medium.ttf", BaseFont.IDENTITY_H, true);
        robotoFont = BaseFont.createFont("res/font/roboto_regular.ttf", BaseFont.IDENTITY_H, true);

        // Style 0 is iText's plain style; only the size separates category (18), subcategory (16)
        // and body text (10).
        categoryFont = new Font(rubikMediumFont, 18.0f, 0);
        subCategoryFont = new Font(rubikMediumFont, 16.0f, 0);
        generalFont = new Font(robotoFont, 10.0f, 0);
    }

    private final void addTitle() {
        // Document metadata
        document.addTitle(context.getString(R.string.export_report_title));
        document.addCreator(context.getString(R.string.app_name));
        document.addCreationDate();
        document.addAuthor("Castro (Jordan Avery)");
        Locale locale = Locale.getDefault();
        // Records the language's display name, such as "English", rather than a language code.
        document.addLanguage(locale.getDisplayLanguage());

        // The visible title block is a blank line, the centered title, another blank line, then a
        // centered "generated" line stamped with the current date and time.
        addBlankLine();
        String title = context.getString(R.string.export_report_title);
        Paragraph titleParagraph = new Paragraph(title, categoryFont);
        titleParagraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.add(titleParagraph);
        addBlankLine();
        String generatedLabel = context.getString(R.string.export_report_generated);
        String generatedText = generatedLabel + " " + DateFormatUtils.formatDateTime(new Date());
        Paragraph generatedParagraph = new Paragraph(generatedText, subCategoryFont);
        generatedParagraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.add(generatedParagraph);
    }

    /**
     * loadFonts must run before addTitle and addModules because both build text with categoryFont,
     * subCategoryFont and generalFont. paragraph and document must exist before any add call, and
     * the writer before addTitle, so that the document's metadata reaches the file.
     */
    public final void export(OutputStream streamWriter) {
        paragraph = new Paragraph();
        document = new Document();
        // The returned writer is not kept; it is attached to the document as a listener, so
        // opening, adding to and closing the document drive the output.
        PdfWriter.getInstance(document, streamWriter);

        loadFonts();
        addTitle();
        addModules();

        // Opening only after the content is built means the whole report lands through this single
        // add call.
        document.open();
        document.add(paragraph);
        document.close();
    }
}
