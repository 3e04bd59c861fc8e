/*
 * Robolectric tests of MainActivity's entry points: the three gallery buttons open GalleryActivity
 * with types 0, 1 and 2, asking for READ_MEDIA_IMAGES first when it is not granted, and the camera
 * card asks for CAMERA before sending an ACTION_IMAGE_CAPTURE request whose output uri comes from
 * the app's FileProvider. A hook before each test clears FileProvider's static path cache.
 * capture() registers a handler for the capture intent and drives the permission flow; the camera
 * tests then write, or skip writing, the photo and check whether CompressImageActivity opens.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.models.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityPickTest {

    /**
     * JUnit builds a new instance per test, so this is the application of the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileProvider keeps its paths in a static cache, while Robolectric gives every test its own
     * cache dir: forget the paths an earlier test in this JVM resolved.
     */
    @Before
    public void forgetFileProviderPaths() throws Exception {
        // Reads the private static cache by reflection; clearing it makes paths resolve against
        // this test's own directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during startup before the test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void galleryButtonsOpenTheGalleryWithTheirType() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = startMain();
        int[] ids = {R.id.addImage, R.id.resize, R.id.format};
        // The loop index is the expected type: addImage 0, resize 1, format 2.
        for (int type = 0; type < ids.length; type++) {
            main.findViewById(ids[type]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type, started.getIntExtra("type", -1));
        }
    }

    @Test
    public void galleryButtonAsksForTheImagePermissionAndOpensTheGalleryOnceGranted() {
        // READ_MEDIA_IMAGES is not granted here, so the tap must request it instead of opening the
        // gallery.
        MainActivity main = startMain();
        main.findViewById(R.id.format).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Constants.REQUEST_PERM_FILE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // The permission dialog is the only thing started so far.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The shadow grant comes first so a later permission check agrees with the granted result
        // passed here; format then opens the gallery with type 2.
        main.onRequestPermissionsResult(Constants.REQUEST_PERM_FILE, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", -1));
    }

    /** Taps the camera card, which asks for the camera permission; grants it and returns the capture request. */
    private Intent capture(MainActivity main) {
        // A component with an ACTION_IMAGE_CAPTURE filter in the default category, so the capture
        // intent resolves to an activity.
        ComponentName camera = new ComponentName("phone.camera", "phone.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        main.findViewById(R.id.camera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Constants.REQUEST_CAMERA, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Unlike the gallery path, this permission request is started for a result.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(Constants.REQUEST_CAMERA, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, the capture request is started for a result.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        return intent;
    }

    @Test
    public void cameraCapturesThroughTheFileProviderAndOpensTheCompressScreen() throws Exception {
        MainActivity main = startMain();
        Intent intent = capture(main);
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri must come from the app's FileProvider authority, not be a raw file uri.
        assertEquals("com.brivodor.imagecompressor.provider", output.getAuthority());

        // The camera writes its photo through the uri it was given.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            // Writes a 64x48 JPEG through the uri, as a camera would.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data: the activity must find the photo at the output it named, not
        // in the result intent.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);

        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CompressImageActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<Image> images = started.getParcelableArrayListExtra("images");
        assertEquals(1, images.size());
        // The passed image uri's path must name a file directly in the cache dir.
        File photo = new File(images.get(0).getImageUri().getPath());
        assertEquals(app.getCacheDir(), photo.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding only the bounds checks that the 64x48 photo arrived intact without loading
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), options);
        assertEquals(64, options.outWidth);
        assertEquals(48, options.outHeight);
    }

    @Test
    public void captureThatWroteNothingOpensNothing() {
        MainActivity main = startMain();
        Intent intent = capture(main);
        // Nothing was written to the output, so even RESULT_OK must start no activity.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
