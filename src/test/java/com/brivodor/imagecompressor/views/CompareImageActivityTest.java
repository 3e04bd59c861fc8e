/*
 * Builds the whole path into the compare screen: two JPEG originals are written to a Robolectric
 * media store and smaller JPEG copies to the app's temp folder, the result screen is opened with
 * them, and a tap on its second row yields the intent that starts CompareImageActivity. The test
 * then checks the four size and resolution labels, and how back first closes the full-size view
 * before it finishes the screen.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.MyApp;
import com.brivodor.imagecompressor.models.CompressImageModel;
import com.brivodor.imagecompressor.models.Image;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareImageActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsTheTappedImagesSizesAndResolutionsAndBackClosesTheFullViewFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        // Registers the project's MediaStoreProvider under the media authority, so the resolver's
        // inserts, streams and file descriptors for MediaStore URIs are served without a device.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Trampoline makes Rx work started by either screen run at once on the test thread;
        // tearDown resets both hooks so the replacement does not carry into other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());

        // Two originals in the media store and their compressed copies in the temp folder.
        ArrayList<Image> originals = new ArrayList<>();
        List<CompressImageModel> compressed = new ArrayList<>();
        // Each row is original width, original height, compressed width, compressed height. The
        // second row, 500 x 250 scaled to 250 x 125, is the image the compare screen is opened for
        // and the one the label assertions check.
        int[][] sizes = {{320, 240, 160, 120}, {500, 250, 250, 125}};
        // Overwritten on every pass, so after the loop it holds the stored byte size of the second
        // original, which the original size label must show.
        long secondOriginalSize = 0;
        for (int i = 0; i < 2; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo" + i + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Bitmap original = Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888);
            original.eraseColor(i == 0 ? 0xFF3366CC : 0xFFCC6633);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                original.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            secondOriginalSize = resolver.openFileDescriptor(uri, "r").getStatSize();
            originals.add(new Image(uri));
            // Copies are named Img_2000.jpg and Img_2001.jpg in the folder AppConstants.getTemp
            // returns for the application.
            File file = new File(AppConstants.getTemp(app), "Img_200" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createScaledBitmap(original, sizes[i][2], sizes[i][3], true).compress(Bitmap.CompressFormat.JPEG, 50, out);
            }
            // Height is passed before width, the same order DisplayImageActivityTest uses, so this
            // model reports 250 wide and 125 high for the second image.
            compressed.add(new CompressImageModel(file, sizes[i][3], sizes[i][2], AppConstants.getSize(file.length()), file.getName()));
        }
        ((MyApp) app).setList(compressed);
        // Together with the list set on the application just above, this static total of
        // compressed bytes is what the result screen reads for its compressed size.
        MainActivity.allbitmapsize = compressed.get(0).getFile().length() + compressed.get(1).getFile().length();
        Intent result = new Intent(app, DisplayImageActivity.class);
        result.putParcelableArrayListExtra("list", originals);
        result.putExtra("imageType", "jpg");
        result.putExtra("format", Bitmap.CompressFormat.JPEG);
        result.putExtra("quality", 50);
        result.putExtra("resolution", "500 X 250");
        // The extras match what the result screen is opened with after compression: original URIs
        // under list, plus type, format, quality and resolution.
        DisplayImageActivity display = Robolectric.buildActivity(DisplayImageActivity.class, result).setup().get();
        // Idling runs the layout work the screen posted, so the recycler has child views before
        // one is clicked.
        ShadowLooper.idleMainLooper();

        // Open the compare screen with the intent the result screen sends for the second image.
        display.binding.recycler.getChildAt(1).performClick();
        Intent intent = shadowOf(display).getNextStartedActivity();
        CompareImageActivity activity = Robolectric.buildActivity(CompareImageActivity.class, intent).setup().get();

        // Compressed size and resolution come from the second model, and original size and
        // resolution from the second media store image, whose pixels are 500 x 250.
        assertEquals("Size : " + AppConstants.getSize(compressed.get(1).getFile().length()), activity.binding.txtCompressedSize.getText().toString());
        assertEquals("250 X 125", activity.binding.txtResolution.getText().toString());
        assertEquals("Size : " + AppConstants.getSize(secondOriginalSize), activity.binding.txtOriginalSize.getText().toString());
        assertEquals("500 X 250", activity.binding.txtOriginalResolution.getText().toString());

        // The full view starts hidden, and a tap on either thumbnail reveals it.
        assertEquals(View.GONE, activity.binding.llPhotoView.getVisibility());
        activity.binding.imgCompressed.performClick();
        assertEquals(View.VISIBLE, activity.binding.llPhotoView.getVisibility());
        // The full view is filled by Glide on its own threads; wait up to 10 s for the picture.
        for (int i = 0; i < 500 && activity.binding.photoView.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(activity.binding.photoView.getDrawable());
        // With the picture loaded, the first back press only hides the full view and the activity
        // stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, activity.binding.llPhotoView.getVisibility());
        assertFalse(activity.isFinishing());

        activity.binding.imgOriginal.performClick();
        assertEquals(View.VISIBLE, activity.binding.llPhotoView.getVisibility());
        // Opened from the original thumbnail, leaving takes two presses: the first hides the full
        // view, the second finishes the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
