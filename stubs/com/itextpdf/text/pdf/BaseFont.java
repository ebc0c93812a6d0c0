// Stand-in for iText 5's com.itextpdf.text.pdf.BaseFont (the members the PDF export calls): it holds
// the font that OpenPDF's com.lowagie.text.pdf.BaseFont loads.
package com.itextpdf.text.pdf;

import com.lowagie.text.ExceptionConverter;

import java.io.IOException;

public class BaseFont {

    /** Unicode text written horizontally with the font's own glyph ids (an embedded CID font). */
    public static final String IDENTITY_H = com.lowagie.text.pdf.BaseFont.IDENTITY_H;

    private final com.lowagie.text.pdf.BaseFont font;

    private BaseFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }

    /**
     * Loads a font from a file or, failing that, from the class path (OpenPDF looks in both). A
     * font that can't be read is reported as an unchecked ExceptionConverter around the IOException.
     */
    public static BaseFont createFont(String name, String encoding, boolean embedded) {
        // iText 5's createFont declares the checked DocumentException and IOException, but this
        // one declares no checked exception.
        try {
            return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
        } catch (IOException e) {
            throw new ExceptionConverter(e);
        }
    }

    public com.lowagie.text.pdf.BaseFont getFont() {
        return font;
    }
}
