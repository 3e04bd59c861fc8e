/*
 * Builds onboarding pages for a ViewPager from IntroModel entries, one page per entry with an
 * image, title and description. Pages are plain inflated layouts whose views are found with
 * findViewById. The inflated layout itself is the key object returned to the pager, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.IntroModel;

import java.util.ArrayList;

public class IntroAdapter extends PagerAdapter {
    Context context;
    ArrayList<IntroModel> introModelArrayList;

    public IntroAdapter(Context context, ArrayList<IntroModel> introModelArrayList) {
        this.context = context;
        this.introModelArrayList = introModelArrayList;
    }

    @Override
    public int getCount() {
        return introModelArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so layout params come from the container, while the
        // view is added explicitly further down.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_pager_item, container, false);

        ImageView introImage = layout.findViewById(R.id.introIv);
        TextView title = layout.findViewById(R.id.txtTitle);
        TextView desc = layout.findViewById(R.id.txtDesc);

        // All three fields come from the entry at this page's position; getImageResId must be a
        // drawable resource id.
        introImage.setImageResource(introModelArrayList.get(position).getImageResId());
        title.setText(introModelArrayList.get(position).getIntroTitle());
        desc.setText(introModelArrayList.get(position).getDetail());


        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
