/*
 * Hosts a two-page ViewPager with tabs, an Albums page backed by GalleryFragment and a Browse page
 * backed by SAFFragment, under a toolbar and a banner area. onCreate reads the "type" extra into a
 * public field, defaulting to Constants.ADD_IMAGE, then builds the toolbar and the pager. The
 * toolbar arrow and the system back button go through one back callback, which lets a
 * GalleryFragment page keep the screen open.
 */
package com.brivodor.imagecompressor.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.adapters.ViewPagerAdapter;
import com.brivodor.imagecompressor.databinding.ActivityGalleryBinding;
import com.brivodor.imagecompressor.fragments.GalleryFragment;
import com.brivodor.imagecompressor.fragments.SAFFragment;

public class GalleryActivity extends AppCompatActivity {


    ActivityGalleryBinding binding;
    Context context;
    ViewPagerAdapter adapter;
    GalleryFragment fragment;
    /**
     * Public so other code can read the mode the screen was opened in; stays ADD_IMAGE when the
     * intent carries no "type" extra.
     */
    public int type = Constants.ADD_IMAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(GalleryActivity.this, R.layout.activity_gallery);
        context = this;
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        fragment = new GalleryFragment();

        type = getIntent().getIntExtra("type", Constants.ADD_IMAGE);
        setUpToolbar();
        InitView();
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.llToolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.llToolbar.txtHeader.setText(getResources().getString(R.string.gallery));
        binding.llToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the arrow through the dispatcher so it reaches the same callback as the
                // system back button, rather than finishing directly.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The adapter is assigned in addTabs during onCreate, so it exists by the time a
                // back press reaches here. On the Albums page the fragment decides: the screen
                // finishes only when isBackPress returns true, otherwise the press is consumed and
                // the screen stays.
                if (adapter.getItem(binding.viewPager.getCurrentItem()) instanceof GalleryFragment) {
                    if (((GalleryFragment) adapter.getItem(binding.viewPager.getCurrentItem())).isBackPress()) {
                        finish();
                    }

                } else {
                    finish();
                }
            }
        });
    }

    private void InitView() {
        addTabs(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void addTabs(ViewPager viewPager) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report page visibility to its fragments
        // through setUserVisibleHint.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        adapter.addFrag(new GalleryFragment(), "Albums");
        adapter.addFrag(new SAFFragment(), "Browse");
        viewPager.setAdapter(adapter);
    }


}
