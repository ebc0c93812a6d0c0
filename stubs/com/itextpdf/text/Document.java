// Stand-in for iText 5's com.itextpdf.text.Document (the members the PDF export calls), handing the
// work on to OpenPDF's com.lowagie.text.Document.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {

    /** Sets the document's natural language (the catalog's /Lang entry). */
    public boolean addLanguage(String language) {
        setDocumentLanguage(language);
        return true;
    }
}
