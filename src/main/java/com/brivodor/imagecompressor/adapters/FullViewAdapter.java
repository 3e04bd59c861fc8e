/*
 * Supplies ViewPager pages that each show one ImageModel full size, loaded by Glide from its
 * stored uri string. Each page's root view doubles as the key object the pager tracks, so
 * instantiateItem, isViewFromObject and destroyItem all work on that same view.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemFullViewBinding;
import com.brivodor.imagecompressor.models.ImageModel;

import java.util.ArrayList;
import java.util.Objects;

public class FullViewAdapter extends PagerAdapter {
    Context context;
    ArrayList<ImageModel> imageModelList;

    public FullViewAdapter(Context context, ArrayList<ImageModel> imageModelList) {
        this.context = context;
        this.imageModelList = imageModelList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemFullViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_full_view, container, false);
        Glide.with(context).load(imageModelList.get(position).getImageUri()).into(binding.ivImage);
        // The page is attached here because PagerAdapter leaves adding views to the container to
        // instantiateItem.
        Objects.requireNonNull(container).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        return imageModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is compared after a cast to LinearLayout, so the root of item_full_view has to
        // be a LinearLayout for this and destroyItem to work.
        return view == (LinearLayout) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
