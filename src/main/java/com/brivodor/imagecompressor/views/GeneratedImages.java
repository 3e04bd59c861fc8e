/*
 * Shows generated output split by format: a four-column grid of entries from
 * AppConstants.getList() and a frame holding JPG, PNG, WEBP and PDF fragments, one visible at a
 * time. onCreate reads the "imgType" and "bools" extras, adds the four fragments with JPG shown,
 * marks the first grid entry selected and attaches the adapter. A grid tap comes back through
 * onItemClicked, which maps the position to a fragment and swaps visibility with show and hide
 * instead of replacing, so all four stay added. Back presses, from the toolbar arrow or the
 * system, pass through MainActivity.BackPressedAd before finishing.
 */
package com.brivodor.imagecompressor.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.adapters.DisplayDataAdapter;
import com.brivodor.imagecompressor.databinding.ActivityGeneratedImagesBinding;
import com.brivodor.imagecompressor.fragments.JPGFragment;
import com.brivodor.imagecompressor.fragments.PDFFragment;
import com.brivodor.imagecompressor.fragments.PNGFragment;
import com.brivodor.imagecompressor.fragments.WEBPFragment;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.helpers.adBackScreenListener;
import com.brivodor.imagecompressor.models.DisplayData;
import com.brivodor.imagecompressor.models.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class GeneratedImages extends AppCompatActivity implements RecyclerItemClick {

    ActivityGeneratedImagesBinding binding;
    Context context;
    DisplayDataAdapter adapter;
    FragmentManager fragmentManager;
    /**
     * Fragment currently visible in the frame; showFrgment hides it when another is picked, so it
     * must be one of the four added fragments, starting as jpgFragment.
     */
    Fragment activeFragment;
    JPGFragment jpgFragment;
    PNGFragment pngFragment;
    WEBPFragment webpFragment;
    PDFFragment pdfFragment;
    String imgType="";
    List<ImageModel> imageModelList;
    boolean isGet;

    List<DisplayData> displayDataList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(GeneratedImages.this, R.layout.activity_generated_images);
        context = this;
        AdGlobal.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        setToolBar();
        displayDataList = new ArrayList<>();
        imageModelList = new ArrayList<>();
        imgType = getIntent().getStringExtra("imgType");
        // Defaults to false when the intent has no "bools" extra; imgType is null when its extra
        // is absent.
        isGet = getIntent().getBooleanExtra("bools",false);
        displayDataList = AppConstants.getList();

        initFrgment();
        // Marks the JPG entry to match jpgFragment being shown first; get(0) throws if getList
        // returns an empty list. Done before setAdapter so the first bind already shows it
        // selected.
        displayDataList.get(0).setSelected(true);
        setAdapter();
    }
    private void setToolBar(){
        setSupportActionBar(binding.tools.toolbar);
        binding.tools.txtHeader.setText("Generated Images");
        binding.tools.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Finishing is left to the BackScreen callback, so the activity closes only when
                // BackPressedAd invokes it.
                MainActivity.BackPressedAd(GeneratedImages.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });


            }
        });

    }
    private void setAdapter(){
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycler.setHasFixedSize(true);
        // Passing this as the RecyclerItemClick routes taps on grid cells back to onItemClicked.
        adapter = new DisplayDataAdapter(this, displayDataList,GeneratedImages.this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(int pos) {

        openFragmentUsingPos(pos);

    }

    private void  openFragmentUsingPos(int pos){
        // Position 0 maps to JPG, 1 to PNG, 2 to WEBP and 3 to PDF; a tap reporting pos 2 shows
        // webpFragment. Any other position matches no case and changes nothing.
        switch (pos) {
            case 0:
                showFrgment(jpgFragment);
                break;
            case 1:
                showFrgment(pngFragment);
                break;
            case 2:
                showFrgment(webpFragment);
                break;
            case 3:
                showFrgment(pdfFragment);
                break;

        }
    }



    private void showFrgment(Fragment fragment){
        // Without this guard, showing and hiding the same fragment in one transaction would end
        // with it hidden and the frame blank.
        if(fragment != activeFragment) {
            fragmentManager.beginTransaction().show(fragment).hide(activeFragment).commit();
            activeFragment = fragment;
        }
    }


    private void initFrgment(){
        fragmentManager = getSupportFragmentManager();
        // After a recreation the restored tab fragments are dropped, so only the four below fill
        // the frame.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == R.id.frame) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
        jpgFragment = new JPGFragment();
        pngFragment = new PNGFragment();
        webpFragment = new WEBPFragment();
        pdfFragment = new PDFFragment();
        // Each add is its own transaction; jpgFragment is added visible and recorded as active,
        // while the other three start hidden, so showFrgment only toggles visibility afterwards.
        fragmentManager.beginTransaction().add(R.id.frame, jpgFragment).show(jpgFragment).commit();
        activeFragment = jpgFragment;
        fragmentManager.beginTransaction().add(R.id.frame, pngFragment).hide(pngFragment).commit();
        fragmentManager.beginTransaction().add(R.id.frame, webpFragment).hide(webpFragment).commit();
        fragmentManager.beginTransaction().add(R.id.frame, pdfFragment).hide(pdfFragment).commit();
    }


}
