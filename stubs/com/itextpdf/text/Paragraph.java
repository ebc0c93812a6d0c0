// Stand-in for iText 5's com.itextpdf.text.Paragraph (the members the PDF export calls), handing the
// work on to OpenPDF's com.lowagie.text.Paragraph.
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph {

    public Paragraph() {
        super();
    }

    public Paragraph(String text) {
        super(text);
    }

    public Paragraph(String text, Font font) {
        super(text, font);
    }
}
