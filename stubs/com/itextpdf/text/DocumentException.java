// Stand-in for iText 5's com.itextpdf.text.DocumentException, which the PDF export declares: the
// checked exception iText raises for a document it can't build. OpenPDF, which does the work here,
// raises its own (unchecked) one.
package com.itextpdf.text;

public class DocumentException extends Exception {
}
