// Stand-in for the PDF viewer fork this app uses (the served one renders with native pdfium and lacks members the app calls): only the members this app calls; the document is read with PDFBox.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
