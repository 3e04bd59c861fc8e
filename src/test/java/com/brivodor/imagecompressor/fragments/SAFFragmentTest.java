package com.brivodor.imagecompressor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.Image;
import com.brivodor.imagecompressor.views.CompressImageActivity;
import com.brivodor.imagecompressor.views.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SAFFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fixed document Uris returned as picker results; they are only compared for equality.
     */
    private final Uri first = Uri.parse("content://com.android.providers.media.documents/document/image%3A11");
    private final Uri second = Uri.parse("content://com.android.providers.media.documents/document/image%3A12");
    private GalleryActivity activity;

    /** Opens the gallery with type 2 on its Browse tab, taps Browse and returns the picker request. */
    private Intent browse() {
        // The provider is registered before the activity is built.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class).putExtra("type", 2)).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        SAFFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SAFFragment) fragment = (SAFFragment) f;
        }
        fragment.binding.cardBrowse.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real picker request in EXTRA_INTENT.
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The chooser is returned because receiveResult matches results to the intent that was
        // started.
        return chooser;
    }

    private List<Uri> openedUris() {
        // Each call consumes one started intent. It checks the target, the type and that the
        // gallery finished, then returns the Uris in list order.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompressImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
        ArrayList<Image> images = started.getParcelableArrayListExtra("images");
        List<Uri> uris = new ArrayList<>();
        for (Image image : images) {
            uris.add(image.getImageUri());
        }
        return uris;
    }

    @Test
    public void twoPickedImagesGoToTheCompressScreenWithTheGalleryType() {
        Intent chooser = browse();
        Intent data = new Intent();
        // The ClipData has an empty label and holds first and then second, so both lists below
        // expect that order.
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        data.setClipData(clip);
        // The grant flags are set as a picker would set them, and the persisted grants checked
        // below depend on them.
        data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, data);

        assertEquals(List.of(first, second), openedUris());
        // The read grants are kept for the compress screen and later starts.
        List<Uri> persisted = new ArrayList<>();
        // Each grant kept must allow reading and not writing.
        for (UriPermission permission : app.getContentResolver().getPersistedUriPermissions()) {
            assertTrue(permission.isReadPermission());
            assertFalse(permission.isWritePermission());
            persisted.add(permission.getUri());
        }
        assertEquals(List.of(first, second), persisted);
    }

    @Test
    public void aCancelledPickerOpensNothingAndASinglePickComesInItsData() {
        Intent chooser = browse();
        // A cancel with null data starts nothing and leaves the gallery open, so the same chooser
        // can take a second result.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // A single pick comes in through setData with no ClipData and must still reach the list.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(first).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(List.of(first), openedUris());
    }
}
