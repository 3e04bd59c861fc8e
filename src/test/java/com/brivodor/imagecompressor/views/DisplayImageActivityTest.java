/*
 * Exercises the result screen with originals written to a Robolectric media store and compressed
 * copies in the app temp folder, wired the way the compress screen hands them over. setUp swaps
 * the Rx schedulers for trampoline and snapshots two static flags, and tearDown restores all of
 * them. Each test adds its images first and only then calls start, because start reads the shared
 * originals and compressed lists and sums the copies' lengths into MainActivity.allbitmapsize. The
 * tests cover totals and grid, the singular wording when the result grew, saving JPEGs and a named
 * PDF into shared folders, share intents, and the back confirmation.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.MyApp;
import com.brivodor.imagecompressor.fragments.JPGFragment;
import com.brivodor.imagecompressor.models.CompressImageModel;
import com.brivodor.imagecompressor.models.Image;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayImageActivityTest {

    private Application app;
    private ContentResolver resolver;
    /**
     * Filled in step by addImage, so index i in both lists is the same photo; the compare intent
     * check and the save order both pair them by that index.
     */
    private final ArrayList<Image> originals = new ArrayList<>();
    private final List<CompressImageModel> compressed = new ArrayList<>();
    /**
     * Running sum of the originals' byte sizes as the media store reports them, expected on the
     * total label and in the saved amount.
     */
    private long originalTotal;
    /**
     * Copies of the static ad gate and rated flag taken in setUp, because saving changes both and
     * they outlive the test.
     */
    private int adShown;
    private boolean isRated;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        // Serves MediaStore URIs from the project's MediaStoreProvider under the media authority,
        // so inserts, queries and file descriptors below work without a device.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Rx work started by a click runs on the test thread instead of background threads, so
        // saving and the PDF write have run by the time the assertions read their output.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        adShown = AdGlobal.adShown;
        isRated = SplashActivity.isRated;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Saving moves the shared ad gate and marks the app rated; leave both as found.
        AdGlobal.adShown = adShown;
        SplashActivity.isRated = isRated;
    }

    private static Bitmap noise(int width, int height, int seed) {
        // A seeded Random gives the same pixels for the same seed, so addImage can draw the
        // original and its compressed copy from one picture; random colours keep both encoders
        // from shrinking the data much.
        Random random = new Random(seed);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The alpha byte is forced opaque while nextInt supplies the 24 colour bits.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        return bitmap;
    }

    /** An original photo in the media store, and its compressed copy in the temp folder, as the compress screen leaves them. */
    private void addImage(int width, int height, int smallWidth, int smallHeight, String type) throws Exception {
        // n is the index the new pair will take, used as the noise seed and in both names: the
        // first call makes photo0.png and Img_1000 with the given extension.
        int n = originals.size();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo" + n + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            noise(width, height, n).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The stat size is read after the stream is closed, so the PNG's full stored length is
        // added.
        originalTotal += resolver.openFileDescriptor(uri, "r").getStatSize();
        originals.add(new Image(uri));

        // Only the extension follows type; the bytes are always JPEG at quality 40, so the pdf
        // test's copies are JPEG data named Img_1000.pdf and Img_1001.pdf.
        File file = new File(AppConstants.getTemp(app), "Img_100" + n + "." + type);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createScaledBitmap(noise(width, height, n), smallWidth, smallHeight, true)
                    .compress(Bitmap.CompressFormat.JPEG, 40, out);
        }
        // Height is passed before width, the order the save test confirms when it compares
        // getWidth and getHeight with the decoded bitmap.
        compressed.add(new CompressImageModel(file, smallHeight, smallWidth, AppConstants.getSize(file.length()), file.getName()));
    }

    /** Hands the results over as CompressImageActivity.sendQualityData does and opens the result screen. */
    private DisplayImageActivity start(String type) {
        ((MyApp) app).setList(compressed);
        // The static total outlives each activity and test, so it is zeroed before summing; the
        // result screen shows this sum as the compressed size.
        MainActivity.allbitmapsize = 0;
        for (CompressImageModel model : compressed) {
            MainActivity.allbitmapsize += model.getFile().length();
        }
        Intent intent = new Intent(app, DisplayImageActivity.class);
        intent.putParcelableArrayListExtra("list", originals);
        intent.putExtra("imageType", type);
        intent.putExtra("format", Bitmap.CompressFormat.JPEG);
        intent.putExtra("quality", 40);
        // This resolution string, not the originals' pixels, is what the original side of the
        // photo count label shows: the single 300 x 200 original still reads 400 X 300.
        intent.putExtra("resolution", "400 X 300");
        return Robolectric.buildActivity(DisplayImageActivity.class, intent).setup().get();
    }

    /**
     * Two pairs of different sizes, 300 x 200 to 150 x 100 and 400 x 300 to 200 x 150; the second
     * pair is what later checks read as 200 X 150.
     */
    private void twoImages(String type) throws Exception {
        addImage(300, 200, 150, 100, type);
        addImage(400, 300, 200, 150, type);
    }

    /**
     * Reads the text of a TextView found by id under a row or dialog root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTotalsSavedAmountAndGridAndATapOpensCompare() throws Exception {
        twoImages("jpg");
        DisplayImageActivity activity = start("jpg");
        // Idling lets the recycler lay out its rows before the grid is counted.
        ShadowLooper.idleMainLooper();

        assertEquals(AppConstants.getSize(originalTotal), activity.binding.txtSize.getText().toString());
        assertEquals(AppConstants.getSize(MainActivity.allbitmapsize), activity.binding.txtCompressedSize.getText().toString());
        // The saved amount is original total minus compressed total; noisy PNG originals against
        // JPEG copies at half each side make it positive, so the label is shown.
        assertEquals(AppConstants.getSize(originalTotal - MainActivity.allbitmapsize) + " Saved", activity.binding.txtLeft.getText().toString());
        assertEquals("2 photos, 400 X 300", activity.binding.txtLength.getText().toString());
        // The compressed side shows the second model's 200 X 150, not the first's 150 X 100.
        assertEquals("2 photos, 200 X 150", activity.binding.txtCompressesLength.getText().toString());

        assertEquals(2, activity.binding.recycler.getChildCount());
        View second = activity.binding.recycler.getChildAt(1);
        assertEquals("200 X 150", text(second, R.id.txtREsolution));
        assertEquals(compressed.get(1).getSize(), text(second, R.id.txtSize));

        second.performClick();
        Intent compare = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompareImageActivity.class.getName(), compare.getComponent().getClassName());
        // The compare intent carries the tapped position, that row's original Image, and the
        // format and quality extras passed to start.
        assertEquals(1, compare.getIntExtra("pos", -1));
        assertEquals(originals.get(1).getImageUri(), ((Image) compare.getParcelableExtra("uriModel")).getImageUri());
        assertEquals(Bitmap.CompressFormat.JPEG, compare.getExtras().get("format"));
        assertEquals(40, compare.getIntExtra("quality", 0));
    }

    @Test
    public void oneImageLargerAfterCompressionHidesSavedAmountAndUsesSingularWording() throws Exception {
        // A tiny flat original: its PNG is far smaller than the noisy JPEG left as the result.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "flat.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A blank bitmap encodes to a very small PNG while the noise JPEG at quality 100 is
            // large, so the compressed total exceeds the original.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        originals.add(new Image(uri));
        File file = new File(AppConstants.getTemp(app), "Img_1000.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            noise(300, 200, 7).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        compressed.add(new CompressImageModel(file, 200, 300, AppConstants.getSize(file.length()), file.getName()));

        DisplayImageActivity activity = start("jpg");

        // With no saving to report the saved label is gone, and with a single image both labels
        // say photo rather than photos.
        assertEquals(View.GONE, activity.binding.txtLeft.getVisibility());
        assertEquals("1 photo, 400 X 300", activity.binding.txtLength.getText().toString());
        assertEquals("1 photo, 300 X 200", activity.binding.txtCompressesLength.getText().toString());
    }

    // The saved JPGs are then listed in Generated Images' JPG tab.
    @Test
    public void saveWritesTheImagesToPicturesCompressImagesAndLeaves() throws Exception {
        twoImages("jpg");
        DisplayImageActivity activity = start("jpg");

        activity.binding.linSave.performClick();
        // Idling runs any main-looper work the save posted before the store, toast and finishing
        // state are read.
        ShadowLooper.idleMainLooper();

        // Rows under Pictures/CompressImages/ sorted by display name come back as Img_1000.jpg
        // then Img_1001.jpg, matching compressed index 0 and 1.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_display_name", "_data"}, "relative_path = ?",
                new String[]{"Pictures/CompressImages/"}, "_display_name");
        assertEquals(2, cursor.getCount());
        for (int i = 0; cursor.moveToNext(); i++) {
            assertEquals(compressed.get(i).getImageName(), cursor.getString(0));
            File saved = new File(cursor.getString(1));
            // The saved bytes equal the temp file's bytes, so saving copies the files as they are,
            // and the decoded size matches the model.
            assertArrayEquals(Files.readAllBytes(compressed.get(i).getFile().toPath()), Files.readAllBytes(saved.toPath()));
            Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
            assertEquals(compressed.get(i).getWidth(), bitmap.getWidth());
            assertEquals(compressed.get(i).getHeight(), bitmap.getHeight());
        }
        cursor.close();
        assertEquals("Files Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Saving also sets the static rated flag, which tearDown puts back.
        assertTrue(SplashActivity.isRated);
        assertTrue(activity.isFinishing());

        // The generated images screen lists nothing without the media read permission; with it,
        // its JPG tab shows the two files just saved.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GeneratedImages generated = Robolectric.buildActivity(GeneratedImages.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, GeneratedImagesTest.grid(generated, JPGFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void pdfNameRefusesEmptyAndExistingNamesThenWritesOnePagePerImage() throws Exception {
        twoImages("pdf");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/CompressImages");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "holiday.pdf");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        // An existing holiday.pdf in Documents/CompressImages makes the later name Holiday fail,
        // so the existing-name check ignores letter case.
        resolver.insert(MediaStore.Files.getContentUri("external"), values);
        DisplayImageActivity activity = start("pdf");
        // Results of type pdf hide the share card.
        assertEquals(View.GONE, activity.binding.cardShare.getVisibility());

        activity.binding.linSave.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etPdfName);
        View ok = dialog.findViewById(R.id.linOk);

        // A name of only spaces counts as empty, so blank input is refused like an empty field and
        // the dialog stays open.
        name.setText("  ");
        ok.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Name Cannot be Empty", name.getError().toString());

        name.setText("Holiday");
        ok.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("File name is exists", name.getError().toString());

        // An unused name closes the dialog and writes trip.pdf into the documents folder.
        name.setText("trip");
        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{"_data"},
                "relative_path = ? AND _display_name = ?", new String[]{"Documents/CompressImages/", "trip.pdf"}, null);
        assertTrue(cursor.moveToFirst());
        File pdf = new File(cursor.getString(0));
        cursor.close();
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        assertEquals("%PDF", new String(bytes, 0, 4, "US-ASCII"));
        // PDFBox on Android needs its resource loader initialised before a document is loaded.
        PDFBoxResourceLoader.init(app);
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            // Page index 1 is the second image, and its media box of 200 by 150 equals that copy's
            // pixel size, so each page takes its image's size.
            assertEquals(200f, document.getPage(1).getMediaBox().getWidth(), 0f);
            assertEquals(150f, document.getPage(1).getMediaBox().getHeight(), 0f);
        }
        assertEquals("Files Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Unwraps a chooser: checks the wrapped send-multiple intent, its image type and
     * read-permission flag, and returns its stream URIs.
     */
    private static List<Uri> streams(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void shareAndAppButtonsSendTheImagesContentUrisThenBackLeavesWithoutAsking() throws Exception {
        twoImages("jpg");
        DisplayImageActivity activity = start("jpg");

        activity.binding.linShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The plain share button leaves the wrapped intent without a target package.
        assertNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        List<Uri> uris = streams(chooser);
        assertEquals(2, uris.size());
        for (int i = 0; i < 2; i++) {
            // Each stream is a content URI whose bytes equal the matching temp file, so the files
            // are handed out through a content provider in list order.
            assertEquals("content", uris.get(i).getScheme());
            try (InputStream in = resolver.openInputStream(uris.get(i))) {
                assertArrayEquals(Files.readAllBytes(compressed.get(i).getFile().toPath()), in.readAllBytes());
            }
        }

        // Each of the four app buttons sends the same URIs, differing only in the package set on
        // the wrapped intent.
        View[] buttons = {activity.binding.linWhatsapp, activity.binding.linInsta, activity.binding.linFb, activity.binding.linMsg};
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", "com.facebook.orca"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(packages[i], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
            assertEquals(uris, streams(chooser));
        }

        // Once the results have been shared, back finishes at once without the discard dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeDiscardingUnsavedResults() throws Exception {
        twoImages("jpg");
        DisplayImageActivity activity = start("jpg");

        // Without a save or share, back opens a confirmation: Cancel closes it and keeps the
        // screen, and a second back with OK closes it and finishes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.linCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.linOk).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
