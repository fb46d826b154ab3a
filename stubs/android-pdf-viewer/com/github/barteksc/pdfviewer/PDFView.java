// Stand-in for the PDF viewer fork this app uses (the served one renders with native pdfium and lacks members the app calls): only the members this app calls; the document is read with PDFBox.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/** Shows one page at a time as a plain sheet with its number; a swipe up or down turns the page. */
public class PDFView extends View {
    public interface OnTextParseListener {
        void onTextParseSuccess(int page, String text);

        void onTextParseError(int page);
    }

    private interface DocumentSource {
        byte[] read() throws IOException;
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] mDocument;
    private int mPageCount;
    private int mCurrentPage;
    private OnPageChangeListener mOnPageChange;
    private OnPageScrollListener mOnPageScroll;
    private float mDownY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(32f);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> Files.readAllBytes(file.toPath()));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                return in.readAllBytes();
            }
        });
    }

    public int getTotalPagesCount() {
        return mPageCount;
    }

    /** Hands each page's text (pages counted from 0) to the listener, or tells it the page could not be read. */
    public void parseText(List<Integer> pages, OnTextParseListener listener) {
        try (PDDocument document = Loader.loadPDF(mDocument)) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int page : pages) {
                if (page < 0 || page >= mPageCount) {
                    listener.onTextParseError(page);
                    continue;
                }
                stripper.setStartPage(page + 1);
                stripper.setEndPage(page + 1);
                listener.onTextParseSuccess(page, stripper.getText(document));
            }
        } catch (IOException | RuntimeException e) {
            for (int page : pages) listener.onTextParseError(page);
        }
    }

    private void showPage(int page) {
        mCurrentPage = page;
        invalidate();
        if (mOnPageChange != null) mOnPageChange.onPageChanged(page, mPageCount);
        if (mOnPageScroll != null) mOnPageScroll.onPageScrolled(page, mPageCount <= 1 ? 0f : (float) page / (mPageCount - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In this stub the view draws only a grey ground, a white sheet and the page number, while
        // the library renders the page's own content.
        canvas.drawColor(Color.LTGRAY);
        if (mPageCount == 0) return;
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(getWidth() * 0.05f, getHeight() * 0.03f, getWidth() * 0.95f, getHeight() * 0.97f, mPaint);
        mPaint.setColor(Color.BLACK);
        canvas.drawText((mCurrentPage + 1) + " / " + mPageCount, getWidth() / 2f, getHeight() / 2f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A swipe of more than a quarter of the height turns one page, for example 300 px on a
        // 1000 px tall view, which is over 250; the library instead scrolls, flings and zooms
        // freely.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float swipe = mDownY - event.getY();
            if (swipe > getHeight() / 4f && mCurrentPage < mPageCount - 1) showPage(mCurrentPage + 1);
            else if (-swipe > getHeight() / 4f && mCurrentPage > 0) showPage(mCurrentPage - 1);
        }
        return true;
    }

    public class Configurator {
        private final DocumentSource mSource;
        private int mDefaultPage;
        private boolean mAnnotationRendering;
        private DefaultScrollHandle mScrollHandle;
        private DefaultLinkHandler mLinkHandler;
        private OnLoadCompleteListener mOnLoad;
        private OnPageChangeListener mOnPageChange;
        private OnPageScrollListener mOnPageScroll;

        private Configurator(DocumentSource source) {
            mSource = source;
        }

        public Configurator defaultPage(int page) {
            mDefaultPage = page;
            return this;
        }

        /**
         * In this stub these settings are stored but never used, while in the library annotation
         * rendering, the scroll handle and the link handler all take effect.
         */
        public Configurator enableAnnotationRendering(boolean enabled) {
            mAnnotationRendering = enabled;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            mScrollHandle = scrollHandle;
            return this;
        }

        public Configurator linkHandler(DefaultLinkHandler linkHandler) {
            mLinkHandler = linkHandler;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            mOnLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mOnPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            mOnPageScroll = listener;
            return this;
        }

        /** Reads the document; after load() returns, as the library's decoding task does, tells onLoad its page count and shows the default page. A document that cannot be read shows no page. */
        public void load() {
            PDFView.this.mOnPageChange = null;
            PDFView.this.mOnPageScroll = null;
            try {
                // Here the document is read and parsed on the calling thread and only the
                // callbacks are posted, while the library decodes it in a background task.
                mDocument = mSource.read();
                try (PDDocument document = Loader.loadPDF(mDocument)) {
                    mPageCount = document.getNumberOfPages();
                }
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "load pdf error", e);
                mDocument = null;
                mPageCount = 0;
                invalidate();
                return;
            }
            PDFView.this.mOnPageChange = mOnPageChange;
            PDFView.this.mOnPageScroll = mOnPageScroll;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mOnLoad != null) mOnLoad.loadComplete(mPageCount);
                if (mPageCount > 0) showPage(Math.max(0, Math.min(mDefaultPage, mPageCount - 1)));
            });
        }
    }
}
