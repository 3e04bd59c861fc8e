/*
 * Shows either a swipeable pager of images or a single PDF, depending on whether a pdfUri extra
 * arrived in the launching intent. Intent extras fill the list, start position and URI. The
 * toolbar menu shares the current image or PDF, or asks to delete it. Confirming a delete sets
 * isChanged and goes through the back dispatcher, whose callback builds the result and finishes,
 * so the up arrow, system back and delete all leave through one path.
 */
package com.brivodor.imagecompressor.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.adapters.FullViewAdapter;
import com.brivodor.imagecompressor.databinding.ActivityViewerBinding;
import com.brivodor.imagecompressor.helpers.TwoButtonDialogListener;
import com.brivodor.imagecompressor.models.Image;
import com.brivodor.imagecompressor.models.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewerActivity extends AppCompatActivity {
    ActivityViewerBinding binding;
    ArrayList<ImageModel> imageModelList;
    List<Image> imageList;
    FullViewAdapter fullViewAdapter;
    int position;
    Uri pdfUri;
    /**
     * Set only when a delete is confirmed; the back callback reads it to decide whether any result
     * is returned.
     */
    boolean isChanged;
    ImageModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ViewerActivity.this, R.layout.activity_viewer);
        AdGlobal.loadBanner(ViewerActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);


        // Runs after setContentView so the binding's views exist; the back callback is registered
        // last and is used by every later exit.
        setUpToolbar();
        initMethods();
        onBackAction();

    }


    private void setUpToolbar() {
        setSupportActionBar(binding.tools.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        binding.tools.txtHeader.setText(getResources().getString(R.string.titletool));
        binding.tools.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    protected void initMethods() {

        imageModelList = new ArrayList<>();
        imageList = new ArrayList<>();


        // Missing extras keep the defaults: an empty list, position 0 and a null pdfUri, which
        // selects image mode.
        if (getIntent() != null && getIntent().getExtras()!=null) {
            if (getIntent().getExtras().get("imageModelList") != null) {
                // Unchecked cast of the serialized extra; any other type stored under this key
                // would fail here at runtime.
                imageModelList = (ArrayList<ImageModel>) getIntent().getExtras().get("imageModelList");
            }

            if (getIntent().getExtras().get("position") != null) {
                position = getIntent().getExtras().getInt("position");
            }

            if (getIntent().getExtras().get("pdfUri") != null) {
                pdfUri = Uri.parse(getIntent().getExtras().getString("pdfUri"));
            }
        }




        // A PDF URI decides the mode; only the matching view is made visible, for example a pdfUri
        // extra hides the pager.
        if (pdfUri != null) {
            binding.tools.txtHeader.setText("Selected PDF");

            binding.fullView.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);

        } else {
            binding.tools.txtHeader.setText("Selected Image");

            binding.fullView.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
        }
        // The pager gets its adapter and start page in both modes, even when it is hidden.
        fullViewAdapter = new FullViewAdapter(this, imageModelList);
        binding.fullView.setAdapter(fullViewAdapter);
        binding.fullView.setCurrentItem(position);


        // Configures the PDF view to open on page 0, zoom on double tap and use a fixed 4-unit gap
        // between pages.
        binding.pdfView.fromUri(pdfUri).enableDoubletap(true)
                .defaultPage(0)
                .spacing(4)
                .autoSpacing(false)
                .load();


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.full_view_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {
            // In PDF mode sharing is handed off entirely and the image branch below is skipped.
            if (pdfUri != null) {
                AppConstants.sharePDF(this, pdfUri);
                return true;
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_TEXT, "By Photo Compressor MB to KB App : \n" + "https://play.google.com/store/apps/details?id=" + "com.brivodor.imagecompressor");
            // Uses the page shown now, not the start position, so sharing follows swipes; from
            // Android Q the stored string is parsed as a URI, below it is treated as a file path
            // and exposed through the FileProvider authority.
            sendIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Uri.parse(imageModelList.get(binding.fullView.getCurrentItem()).getImageUri()) : FileProvider.getUriForFile(ViewerActivity.this, "com.brivodor.imagecompressor.provider", new File(imageModelList.get(binding.fullView.getCurrentItem()).getImageUri())));
            sendIntent.setType("image/*");
            startActivity(Intent.createChooser(sendIntent, "Share via"));

            return true;

        } else if (id == R.id.delete) {
            AppConstants.showDeleteDialog(this, new TwoButtonDialogListener() {
                @Override
                public void onOk() {

                    // Confirming only marks the change and closes; the returned item or position
                    // tells the caller what was removed.
                    isChanged = true;
                    getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onCancel() {

                }
            }, false);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackAction() {
        // Returns the deleted item to the caller before closing
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isChanged) {
                    // Without this branch no result is set, so the caller receives Android's
                    // default canceled result.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("isChanged",isChanged);

                    // PDF mode reports the position received at launch; image mode reports the
                    // model currently on screen, which may differ after swiping.
                    if (pdfUri != null) {
                        mIntent.putExtra("position", position);
                    } else {
                        mIntent.putExtra("imageModel", imageModelList.get(binding.fullView.getCurrentItem()));
                    }
                    // The callers read the isChanged extra and the returned item, not this code.
                    setResult(Constants.VIEW_IMAGES, mIntent);
                }
                // Runs whether or not anything changed, so back always closes the viewer.
                finish();
            }
        });
    }
}
