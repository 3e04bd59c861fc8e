/*
 * Shows the outcome of a compression run and lets the user keep or send the results. The
 * compressed images come from the list held by MyApp, while the originals arrive as an Image list
 * in the intent extras and are matched to them by index. setTexts sums both sides and fills the
 * grid. Save either copies each image into a CompressImages folder or packs them all into one PDF,
 * and the share buttons turn the compressed files into FileProvider URIs for a send intent.
 * Summing, saving and URI building run through RxJava on the io scheduler behind a blocking
 * progress overlay, and isChanged, set after a save or share, lets back leave without the confirm
 * dialog.
 */
package com.brivodor.imagecompressor.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.Utiils.MyApp;
import com.brivodor.imagecompressor.adapters.CompressImageAdapter;
import com.brivodor.imagecompressor.databinding.ActivityDisplayImageBinding;
import com.brivodor.imagecompressor.databinding.DialogBackBinding;
import com.brivodor.imagecompressor.databinding.DialogPdfNameBinding;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.helpers.adBackScreenListener;
import com.brivodor.imagecompressor.models.Image;
import com.brivodor.imagecompressor.models.ImageModel;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.FileUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class DisplayImageActivity extends AppCompatActivity implements View.OnClickListener,
        RecyclerItemClick {
    Context context;
    ActivityDisplayImageBinding binding;
    ImageModel imageModel;
    Bitmap.CompressFormat format;
    /**
     * isChanged becomes true after a successful save or once sharing starts; the back callback
     * reads it to choose between finishing and asking first.
     */
    boolean isChanged = false, isPDF = false;
    boolean isCheck;
    /**
     * Compression quality from the intent, 0 when absent; used for re-encoding on API 29 and below
     * and forwarded to the compare screen.
     */
    int quality;
    ArrayList<ImageModel> imageModelList;
    String resolution, imageType;
    CompressImageAdapter adapter;
    Dialog dialog, pdfDialog;
    DialogBackBinding backBinding;
    DialogPdfNameBinding pdfNameBinding;
    /**
     * Running total, in bytes, of the original files' sizes; it starts at 0 and is only added to
     * in setTexts.
     */
    long size;
    /**
     * Width of the widest compressed image and the height of that same image, not the tallest one.
     */
    int width, height;
    File file;
    /**
     * Collects the Rx subscriptions made by the background tasks on this screen.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Package names that shareFile pins the send intent to for the four direct share buttons.
     */
    String fbPackage = "com.facebook.katana";
    String whaPackage = "com.whatsapp";
    String instaPackage = "com.instagram.android";
    String messengerPackage = "com.facebook.orca";
    /**
     * Storage permissions checked, and requested when missing, before saving on API 29 and below.
     */
    String[] READ_AND_WRITE =
            {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
    /**
     * Content URIs for the compressed files, rebuilt by getUri before each share.
     */
    ArrayList<Uri> uriList = new ArrayList<>();
    Uri uri;
    String pdfName;
    boolean isGrayScale = false;
    /**
     * PDF built page by page in createPDF and closed after it is written.
     */
    PDDocument pdfBox;
    List<Image> uriImageList;
    String originalSize;
    /**
     * Holds the bitmap decoded for the current PDF page; it is recycled once the page is drawn.
     */
    Bitmap bitmap;
    /**
     * Set to the full PDF path when saving on API 29 and below.
     */
    String path = "";


    /**
     * The binding must be set before the banner loads because AdGlobal.loadBanner is given views
     * from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_image);
        context = this;
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        InitView();
    }

    /**
     * Order matters: initMethods reads the intent extras, including uriImageList, before setTexts
     * starts the background pass that indexes into that list.
     */
    private void InitView() {
        imageModelList = new ArrayList<>();
        setBackpressAction();
        setToolbar();
        initMethods();
        setTexts();
        clickListener();
    }

    private void setBackpressAction() {
        // Registered as an enabled callback, so it takes over the back press. The toolbar arrow
        // and both save paths also go through the dispatcher and end up here. After a save or
        // share isChanged is true and the screen closes at once; otherwise the confirm dialog
        // opens.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                if (isChanged) {
                    DisplayImageActivity.this.finish();
                } else {
                    openDialog();
                }
            }
        });
    }

    /**
     * Builds a fresh confirm dialog on each back press that comes before any save or share; OK
     * closes the activity, while Cancel or a touch outside only dismisses it.
     */
    private void openDialog() {
        backBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_back, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(backBinding.getRoot());
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window background is made transparent so only the inflated layout is drawn; the
        // width spans the screen and the height follows the content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        backBinding.linCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        backBinding.linOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Pulls the run's settings from the launching intent. resolution is shown as text, quality
     * defaults to 0, and imageType decides both the MIME type of saved images and whether saving
     * makes a PDF. When imageType is "pdf", ignoring case, the share card is hidden.
     */
    private void initMethods() {
        resolution = getIntent().getStringExtra("resolution");
        quality = getIntent().getIntExtra("quality", 0);
        imageType = getIntent().getStringExtra("imageType");

        if (imageType.equalsIgnoreCase("pdf")) {
            binding.cardShare.setVisibility(View.GONE);
        }
        // The format enum is read back from the extras; it drives re-encoding on older versions
        // and is passed on to the compare screen.
        format = (Bitmap.CompressFormat) getIntent().getExtras().get("format");
        // uriImageList, the originals, is filled only when a "list" extra is present; setTexts and
        // onItemClicked index into it alongside MyApp's list.
        if (getIntent() != null && getIntent().getExtras() != null)
            if (getIntent().getExtras().get("list") != null)
                uriImageList = getIntent().getParcelableArrayListExtra("list");
        Log.d("SIZE", "init: " + uriImageList.size());
    }

    /**
     * Walks the view tree depth first and sets the enabled state on every descendant, because
     * disabling a ViewGroup alone does not disable its children.
     */
    private void setViewInteract(View v, boolean enabled) {

        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View nextChild = ((ViewGroup) v).getChildAt(i);
                setViewInteract(nextChild, enabled);
            }
        }
    }

    /**
     * The full-screen variant disables every view under rlContainer and shows the circular bar, so
     * taps cannot start a second save or share while one runs. The other variant only shows the
     * linear bar. Each caller here passes true.
     */
    private void showProgressBar(boolean isFullScreen) {
        RelativeLayout relativeLayout = findViewById(R.id.rlContainer);
        if (isFullScreen) {
            setViewInteract(relativeLayout, false);
            binding.progressBarCircle.setVisibility(View.VISIBLE);
        } else binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showProgressBar with the same flag; a show and hide pair must use matching flags,
     * or the container stays disabled.
     */
    private void hideProgressBar(boolean isFullScreen) {
        RelativeLayout relativeLayout = findViewById(R.id.rlContainer);
        if (isFullScreen) {
            setViewInteract(relativeLayout, true);
            binding.progressBarCircle.setVisibility(View.GONE);
        } else binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Reads the byte size from the descriptor's stat, so it works on content URIs without reading
     * the data. A failure to open, including FileNotFoundException, is logged and counted as 0,
     * and try-with-resources closes the descriptor.
     */
    private long getFileSize(Uri fileUri) {
        long size = 0;
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(fileUri, "r")) {
            size = descriptor.getStatSize();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Sums the original sizes on the io thread, then on the main thread fills the grid and the
     * before and after labels. The loop runs over MyApp's list and reads uriImageList at the same
     * index, so both lists must match in length and order. An exception ends the loop, and the
     * totals gathered so far are shown.
     */
    private void setTexts() {

        showProgressBar(true);
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        for (int i = 0; i < ((MyApp) getApplication()).getList().size(); i++) {
                            size = size + getFileSize(uriImageList.get(i).getImageUri());
                            // Keeps the largest width seen and takes the height from that same
                            // image, e.g. 4000x3000 and 3000x5000 give 4000 X 3000.
                            if (((MyApp) getApplication()).getList().get(i).getWidth() > width) {
                                width = ((MyApp) getApplication()).getList().get(i).getWidth();
                                height = ((MyApp) getApplication()).getList().get(i).getHeight();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar(true);
                    try {
                        setAdapter();
                        // Example: originals totalling 5,000,000 bytes and
                        // MainActivity.allbitmapsize of 1,200,000 show
                        // AppConstants.getSize(3,800,000) + " Saved". A larger compressed total
                        // hides the label; an equal one shows the size of 0.
                        if (MainActivity.allbitmapsize > size) {
                            binding.txtLeft.setVisibility(View.GONE);
                        } else {
                            binding.txtLeft.setText(AppConstants.getSize(size - MainActivity.allbitmapsize) + " Saved");
                        }

                        // More than one item gives "photos", while one or zero gives "photo". The
                        // compressed line shows the widest image's size, and the original line
                        // shows the resolution string from the intent.
                        if (((MyApp) getApplication()).getList().size() > 1) {
                            binding.txtLength.setText(((MyApp) getApplication()).getList().size() + " photos" + ", " + resolution);
                            binding.txtCompressesLength.setText(((MyApp) getApplication()).getList().size() + " photos" + ", " + Math.round(width) + " X " + Math.round(height));

                        } else {
                            binding.txtLength.setText(((MyApp) getApplication()).getList().size() + " photo" + ", " + resolution);
                            binding.txtCompressesLength.setText(((MyApp) getApplication()).getList().size() + " photo" + ", " + Math.round(width) + " X " + Math.round(height));
                        }

                        binding.txtSize.setText(AppConstants.getSize(size));
                        binding.txtCompressedSize.setText(AppConstants.getSize(MainActivity.allbitmapsize));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }));

    }

    /**
     * Lays the compressed images out in three columns; passing this as the RecyclerItemClick sends
     * taps to onItemClicked with the item's position.
     */
    private void setAdapter() {
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setHasFixedSize(true);
        adapter = new CompressImageAdapter(this, ((MyApp) getApplication()).getList(), this);
        binding.recycler.setAdapter(adapter);
    }

    /**
     * All six buttons route to onClick, which tells them apart by view id.
     */
    private void clickListener() {
        binding.linSave.setOnClickListener(this);
        binding.linShare.setOnClickListener(this);
        binding.linWhatsapp.setOnClickListener(this);
        binding.linInsta.setOnClickListener(this);
        binding.linFb.setOnClickListener(this);
        binding.linMsg.setOnClickListener(this);
    }

    /**
     * The navigation arrow forwards to the back dispatcher, so it follows the same
     * confirm-or-finish rule as the system back key.
     */
    private void setToolbar() {
        setSupportActionBar(binding.tools.toolbar);
        binding.tools.txtHeader.setText(getResources().getString(R.string.result));

        binding.tools.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    /**
     * Save goes through the permission check first. The plain share builds URIs on the io thread
     * and then opens an unrestricted chooser, setting isChanged only after the URIs exist. The
     * four app buttons set isChanged right away and hand their package to shareFile.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linSave) {
            isCheck = true;
            readWritePermission();
        } else if (view.getId() == R.id.linShare) {
            showProgressBar(true);
            disposable.add(Observable.fromCallable(() -> {
                        if (((MyApp) getApplication()).getList().size() > 0) {
                            getUri();
                        }
                        return false;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        isChanged = true;
                        hideProgressBar(true);
                        shareImage();
                    }));


        } else if (view.getId() == R.id.linWhatsapp) {
            isChanged = true;
            shareFile(whaPackage);
        } else if (view.getId() == R.id.linInsta) {
            isChanged = true;
            shareFile(instaPackage);
        } else if (view.getId() == R.id.linFb) {
            isChanged = true;
            shareFile(fbPackage);
        } else if (view.getId() == R.id.linMsg) {
            isChanged = true;
            shareFile(messengerPackage);
        }
    }

    /**
     * Above API 29 the save goes straight to MediaStore. On older versions, without permission, it
     * only requests it with code REQUEST_PERM_FILE and does not start the save here.
     */
    private void readWritePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            saveImageAndPdf();
        } else {
            if (!hasReadImagePermission()) {
                requestPermissions(READ_AND_WRITE, Constants.REQUEST_PERM_FILE);
            } else {
                saveImageAndPdf();
            }
        }
    }

    /**
     * When imageType is exactly "pdf", the name dialog comes first. For images, saving starts only
     * when MainActivity.BackPressedAd calls BackScreen on the listener given here. Any exception
     * in this setup is logged and nothing is saved.
     */
    private void saveImageAndPdf() {
        try {
            if (imageType.equals("pdf")) {
                openPdfDialog();
            } else {
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        saveImageDisposal();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when both storage permissions are granted.
     */
    private boolean hasReadImagePermission() {
        return EasyPermissions.hasPermissions(this, READ_AND_WRITE);
    }

    /**
     * convertImage runs on the io thread, and isChanged is set only after it returns. On failure
     * the error toast shows and back still asks for confirmation. On success
     * SplashActivity.isRated is set, a toast confirms, and the dispatcher back call finishes the
     * activity because isChanged is now true.
     */
    private void saveImageDisposal() {
        showProgressBar(true);
        disposable.add(Observable.fromCallable(() -> {
                    convertImage();
                    isChanged = true;
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar(true);
                    SplashActivity.isRated = true;
                    Toast.makeText(this, "Files Saved Successfully", Toast.LENGTH_SHORT).show();
                    getOnBackPressedDispatcher().onBackPressed();
                }, throwable -> {
                    hideProgressBar(true);
                    Toast.makeText(this, "Unable to save the files", Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * On API 30 and up the temp files are copied byte for byte into Pictures/CompressImages
     * through MediaStore, with no re-encoding. Older versions decode each file and encode it again
     * with format and quality. In the first branch an exception ends the remaining copies and
     * reaches the caller; in the second each file has its own catch, so one failure does not stop
     * the rest.
     */
    private void convertImage() throws Exception {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                // Each compressed image gets its own MediaStore record under
                // Pictures/CompressImages/, named as in the model.
                for (int i = 0; i < ((MyApp) getApplication()).getList().size(); i++) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/CompressImages/");
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, ((MyApp) getApplication()).getList().get(i).getImageName());
                    // The MIME type comes from imageType, e.g. "jpeg" gives "image/jpeg".
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageType);
                    // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, as those
                    // columns expect.
                    contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                    contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                    Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
                    // The output stream targets the new record. The source is the image's copy in
                    // the AppConstants.getTemp directory, which FileUtils.copyFile writes into the
                    // stream unchanged.
                    try (OutputStream fos = getContentResolver().openOutputStream(imageUri);
                         InputStream inputStream = new FileInputStream(new File(AppConstants.getTemp(this),
                                 ((MyApp) getApplication()).getList().get(i).getImageName()))) {

                        FileUtils.copyFile(new File(AppConstants.getTemp(this),
                                ((MyApp) getApplication()).getList().get(i).getImageName()), fos);
                        fos.flush();
                    }

                }
            } else {
                // The older path writes to a CompressImages folder at the root of external
                // storage; the folder is created and passed to refreshGallery only when it does
                // not exist yet.
                File folder = new File(Environment.getExternalStorageDirectory(),
                        "CompressImages");
                if (!folder.exists()) {
                    folder.mkdirs();
                    AppConstants.refreshGallery(this, folder);
                }
                for (int i = 0; i < ((MyApp) getApplication()).getList().size(); i++) {

                    File output = new File(folder, ((MyApp) getApplication()).getList().get(i).getImageName());
                    // Decodes the model's file and re-encodes it with the chosen format and
                    // quality, e.g. JPEG at 70. A file that fails to decode or write is logged and
                    // skipped by the inner catch.
                    Bitmap bitmap = BitmapFactory.decodeFile(((MyApp) getApplication()).getList().get(i).getFile().toString());
                    try (FileOutputStream outputStream = new FileOutputStream(output)) {
                        bitmap.compress(format, quality, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        // Each written file is passed to AppConstants.refreshGallery as soon as it
                        // is closed.
                        AppConstants.refreshGallery(this, output);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Opens the compare screen for the tapped item, passing the original Image at that position
     * from uriImageList together with quality, format and the position.
     */
    @Override
    public void onItemClicked(int position) {
        Intent i = new Intent(this, CompareImageActivity.class);
        i.putExtra("uriModel", uriImageList.get(position));
        i.putExtra("quality", quality);
        i.putExtra("format", format);
        i.putExtra("pos", position);
        startActivity(i);
    }

    /**
     * Rebuilds uriList from MyApp's files through the FileProvider authority. A file the provider
     * cannot map is logged and left out, so uriList can be shorter than the list. The last URI
     * built is also kept in the uri field.
     */
    private void getUri() {
        uriList.clear();
        for (int i = 0; i < ((MyApp) getApplication()).getList().size(); i++) {
            try {
                Uri uri = FileProvider.getUriForFile(getApplicationContext()
                        , "com.brivodor.imagecompressor.provider"
                        , ((MyApp) getApplication()).getList().get(i).getFile());
                this.uri = uri;
                uriList.add(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void shareFile(String packageName) {
        showProgressBar(true);
        disposable.add(Observable.fromCallable(() -> {
                    getUri();
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar(true);
                    try {
                        Intent intent = new Intent();
                        if (!packageName.isEmpty()) {
                            intent.setPackage(packageName);
                        } else {
                            intent = new Intent();
                        }
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("text/plain");
                        // A fixed promotional text extra travels with the image streams.
                        intent.putExtra(Intent.EXTRA_TEXT, "By Photo Compressor MB to KB App : \nhttps://play.google.com/store/apps/details?id=com.brivodor.imagecompressor");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/*");
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                        startActivity(Intent.createChooser(intent, getString(R.string.share_image)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));

    }

    private void shareImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        startActivity(Intent.createChooser(intent, getString(R.string.share_image)));

    }

    /**
     * Asks for a PDF name. OK proceeds only when checkNameValidation passes; it then dismisses the
     * dialog and, once MainActivity.BackPressedAd calls BackScreen, saves under the typed text
     * plus ".pdf". The text is read when the callback runs, not when OK is pressed. Close only
     * dismisses the dialog.
     */
    private void openPdfDialog() {
        pdfNameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_pdf_name, null, false);
        pdfDialog = new Dialog(this);
        pdfDialog.setContentView(pdfNameBinding.getRoot());
        pdfDialog.setCancelable(true);
        Objects.requireNonNull(pdfDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(pdfDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pdfDialog.show();
        pdfNameBinding.imgClose.setOnClickListener(view -> pdfDialog.dismiss());

        pdfNameBinding.linOk.setOnClickListener(v -> {
            if (checkNameValidation(pdfNameBinding.etPdfName)) {
                pdfDialog.dismiss();
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        savePdfDisposal(pdfNameBinding.etPdfName.getText().toString() + ".pdf");
                    }
                });
            }
        });
    }


    /**
     * Follows the same flow as saveImageDisposal but for the PDF. createPDF runs on the io thread
     * and isChanged is set only when it returns. Success shows a toast and a back press that
     * finishes the activity; if createPDF throws, an error toast shows instead.
     */
    private void savePdfDisposal(String pdfName) {
        showProgressBar(true);
        disposable.add(Observable.fromCallable(() -> {
                    createPDF(pdfName);
                    isChanged = true;
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar(true);
                    Toast.makeText(this, "Files Saved Successfully", Toast.LENGTH_SHORT).show();
                    getOnBackPressedDispatcher().onBackPressed();
                }, throwable -> {
                    hideProgressBar(true);
                    Toast.makeText(this, "Unable to save the files", Toast.LENGTH_SHORT).show();
                }));
    }


    /**
     * Builds one page per image that decodes, each page sized to the bitmap's pixel width and
     * height. The image is embedded as JPEG at quality 1, the top of PDFBox's 0 to 1 scale. Files
     * that fail to decode add no page, so a list of only unreadable files yields an empty
     * document. Each page stream is closed before the next page starts, and each bitmap is
     * recycled once drawn, so one decoded image is held at a time.
     */
    @SuppressLint("WrongThread")
    private void createPDF(String pdfName) throws Exception {
        try {
            pdfBox = new PDDocument();
            PDPageContentStream contentStream = null;
            for (int i = 0; i < ((MyApp) getApplication()).getList().size(); i++) {
                bitmap = BitmapFactory.decodeFile(((MyApp) getApplication()).getList().get(i).getFile().getAbsolutePath());
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    PDRectangle rectangle = new PDRectangle(bitmap.getWidth(), bitmap.getHeight());
                    PDPage page = new PDPage(rectangle);
                    pdfBox.addPage(page);
                    contentStream = new PDPageContentStream(pdfBox, page);
                    PDImageXObject image = JPEGFactory.createFromImage(pdfBox, bitmap, 1);
                    // The image is drawn from x 0, y 10 at its full pixel size.
                    contentStream.drawImage(image, 0, 10, bitmap.getWidth(), bitmap.getHeight());
                    contentStream.close();

                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }

            try {
                if (contentStream != null) {
                    contentStream.close();
                }

                // On API 30 and up, savePDFBox creates a MediaStore record under Documents/ plus
                // Constants.dir_name, and the PDF is written through a "rw" stream on it. Older
                // versions write straight to Constants.targetPath, creating that single directory
                // level if needed and keeping the full path in path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Uri pdfUri = savePDFBox(this, pdfName, Environment.DIRECTORY_DOCUMENTS + "/" + Constants.dir_name);
                    OutputStream outputStream = getContentResolver().openOutputStream(pdfUri, "rw");
                    pdfBox.save(outputStream);
                } else {
                    final File root = new File(Constants.targetPath);
                    if (!root.exists()) {
                        root.mkdir();
                    }
                    path = Constants.targetPath + "/" + pdfName;
                    pdfBox.save(path);
                }
                // The document is closed after a successful save. Any IOException is logged and
                // rethrown so savePdfDisposal shows the failure toast.
                pdfBox.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Creates a MediaStore Files record with the name, PDF MIME type and relative path. It opens a
     * stream once, only to confirm the record can be written, and closes it in finally. A null URI
     * or stream becomes an IOException; otherwise the record's URI is returned for the caller to
     * write into.
     */
    private Uri savePDFBox(Context context, String pdfName, String location) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, pdfName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, location);

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
            Log.e("Custom11", "" + uri);

            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                throw new IOException("Failed to get output stream.");
            }

        } catch (IOException e) {
            // drop the half-created MediaStore record before rethrowing
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return uri;
    }

    /**
     * Rejects a name that is blank after trimming, then a name whose ".pdf" file already exists;
     * either case focuses the field and sets an error on it. The existence check uses the
     * untrimmed text, so " report " is looked up as " report .pdf".
     */
    private boolean checkNameValidation(TextView textView) {
        if (textView.getText().toString().trim().isEmpty()) {
            textView.requestFocus();
            textView.setError("Name Cannot be Empty");
            return false;
        } else if (isFileExists(textView.getText().toString() + ".pdf")) {
            textView.requestFocus();
            textView.setError("File name is exists");
            return false;
        } else {
            return true;
        }
    }


    /**
     * On API 30 and up, queries MediaStore Files for a record whose relative path contains
     * Documents/CompressImages/ and whose display name matches ignoring case, so "Report.pdf"
     * finds "report.pdf". The cursor is closed on both outcomes. Older versions check for the file
     * under Constants.targetPath.
     */
    private boolean isFileExists(String name) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Uri uri = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = new String[]{"%" + Environment.DIRECTORY_DOCUMENTS + "/CompressImages/%", name};
            String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(uri, projection,
                    MediaStore.MediaColumns.RELATIVE_PATH
                            + " like ? and lower("
                            + MediaStore.MediaColumns.DISPLAY_NAME + ") = lower(?)", selectionArgs, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            if (cursor != null)
                cursor.close();
            return false;
        } else {
            File file = new File(Constants.targetPath, name);
            if (file.exists())
                return true;
            else return false;
        }
    }


}
