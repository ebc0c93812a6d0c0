// Stand-in for iText 5's com.itextpdf.text.Font (the members the PDF export calls), handing the work
// on to OpenPDF's com.lowagie.text.Font.
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font extends com.lowagie.text.Font {

    public Font(BaseFont baseFont, float size, int style) {
        super(baseFont.getFont(), size, style);
    }
}
