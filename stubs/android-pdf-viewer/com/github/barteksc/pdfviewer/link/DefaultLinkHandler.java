// Stand-in for the PDF viewer fork this app uses (the served one renders with native pdfium and lacks members the app calls): only the members this app calls; the document is read with PDFBox.
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.PDFView;

/** Handed to the viewer for links in the document; the stand-in's plain pages have none. */
public class DefaultLinkHandler {
    private final PDFView mPdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        mPdfView = pdfView;
    }
}
