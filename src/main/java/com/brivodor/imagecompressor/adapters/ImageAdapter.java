/*
 * Shows a grid of Image thumbnails loaded with Glide and reports taps by position to a
 * ClickListener through onImageClicked. The list can be swapped wholesale with setImageList, which
 * replaces the reference and redraws every row. Until then the adapter reads the list passed to
 * its constructor.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemImagesBinding;
import com.brivodor.imagecompressor.helpers.ClickListener;
import com.brivodor.imagecompressor.models.Image;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyView> {

    Context context;
    List<Image> imageList;
    ClickListener clicked;

    public ImageAdapter(Context context, List<Image> imageList, ClickListener clicked) {
        this.context = context;
        this.imageList = imageList;
        this.clicked = clicked;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_images, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        Glide.with(context).load(imageList.get(position).getImageUri()).into(holder.binding.ivImage);
    }

    /**
     * Replaces the list reference rather than copying items, so later edits to the passed list
     * show after the next notify. A full refresh is used since the old and new lists may share no
     * items.
     */
    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemImagesBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at tap time, so it indexes the current list even
                    // after setImageList swapped it.
                    clicked.onImageClicked(getAdapterPosition());
                }
            });
        }

    }
}
