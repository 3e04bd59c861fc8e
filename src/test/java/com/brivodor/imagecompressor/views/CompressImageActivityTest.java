package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressImageActivityTest {

    // First bytes of the written files: JPEG FF D8, PNG 89 "PNG", WEBP "RIFF", length, "WEBP".
    private static final String JPEG = "(?s)\u00FF\u00D8.*";
    private static final String PNG = "(?s)\u0089PNG.*";
    private static final String WEBP = "(?s)RIFF.{4}WEBP";

    @After
    public void resetSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    // Stripes of colour, so that the JPEG quality changes the encoded size.
    private static Image jpeg(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(i % width * 7 % 256, i / width * 5 % 256, 40);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Image(Uri.fromFile(file));
    }

    // The jobs run on Rx's io thread; the main looper is idled (moving the clock, which names the
    // output files) until the screen gets there.
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static CompressImageActivity start(int type) throws Exception {
        return start(type, jpeg("wide.jpg", 1600, 1200), jpeg("tall.jpg", 1200, 1600));
    }

    // The widest of the images is 1600 x 1200.
    private static CompressImageActivity start(int type, Image... images) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressImageActivity.class);
        intent.putParcelableArrayListExtra("images", new ArrayList<>(Arrays.asList(images)));
        intent.putExtra("type", type);
        CompressImageActivity activity = Robolectric.buildActivity(CompressImageActivity.class, intent).setup().get();
        TextView resolution = activity.findViewById(R.id.txtResolution);
        waitFor(() -> resolution.getText().toString().equals("1600 X 1200"));
        assertEquals("1600 X 1200", resolution.getText().toString());
        return activity;
    }

    // Taps Next, waits for the result screen and checks the written files against the format's
    // first bytes and the sizes.
    private static Intent nextWrites(CompressImageActivity activity, String magic, int[][] sizes) throws Exception {
        activity.findViewById(R.id.cardNext).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DisplayImageActivity.class.getName(), next.getComponent().getClassName());

        Application app = activity.getApplication();
        List<CompressImageModel> list = ((MyApp) app).getList();
        assertEquals(sizes.length, list.size());
        assertEquals(sizes.length, AppConstants.getTemp(app).listFiles().length);
        for (int i = 0; i < sizes.length; i++) {
            File file = list.get(i).getFile();
            assertEquals(AppConstants.getTemp(app), file.getParentFile());
            byte[] head = new byte[12];
            try (FileInputStream in = new FileInputStream(file)) {
                in.read(head);
            }
            assertTrue(new String(head, StandardCharsets.ISO_8859_1).matches(magic));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            assertArrayEquals(sizes[i], new int[]{options.outWidth, options.outHeight});
            assertArrayEquals(sizes[i], new int[]{list.get(i).getWidth(), list.get(i).getHeight()});
        }
        return next;
    }

    @Test
    public void makeSmallerWritesJpegsAThirdOfEachSideAndOpensTheResult() throws Exception {
        CompressImageActivity activity = start(0);
        assertEquals("Acceptable quality (533 x 400)",
                ((TextView) activity.findViewById(R.id.txtSmallSize)).getText().toString());
        activity.findViewById(R.id.linSmall).performClick();
        nextWrites(activity, JPEG, new int[][]{{533, 400}, {400, 533}});
    }

    // The resize screen (type 1, MainActivity's Resize) shows only the presets, their heights
    // following the widest image's ratio (not the tall image's): Next resizes to the picked
    // preset's width, each image keeping its own ratio. The list lies in a ScrollView, which lays
    // out only the rows that fit the space left on the screen: a phone's height shows all nine.
    @Test
    public void resizeScreenResizesToThePickedPresetWidth() throws Exception {
        RuntimeEnvironment.setQualifiers("+h800dp");
        CompressImageActivity activity = start(1);
        RecyclerView presets = activity.findViewById(R.id.recyclerQuality);
        waitFor(() -> presets.getChildCount() == 9);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < presets.getChildCount(); i++) {
            rows.add(((TextView) ((ViewGroup) presets.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(Arrays.asList("480 x 360", "600 x 450", "768 x 576", "1024 x 768", "1152 x 864",
                "1200 x 900", "1280 x 960", "1440 x 1080", "3072 x 2304"), rows);
        presets.getChildAt(1).performClick();
        nextWrites(activity, JPEG, new int[][]{{600, 450}, {600, 800}});
    }

    // The Add Image screen (type 0) offers the resolution mode too. The custom size dialog keeps
    // the widest image's ratio while the lock is on, refuses a width under 100, and its size is
    // the width Next resizes to.
    @Test
    public void customResolutionKeepsTheRatioRefusesUnder100AndResizesToItsWidth() throws Exception {
        CompressImageActivity activity = start(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardResolutionQuality).getVisibility());
        activity.findViewById(R.id.cardResolution).performClick();
        activity.findViewById(R.id.rdCustomResolution).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.etWidth);
        EditText height = dialog.findViewById(R.id.etHeight);
        width.setText("800");
        assertEquals("600", height.getText().toString());
        dialog.findViewById(R.id.linRatio).performClick();
        width.setText("1000");
        assertEquals("600", height.getText().toString());

        TextView custom = activity.findViewById(R.id.txtCustomResolution);
        width.setText("99");
        dialog.findViewById(R.id.linOk).performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(width.getError());
        assertEquals(activity.getString(R.string.custom), custom.getText().toString());

        width.setText("800");
        dialog.findViewById(R.id.linOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Custom Resolution (800 X 600)", custom.getText().toString());
        nextWrites(activity, JPEG, new int[][]{{800, 600}, {800, 1067}});
    }

    // With the lock off, a size of another ratio is written as it was chosen; the fields take at
    // most four digits.
    @Test
    public void customResolutionWithTheLockOffWritesTheChosenHeight() throws Exception {
        CompressImageActivity activity = start(0, jpeg("wide.jpg", 1600, 1200));
        activity.findViewById(R.id.cardResolution).performClick();
        activity.findViewById(R.id.rdCustomResolution).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.etWidth);
        EditText height = dialog.findViewById(R.id.etHeight);
        width.setText("12345678901");
        assertEquals("1234", width.getText().toString());
        dialog.findViewById(R.id.linRatio).performClick();
        width.setText("1000");
        height.setText("300");
        dialog.findViewById(R.id.linOk).performClick();
        assertEquals("Custom Resolution (1000 X 300)",
                ((TextView) activity.findViewById(R.id.txtCustomResolution)).getText().toString());
        nextWrites(activity, JPEG, new int[][]{{1000, 300}});
    }

    // Each quality choice reaches the encoder: a lower quality writes smaller JPEGs of the same
    // images; the custom slider stops at 10.
    @Test
    public void qualityChoicesSetTheJpegQuality() throws Exception {
        int[] choices = {R.id.rdMax, R.id.rdOptimize, R.id.rdHigh, R.id.rdMedium, R.id.customQuality};
        int[] qualities = {100, 90, 90, 80, 10};
        long[] lengths = new long[choices.length];
        for (int c = 0; c < choices.length; c++) {
            CompressImageActivity activity = start(1);
            activity.findViewById(choices[c]).performClick();
            if (choices[c] == R.id.customQuality) {
                ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(5);
                assertEquals("10%", ((TextView) activity.findViewById(R.id.txtProgress)).getText().toString());
            }
            Intent next = nextWrites(activity, JPEG, new int[][]{{480, 360}, {480, 640}});
            assertEquals(qualities[c], next.getIntExtra("quality", -1));
            for (CompressImageModel model : ((MyApp) activity.getApplication()).getList()) {
                lengths[c] += model.getFile().length();
            }
        }
        assertTrue(lengths[0] > lengths[1]);
        assertEquals(lengths[1], lengths[2]);
        assertTrue(lengths[2] > lengths[3]);
        assertTrue(lengths[3] > lengths[4]);
    }

    // The Format screen (type 2) writes real PNG and WEBP files, made smaller by a third.
    @Test
    public void formatScreenWritesPngAndWebp() throws Exception {
        int[] choices = {R.id.rdpng, R.id.rdWebp};
        String[] types = {"png", "webp"};
        String[] magics = {PNG, WEBP};
        for (int c = 0; c < choices.length; c++) {
            CompressImageActivity activity = start(2);
            activity.findViewById(choices[c]).performClick();
            Intent next = nextWrites(activity, magics[c], new int[][]{{533, 400}, {400, 533}});
            assertEquals(types[c], next.getStringExtra("imageType"));
        }
    }

    // More than five images while unpaid: Next opens the Pro screen and compresses nothing.
    @Test
    public void moreThanFiveImagesOpenTheProScreenWhileUnpaid() throws Exception {
        Image wide = jpeg("wide.jpg", 1600, 1200);
        CompressImageActivity activity = start(0, wide, wide, wide, wide, wide, wide);
        activity.findViewById(R.id.cardNext).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProVersionActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, AppConstants.getTemp(activity).listFiles().length);
    }

    // Stop is read before each image: pressed while the first of three images reports its
    // progress, it ends the run with that one file written and no result screen.
    @Test
    public void stopEndsTheRunAtTheNextImage() throws Exception {
        CompressImageActivity activity = start(0, jpeg("wide.jpg", 1600, 1200),
                jpeg("tall.jpg", 1200, 1600), jpeg("wide.jpg", 1600, 1200));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        View stop = activity.findViewById(R.id.btnStop);
        ((TextView) activity.findViewById(R.id.txtProgresstitle)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("Please wait images are resizing...")) {
                    stop.performClick();
                }
            }
        });
        activity.findViewById(R.id.cardNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        List<CompressImageModel> list = ((MyApp) activity.getApplication()).getList();
        assertEquals(1, list.size());
        assertArrayEquals(new int[]{533, 400}, new int[]{list.get(0).getWidth(), list.get(0).getHeight()});
        assertEquals(1, AppConstants.getTemp(activity).listFiles().length);
    }
}
