// Stand-in for iText 5's com.itextpdf.text.pdf.PdfWriter (the members the PDF export calls), handing
// the work on to OpenPDF's com.lowagie.text.pdf.PdfWriter.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

public class PdfWriter {

    private final com.lowagie.text.pdf.PdfWriter writer;

    private PdfWriter(com.lowagie.text.pdf.PdfWriter writer) {
        this.writer = writer;
    }

    /** Makes the document write itself as PDF into the stream once it is opened. */
    public static PdfWriter getInstance(Document document, OutputStream stream) {
        com.lowagie.text.pdf.PdfWriter writer = com.lowagie.text.pdf.PdfWriter.getInstance(document, stream);
        document.setWriter(writer);
        return new PdfWriter(writer);
    }
}
