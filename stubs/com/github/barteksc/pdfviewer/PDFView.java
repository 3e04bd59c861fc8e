// Stand-in for AndroidPdfViewer's PDFView: an ImageView that shows one page of a PDF, rendered
// by PdfBox-Android from a content Uri; for a null Uri it shows nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends ImageView {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    private void show(Uri uri, int page) {
        Bitmap bitmap = uri == null ? null : render(uri, page);
        if (bitmap == null) {
            setImageDrawable(null);
        } else {
            setImageBitmap(bitmap);
        }
    }

    private Bitmap render(Uri uri, int page) {
        PDFBoxResourceLoader.init(getContext().getApplicationContext());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             PDDocument document = PDDocument.load(in)) {
            return new PDFRenderer(document).renderImage(page);
        } catch (IOException e) {
            Log.e("PDFView", "Cannot show " + uri, e);
            return null;
        }
    }

    /** Collects the settings of one load(); only the default page is used, as one page is shown. */
    public class Configurator {

        private final Uri uri;
        private int defaultPage;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public void load() {
            show(uri, defaultPage);
        }
    }
}
