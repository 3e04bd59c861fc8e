/*
 * Runs the app's home screen, which sends each tap through a runtime-permission check to the
 * gallery, the generated-images list or a camera capture. A camera capture goes to
 * CompressImageActivity only when the file is non-empty. At creation it asks the shared billing
 * client about subscriptions and one-time products, and saves an ads-free flag in AppPref once
 * both answers are in. It then loads an interstitial ad and a native ad, each of which checks that
 * flag first. The interstitial lives in static fields that other screens share through
 * BackPressedAd and BackScreen, which throttle and count shows and reload after each dismissal.
 */
package com.brivodor.imagecompressor.views;

import static com.brivodor.imagecompressor.Utiils.AdGlobal.AD_Full;
import static com.brivodor.imagecompressor.Utiils.AdGlobal.AD_Native;
import static com.brivodor.imagecompressor.Utiils.AdGlobal.adCount;
import static com.brivodor.imagecompressor.Utiils.AdGlobal.adLimit;
import static com.brivodor.imagecompressor.Utiils.AdGlobal.adShown;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.Utiils.BetterActivityResult;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.Utiils.MyApp;
import com.brivodor.imagecompressor.databinding.ActivityMainBinding;
import com.brivodor.imagecompressor.helpers.adBackScreenListener;
import com.brivodor.imagecompressor.models.Image;
import com.brivodor.imagecompressor.models.ImageModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Root of the data-bound activity_main layout; mainContain and navDrawer are its included
     * sub-layouts, and every view access in this class goes through it.
     */
    ActivityMainBinding binding;

    /**
     * Rebuilt for each camera capture, so it holds exactly the one captured image that is passed
     * on as the "images" extra.
     */
    List<Image> mArrayUri;
    MainActivity mainActivity;
    /**
     * Legacy storage pair, used for the gallery below API 33 and for the generated-images screen
     * on API 29 and below.
     */
    String[] READ_AND_WRITE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Requested only on API 33 and above, where this media permission exists.
     */
    String[] READ_IMAGE = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Lets the billing setup callback skip its purchase queries once this screen is gone or
     * finishing.
     */
    private WeakReference<MainActivity> mainActivityWeakReference;
    /**
     * Static so any activity can show the ad loaded here; null means nothing is ready, and it is
     * cleared once shown or after a show failure so the same ad is never shown twice.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Created while the object is constructed, so it already exists when openCamera chains its two
     * launches.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * The native ad currently on screen; when it is replaced, the old one is destroyed first.
     */
    public NativeAd nativeAdProgress;
    /**
     * True when the user is ads-free or the last native load failed; setNativeLayout then hides
     * the ad container, but only if no ad has loaded.
     */
    public boolean nativeProgressFailed = false;
    String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    Context context;
    /**
     * Static copy of the activity context that the static LoadAd needs for AppPref and the ad
     * request, so LoadAd depends on onCreate having run.
     */
    static Context mContext;
    /**
     * Filled from the result of CompressImageActivity after a camera capture.
     */
    List<ImageModel> imageModelList;
    /**
     * Read from the "imageType" extra of the compress result; the value "pdf" also pulls an
     * imageModel extra.
     */
    String imageType = null;
    /**
     * Absolute path of the temp file the camera app writes to; null means no capture is pending.
     */
    String mCurrentPhotoPath;
    /**
     * Remembered from the last gallery button, so onPermissionsGranted can open the gallery in the
     * same mode once the user grants.
     */
    int galleryType;
    ImageModel imageModel = null;
    public static long allbitmapsize;
    /**
     * The three flags combine two async purchase queries: the ads-free flag is set false only
     * after both have answered and neither found a purchased item.
     */
    boolean isPurchased = false;
    boolean isSubsResult = false;
    boolean isProResult = false;
    /**
     * Last listener passed to BackPressedAd; BackScreen calls it when the ad flow ends so the
     * caller can go on.
     */
    private static adBackScreenListener mAdBackScreenListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Must be set before LoadAd, which reads the static mContext, and before queryBilling,
        // whose callback checks the weak reference.
        context = this;
        mContext = this;
        mainActivity = this;
        mainActivityWeakReference = new WeakReference<>(mainActivity);
        queryBilling();
        LoadAd();
        // Runs after setContentView because it reads and hides binding views when the user is
        // ads-free.
        refreshAdProgress();

        binding.navDrawer.txtVersion.setText("Version 1.4");
        Click();
        getBackpressAction();
    }

    /**
     * Back handling, in order: close an open drawer; else show the rating dialog on the first back
     * press ever; else show the follow-up rating dialog once when SplashActivity.isRated is set
     * and the user has not acted; else quit.
     */
    private void getBackpressAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    if (!AppPref.IsRateUs(MainActivity.this)) {
                        // Each dialog branch clears SplashActivity.isRated, so the second branch
                        // fires at most once until that flag is set true again.
                        SplashActivity.isRated = false;
                        AppPref.setRateUs(MainActivity.this, true);
                        AppConstants.showRatingDialog(MainActivity.this);
                    } else if (!AppPref.IsRateUsAction(MainActivity.this) && SplashActivity.isRated) {
                        SplashActivity.isRated = false;
                        AppConstants.showRatingDialogAction(MainActivity.this);
                    } else {
                        // Finishes this activity and every activity below it in the same task.
                        finishAffinity();
                    }
                }
            }
        });
    }

    /**
     * Sends every button tap to onClick; the two toolbar icons are separate, one closing the
     * drawer and one opening it.
     */
    private void Click() {
        binding.mainContain.addImage.setOnClickListener(this);
        binding.mainContain.display.setOnClickListener(this);
        binding.mainContain.camera.setOnClickListener(this);
        binding.mainContain.resize.setOnClickListener(this);
        binding.mainContain.format.setOnClickListener(this);
        binding.navDrawer.llShare.setOnClickListener(this);
        binding.navDrawer.llFeedback.setOnClickListener(this);
        binding.navDrawer.llRate.setOnClickListener(this);
        binding.navDrawer.llPrivacy.setOnClickListener(this);
        binding.navDrawer.llTerms.setOnClickListener(this);
        binding.navDrawer.cardPremium.setOnClickListener(this);
        binding.navDrawer.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        binding.mainContain.llToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The drawer is closed before any action, so the main content shows when the user comes
        // back.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        int id = v.getId();
        if (id == R.id.camera) {
            requestPermission();
        } else if (id == R.id.addImage) {
            readWritePermission(Constants.ADD_IMAGE);
        } else if (id == R.id.display) {
            // Generated images need the legacy storage permission only on API 29 and below; from
            // API 30 the screen opens directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!hasGeneratedPermission()) {
                    requestPermissions(READ_AND_WRITE, Constants.REQUEST_GENERATED);
                } else {
                    startActivity(new Intent(this, GeneratedImages.class));
                }
            } else {
                startActivity(new Intent(this, GeneratedImages.class));
            }
        } else if (id == R.id.resize) {
            readWritePermission(Constants.RESIZE);
        } else if (id == R.id.format) {
            readWritePermission(Constants.FORMAT);
        } else if (id == R.id.llShare) {
            AppConstants.shareApp(this.context);
        } else if (id == R.id.cardPremium) {
            startActivity(new Intent(this.context, ProVersionActivity.class));
        } else if (id == R.id.llFeedback) {
            AppConstants.EmailUs(this.context, "");
        } else if (id == R.id.llRate) {
            AppConstants.showRatingDialog(this.context);
        } else if (id == R.id.llPrivacy) {
            AppConstants.openUrl(this.context, "https://apps.example/privacy");
        } else if (id == R.id.llTerms) {
            AppConstants.openUrl(this.context, "https://apps.example/terms");
        }
    }

    private void requestPermission() {
        //Request permission only if not granted
        if (!EasyPermissions.hasPermissions(MainActivity.this, PERMISSIONS)) {
            // The grant result comes back through onRequestPermissionsResult, which hands it to
            // EasyPermissions, and that then calls onPermissionsGranted with REQUEST_CAMERA.
            requestPermissions(PERMISSIONS, Constants.REQUEST_CAMERA);
        } else {
            openCamera();
        }
    }

    private void readWritePermission(int type) {
        // Stored before any request, because after a grant onPermissionsGranted reads this field
        // and not the parameter.
        galleryType = type;
        // Every gallery button uses request code REQUEST_PERM_FILE. The permission set depends on the API level,
        // matching hasReadImagePermission; the media-images permission exists from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasReadImagePermission()) {
                requestPermissions(READ_IMAGE, Constants.REQUEST_PERM_FILE);
            } else {
                Intent i = new Intent(this, GalleryActivity.class);
                i.putExtra("type", type);
                startActivity(i);
            }
        } else {
            if (!hasReadImagePermission()) {
                requestPermissions(READ_AND_WRITE, Constants.REQUEST_PERM_FILE);
            } else {
                Intent i = new Intent(this, GalleryActivity.class);
                i.putExtra("type", type);
                startActivity(i);
            }
        }
    }

    /**
     * Picks the same set per API level that readWritePermission requests, so the grant check and
     * the request agree.
     */
    private boolean hasReadImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return EasyPermissions.hasPermissions(MainActivity.this, READ_IMAGE);
        } else {
            return EasyPermissions.hasPermissions(MainActivity.this, READ_AND_WRITE);

        }
    }

    /**
     * Always checks the legacy pair, whatever the API level; onClick consults it only on API 29
     * and below.
     */
    private boolean hasGeneratedPermission() {
        return EasyPermissions.hasPermissions(MainActivity.this, READ_AND_WRITE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Routes by request code to the action that was waiting on the grant: the gallery in the
        // stored mode, the generated-images list, or the camera.
        switch (requestCode) {
            case Constants.REQUEST_PERM_FILE:
                startActivity(new Intent(MainActivity.this, GalleryActivity.class).putExtra("type", galleryType));
                break;
            case Constants.REQUEST_GENERATED:
                startActivity(new Intent(MainActivity.this, GeneratedImages.class));
                break;
            case Constants.REQUEST_CAMERA:
                openCamera();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Checks image permission whatever the request code was, so after a camera denial the
        // settings dialog shows only if gallery permission is missing too.
        if (!hasReadImagePermission()) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the result into granted and denied lists and calls the two
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void openCamera() {
        // Cleared first, so a failed file creation leaves no path from an earlier capture.
        mCurrentPhotoPath = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A null result means no app can handle image capture, and the tap does nothing.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile(this);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            if (photoFile != null) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // Installs a default-built VM policy with no detections enabled, replacing
                // whatever policy the process had.
                StrictMode.setVmPolicy(builder.build());
                // The authority must match the provider declared in the manifest; the content URI
                // lets the camera app write into this app's cache file.
                Uri mUri = FileProvider.getUriForFile(this, "com.brivodor.imagecompressor.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                // The callback runs whatever the result code is, so a cancelled capture is caught
                // by the checks below and not by the code.
                activityLauncher.launch(intent, result -> {
                    if (mCurrentPhotoPath == null)
                        return;
                    mArrayUri = new ArrayList<Image>();
                    final Uri uri = Uri.fromFile(new File(mCurrentPhotoPath));
                    // createTempFile leaves an empty file, so a cancelled capture gives size 0 and
                    // stops here; so does a file that can't be opened.
                    if (getFileSize(uri) == 0) {
                        return;
                    }
                    mArrayUri.add(new Image(uri));
                    Intent intent1 = new Intent(this, CompressImageActivity.class);
                    intent1.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) mArrayUri);
                    // Second launch in the chain; its result carries the compressed output back as
                    // extras.
                    activityLauncher.launch(intent1, result1 -> {
                        Intent data = result1.getData();
                        if (data != null) {
                            imageModel = new ImageModel();
                            imageModelList = new ArrayList<>();
                            imageType = data.getExtras().getString("imageType");
                            imageModelList = (ArrayList<ImageModel>) data.getExtras().get("imageModelList");
                            // Only the "pdf" result adds a single imageModel extra; other types
                            // fill just the list.
                            if (imageType.equals("pdf")) {
                                imageModel = (ImageModel) data.getExtras().get("imageModel");
                            }
                        }
                    });

                });
            }
        }
    }

    /**
     * The name is JPEG_ plus a yyyyMMdd_HHmmss stamp, then a unique string that createTempFile
     * adds before ".jpg", so two captures in the same second get different files in the cache dir.
     * Returns null if creation fails.
     */
    @SuppressLint("SimpleDateFormat")
    public static File createImageFile(Context context) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getCacheDir();
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Opens the URI read-only and reads its size from the descriptor. A missing file throws
     * FileNotFoundException, an IOException, and so returns 0 like an empty file; callers treat
     * both as no photo.
     */
    private long getFileSize(Uri uri) {
        try {
            ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            long size = fileDescriptor.getStatSize();
            fileDescriptor.close();
            return size;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Connects the billing client that MyApp shares; only an OK setup starts the two purchase
     * queries.
     */
    private void queryBilling() {
        MyApp.getBillingClient().startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The callback can arrive after this screen has closed; the weak reference
                    // avoids keeping it alive and skips work once it is finishing.
                    if (mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing()) {
                        try {
                            queryPurchase(BillingClient.ProductType.SUBS);
                            queryPurchase(BillingClient.ProductType.INAPP);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The answer arrives off the main thread, so each result is posted to the UI thread and both
     * answers update the flags one after the other. Example: SUBS returns nothing, then INAPP
     * returns one PURCHASED item; isPurchased and ads-free become true, and once both flags are
     * set nothing is reset. If both return nothing, ads-free is set false. A non-OK answer never
     * sets its flag, so the stored value is kept.
     */
    boolean queryPurchase(final String skuType) {
        MyApp.getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(skuType).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (purchases != null && purchases.size() > 0) {
                                        for (Purchase purchase : purchases) {
                                            // Pending and other states are ignored; only a
                                            // completed purchase grants ads-free.
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                isPurchased = true;
                                                AppPref.setIsAdsFree(MainActivity.this, true);
                                                // Google Play refunds purchases that stay
                                                // unacknowledged for three days, so each completed
                                                // purchase that is still unacknowledged is
                                                // acknowledged here.
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(purchase);
                                                }
                                            }
                                        }
                                    }
                                    if (skuType.equals(BillingClient.ProductType.SUBS)) {
                                        isSubsResult = true;
                                    }
                                    if (skuType.equals(BillingClient.ProductType.INAPP)) {
                                        isProResult = true;
                                    }
                                    if (isSubsResult && isProResult) {
                                        if (!isPurchased) {
                                            AppPref.setIsAdsFree(MainActivity.this, false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        return false;
    }

    void acknowledgePurchase(Purchase purchase) {
        // Acknowledgement is keyed by the purchase token alone.
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        MyApp.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams,
                billingResult -> {
                    int responseCode = billingResult.getResponseCode();
                });
    }

    //Interstitial Ads Implement Start
    public static void LoadAd() {
        // Starts an async interstitial load into the static field; the fields it reads make it
        // callable from any screen once onCreate has run.
        try {
            if (AppPref.IsAdsFree(mContext)) {
                // Returns before loading, leaving any ad that is already loaded in place.
                return;
            }
            // A failed show drops the ad and goes on through BackScreen; a dismissal goes on
            // through BackScreen, which loads the next ad; a successful show clears the field at
            // once so the ad can't be shown again.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(mContext, AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    // The callback is attached only to an ad that has loaded, so BackScreen is
                    // reached only from a shown or failed ad.
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial = null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the waiting screen go on, then preloads the next interstitial while fewer than adLimit
     * ads have been shown.
     */
    public static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (adCount < adLimit) {
            LoadAd();
        }
    }

    /**
     * Shows the ad only on even values of adShown, which rises on every call. Example: adShown 0
     * with an ad loaded shows it and becomes 1; the next call, odd, skips straight to BackScreen
     * and becomes 2. If no ad is ready on an even call, adShown still rises, so the next chance
     * comes two calls later. adCount counts only the show branch, capped by adLimit.
     */
    public static void BackPressedAd(Activity mActivity, adBackScreenListener adListener) {
        mAdBackScreenListener = adListener;
        if (admob_interstitial != null && adCount < adLimit && adShown % 2 == 0) {
            try {
                // When the show succeeds the listener is not called here; the dismiss or fail
                // callback calls it later through BackScreen.
                admob_interstitial.show(mActivity);
            } catch (Exception e) {
                BackScreen();
            }
            adCount++;
            adShown++;
        } else {
            adShown++;
            // No ad is due, so the caller goes on at once.
            BackScreen();
        }
    }

    public void refreshAdProgress() {
        try {
            // Ads-free users get the container hidden and no request is made.
            if (AppPref.IsAdsFree(this)) {
                this.nativeProgressFailed = true;
                binding.mainContain.linMain.setVisibility(View.GONE);
                return;
            }
            this.nativeProgressFailed = false;
            AdLoader.Builder builder = new AdLoader.Builder(this, AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The load can finish after the activity is destroyed; the ad is then released
                    // and not shown.
                    if (isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The old ad is destroyed before it is replaced, so only the latest native ad
                    // stays alive.
                    if (nativeAdProgress != null) {
                        nativeAdProgress.destroy();
                    }
                    nativeAdProgress = nativeAd;
                    setNativeLayout();
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            // Video ads start muted, and the AdChoices icon sits in the top-right corner.
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // After a failure, setNativeLayout hides the container only if no earlier ad
                    // has loaded; an ad that already loaded stays on screen.
                    nativeProgressFailed = true;
                    setNativeLayout();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Inflates a new medium native layout, fills it from the current ad, swaps it into the
     * placeholder and hides tempView; any exception leaves the earlier views as they were.
     */
    public void setNativeLayout() {
        if (nativeAdProgress != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                AdGlobal.populateMedium(nativeAdProgress, adView);
                binding.mainContain.linMain.setVisibility(View.VISIBLE);
                binding.mainContain.flAdPlaceHolder.removeAllViews();
                binding.mainContain.flAdPlaceHolder.addView(adView);
                binding.mainContain.tempView.getRoot().setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (nativeProgressFailed) {
            binding.mainContain.linMain.setVisibility(View.GONE);
        }
    }

}
