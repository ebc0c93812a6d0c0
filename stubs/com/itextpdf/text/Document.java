// Stand-in for iText 5's com.itextpdf.text.Document (the members the PDF export calls), handing the
// work on to OpenPDF's com.lowagie.text.Document.
package com.itextpdf.text;

import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfString;

public class Document extends com.lowagie.text.Document {

    private com.lowagie.text.pdf.PdfWriter writer;
    private String language;

    /** Sets the document's natural language: the catalog's /Lang entry. */
    public boolean addLanguage(String language) {
        this.language = language;
        writeLanguage();
        return true;
    }

    /** Called by the PdfWriter stand-in, which writes this document. */
    public void setWriter(com.lowagie.text.pdf.PdfWriter writer) {
        this.writer = writer;
        writeLanguage();
    }

    private void writeLanguage() {
        if (writer != null && language != null) {
            writer.getExtraCatalog().put(PdfName.LANG, new PdfString(language));
        }
    }
}
