/*
 * Fills a media store with three JPEGs in two folders and opens GalleryActivity with a "type"
 * extra. It then drives GalleryFragment through its steps: the folder list shows counts, tapping
 * Holiday shows its grid, taps toggle selection, and Next starts CompressImageActivity with the
 * picked Uris. Back goes from the grid to the folders, and a second Back closes the activity. The
 * controller, activity and fragment fields are set by shownFolders and read by the taps that
 * follow, so shownFolders must be called again after a recreate.
 */
package com.brivodor.imagecompressor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.ImageInfo;
import com.brivodor.imagecompressor.views.CompressImageActivity;
import com.brivodor.imagecompressor.views.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The Uris of the two Holiday images. A set is used so the picked list is compared without
     * regard to its order.
     */
    private final Set<Uri> holiday = new HashSet<>();
    private ActivityController<GalleryActivity> controller;
    private GalleryActivity activity;
    private GalleryFragment fragment;

    private Uri saveImage(ContentResolver resolver, String folder, String name) throws Exception {
        // RELATIVE_PATH sets the folder, so "Pictures/Holiday" is listed under the name Holiday.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A real 40x30 JPEG is written through the resolver, so the file has image data behind its
        // row.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    /** Fills the media store, opens the gallery with the given type and waits for its folder list. */
    private RecyclerView openGallery(int type) throws Exception {
        // The provider must be registered under "media" before the inserts, so that the MediaStore
        // calls reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The permission is granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ContentResolver resolver = app.getContentResolver();
        // One image in Camera and two in Holiday give the counts 1 and 2 that the first test
        // expects.
        saveImage(resolver, "DCIM/Camera", "a.jpg");
        holiday.add(saveImage(resolver, "Pictures/Holiday", "b.jpg"));
        holiday.add(saveImage(resolver, "Pictures/Holiday", "c.jpg"));

        // setup() runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class).putExtra("type", type)).setup();
        return shownFolders();
    }

    /** Finds the gallery page that the activity shows and waits for its folder list. */
    private RecyclerView shownFolders() throws Exception {
        activity = controller.get();
        // The loop keeps the last GalleryFragment found; after a recreate, this finds the restored
        // instance and not the one that was destroyed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GalleryFragment) fragment = (GalleryFragment) f;
        }
        RecyclerView albums = fragment.binding.videoListAlbums;
        // The folders are read on a background thread; wait up to 10 s for them to reach the list.
        for (int i = 0; i < 500 && albums.getChildCount() < 2; i++) {
            // The loop runs at most 500 rounds of 20 ms each and ends once both folder rows are
            // attached; idling the looper delivers the result posted by the background thread.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return albums;
    }

    /** Taps the Holiday folder and returns its image grid. */
    private RecyclerView openHoliday(RecyclerView albums) {
        for (int i = 0; i < albums.getChildCount(); i++) {
            View row = albums.getChildAt(i);
            // Only the row whose folderName reads "Holiday" is clicked; if none matches, nothing
            // is tapped and the grid stays hidden.
            if (((TextView) row.findViewById(R.id.folderName)).getText().toString().equals("Holiday")) {
                row.performClick();
            }
        }
        // Runs the work the click posted, before the grid is handed back.
        ShadowLooper.idleMainLooper();
        return fragment.binding.videoList;
    }

    @Test
    public void albumsPageListsEachFolderWithItsImageCount() throws Exception {
        RecyclerView albums = openGallery(0);

        // Two rows, one per folder.
        assertEquals(2, albums.getChildCount());
        Map<String, String> counts = new HashMap<>();
        for (int i = 0; i < albums.getChildCount(); i++) {
            counts.put(((TextView) albums.getChildAt(i).findViewById(R.id.folderName)).getText().toString(),
                    ((TextView) albums.getChildAt(i).findViewById(R.id.txtAlbumCount)).getText().toString());
        }
        // The counts are read as the displayed text, not as numbers.
        assertEquals("2", counts.get("Holiday"));
        assertEquals("1", counts.get("Camera"));
    }

    @Test
    public void twoImagesPickedInAFolderGoToTheCompressScreenWithTheType() throws Exception {
        // Type 1 goes in here and must come out unchanged in the compress screen's extras.
        RecyclerView images = openHoliday(openGallery(1));
        assertEquals(View.VISIBLE, fragment.binding.relGalleryList.getVisibility());
        assertEquals(2, images.getChildCount());

        // A second tap takes an image out of the selection again.
        images.getChildAt(0).performClick();
        // Image 1 is now picked, and the next tap unpicks it. With only image 0 left, the count
        // reads "1 selected".
        images.getChildAt(1).performClick();
        images.getChildAt(1).performClick();
        assertEquals("1 " + app.getString(R.string.selected), fragment.binding.txtCount.getText().toString());
        // Picking image 1 again brings the count to 2.
        images.getChildAt(1).performClick();
        assertEquals("2 " + app.getString(R.string.selected), fragment.binding.txtCount.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.llTotalCount.getVisibility());

        // Next both starts the compress screen and finishes the gallery; both are checked below.
        fragment.binding.nextBtn.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompressImageActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<ImageInfo> picked = started.getParcelableArrayListExtra("imageList");
        Set<Uri> uris = new HashSet<>();
        for (ImageInfo info : picked) {
            uris.add(info.getUri());
        }
        assertEquals(holiday, uris);
        // The "boolean" extra must arrive as true; false is the default if it is absent.
        assertTrue(started.getBooleanExtra("boolean", false));
        assertEquals(1, started.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backInAFolderReturnsToTheFoldersAndBackThereCloses() throws Exception {
        RecyclerView images = openHoliday(openGallery(0));
        // A selection is made first, so the Back checks also cover the hiding of the count bar.
        images.getChildAt(0).performClick();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, fragment.binding.relAlbimList.getVisibility());
        assertEquals(View.GONE, fragment.binding.relGalleryList.getVisibility());
        assertEquals(View.GONE, fragment.binding.llTotalCount.getVisibility());
        assertFalse(activity.isFinishing());

        // From the folder list, Back closes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // After a rotation the pager shows the restored pages: Back reaches the one shown.
    @Test
    public void backInAFolderAfterARotationReturnsToTheFolders() throws Exception {
        openGallery(0);
        // recreate() destroys and rebuilds the activity, so the fields from openGallery point at
        // the old instances until shownFolders runs again.
        controller.recreate();
        openHoliday(shownFolders());
        assertEquals(View.VISIBLE, fragment.binding.relGalleryList.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, fragment.binding.relAlbimList.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
