/*
 * Shows an original image beside its compressed version, with the size and resolution of each. The
 * intent supplies a format, the original Image, a quality value and a list index; the index picks
 * the compressed entry from the list held by MyApp, so that list must already hold an item at that
 * position when this screen starts. Tapping either thumbnail loads that image into a full-view
 * panel, and Back first closes the panel before finishing the activity.
 */
package com.brivodor.imagecompressor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.MyApp;
import com.brivodor.imagecompressor.databinding.ActivityCompareImageBinding;
import com.brivodor.imagecompressor.models.CompressImageModel;
import com.brivodor.imagecompressor.models.Image;

import java.io.IOException;
import java.io.InputStream;

public class CompareImageActivity extends AppCompatActivity {
    ActivityCompareImageBinding binding;

    Context context;
    int position;
    Bitmap.CompressFormat format;
    Image image;
    int quality;
    CompressImageModel compressImageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compare_image);
        context = this;
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        InitView();

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While the full-view panel is open, Back only hides it; a second press with the
                // panel hidden leaves the screen.
                if (binding.llPhotoView.getVisibility() == View.VISIBLE) {
                    binding.llPhotoView.setVisibility(View.GONE);
                } else {
                    finish();
                }

            }
        });


    }

    private void InitView() {
        SetToolBar();

        // getExtras() is dereferenced directly, so this throws if the intent carries no extras
        // bundle at all.
        format = (Bitmap.CompressFormat) getIntent().getExtras().get("format");
        image = getIntent().getParcelableExtra("uriModel");
        quality = getIntent().getIntExtra("quality", 0);
        position = getIntent().getIntExtra("pos", 0);

        // The index defaults to 0 when no pos extra is sent; an index past the end of the list
        // makes get throw.
        compressImageModel = ((MyApp) getApplicationContext()).getList().get(position);

        Glide.with(this).load(compressImageModel.getFile()).into(binding.imgCompressed);
        Glide.with(this).load(image.getImageUri()).into(binding.imgOriginal);

        getImageSize();
        clickListener();
    }

    private void clickListener() {
        binding.imgCompressed.setOnClickListener(v -> {
            binding.llPhotoView.setVisibility(View.VISIBLE);
            Glide.with(CompareImageActivity.this).load(compressImageModel.getFile()).into(binding.photoView);
        });

        binding.imgOriginal.setOnClickListener(v -> {
            binding.llPhotoView.setVisibility(View.VISIBLE);
            Glide.with(CompareImageActivity.this).load(image.getImageUri()).into(binding.photoView);
        });
    }

    private void SetToolBar() {
        setSupportActionBar(binding.tools.toolbar);
        binding.tools.txtHeader.setText("");
        // Routing the navigation icon through the dispatcher makes it act exactly like Back,
        // including closing the full-view panel first.
        binding.tools.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }


    private void getImageSize() {
        // The compressed image's size and resolution come precomputed from the model, while the
        // original's are measured from its URI below.
        binding.txtCompressedSize.setText("Size : " + compressImageModel.getSize());
        binding.txtResolution.setText(compressImageModel.getWidth() + " X " + compressImageModel.getHeight());

        // Comes back as 0 if the descriptor cannot be opened, and that 0 is then formatted by
        // AppConstants.getSize.
        long fileSize = getFileSize(image.getImageUri());

        // Read only the original's dimensions, without decoding the pixels
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(image.getImageUri())) {
            // The returned bitmap is null by design here; only the out fields of options are
            // filled.
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int widthOriginal = options.outWidth;
        int heightOriginal = options.outHeight;
        binding.txtOriginalSize.setText("Size : " + AppConstants.getSize(fileSize));
        binding.txtOriginalResolution.setText(widthOriginal + " X " + heightOriginal);

    }

    private long getFileSize(Uri fileUri) {
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(fileUri, "r")) {
            // getStatSize returns -1 when the descriptor does not refer to a real file, so the
            // shown size can be -1 for such content.
            return descriptor.getStatSize();
        } catch (IOException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
