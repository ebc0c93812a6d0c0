// Stand-in for iText 5's com.itextpdf.text.pdf.draw.LineSeparator, handing the work on to OpenPDF's
// com.lowagie.text.pdf.draw.LineSeparator.
package com.itextpdf.text.pdf.draw;

public class LineSeparator extends com.lowagie.text.pdf.draw.LineSeparator {
}
