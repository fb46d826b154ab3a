// Stand-in for the PDF viewer fork this app uses (the served one renders with native pdfium and lacks members the app calls): only the members this app calls; the document is read with PDFBox.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** Handed to the viewer as its scroll handle; the stand-in shows the page number on the page itself. */
public class DefaultScrollHandle {
    private final Context mContext;

    public DefaultScrollHandle(Context context) {
        mContext = context;
    }
}
