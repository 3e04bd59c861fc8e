/*
 * Robolectric tests that fill the media store with JPEG, PNG, WEBP and PDF files under chosen
 * folders and modification times, start GeneratedImages, and check what its four tabs list and how
 * sharing, deleting, the viewer and the long-press action mode act on those files. setUp moves
 * RxJava io and main-thread work onto the trampoline scheduler so tab loads finish inside start(),
 * and tearDown resets the plugins. Two tests swap in a TestScheduler to choose when io work runs.
 * Helpers find a tab's grid from its fragment class, read the text under each cell, and walk
 * window view trees to tap popup and action-mode items. Tests that list files save them before
 * start().
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.fragments.JPGFragment;
import com.brivodor.imagecompressor.fragments.PDFFragment;
import com.brivodor.imagecompressor.fragments.PNGFragment;
import com.brivodor.imagecompressor.fragments.WEBPFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.schedulers.Schedulers;
import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratedImagesTest {

    /**
     * Relative path of saved image output; images elsewhere, such as DCIM/Camera in the first
     * test, must not appear in the tabs.
     */
    private static final String SAVED = "Pictures/CompressImages";

    private ContentResolver resolver;
    private ActivityController<GeneratedImages> controller;
    private GeneratedImages activity;

    @Before
    public void setUp() {
        // Trampoline runs each scheduled task at once on the calling thread, so loads subscribed
        // on io or observed on main finish synchronously.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // Registers MediaStoreProvider under the "media" authority so resolver inserts, queries
        // and streams on MediaStore uris reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Granted before start() so the activity can read images without raising a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        resolver = app.getContentResolver();
    }

    @After
    public void tearDown() {
        // Clears the schedulers and any error handler a test installed so they do not carry into
        // the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** An image of noise, so that a bigger side gives a clearly bigger file. */
    private static byte[] image(Bitmap.CompressFormat format, int side) {
        // Noise compresses poorly, so file size grows with side; seeding Random with side makes
        // the same side give the same bytes on every run.
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Random random = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                // Full alpha ORed with a random 24-bit RGB value, so every pixel is opaque.
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * One blank page saved to memory gives a small PDF for the PDF tab.
     */
    private static byte[] pdf() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(out);
        }
        return out.toByteArray();
    }

    /** Saves a file into the media store stand-in, last modified at the given second. */
    private Uri save(String folder, String name, String mime, byte[] data, long seconds) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // Uri chosen by MIME prefix: image types go to the Images collection, anything else to the
        // external Files collection.
        Uri uri = resolver.insert(mime.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external"), values);
        // Data goes through the resolver so the row has real content behind it.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(data);
        }
        // setLastModified takes milliseconds, so 3000 seconds becomes 3,000,000; the tabs'
        // newest-first order is checked against these times.
        file(folder, name).setLastModified(seconds * 1000);
        return uri;
    }

    /**
     * Path the tests expect the saved data to occupy: external storage root, then relative path,
     * then display name.
     */
    private static File file(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
    }

    private Uri saveJpg(String name, int side, long seconds) throws Exception {
        return save(SAVED, name, "image/jpeg", image(Bitmap.CompressFormat.JPEG, side), seconds);
    }

    /** The size label the grid shows for a saved file. */
    private static String label(String folder, String name) {
        // Uses the file's actual byte length with the same AppConstants.getSize the grid uses, so
        // expected labels follow whatever size compression produced.
        return AppConstants.getSize(file(folder, name).length());
    }

    /**
     * A uri counts as present when querying it returns exactly one row; a deleted row gives zero.
     */
    private boolean inStore(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount() == 1;
        }
    }

    /**
     * setup() runs the activity through create, start and resume; idling then runs posted work
     * such as fragment transactions and adapter updates.
     */
    private void start() {
        controller = Robolectric.buildActivity(GeneratedImages.class,
                new Intent(RuntimeEnvironment.getApplication(), GeneratedImages.class)).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /** The image grid of the tab of this type, once the tab has been shown. */
    static RecyclerView grid(GeneratedImages activity, Class<? extends Fragment> type) {
        // Returns the grid of the first added fragment of the type; requireView throws if that
        // fragment has no view yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView().findViewById(R.id.rvImage);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private View cell(RecyclerView grid, int position) {
        // Idling first lets pending layout bind holders; a position not laid out gives a null
        // holder and the test fails there.
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text under each cell, in list order: size label of an image, name of a PDF. */
    private List<String> shown(RecyclerView grid) {
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        // A hidden grid or one with no adapter counts as empty, so a tab with no files yields an
        // empty list.
        int count = grid.getVisibility() == View.VISIBLE && grid.getAdapter() != null ? grid.getAdapter().getItemCount() : 0;
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) cell(grid, i).findViewById(R.id.txtResolution)).getText().toString());
        }
        return texts;
    }

    static void openTab(GeneratedImages activity, int position) {
        // The tab strip is itself a RecyclerView; the tests use positions 0 to 3 for JPG, PNG,
        // WEBP and PDF.
        RecyclerView tabs = activity.findViewById(R.id.recycler);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirmDelete() {
        // The latest dialog must be showing; linOk confirms, and idling lets the delete and the
        // grid update run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.linOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks an item of the popup menu that is showing. */
    private static void clickPopupItem(int id) {
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Window roots are scanned from last to first so the most recently added one, the open
        // popup, is searched first.
        for (int i = names.length - 1; i >= 0; i--) {
            ListView list = find(windows.getRootView(names[i]), ListView.class);
            if (list != null) {
                for (int p = 0; p < list.getAdapter().getCount(); p++) {
                    // Popup adapter items are MenuItems, matched by id; performItemClick takes a
                    // null view since only position and id matter.
                    if (((MenuItem) list.getAdapter().getItem(p)).getItemId() == id) {
                        list.performItemClick(null, p, list.getAdapter().getItemId(p));
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no popup item " + id);
    }

    /** Taps a button of the action mode bar. */
    private void clickActionItem(int id) {
        List<ActionMenuItemView> buttons = new ArrayList<>();
        // The action mode bar lives in the activity's decor view; only shown buttons are
        // collected.
        collect(activity.getWindow().getDecorView(), ActionMenuItemView.class, buttons);
        for (ActionMenuItemView button : buttons) {
            if (button.getItemData().getItemId() == id) {
                button.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no action item " + id);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // isShown also checks ancestors, so views inside hidden parents are skipped; recursion
        // still visits every child, depth first, so find returns the first shown match in that
        // order.
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static Intent chosen(Intent chooser) {
        // Sharing goes through a chooser; the intent it wraps is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachTabListsOnlyItsOwnSavedFilesNewestFirst() throws Exception {
        // Expected JPG order follows times, not names or sizes: b (3000), c (2000), a (1000);
        // camera.jpg is newest but outside SAVED, and elsewhere.pdf lies outside the PDF folder,
        // so neither may be listed.
        saveJpg("a.jpg", 20, 1000);
        saveJpg("b.jpg", 40, 3000);
        saveJpg("c.jpg", 30, 2000);
        save("DCIM/Camera", "camera.jpg", "image/jpeg", image(Bitmap.CompressFormat.JPEG, 50), 4000);
        save(SAVED, "p1.png", "image/png", image(Bitmap.CompressFormat.PNG, 10), 1500);
        save(SAVED, "p2.png", "image/png", image(Bitmap.CompressFormat.PNG, 25), 2500);
        save(SAVED, "w1.webp", "image/webp", image(Bitmap.CompressFormat.WEBP_LOSSLESS, 15), 500);
        save("Documents/CompressImages", "old.pdf", "application/pdf", pdf(), 100);
        save("Documents/CompressImages", "new.pdf", "application/pdf", pdf(), 200);
        save("Download", "elsewhere.pdf", "application/pdf", pdf(), 300);

        start();

        // Tab 0 is shown right after start; the other tabs need openTab before their grids exist.
        assertEquals(Arrays.asList(label(SAVED, "b.jpg"), label(SAVED, "c.jpg"), label(SAVED, "a.jpg")), shown(grid(activity, JPGFragment.class)));
        openTab(activity, 1);
        assertEquals(Arrays.asList(label(SAVED, "p2.png"), label(SAVED, "p1.png")), shown(grid(activity, PNGFragment.class)));
        openTab(activity, 2);
        assertEquals(Arrays.asList(label(SAVED, "w1.webp")), shown(grid(activity, WEBPFragment.class)));
        openTab(activity, 3);
        // PDF cells show names, not size labels; new.pdf (200) comes before old.pdf (100).
        assertEquals(Arrays.asList("new.pdf", "old.pdf"), shown(grid(activity, PDFFragment.class)));
    }

    @Test
    public void itemMenuSharesTheImageAndDeletesItAfterConfirming() throws Exception {
        Uri older = saveJpg("older.jpg", 20, 1000);
        Uri newer = saveJpg("newer.jpg", 40, 2000);
        start();
        RecyclerView grid = grid(activity, JPGFragment.class);

        // Position 0 holds newer.jpg because 2000 is later than 1000.
        cell(grid, 0).findViewById(R.id.ivMenu).performClick();
        clickPopupItem(R.id.share);
        Intent send = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream must be the media store uri itself.
        assertEquals(newer, send.getParcelableExtra(Intent.EXTRA_STREAM));

        cell(grid, 0).findViewById(R.id.ivMenu).performClick();
        clickPopupItem(R.id.delete);
        // Confirming removes both the file on disk and the store row, and the grid rebinds with
        // only older.jpg.
        confirmDelete();
        assertFalse(file(SAVED, "newer.jpg").exists());
        assertFalse(inStore(newer));
        assertTrue(inStore(older));
        assertEquals(Arrays.asList(label(SAVED, "older.jpg")), shown(grid));
    }

    @Test
    public void longPressSelectsItemsThatTheActionBarSharesAndDeletes() throws Exception {
        Uri a = saveJpg("a.jpg", 20, 1000);
        Uri b = saveJpg("b.jpg", 30, 2000);
        Uri c = saveJpg("c.jpg", 40, 3000);
        start();
        RecyclerView grid = grid(activity, JPGFragment.class);

        // Newest first: c, b, a.
        cell(grid, 0).performLongClick();
        cell(grid, 2).performClick();
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.ivSelectImage).getVisibility());
        assertEquals(View.GONE, cell(grid, 1).findViewById(R.id.ivSelectImage).getVisibility());
        clickActionItem(R.id.action_share);
        Intent send = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Shared uris keep grid order, c then a.
        assertEquals(Arrays.asList(c, a), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // Sharing ends the action mode and clears the selection marks.
        assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.ivSelectImage).getVisibility());

        // New selection: b at position 1 and a at position 2.
        cell(grid, 1).performLongClick();
        cell(grid, 2).performClick();
        clickActionItem(R.id.action_delete);
        confirmDelete();
        assertFalse(inStore(b));
        assertFalse(inStore(a));
        assertFalse(file(SAVED, "a.jpg").exists());
        assertTrue(inStore(c));
        assertEquals(Arrays.asList(label(SAVED, "c.jpg")), shown(grid));
        // A tap after the action mode ended opens the viewer again instead of selecting.
        cell(grid, 0).performClick();
        // An activity started for a result shows the tap went to the viewer.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void tapOpensTheViewerAndADeleteConfirmedThereRemovesTheItem() throws Exception {
        Uri older = saveJpg("older.jpg", 20, 1000);
        Uri newer = saveJpg("newer.jpg", 40, 2000);
        start();
        RecyclerView grid = grid(activity, JPGFragment.class);

        // Position 1 is older.jpg; the viewer gets that position and the whole list, newest first.
        cell(grid, 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        List<String> uris = new ArrayList<>();
        for (Object model : (List<?>) open.getExtras().get("imageModelList")) {
            uris.add(((ImageModel) model).getImageUri());
        }
        assertEquals(Arrays.asList(newer.toString(), older.toString()), uris);

        // The viewer is built from the very intent the grid sent; deleting from its menu and
        // confirming must finish it.
        Activity viewer = Robolectric.buildActivity(ViewerActivity.class, open).setup().get();
        shadowOf(viewer).clickMenuItem(R.id.delete);
        confirmDelete();
        assertTrue(viewer.isFinishing());
        // The test hands the viewer's result code and intent back to the grid activity, which then
        // updates its list.
        shadowOf(activity).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertFalse(inStore(older));
        assertTrue(inStore(newer));
        assertEquals(Arrays.asList(label(SAVED, "newer.jpg")), shown(grid));
    }

    @Test
    public void aFileWithoutTypeInThePdfFolderIsSkippedAndThePdfsStillList() throws Exception {
        save("Documents/CompressImages", "doc.pdf", "application/pdf", pdf(), 100);
        // A row with no MIME type and no data written; the PDF tab must skip it and still list
        // doc.pdf.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/CompressImages");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "notes");
        resolver.insert(MediaStore.Files.getContentUri("external"), values);

        start();
        openTab(activity, 3);
        assertEquals(Arrays.asList("doc.pdf"), shown(grid(activity, PDFFragment.class)));
    }

    @Test
    public void aMultiDeleteGoesOnWhenTheActionModeEndsAndTheGridChangesOnTheMainThread() throws Exception {
        // io work waits in the TestScheduler until triggerActions; resetting RxAndroid puts
        // main-thread delivery back on the main looper, so results wait until it is idled.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxAndroidPlugins.reset();
        String[][] tabs = {{"image/jpeg", "jpg"}, {"image/png", "png"}, {"image/webp", "webp"}, {"application/pdf", "pdf"}};
        List<List<Uri>> saved = new ArrayList<>();
        for (String[] tab : tabs) {
            List<Uri> uris = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                String folder = tab[1].equals("pdf") ? "Documents/CompressImages" : SAVED;
                byte[] data = tab[1].equals("pdf") ? pdf() : image(Bitmap.CompressFormat.PNG, 10 * i);
                // Times 1000, 2000 and 3000 make files 3, 2, 1 the order in every tab.
                uris.add(save(folder, i + "." + tab[1], tab[0], data, 1000 * i));
            }
            saved.add(uris);
        }
        start();
        // Runs the tab loads that start() queued on io.
        io.triggerActions();
        Class<?>[] types = {JPGFragment.class, PNGFragment.class, WEBPFragment.class, PDFFragment.class};
        for (int t = 0; t < tabs.length; t++) {
            openTab(activity, t);
            RecyclerView grid = grid(activity, types[t].asSubclass(Fragment.class));
            // Newest first: 3, 2, 1.
            cell(grid, 0).performLongClick();
            // Selects files 3 and 2 in this tab.
            cell(grid, 1).performClick();
            clickActionItem(R.id.action_delete);
            confirmDelete();
            // The user ends the action mode while the delete still waits for the io thread.
            activity.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_mode_close_button).performClick();
            io.triggerActions();
            // The delete has run on io, but its result has not yet reached the main thread, so the
            // grid still holds three items.
            assertEquals(tabs[t][1], 3, grid.getAdapter().getItemCount());
            // Idling delivers the result, after which the two rows are gone and one cell remains.
            ShadowLooper.idleMainLooper();
            assertFalse(tabs[t][1], inStore(saved.get(t).get(2)));
            assertFalse(tabs[t][1], inStore(saved.get(t).get(1)));
            assertTrue(tabs[t][1], inStore(saved.get(t).get(0)));
            assertEquals(tabs[t][1], 1, shown(grid).size());
        }
    }

    @Test
    public void leavingWhileTheTabsLoadLeavesTheirGridsAlone() {
        // Loads stay queued, and errors RxJava routes to its handler are collected instead of
        // thrown.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        start();
        List<View> tabs = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tabs.add(f.requireView());
        }
        // The activity is destroyed before any load has run.
        controller.pause().stop().destroy();
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        assertEquals(4, tabs.size());
        for (View tab : tabs) {
            // After the late loads run, each tab must still show its progress bar and have no
            // adapter, and no error may be reported.
            assertEquals(View.VISIBLE, tab.findViewById(R.id.progressBar).getVisibility());
            assertEquals(null, ((RecyclerView) tab.findViewById(R.id.rvImage)).getAdapter());
        }
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void aRecreatedScreenHoldsFourTabsWithOneShown() {
        start();
        // recreate saves state and rebuilds the activity; restored fragments must not stack with
        // new ones, so the frame holds four tabs with one not hidden.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        int inFrame = 0, shownTabs = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame) {
                inFrame++;
                shownTabs += f.isHidden() ? 0 : 1;
            }
        }
        assertEquals(4, inFrame);
        assertEquals(1, shownTabs);
    }
}
