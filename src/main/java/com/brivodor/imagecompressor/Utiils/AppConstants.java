/*
 * Static helpers that the screens share. They start intents to open links, send mail, reach the
 * store page and open the share sheet, and they show the delete-confirm and rating dialogs. They
 * also format byte sizes, manage the cache "Temp" folder of compressed output, animate panel
 * heights and apply a font to menu titles. The only state is the FileProvider authority constant,
 * which getShareUris needs in order to turn plain file paths into shareable content URIs.
 */
package com.brivodor.imagecompressor.Utiils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.DialogDeleteBinding;
import com.brivodor.imagecompressor.helpers.TwoButtonDialogListener;
import com.brivodor.imagecompressor.models.DisplayData;
import com.brivodor.imagecompressor.models.ImageModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers: links, sharing, dialogs, size labels, the temp folder of compressed files and
 * the panel animations of the compress screen.
 */
public class AppConstants {

    /**
     * Must match the authority of the FileProvider declared for the app, or getUriForFile in
     * getShareUris cannot resolve a file path into a content URI.
     */
    private static final String AUTHORITY = "com.brivodor.imagecompressor.provider";

    /**
     * Opens the link in a browser.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares a plain-text message through the system chooser: the app name, then the store link
     * built from Constants.playStoreUrl followed by the package name.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The package name is appended with no separator, so the prefix has to supply everything
        // the link needs before the package id.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " : \n" + Constants.playStoreUrl + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens a mail app addressed to the support address, with text as the message body.
     */
    public static void EmailUs(Context context, String text) {
        // ACTION_SENDTO with a mailto: URI limits the choices to apps that handle mailto, and the
        // recipient comes from the URI rather than from an extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Send Email"));
    }

    /**
     * Asks for a rating. Rating opens the store page and records the action in AppPref.
     */
    public static void showRatingDialog(Context context) {
        // Both rating dialogs share rateApp; "Later" has a null listener, so that button only
        // dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Rate Us")
                .setMessage("If you like " + context.getString(R.string.app_name) + ", please rate us on the store.")
                .setPositiveButton("Rate Now", (dialog, which) -> rateApp(context))
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * Asks for a rating after the user has saved results. Rating opens the store page and
     * records the action in AppPref, so this is not asked again.
     */
    public static void showRatingDialogAction(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Rate Us")
                .setMessage("Your photos are saved. Enjoying the app? Please rate us on the store.")
                .setPositiveButton("Rate Now", (dialog, which) -> rateApp(context))
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * The rating flag is written before the store page is opened, so it stays set even if opening
     * the link fails.
     */
    private static void rateApp(Context context) {
        AppPref.setRateUsAction(context, true);
        openUrl(context, Constants.playStoreUrl + context.getPackageName());
    }

    /**
     * Confirm dialog for deleting; isPDF picks the wording. OK and Cancel both dismiss it before
     * calling the listener.
     */
    public static void showDeleteDialog(Context context, TwoButtonDialogListener listener, boolean isPDF) {
        // The layout is inflated with no parent, so the width its root declares is not applied;
        // the window's setLayout below sets the width instead.
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());
        // Back presses and outside touches can't close the dialog, so it only goes away through OK
        // or Cancel, and each of those calls the listener once.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteBinding.txtDesc.setText(isPDF ? "Are you sure you want to delete the selected PDF(s)?" : "Are you sure you want to delete the selected image(s)?");
        deleteBinding.linCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        deleteBinding.linOk.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOk();
        });
        dialog.show();
    }

    /**
     * Size label with one decimal in the largest fitting unit, e.g. 1,258,291 bytes gives "1.2 MB".
     */
    public static String getSize(long size) {
        // Zero and negative sizes return early; otherwise log10 would give -Infinity or NaN and
        // the unit index below would be meaningless.
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // This is the power of 1024 that fits the size. For 1,258,291: log10 is about 6.0998,
        // divided by log10(1024), about 3.0103, gives about 2.026, which truncates to 2, so the
        // unit is MB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // "#,##0.#" groups thousands and keeps at most one decimal, dropping a trailing zero. So
        // 1536 gives "1.5 KB" and 1024 gives "1 KB". The separators follow the default locale.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Folder of the compressed files, in the app cache; created when missing.
     */
    public static File getTemp(Context context) {
        // The cache directory is private to the app, and the system may clear it when storage runs
        // low.
        File folder = new File(context.getCacheDir(), "Temp");
        if (!folder.exists()) {
            // This also creates parent directories; every caller of getTemp, deleteTempFile
            // included, can trigger the creation.
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Deletes every file in the temp folder.
     */
    public static void deleteTempFile(Context context) {
        // listFiles returns null when the path is not a readable directory. Only direct children
        // are deleted, and File.delete does not remove a non-empty subfolder.
        File[] files = getTemp(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Shows the view and grows it from no height to its measured height.
     */
    public static void expand(final View v) {
        // Measuring at exactly the parent's width with an unbounded height gives the height the
        // view needs when fully open, even while it is GONE. A parent that has not been laid out
        // yet has width 0.
        int parentWidth = ((View) v.getParent()).getWidth();
        v.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // The view starts at 1 px so that turning it VISIBLE does not show it at full size for a
        // frame before the animation begins.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT so later content changes
                // can resize the view. Before that it is a fraction of the target, e.g. a 400 px
                // target at 0.25 gives 100 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true marks this as an animation that changes the view's bounds, which
                // the per-frame requestLayout calls rely on.
                return true;
            }
        };
        // One millisecond per dp of height, e.g. 300 px at density 2.0 gives 150 ms. A target
        // height of 0 gives a zero duration.
        animation.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

    /**
     * Shrinks the view to no height, then hides it.
     */
    public static void collapse(final View v) {
        // This uses the last measured height, so the view must have been laid out already; an
        // unmeasured view reads 0 and collapses at once.
        final int initialHeight = v.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is hidden and then reset to WRAP_CONTENT so a later expand
                // measures its real size. Setting GONE already requests a layout, so no
                // requestLayout call is made here.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // The height shrinks linearly, e.g. 300 px at 0.5 gives 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same timing rule as expand: the height in dp, read as milliseconds.
        animation.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

    /**
     * Asks the media scanner to pick up the file, or to drop it when it was deleted.
     */
    public static void refreshGallery(Context context, File file) {
        // With a null MIME type the scanner infers the type from the file extension, and with a
        // null callback nothing is told when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Tabs of the generated-images screen, in the order GeneratedImages.openFragmentUsingPos
     * expects: 0 JPG, 1 PNG, 2 WEBP, 3 PDF.
     */
    public static List<DisplayData> getList() {
        // A new list is built on each call, so callers may change it; only the order of positions
        // matters.
        List<DisplayData> list = new ArrayList<>();
        list.add(new DisplayData("JPG"));
        list.add(new DisplayData("PNG"));
        list.add(new DisplayData("WEBP"));
        list.add(new DisplayData("PDF"));
        return list;
    }

    /**
     * The grant flag lets the chosen app read the content URI without holding storage permission
     * itself.
     */
    public static void shareImage(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_image)));
    }

    /**
     * Same as shareImage, with a PDF MIME type and chooser title.
     */
    public static void sharePDF(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_file)));
    }

    /**
     * EXTRA_STREAM holds an ArrayList of URIs in the order of imageModelList.
     */
    public static void shareMultipleImage(Activity activity, List<ImageModel> imageModelList) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getShareUris(activity, imageModelList));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_image)));
    }

    public static void shareMultiplePDF(Activity activity, List<ImageModel> imageModelList) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/pdf");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getShareUris(activity, imageModelList));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_file)));
    }

    /**
     * The models hold either a content URI string (MediaStore listing) or a file path (folder
     * listing); paths are wrapped by the app's FileProvider.
     */
    private static ArrayList<Uri> getShareUris(Context context, List<ImageModel> imageModelList) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (ImageModel model : imageModelList) {
            if (model.getImageUri().startsWith("content://")) {
                uris.add(Uri.parse(model.getImageUri()));
            } else {
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured roots, and that ends the whole share.
                uris.add(FileProvider.getUriForFile(context, AUTHORITY, new File(model.getImageUri())));
            }
        }
        return uris;
    }

    /**
     * Sets the menu item's title in the app's regular font.
     */
    public static void applyFontToMenuItem(MenuItem item, Context context) {
        Typeface font = ResourcesCompat.getFont(context, R.font.regular);
        SpannableString title = new SpannableString(item.getTitle());
        // The span covers the whole title, and INCLUSIVE_INCLUSIVE extends it to text inserted at
        // either end.
        title.setSpan(new FontSpan(font), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(title);
    }

    /**
     * Sets the typeface for both measuring and drawing, so the title is measured in the same font
     * it is drawn with. Extending MetricAffectingSpan is what gets updateMeasureState called.
     */
    private static class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
