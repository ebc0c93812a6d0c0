// Stand-in for iText 5's com.itextpdf.text.Element: the same constants as OpenPDF's
// com.lowagie.text.Element, which it extends.
package com.itextpdf.text;

public interface Element extends com.lowagie.text.Element {
}
