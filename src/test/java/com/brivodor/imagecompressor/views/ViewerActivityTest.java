/*
 * Robolectric tests of ViewerActivity for saved images and for a PDF, with files written through
 * the resolver into a MediaStoreProvider that is registered as the media authority before each
 * test. The Rx io and main-thread schedulers are swapped for trampoline ones, so background
 * loading runs on the calling thread and is done before the next line. The image test gives the
 * viewer a list and a start position, then checks paging, sharing and the result of a confirmed
 * delete. The PDF tests go through tapThePdfInTheTab(), which fills the pdf, generated, pdfGrid
 * and open fields that the delete test then uses to pass the viewer's result back to
 * GeneratedImages.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.fragments.PDFFragment;
import com.brivodor.imagecompressor.models.ImageModel;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerActivityTest {

    private Application app;
    private ContentResolver resolver;
    private Uri pdf;
    private GeneratedImages generated;
    private RecyclerView pdfGrid;
    private Intent open;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        resolver = app.getContentResolver();
    }

    @After
    public void tearDown() {
        // The plugin hooks are static; resetting them keeps the trampoline swap from reaching
        // other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Only relative path, display name and MIME type are set; the provider returns the new row's
     * content URI, which is then used to write the bytes.
     */
    private Uri insert(Uri collection, String folder, String name, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        return resolver.insert(collection, values);
    }

    private ImageModel saveImage(String name) throws Exception {
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/CompressImages", name, "image/jpeg");
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // These are real JPEG bytes of a 60 by 40 bitmap, so the viewer gets an image it can
            // decode.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ImageModel(uri.toString(), 0, "image/jpeg", "1 KB");
    }

    @Test
    public void opensAtThePositionSharesAndReturnsTheShownImageOnConfirmedDelete() throws Exception {
        ArrayList<ImageModel> models = new ArrayList<>();
        models.add(saveImage("a.jpg"));
        models.add(saveImage("b.jpg"));
        models.add(saveImage("c.jpg"));
        Intent intent = new Intent(app, ViewerActivity.class);
        // The viewer reads the list and the start index from these extras; position 2 is the last
        // of the three, c.jpg.
        intent.putExtra("imageModelList", models);
        intent.putExtra("position", 2);
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.fullView);

        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Selected Image", ((TextView) viewer.findViewById(R.id.txtHeader)).getText().toString());
        shadowOf(viewer).clickMenuItem(R.id.share);
        Intent send = GeneratedImagesTest.chosen(shadowOf(viewer).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared stream is the URI of the image on screen, index 2.
        assertEquals(Uri.parse(models.get(2).getImageUri()), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Swiped to the middle image: the delete hands that one back.
        pager.setCurrentItem(1);
        // Cancel in the confirm dialog closes it and keeps the viewer open; a second delete then
        // confirms with OK.
        shadowOf(viewer).clickMenuItem(R.id.delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.linCancel).performClick();
        assertFalse(viewer.isFinishing());
        shadowOf(viewer).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.linOk).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(viewer.isFinishing());
        assertEquals(Constants.VIEW_IMAGES, shadowOf(viewer).getResultCode());
        Intent result = shadowOf(viewer).getResultIntent();
        assertTrue(result.getBooleanExtra("isChanged", false));
        // The result names the image that was current when the delete was confirmed, index 1 after
        // the swipe, not the one the viewer opened at.
        assertEquals(models.get(1).getImageUri(), ((ImageModel) result.getParcelableExtra("imageModel")).getImageUri());
    }

    /** Saves doc.pdf where the PDF tab lists it, taps it there and opens the viewer it asks for. */
    private ViewerActivity tapThePdfInTheTab() throws Exception {
        pdf = insert(MediaStore.Files.getContentUri("external"), "Documents/CompressImages", "doc.pdf", "application/pdf");
        // The resources close in reverse order after a one-page PDF is saved, so the stream is
        // flushed before the tab reads it.
        try (OutputStream out = resolver.openOutputStream(pdf); PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(out);
        }
        // The permission is granted before GeneratedImages is built, so its setup runs with media
        // read access held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        generated = Robolectric.buildActivity(GeneratedImages.class).setup().get();
        ShadowLooper.idleMainLooper();
        GeneratedImagesTest.openTab(generated, 3);
        pdfGrid = GeneratedImagesTest.grid(generated, PDFFragment.class);
        pdfGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts the viewer for a result; the intent is kept so that receiveResult() can
        // later match it to its request.
        open = shadowOf(generated).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ViewerActivity.class, open).setup().get();
    }

    @Test
    public void pdfTappedInThePdfTabShowsItsPageInsteadOfThePagerAndSharesThePdf() throws Exception {
        ViewerActivity viewer = tapThePdfInTheTab();

        assertEquals("Selected PDF", ((TextView) viewer.findViewById(R.id.txtHeader)).getText().toString());
        // For a PDF, the image pager is hidden and the page is drawn into pdfView with a non-empty
        // size.
        assertEquals(View.GONE, viewer.findViewById(R.id.fullView).getVisibility());
        ImageView pdfView = viewer.findViewById(R.id.pdfView);
        assertEquals(View.VISIBLE, pdfView.getVisibility());
        Drawable page = pdfView.getDrawable();
        assertNotNull(page);
        assertTrue(page.getIntrinsicWidth() > 0 && page.getIntrinsicHeight() > 0);

        shadowOf(viewer).clickMenuItem(R.id.share);
        Intent send = GeneratedImagesTest.chosen(shadowOf(viewer).getNextStartedActivity());
        assertEquals("application/pdf", send.getType());
        assertEquals(pdf, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pdfDeleteConfirmedInTheViewerRemovesItFromThePdfTabAndTheStore() throws Exception {
        ViewerActivity viewer = tapThePdfInTheTab();
        shadowOf(viewer).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.linOk).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(viewer.isFinishing());
        // Passes the viewer's result code and intent back to GeneratedImages under the request
        // started by the tap, then idles so the tab refreshes.
        shadowOf(generated).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        ShadowLooper.idleMainLooper();

        // The grid is empty and a query on the old URI returns no rows, so the file is gone from
        // the provider as well.
        assertEquals(0, pdfGrid.getAdapter().getItemCount());
        try (Cursor cursor = resolver.query(pdf, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }
}
