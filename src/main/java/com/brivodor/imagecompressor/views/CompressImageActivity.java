/*
 * Lets the user pick images and then shrink each one by a fixed fraction, scale it to a preset or
 * custom resolution, or re-encode it in another format, writing every result into a temp folder.
 * onCreate reads the mode from the "type" extra and shows the matching panels, then loads the
 * image URIs on an I/O thread, after which setTexts measures their total size and largest
 * dimensions and builds the resolution presets. The option listeners only set shared fields
 * (quality, format, imageType, the mode flags and bitmapWidth/bitmapHeight). The next button reads
 * them when it runs compressImage or resizeImage on a background thread. That worker writes the
 * files, hands its result list to the application object and then opens DisplayImageActivity. The
 * synchronized isTaskRunning flag is the only link between the stop button and the worker loop,
 * and it is checked once per image.
 */
package com.brivodor.imagecompressor.views;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.Utiils.MyApp;
import com.brivodor.imagecompressor.adapters.ImageAdapter;
import com.brivodor.imagecompressor.adapters.QualityAdapter;
import com.brivodor.imagecompressor.databinding.ActivityCompressImageBinding;
import com.brivodor.imagecompressor.databinding.DialogCustomResolutionBinding;
import com.brivodor.imagecompressor.helpers.ClickListener;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.helpers.TwoButtonDialogListener;
import com.brivodor.imagecompressor.helpers.adBackScreenListener;
import com.brivodor.imagecompressor.models.CompressImageModel;
import com.brivodor.imagecompressor.models.Image;
import com.brivodor.imagecompressor.models.ImageInfo;
import com.brivodor.imagecompressor.models.ImageModel;
import com.brivodor.imagecompressor.models.Quality;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the listener for its own views, for both grid adapters (each receives this as its
 * callback) and for EasyPermissions results.
 */
public class CompressImageActivity extends AppCompatActivity implements ClickListener, View.OnClickListener, EasyPermissions.PermissionCallbacks, RecyclerItemClick {

    ActivityCompressImageBinding binding;
    ImageAdapter adapter;
    /**
     * Source images, shared by reference with ImageAdapter. It grows through gallery picks,
     * shrinks through the delete dialog and is read by both worker methods.
     */
    ArrayList<Image> imageList;
    ArrayList<ImageInfo> imageInfoArrayList;
    /**
     * File extension used for every output name; the display screen and this screen's caller also
     * receive it.
     */
    String imageType = "jpg";
    /**
     * Encoder handed to Bitmap.compress. The gif and pdf choices keep JPEG here, so only the
     * extension differs for them.
     */
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Result models filled by the worker for each image that decoded, then stored in the
     * application object.
     */
    List<CompressImageModel> imageListUri;
    /**
     * mBitmap holds the decoded, rotated source of the current image; resizedBitmap is the last
     * scaled copy made by getResizedBitmap.
     */
    Bitmap resizedBitmap, mBitmap;
    CompressImageModel model;
    /**
     * Holds the Rx subscriptions. getImagesDisposal and both worker starters clear it first, which
     * disposes any earlier subscription still pending.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    long allSize = 0;
    /**
     * Track which option panel is currently expanded, so onClick only animates when the user
     * switches panels.
     */
    boolean isCardSmallerVisible = true, isQualityVisible = false;
    /**
     * Permission set for API 32 and below; READ_IMAGE is the set used above that level.
     */
    String[] READ_AND_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    String[] READ_IMAGE = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Written by the stop button on the main thread and read by the worker thread, so it is only
     * accessed through the synchronized isRunning and setRunning.
     */
    public boolean isTaskRunning;

    DialogCustomResolutionBinding resolutionBinding;
    /**
     * Total bytes of all source files, rebuilt by setTexts.
     */
    long size = 0;
    /**
     * Dimensions of the image with the largest width (not the largest area). They feed the size
     * labels, the preset heights and the aspect ratio used by the custom resolution dialog.
     */
    int width = 0, height = 0;
    QualityAdapter qualityAdapter;
    /**
     * Exactly one of isCardSmaller, isCardQuality and isNoCompress is set by onClick; afterReward
     * reads them to choose the worker.
     */
    boolean isLinQuality = true, isCardSmaller = true, isCardQuality = false, isNoCompress = false;
    /**
     * One-of-three scale choice read by compressImage: small is one third, medium one half, large
     * three quarters of each side.
     */
    boolean isSmall = true, isMedium = false, isLarge = false;
    public boolean isFromGallery;
    Dialog dialog;
    /**
     * Screen mode taken from the "type" extra; RESIZE and FORMAT change the initial layout.
     */
    public int type = Constants.ADD_IMAGE;
    /**
     * Set while the delete dialog is showing, so repeated taps cannot stack dialogs or remove
     * twice.
     */
    boolean isDeleteClicked = false;
    /**
     * count is the progress denominator prepared by runningProgress; progressPer is the last
     * percentage shown.
     */
    int progressPer = 0, count;
    Bitmap bitmap, bitmapResize;
    /**
     * Encoder quality from 0 to 100 passed to Bitmap.compress; the presets, the seek bar and
     * afterReward all overwrite it.
     */
    int quality = Constants.QUALITY;
    /**
     * State of the keep-aspect-ratio switch in the custom resolution dialog. As a field it
     * persists between dialog openings and starts on.
     */
    boolean isSelected = true;
    List<Quality> qualityList;
    /**
     * bitmapWidth and bitmapHeight are the chosen resize target (a preset or the custom
     * resolution). tempwidth and tempheight hold the per-image size used by resizeImage.
     */
    int tempheight = 0, tempwidth = 0, bitmapWidth, bitmapHeight;
    /**
     * Last accepted custom resolution. Both are 0 until the dialog's OK succeeds, and they prefill
     * the dialog on the next opening.
     */
    int dataWidth, dataHeight;
    /**
     * Preset widths copied from Constants; the matching heights are derived in setRadioButtons.
     */
    int rdWidth1, rdWidth2, rdWidth3, rdWidth4, rdWidth5, rdWidth6, rdWidth7, rdWidth8, rdWidth9;
    /**
     * Filled from DisplayImageActivity's result and forwarded by the back callback.
     */
    boolean isChanged = false, isPDF = false;
    ImageModel imageModel;
    List<ImageModel> imageModelList;

    /**
     * Re-entry guards for the two dialog text watchers, so updating one field does not start an
     * endless ping-pong.
     */
    boolean isSettingHeight = false, isSettingWidth = false;

    static {
        // Loads the library that implements the two native methods. Because it runs in a static
        // block, this happens before any instance can call them.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_image);
        AdGlobal.loadBanner(CompressImageActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        imageModelList = new ArrayList<>();
        // ADD_IMAGE is the default, and it keeps the layout as inflated (the make-smaller card
        // selected).
        type = getIntent().getIntExtra("type", Constants.ADD_IMAGE);
        // Resize mode starts with the resolution presets and quality panel open, and it hides the
        // main card.
        if (type == Constants.RESIZE) {
            isCardSmaller = false;
            isCardQuality = true;
            binding.imgCardQuality.setVisibility(View.GONE);
            binding.cardResolutionQuality.setVisibility(View.VISIBLE);
            binding.linRadioButtons.setVisibility(View.VISIBLE);
            binding.cardQuality.setVisibility(View.VISIBLE);
            binding.txtTitleQuality.setVisibility(View.VISIBLE);
            binding.cardMain.setVisibility(View.GONE);
        } else if (type == Constants.FORMAT) {
            binding.cardMain.setVisibility(View.GONE);
            binding.cardResolutionQuality.setVisibility(View.GONE);
            binding.txtTitleQuality.setVisibility(View.GONE);
            binding.rdMain.setVisibility(View.VISIBLE);
            binding.txtFormat.setVisibility(View.VISIBLE);
        }
        // init starts the asynchronous image load. clickListener then wires the views, and the
        // grid adapter only exists after that load completes.
        setUpToolbar();
        init();
        clickListener();

        // This single callback handles the system back button, the toolbar arrow and the forced
        // back press at the end of onActivityResult.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Without a change from the display screen, the activity finishes with no result
                // set.
                if (isChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("isChanged", isChanged);
                    intent.putExtra("isPDF", isPDF);
                    if (isPDF) {
                        intent.putExtra("imageModel", imageModel);
                    } else {
                        intent.putParcelableArrayListExtra("imageModelList", (ArrayList<? extends Parcelable>) imageModelList);
                    }
                    intent.putExtra("imageType", imageType);
                    setResult(Constants.CONVERT_IMAGES, intent);
                }
                finish();
            }
        });
    }

    /**
     * Only the option cards, custom resolution and stop button use this activity's onClick. The
     * other views get their own listeners here or in the helper methods.
     */
    private void clickListener() {
        binding.linCompressQuality.setOnClickListener(this);
        binding.cardSmaller.setOnClickListener(this);
        binding.cardResolution.setOnClickListener(this);
        binding.cardNoCompress.setOnClickListener(this);
        binding.rdCustomResolution.setOnClickListener(this);
        binding.btnStop.setOnClickListener(this);
        checkImageType();
        makeSmallerClick();
        clickQualityRadioGroup();
        binding.cardNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batches of more than five images are processed only when AppPref.IsAdsFree is
                // true; otherwise ProVersionActivity opens and nothing runs. For example, six
                // images without that preference process nothing. An empty list only shows a
                // toast.
                if (imageList != null) {
                    if (imageList.size() > 0) {
                        if (imageList.size() > 5) {
                            if (AppPref.IsAdsFree(CompressImageActivity.this)) {
                                afterReward();
                            } else {
                                startActivity(new Intent(CompressImageActivity.this, ProVersionActivity.class));
                            }
                        } else {
                            afterReward();
                        }
                    } else {
                        Toast.makeText(CompressImageActivity.this, "Required at least one image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readWritePermission();
            }
        });
    }

    /**
     * Each row sets its flag and clears the other two, so compressImage sees exactly one of them
     * as true.
     */
    private void makeSmallerClick() {
        binding.linSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSmall = true;
                isMedium = false;
                isLarge = false;
                binding.imgSmall.setImageResource(R.drawable.radio_on);
                binding.imgMedium.setImageResource(R.drawable.radio_off);
                binding.imgLarge.setImageResource(R.drawable.radio_off);
            }
        });
        binding.linMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMedium = true;
                isSmall = false;
                isLarge = false;
                binding.imgMedium.setImageResource(R.drawable.radio_on);
                binding.imgLarge.setImageResource(R.drawable.radio_off);
                binding.imgSmall.setImageResource(R.drawable.radio_off);
            }
        });
        binding.linLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLarge = true;
                isSmall = false;
                isMedium = false;
                binding.imgLarge.setImageResource(R.drawable.radio_on);
                binding.imgMedium.setImageResource(R.drawable.radio_off);
                binding.imgSmall.setImageResource(R.drawable.radio_off);
            }
        });
    }

    /**
     * The preset rows hide the seek bar through unCheckQuality and set quality directly: Optimize
     * 90, Max 100, High 90, Medium 80.
     */
    private void clickQualityRadioGroup() {
        binding.rdOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quality = 90;
                unCheckQuality();
                binding.llProgess.setVisibility(View.GONE);
                binding.imgMax.setImageResource(R.drawable.radio_off);
                binding.imgHigh.setImageResource(R.drawable.radio_off);
                binding.imgMediums.setImageResource(R.drawable.radio_off);
                binding.imgOptimize.setImageResource(R.drawable.radio_on);
            }
        });
        binding.rdMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quality = 100;
                unCheckQuality();
                binding.llProgess.setVisibility(View.GONE);
                binding.imgMax.setImageResource(R.drawable.radio_on);
                binding.imgHigh.setImageResource(R.drawable.radio_off);
                binding.imgMediums.setImageResource(R.drawable.radio_off);
                binding.imgOptimize.setImageResource(R.drawable.radio_off);
            }
        });
        binding.rdHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quality = 90;
                unCheckQuality();
                binding.llProgess.setVisibility(View.GONE);
                binding.imgMax.setImageResource(R.drawable.radio_off);
                binding.imgHigh.setImageResource(R.drawable.radio_on);
                binding.imgMediums.setImageResource(R.drawable.radio_off);
                binding.imgOptimize.setImageResource(R.drawable.radio_off);
            }
        });
        binding.rdMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quality = 80;
                unCheckQuality();
                binding.llProgess.setVisibility(View.GONE);
                binding.imgMax.setImageResource(R.drawable.radio_off);
                binding.imgHigh.setImageResource(R.drawable.radio_off);
                binding.imgMediums.setImageResource(R.drawable.radio_on);
                binding.imgOptimize.setImageResource(R.drawable.radio_off);
            }
        });
        binding.customQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgSwitchQuality.setImageResource(R.drawable.radio_on);
                binding.llProgess.setVisibility(View.VISIBLE);
                // Resetting the bar to Constants.QUALITY here also fires onProgressChanged, which
                // stores that same value.
                binding.seekBar.setProgress(Constants.QUALITY);
                quality = Constants.QUALITY;
                binding.txtProgress.setText(binding.seekBar.getProgress() + "%");
                binding.seekBar.setVisibility(View.VISIBLE);
                binding.imgMax.setImageResource(R.drawable.radio_off);
                binding.imgHigh.setImageResource(R.drawable.radio_off);
                binding.imgMediums.setImageResource(R.drawable.radio_off);
                binding.imgOptimize.setImageResource(R.drawable.radio_off);
            }
        });
        // when item of seek bar change that time code will run.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // when change item.
            public void onProgressChanged(SeekBar seek, int progress, boolean fromTouch) {
                binding.imgMax.setImageResource(R.drawable.radio_off);
                binding.imgHigh.setImageResource(R.drawable.radio_off);
                binding.imgMediums.setImageResource(R.drawable.radio_off);
                binding.imgOptimize.setImageResource(R.drawable.radio_off);
                // Calling setProgress inside the callback re-enters it with 10. For example,
                // dragging to 4 leads to a second call that stores quality 10 and shows "10%", so
                // 10 is the lowest custom quality.
                if (seek.getProgress() < 10) {
                    seek.setProgress(10);
                }
                quality = seek.getProgress();
                binding.txtProgress.setText(seek.getProgress() + "%");
            }

            // on start of seek bar.
            public void onStartTrackingTouch(SeekBar seek) {

            }

            // when stop on seek bar.
            public void onStopTrackingTouch(SeekBar seek) {

            }
        });
    }

    /**
     * Each format row sets the extension and the encoder together and moves the radio icon.
     */
    private void checkImageType() {
        binding.rdJpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = "jpg";
                format = Bitmap.CompressFormat.JPEG;
                binding.imgJpg.setImageResource(R.drawable.radio_on);
                binding.imgPng.setImageResource(R.drawable.radio_off);
                binding.imgWebp.setImageResource(R.drawable.radio_off);
                binding.imgGif.setImageResource(R.drawable.radio_off);
                binding.imgPdf.setImageResource(R.drawable.radio_off);
            }
        });
        binding.rdpng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = "png";
                format = Bitmap.CompressFormat.PNG;
                binding.imgJpg.setImageResource(R.drawable.radio_off);
                binding.imgPng.setImageResource(R.drawable.radio_on);
                binding.imgWebp.setImageResource(R.drawable.radio_off);
                binding.imgGif.setImageResource(R.drawable.radio_off);
                binding.imgPdf.setImageResource(R.drawable.radio_off);
            }
        });
        binding.rdWebp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = "webp";
                format = Bitmap.CompressFormat.WEBP;
                binding.imgJpg.setImageResource(R.drawable.radio_off);
                binding.imgPng.setImageResource(R.drawable.radio_off);
                binding.imgWebp.setImageResource(R.drawable.radio_on);
                binding.imgGif.setImageResource(R.drawable.radio_off);
                binding.imgPdf.setImageResource(R.drawable.radio_off);
            }
        });
        binding.rdGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output is encoded with JPEG, and ".gif" is used only as the file extension
                // and the imageType passed on.
                imageType = "gif";
                format = Bitmap.CompressFormat.JPEG;
                binding.imgJpg.setImageResource(R.drawable.radio_off);
                binding.imgPng.setImageResource(R.drawable.radio_off);
                binding.imgWebp.setImageResource(R.drawable.radio_off);
                binding.imgGif.setImageResource(R.drawable.radio_on);
                binding.imgPdf.setImageResource(R.drawable.radio_off);
            }
        });
        binding.rdPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with gif, PDF selection only changes the extension and imageType; the bitmap
                // is still written with the JPEG encoder.
                imageType = "pdf";
                format = Bitmap.CompressFormat.JPEG;
                binding.imgJpg.setImageResource(R.drawable.radio_off);
                binding.imgPng.setImageResource(R.drawable.radio_off);
                binding.imgWebp.setImageResource(R.drawable.radio_off);
                binding.imgGif.setImageResource(R.drawable.radio_off);
                binding.imgPdf.setImageResource(R.drawable.radio_on);
            }
        });
    }

    private void setUpToolbar() {
        binding.llToolbar.txtHeader.setText(getResources().getString(R.string.selectmode));
        binding.llToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through the dispatcher, so the result-forwarding back
                // callback runs instead of a bare finish.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void init() {
        imageList = new ArrayList<>();
        imageListUri = new ArrayList<>();
        imageInfoArrayList = new ArrayList<>();
        model = new CompressImageModel();
        // The "boolean" extra selects which intent key getImagesDisposal reads the images from.
        isFromGallery = getIntent().getBooleanExtra("boolean", false);
        getImagesDisposal();
    }

    /**
     * Reads the intent extras on an I/O thread, then measures the images and builds the grid on
     * the main thread.
     */
    private void getImagesDisposal() {
        binding.progressBarCircle.setVisibility(View.VISIBLE);
        disposable.clear();
        disposable.add(
                Observable.fromCallable(() -> {
                    // Gallery launches pass ImageInfo objects under "imageList", and only their
                    // URIs are kept. Other launches pass ready Image objects under "images", which
                    // are used only when present.
                    if (isFromGallery) {
                        imageInfoArrayList = getIntent().getParcelableArrayListExtra("imageList");
                        for (int i = 0; i < imageInfoArrayList.size(); i++) {
                            Uri uri = imageInfoArrayList.get(i).getUri();
                            imageList.add(new Image(uri));
                        }
                    } else if (getIntent() != null) {
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().get("images") != null) {
                                imageList.addAll(getIntent().getParcelableArrayListExtra("images"));
                            }
                        }
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Runs on the main thread after the list is filled, so setTexts and
                            // the adapter both see the complete list.
                            Log.d("Thread1234 ", "Stop !!!!!!!!!");
                            binding.progressBarCircle.setVisibility(View.GONE);
                            setTexts();
                            setAdapter();
                        }));
    }

    private void setAdapter() {
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter receives imageList itself, so later add and remove calls on it only need a
        // notify call to show up.
        adapter = new ImageAdapter(this, imageList, this);
        binding.recycler.setAdapter(adapter);
        Log.d("openCompressionActivity", "openCompressionActivity: third");
    }

    /**
     * Called with the tapped grid position. Both dialog buttons clear isDeleteClicked, so the next
     * tap can open the dialog again.
     */
    @Override
    public void onImageClicked(int position) {
        // ask before removing the clicked image.
        if (isDeleteClicked == false) {
            isDeleteClicked = true;
            AppConstants.showDeleteDialog(CompressImageActivity.this, new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    // when ok button is click that time discard image.
                    imageList.remove(position);
                    // After removal, setTexts recomputes size and dimensions and rebuilds the
                    // presets. This also resets the target resolution to the first preset.
                    adapter.notifyItemRemoved(position);
                    size = 0;
                    isDeleteClicked = false;
                    setTexts();
                }

                @Override
                public void onCancel() {
                    isDeleteClicked = false;
                }
            }, false);
        }
    }

    /**
     * Recursively enables or disables a view and all of its descendants, depth first.
     */
    private void setViewInteract(View v, boolean b) {
        v.setEnabled(b);
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int vi = 0; vi < viewGroup.getChildCount(); vi++) {
                setViewInteract(viewGroup.getChildAt(vi), b);
            }
        }
    }

    //used to show progress bar.
    private void showProgressBar(boolean isCircle) {
        // if true that time show progress bar for image select.
        if (isCircle) {
            // The circle marks loading or measuring. The linear panel used for processing is reset
            // to 0% each time it is shown.
            binding.progressBarCircle.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progress.setProgress(0);
            binding.txtIncreaseProgress.setText("0%");
        }
    }

    // used to hide progress bar.
    private void hideProgressBar(boolean isCircle) {

        // Mirrors showProgressBar: true hides the circle and false hides the linear panel.
        if (isCircle) {
            binding.progressBarCircle.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes size, width and height from scratch on a background thread, then refreshes the
     * labels and presets on the main thread.
     */
    private void setTexts() {
        size = 0;
        width = 0;
        height = 0;
        showProgressBar(true);
        disposable.add(
                Observable.fromCallable(() -> {
                    for (int i = 0; i < imageList.size(); i++) {
                        size = size + getFileSize(imageList.get(i).getImageUri());
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds only the header is read and no pixels are
                        // allocated, so this pass is cheap even for large photos.
                        options.inJustDecodeBounds = true;
                        try (InputStream in = getContentResolver()
                                .openInputStream(imageList.get(i).getImageUri())) {
                            BitmapFactory.decodeStream(in, null, options);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The height is taken from whichever image is widest. For example, with
                        // 4000x3000 and 3000x4000 the result is 4000 x 3000.
                        if (options.outWidth > width) {
                            width = Math.round(options.outWidth);
                            height = Math.round(options.outHeight);
                            customWidthFirst(width, height);
                        }
                        // Updates the linear bar even though only the circle is visible during
                        // this pass.
                        runningProgress(i);
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            hideProgressBar(true);
                            // Counts of one and zero both use the singular label.
                            if (imageList.size() > 1) {
                                binding.txtLength.setText(imageList.size() + " photos");
                            } else {
                                binding.txtLength.setText(imageList.size() + " photo");
                            }
                            binding.txtSize.setText(AppConstants.getSize(size));
                            binding.txtResolution.setText(width + " X " + height);
                            setRadioButtons();
                            checkVisibilitySetText();
                        }));
    }

    /**
     * Called from the worker threads, so the actual view updates are posted to the UI thread.
     */
    private void runningProgress(int index) {
        // With several images the denominator is size minus one, so the last index reaches exactly
        // 100. For example, with 5 images, index 2 gives 2*100/4 = 50. A single image uses 1, so
        // it shows 0%.
        if (imageList.size() > 1) {
            count = imageList.size() - 1;
        } else {
            count = imageList.size();
        }
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Integer division truncates, so the percentage moves in whole steps.
                        progressPer = index * 100 / count;
                        binding.progress.setProgress(index * 100 / (count));
                        binding.txtIncreaseProgress.setText(
                                binding.progress.getProgress() + "%");
                        // setProgresstext below replaces this title in every case.
                        if (progressPer < 25) {
                            binding.txtProgresstitle.setText("Please wait images are resizing...");
                        } else if (progressPer > 26 && progressPer < 94) {
                            binding.txtProgresstitle.setText("We are converting photos with optimal quality...");
                        } else if (progressPer > 95) {
                            binding.txtProgresstitle.setText("We are almost done!");
                        }
                        setProgresstext(getResources().getString(R.string.convertingimages));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the size from the descriptor's stat data instead of streaming the content. An
     * IOException leaves 0 in the total.
     */
    private long getFileSize(Uri uri) {
        long size = 0;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            size = parcelFileDescriptor.getStatSize();
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    // check visibility of optimize layout and set optimize image details
    private void checkVisibilitySetText() {
        // Integer division happens before Math.round, so the fractions are already truncated. For
        // 4000x3000 the labels read 1333 x 1000, 2000 x 1500 and 3000 x 2250, the large one being
        // width/2 then times 1.5.
        binding.txtSmallSize.setText("Acceptable quality (" + Math.round(width / 3) + " x " + Math.round(height / 3) + ")");
        binding.txtMediumSize.setText("Medium quality (" + Math.round(width / 2) + " x " + Math.round(height / 2) + ")");
        binding.txtLargeSize.setText("Large quality (" + Math.round((width / 2 * 1.5)) + " x " + Math.round((height / 2 * 1.5)) + ")");
    }

    /**
     * Entry point for processing once the image-count check passes.
     */
    public void afterReward() {
        setProgresstext(getResources().getString(R.string.convertingimages));
        if (isCardSmaller) {
            // Make-smaller mode ignores any quality chosen in the quality panel and uses
            // Constants.QUALITY.
            quality = Constants.QUALITY;
            openToMakeImageSmaller();
        } else if (isCardQuality) {
            openToMakeImageResize();
        } else {
            openToMakeImageResize();
        }
    }

    private void setProgresstext(String title) {
        //show the progress text to user when mage is converting
        binding.txtProgresstitle.setText(title);
    }

    /**
     * Clearing the disposables first cancels any pending measuring subscription before
     * compressImage starts.
     */
    private void openToMakeImageSmaller() {

        showProgressBar(false);
        disposable.clear();
        disposable.add(
                Observable.fromCallable(() -> {
                    Log.d("Thread1234 ", "Start !!!!!");
                    setRunning(true);
                    compressImage();
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            Log.d("Thread1234 ", "Stop !!!!!!!!!");
                            // A false flag here means the stop button ended the loop, so the
                            // screen only hides the bar and stays. The partial result list is
                            // still stored in the application object.
                            if (!isRunning()) {
                                hideProgressBar(false);
                            } else {
                                setRunning(false);
                                hideProgressBar(false);
                                MainActivity.BackPressedAd(CompressImageActivity.this, new adBackScreenListener() {
                                    @Override
                                    public void BackScreen() {
                                        sendData();
                                    }
                                });
                            }
                        }));
    }

    /**
     * Runs resizeImage, which handles both the resolution mode and no-compress mode. After a
     * finished run, sendQualityData passes on the chosen quality.
     */
    private void openToMakeImageResize() {
        showProgressBar(false);
        disposable.clear();
        disposable.add(
                Observable.fromCallable(() -> {
                    setRunning(true);
                    resizeImage();
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // As in openToMakeImageSmaller, stop keeps the user on this screen.
                            // Unlike there, the running flag is not reset before moving on.
                            if (!isRunning()) {
                                hideProgressBar(false);
                            } else {
                                hideProgressBar(false);
                                MainActivity.BackPressedAd(CompressImageActivity.this, new adBackScreenListener() {
                                    @Override
                                    public void BackScreen() {
                                        sendQualityData();
                                    }
                                });
                            }
                        }));
    }

    /**
     * Both accessors lock on the activity, so the worker thread sees the stop button's write on
     * its next loop check.
     */
    public synchronized boolean isRunning() {
        return isTaskRunning;
    }

    /**
     * Set to true by each worker at its start and to false by btnStop.
     */
    public synchronized void setRunning(boolean running) {
        isTaskRunning = running;
    }

    //used to compress image
    private void compressImage() {
        // The temp folder is passed to deleteTempFile before any output is written, and the shared
        // size total restarts at 0.
        AppConstants.deleteTempFile(CompressImageActivity.this);
        File sourceFileImage = null;
        imageListUri.clear();
        MainActivity.allbitmapsize = 0;
        for (int i = 0; i < imageList.size(); i++) {
            // The stop check happens between images, so the image in progress is always finished
            // first.
            if (!isRunning()) {
                break;
            }
            mBitmap = getBitmapFromUri(imageList.get(i).getImageUri());
            // An image that fails to decode is skipped without a model or progress update, so
            // imageListUri can end up shorter than imageList.
            if (mBitmap != null) {
                // Worked sizes for a 4000x3000 source: small gives 1333x1000, medium 2000x1500,
                // and large 3000x2250 (each side halved with integer division, then times 1.5).
                if (isSmall) {
                    //if user select one third that time image is compress one third part of orignal image size.
                    bitmap = getResizedBitmap(mBitmap, mBitmap.getWidth() / 3,
                            mBitmap.getHeight() / 3, imageList.get(i).getImageUri());
                } else if (isMedium) {
                    //if user select half that time image is compress to half of orignal image size.
                    bitmap = getResizedBitmap(mBitmap, mBitmap.getWidth() / 2,
                            mBitmap.getHeight() / 2, imageList.get(i).getImageUri());
                } else if (isLarge) {
                    //if user select large that time image is compress to three quarters of orignal image size.
                    int height = (int) (((mBitmap.getHeight() / 2) * 1.5));
                    // These locals shadow the width and height fields, so the summary dimensions
                    // stay untouched.
                    int width = (int) (((mBitmap.getWidth() / 2) * 1.5));
                    bitmap = getResizedBitmap(mBitmap, width,
                            height, imageList.get(i).getImageUri());
                }
                try {
                    // used to save image into the storage.
                    sourceFileImage = new File(AppConstants.getTemp(this), "Img_" + System.currentTimeMillis() + "." + imageType);
                    // Names come from the current millisecond, with Img_ as prefix and imageType
                    // as extension.
                    FileOutputStream fileOutputStream = new FileOutputStream(sourceFileImage);
                    bitmap.compress(format, quality, fileOutputStream);
                    // MainActivity.allbitmapsize accumulates the bytes of every file written in
                    // this run.
                    MainActivity.allbitmapsize = MainActivity.allbitmapsize + sourceFileImage.length();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both bitmaps are recycled right after writing, so large batches do not keep
                    // earlier images in memory.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (mBitmap != null) {
                        mBitmap.recycle();
                    }
                }
                // store image data into the model to display on display page
                imageListUri.add(new CompressImageModel(sourceFileImage, bitmap.getHeight(), bitmap.getWidth(),
                        AppConstants.getSize(sourceFileImage.length()), sourceFileImage.getName()));
                // Progress uses the loop index, so skipped images still advance the percentage
                // later.
                runningProgress(i);
            }
        }
        // keep the compressed list in the application for the display page
        ((MyApp) getApplication()).setList(imageListUri);
    }

    /**
     * Writes the per-image target that resizeImage reads right after customWidth returns. No other
     * shown method reads tempwidth or tempheight.
     */
    public void setWidth(int width, int height) {
        tempwidth = width;
        tempheight = height;
    }

    /**
     * Overwrites the summary width and height used by the labels, the preset ratio and the dialog
     * ratio.
     */
    public void setWidthFirst(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Same loop as compressImage, but the size comes from the selected preset or custom resolution
     * instead of a fixed fraction.
     */
    private void resizeImage() {
        //resize image with the user custom resolution or quality
        imageListUri.clear();
        MainActivity.allbitmapsize = 0;
        // Output files from the previous run are handed to deleteTempFile, and the size total
        // restarts at 0.
        AppConstants.deleteTempFile(CompressImageActivity.this);
        File sourceFileImage = null;
        for (int i = 0; i < imageList.size(); i++) {
            if (!isRunning()) {
                break;
            }
            mBitmap = getBitmapFromUri(imageList.get(i).getImageUri());
            if (mBitmap != null) {
                // No-compress keeps the decoded size, so only the format and quality change the
                // file.
                if (isNoCompress) {
                    bitmapResize = getResizedBitmap(mBitmap, mBitmap.getWidth(),
                            mBitmap.getHeight(), imageList.get(i).getImageUri());
                } else {
                    // native code sets tempwidth and tempheight through setWidth
                    customWidth(bitmapWidth, bitmapHeight, mBitmap.getWidth(), mBitmap.getHeight());
                    // A tempwidth or tempheight of zero makes getResizedBitmap throw, which ends
                    // this run.
                    bitmapResize = getResizedBitmap(mBitmap, tempwidth, tempheight,
                            imageList.get(i).getImageUri());
                }

                try {
                    // Written exactly like compressImage's outputs, into the same temp folder.
                    sourceFileImage = new File(AppConstants.getTemp(this), "Img_" + System.currentTimeMillis() + "." + imageType);
                    FileOutputStream fileOutputStream = new FileOutputStream(sourceFileImage);
                    bitmapResize.compress(format, quality, fileOutputStream);
                    MainActivity.allbitmapsize = MainActivity.allbitmapsize + sourceFileImage.length();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Recycling here frees the pixel memory before the next image is decoded.
                    if (bitmapResize != null) {
                        bitmapResize.recycle();
                    }
                    if (mBitmap != null) {
                        mBitmap.recycle();
                    }
                }
                // store image data into the model to display on display page
                imageListUri.add(new CompressImageModel(sourceFileImage, bitmapResize.getHeight(), bitmapResize.getWidth(),
                        AppConstants.getSize(sourceFileImage.length()), sourceFileImage.getName()));
                runningProgress(i);
            }
        }
        // keep the resized list in the application for the display page
        ((MyApp) getApplication()).setList(imageListUri);
        Log.d("resizeImage", "resizeImage:  first");
    }

    /**
     * Declared native and bound at call time to the library loaded in the static block.
     */
    public native void customWidth(int targetWidth, int targetHeight, int imageWidth, int imageHeight);

    /**
     * Also native; setTexts calls it each time a new widest image is found.
     */
    public native void customWidthFirst(int w, int h);

    /**
     * Returns null on any failure, and both workers treat null as "skip this image".
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        //convert uri into bitmap and rotate image as previous orientation
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // Decodes at full resolution, so memory use grows with the source's pixel count.
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            // A 90 or 270 degree rotation swaps the sides, so 4000x3000 becomes 3000x4000 and all
            // later scaling uses the upright size.
            int orientation = getPhotoOrientation(uri);
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // If decoding returned null, bitmap.getWidth throws a NullPointerException, which the
            // catch below turns into a null return.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Converts the EXIF orientation tag into clockwise degrees for getBitmapFromUri.
     */
    public int getPhotoOrientation(Uri img) {
        int result = 0;
        try {
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(img);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Any exception, including one from a stream that failed to open, goes to the outer
            // catch and yields 0.
            ExifInterface ei = new ExifInterface(in);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            in.close();
            // Flip and transpose orientations match no case, so they leave 0 and the image is not
            // rotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                    result = 0;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // used to get resize bitmap to the specific width and height
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight, Uri uri) {
        // The new size is reached by a scale matrix on the full bitmap. The uri parameter does not
        // take part.
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Each axis scales separately, so a target with a different aspect ratio stretches the
        // image. For example, 4000x3000 to 1333x1000 gives factors of about 0.3333 and 0.3333.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        try {
            // createBitmap filters the scaled pixels, and the result is also kept in the
            // resizedBitmap field.
            resizedBitmap = Bitmap.createBitmap(
                    bm, 0, 0, width, height, matrix, true);
        }catch (Exception e) {
            // A zero or negative target makes createBitmap throw; the toast is shown and the
            // exception is rethrown, ending the worker.
            Toast.makeText(this, "Height and Width must be > 0", Toast.LENGTH_SHORT).show();
            throw new RuntimeException(e);
        }

        // This compress call writes into a stream that is then discarded; callers write the actual
        // file themselves.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(format, quality, stream);
        return resizedBitmap;
    }

    /**
     * Opens the display screen after make-smaller processing. The processed files are not in the
     * intent, because compressImage stored them in the application object.
     */
    private void sendData() {
        Log.e("quality", "" + quality);
        Intent intent = new Intent(this, DisplayImageActivity.class);
        // The original source list is sent, together with the encoding settings and the summary
        // resolution label.
        intent.putParcelableArrayListExtra("list", imageList);
        intent.putExtra("imageType", imageType);
        intent.putExtra("format", format);
        // Constants.QUALITY matches the quality that afterReward forced for this mode.
        intent.putExtra("quality", Constants.QUALITY);
        intent.putExtra("resolution", binding.txtResolution.getText().toString());
        startActivityForResult(intent, Constants.CONVERT_IMAGES);
        finish();
    }


    /**
     * Counterpart of sendData for resize and no-compress runs.
     */
    private void sendQualityData() {
        Log.e("quality", "" + quality);
        Intent intent = new Intent(this, DisplayImageActivity.class);
        intent.putParcelableArrayListExtra("list", imageList);
        intent.putExtra("imageType", imageType);
        intent.putExtra("format", format);
        // Sends the quality chosen by the presets or the seek bar.
        intent.putExtra("quality", quality);
        intent.putExtra("resolution", binding.txtResolution.getText().toString());
        startActivityForResult(intent, Constants.CONVERT_IMAGES);
        finish();
    }

    /**
     * Handles the option cards, the custom resolution row and the stop button registered in
     * clickListener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The mode flags change on every tap, but the panel animation runs only when the other
        // panel was the one showing.
        if (id == R.id.cardSmaller) {
            isCardSmaller = true;
            isCardQuality = false;
            isNoCompress = false;
            // Expanding the compress panel and collapsing the resolution and quality panels keeps
            // one section open at a time.
            if (!isCardSmallerVisible) {
                isCardSmallerVisible = true;
                isQualityVisible = false;
                AppConstants.expand(binding.linCompress);
                AppConstants.collapse(binding.linRadioButtons);
                AppConstants.collapse(binding.cardQuality);
                binding.imgCardSmall.setImageResource(R.drawable.switch_on);
                binding.imgCardQuality.setImageResource(R.drawable.switch_off);
                binding.cardQuality.setVisibility(View.GONE);
            }
        } else if (id == R.id.cardResolution) {
            // Mirror of the make-smaller case: it opens the resolution presets and quality panel
            // and collapses the compress panel.
            isCardSmaller = false;
            isCardQuality = true;
            isNoCompress = false;
            if (!isQualityVisible) {
                isQualityVisible = true;
                isCardSmallerVisible = false;
                AppConstants.expand(binding.linRadioButtons);
                AppConstants.collapse(binding.linCompress);
                AppConstants.expand(binding.cardQuality);
                binding.cardQuality.setVisibility(View.VISIBLE);
                binding.imgCardSmall.setImageResource(R.drawable.switch_off);
                binding.imgCardQuality.setImageResource(R.drawable.switch_on);
            }
        } else if (id == R.id.cardNoCompress) {
            // No-compress only changes the flags and icons. Both panel visibility flags stay as
            // they were.
            isCardSmaller = false;
            isCardQuality = false;
            isNoCompress = true;
            binding.imgCardSmall.setImageResource(R.drawable.switch_off);
            binding.imgCardQuality.setImageResource(R.drawable.switch_off);
            binding.imgNo.setImageResource(R.drawable.radio_on);
        } else if (id == R.id.rdCustomResolution) {
            openDialog();
        } else if (id == R.id.btnStop) {
            // The worker notices this on its next loop check. The completion handler then stays on
            // this screen instead of opening the display.
            setRunning(false);
        } else if (id == R.id.imgAdd) {
            readWritePermission();
        }
    }

    private void readWritePermission() {
        // Above API 32 only the media-images permission is requested, otherwise both storage
        // permissions. The request code REQUEST_PERM_FILE matches onPermissionsGranted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // When the permission is already held, the picker opens at once; otherwise
            // onPermissionsGranted opens it after the grant.
            if (!hasReadImagePermission()) {
                // Do not have permissions, request them now
                requestPermissions(READ_IMAGE, Constants.REQUEST_PERM_FILE);
            } else {
                openGallery();
            }
        } else {
            if (!hasReadImagePermission()) {
                // Do not have permissions, request them now
                requestPermissions(READ_AND_WRITE, Constants.REQUEST_PERM_FILE);
            } else {
                openGallery();
            }
        }
    }

    //used to open storage for gallery
    private void openGallery() {
        // ACTION_OPEN_DOCUMENT with multiple selection returns document URIs, whose access can be
        // made persistent later.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        // The persistable flag allows takePersistableUriPermission in onActivityResult to succeed
        // for the returned URIs.
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), Constants.REQUEST_CODE_GALLERY);
    }

    /**
     * A null intent (for example, a cancelled picker) skips both branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null) {
            if (requestCode == Constants.REQUEST_CODE_GALLERY) {
                // Keeps only the read and write grants from the result, as
                // takePersistableUriPermission expects.
                int takeFlags = (data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                // Multi-selection arrives as ClipData and a single pick as getData. Picks are
                // appended without a duplicate check, so choosing an image again adds a second
                // entry.
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri uri = item.getUri();
                        getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        imageList.add(new Image(uri));
                    }

                } else if (data.getData() != null) {
                    // A single pick gets the same persistable grant as each item of a
                    // multi-selection.
                    Uri imageUri = data.getData();
                    getContentResolver().takePersistableUriPermission(imageUri, takeFlags);
                    imageList.add(new Image(imageUri));
                }
                // Re-measures everything, which also rebuilds the presets and resets the target to
                // the first one.
                setTexts();
                adapter.notifyDataSetChanged();
            }
            // A result from the display screen is copied into fields and then routed through the
            // back callback. That callback returns it to this screen's caller with result code
            // CONVERT_IMAGES.
            if (requestCode == Constants.CONVERT_IMAGES) {
                // Uses the same extra keys that the back callback writes, so these values pass
                // straight through to this screen's caller.
                isChanged = data.getExtras().getBoolean("isChanged");
                isPDF = data.getExtras().getBoolean("isPDF");
                if (isChanged) {
                    imageType = data.getExtras().getString("imageType");
                    // When an imageModel extra is present it wins, and the list is read only when
                    // it is absent.
                    if (data.getExtras().get("imageModel") != null) {
                        imageModel = (ImageModel) data.getExtras().get("imageModel");
                    } else {
                        imageModelList = (ArrayList<ImageModel>) data.getExtras().get("imageModelList");
                    }
                }
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
        // The super call runs after the custom handling, including after the forced back press
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //method to check read image permission have or not
    private boolean hasReadImagePermission() {
        // Uses the same API-level split as readWritePermission, so a grant from either branch
        // satisfies this check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            return EasyPermissions.hasPermissions(this, READ_IMAGE);
        } else {
            return EasyPermissions.hasPermissions(this, READ_AND_WRITE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Arrives through EasyPermissions, which onRequestPermissionsResult forwards with this
        // activity as receiver.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            //if permission granted that time open the gallery.
            openGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the EasyPermissions callbacks in this class would not be
        // called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only when the permission is still missing does the dialog leading to the app's system
        // settings open.
        if (!hasReadImagePermission()) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Builds a fresh binding and dialog on each opening, so listeners from earlier openings are
     * not reused.
     */
    private void openDialog() {
        resolutionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_resolution, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(resolutionBinding.getRoot());
        // Not cancelable, so only the close icon or a valid OK dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing these flags lets the dialog's text fields take focus and show the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.show();
        // Prefills with the last accepted custom size, which is 0 and 0 before the first accept.
        resolutionBinding.etWidth.setText(String.valueOf(dataWidth));
        resolutionBinding.etHeight.setText(String.valueOf(dataHeight));

        // The watchers are attached after the prefill, so filling the fields does not start a
        // ratio recalculation.
        editListener();

        resolutionBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Toggles the keep-aspect-ratio switch, which the text watchers check before linking the
        // two fields.
        resolutionBinding.linRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    isSelected = false;
                    resolutionBinding.imgSwitch.setImageResource(R.drawable.switch_off);
                } else {
                    isSelected = true;
                    resolutionBinding.imgSwitch.setImageResource(R.drawable.switch_on);
                }
            }
        });
        resolutionBinding.linOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are parsed only after validation, so the parseInt calls below receive
                // digits in the accepted range.
                if (checkResolutionValidation()) {
                    dialog.dismiss();
                    binding.imgCustomResolution.setImageResource(R.drawable.radio_on);
                    // Clears every preset so only the custom row shows as chosen. This needs
                    // qualityList, which exists only after setTexts has finished once.
                    deselectAll();
                    binding.txtCustomResolution.setVisibility(View.VISIBLE);
                    dataHeight = Integer.parseInt(resolutionBinding.etHeight.getText().toString());
                    dataWidth = Integer.parseInt(resolutionBinding.etWidth.getText().toString());
                    // The custom size becomes the target that resizeImage passes to customWidth.
                    bitmapWidth = dataWidth;
                    bitmapHeight = dataHeight;
                    binding.txtCustomResolution.setText("Custom Resolution (" + dataWidth + " X " + dataHeight + ")");
                }
            }
        });
    }

    /**
     * Links the two fields through the summary aspect ratio while the ratio switch is on.
     */
    private void editListener() {
        // edit text value changes of width and height also change with respect ratio
        resolutionBinding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isSettingWidth is true while the height watcher writes into this field, so that
                // echo is ignored.
                if (!isSettingWidth) {
                    if (!resolutionBinding.etWidth.getText().toString().isEmpty()) {
                        if (isSelected) {
                            // isSettingHeight stays true while this watcher writes the height, so
                            // the height watcher skips its own update and does not write the
                            // width back. The height watcher's afterTextChanged clears
                            // isSettingWidth, and this watcher's clears isSettingHeight.
                            isSettingHeight = true;
                            // Ratio is width over height of the summary image. For 4000x3000 that
                            // is about 1.333, so typing 800 writes 600 into the height field.
                            Double ratio = (Double.valueOf(width) / Double.valueOf(height));
                            int height = (int) Math.round(Double.valueOf(resolutionBinding.etWidth.getText().toString()) / ratio);
                            resolutionBinding.etHeight.setText("" + height);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the height guard that onTextChanged set, once this field's edit is
                // complete.
                isSettingHeight = false;
            }
        });
        resolutionBinding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isSettingHeight) {
                    if (!resolutionBinding.etHeight.getText().toString().isEmpty()) {
                        if (isSelected) {
                            // Mirror of the width watcher: isSettingWidth stops the width watcher
                            // from echoing back while this one sets the width. Example: at ratio
                            // 1.333 a height of 600 gives a width of 800.
                            isSettingWidth = true;
                            Double ratio = (Double.valueOf(width) / Double.valueOf(height));
                            int width = (int) Math.round(Double.valueOf(resolutionBinding.etHeight.getText().toString()) * ratio);
                            resolutionBinding.etWidth.setText("" + width);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the guard set by the height watcher's onTextChanged, once the width
                // field's change has been applied.
                isSettingWidth = false;
            }
        });
    }

    // check widht and height validation of resolution
    private boolean checkResolutionValidation() {
        // Width is checked before height. The first failing check marks its field with an error
        // and returns false. Accepted values run from 100 through 7001, so 7001 passes and 7002
        // fails.
        if (resolutionBinding.etWidth.getText().toString().isEmpty()) {
            resolutionBinding.etWidth.setError("Value Greater than 99");
        } else if (Integer.parseInt(resolutionBinding.etWidth.getText().toString()) < 100) {
            resolutionBinding.etWidth.setError("Value Greater than 99");
        } else if (Integer.parseInt(resolutionBinding.etWidth.getText().toString()) > 7001) {
            resolutionBinding.etWidth.setError("Value less than 7000");
        } else if (resolutionBinding.etHeight.getText().toString().isEmpty()) {
            resolutionBinding.etHeight.setError("Value Greater than 99");
        } else if (Integer.parseInt(resolutionBinding.etHeight.getText().toString()) < 100) {
            resolutionBinding.etHeight.setError("Value Greater than 99");
        } else if (Integer.parseInt(resolutionBinding.etHeight.getText().toString()) > 7001) {
            resolutionBinding.etHeight.setError("Value less than 7000");
        } else {
            // Reached only when both fields are non-empty and inside the range.
            return true;
        }
        return false;
    }

    /**
     * Unselects every preset and redraws the grid, used when a custom resolution is accepted.
     */
    private void deselectAll() {
        for (int i = 0; i < qualityList.size(); i++) {
            qualityList.get(i).setSelect(false);
        }
        qualityAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilt after each measurement, so the presets follow the current summary image's aspect
     * ratio.
     */
    private void setRadioButtons() {
        //various quality of resolution
        //here width is fixed and height is dynamic according to width
        qualityList = new ArrayList<>();

        rdWidth1 = Constants.WIDTH1;
        rdWidth2 = Constants.WIDTH2;
        rdWidth3 = Constants.WIDTH3;
        rdWidth4 = Constants.WIDTH4;
        rdWidth5 = Constants.WIDTH5;
        rdWidth6 = Constants.WIDTH6;
        rdWidth7 = Constants.WIDTH7;
        rdWidth8 = Constants.WIDTH8;
        rdWidth9 = Constants.WIDTH9;

        // Height over width of the summary image. For example, a ratio of 0.75 turns a preset
        // width of 1000 into a height of 750.
        Double ratio = (Double.valueOf(height) / Double.valueOf(width));

        double rdHeight1 = (ratio * rdWidth1);
        double rdHeight2 = (ratio * rdWidth2);
        double rdHeight3 = (ratio * rdWidth3);
        double rdHeight4 = (ratio * rdWidth4);
        double rdHeight5 = (ratio * rdWidth5);
        double rdHeight6 = (ratio * rdWidth6);
        double rdHeight7 = (ratio * rdWidth7);
        double rdHeight8 = (ratio * rdWidth8);
        double rdHeight9 = (ratio * rdWidth9);

        // The first preset is both shown as selected and set as the resize target. Any earlier
        // preset or custom choice is replaced.
        bitmapWidth = rdWidth1;
        bitmapHeight = (int) Math.round(rdHeight1);
        qualityList.add(new Quality(rdWidth1, (int) Math.round(rdHeight1)));
        qualityList.add(new Quality(rdWidth2, (int) Math.round(rdHeight2)));
        qualityList.add(new Quality(rdWidth3, (int) Math.round(rdHeight3)));
        qualityList.add(new Quality(rdWidth4, (int) Math.round(rdHeight4)));
        qualityList.add(new Quality(rdWidth5, (int) Math.round(rdHeight5)));
        qualityList.add(new Quality(rdWidth6, (int) Math.round(rdHeight6)));
        qualityList.add(new Quality(rdWidth7, (int) Math.round(rdHeight7)));
        qualityList.add(new Quality(rdWidth8, (int) Math.round(rdHeight8)));
        qualityList.add(new Quality(rdWidth9, (int) Math.round(rdHeight9)));
        binding.recyclerQuality.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerQuality.setHasFixedSize(true);
        // Marked before the adapter is created, so the first row draws as selected.
        qualityList.get(0).setSelect(true);
        qualityAdapter = new QualityAdapter(this, qualityList, this);
        binding.recyclerQuality.setAdapter(qualityAdapter);
    }

    /**
     * Hides the custom quality controls when a fixed quality preset is chosen.
     */
    private void unCheckQuality() {
        binding.imgSwitchQuality.setImageResource(R.drawable.radio_off);
        binding.seekBar.setVisibility(View.GONE);
    }

    /**
     * Preset callback from the quality grid with the tapped index.
     */
    @Override
    public void onItemClicked(int position) {
        // The tapped preset's size becomes the resize target, replacing any custom resolution.
        bitmapWidth = qualityList.get(position).getWidth();
        bitmapHeight = qualityList.get(position).getHeight();
        // Only the custom label and icon are reset. dataWidth and dataHeight keep their values for
        // the next dialog prefill.
        binding.imgCustomResolution.setImageResource(R.drawable.radio_off);
        binding.txtCustomResolution.setText(getResources().getString(R.string.custom));
    }

}
