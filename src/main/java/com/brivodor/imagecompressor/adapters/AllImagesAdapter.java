/*
 * Feeds a RecyclerView grid of ImageModel items. PDF entries show a file-name row, and every other
 * type shows a Glide thumbnail with size text. The adapter keeps references to the caller's item
 * and selection lists rather than copies, so rows reflect whatever those lists hold at bind time,
 * and the caller must notify after changing them. Selection is only drawn here. Taps, menu taps
 * and long presses all go to the ImageClickListener with the row position, and the listener
 * decides what to change.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemAllImagesBinding;
import com.brivodor.imagecompressor.helpers.ImageClickListener;
import com.brivodor.imagecompressor.models.ImageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllImagesAdapter extends RecyclerView.Adapter<AllImagesAdapter.MyView> {
    /**
     * Rows shown, in display order; SortData reorders this same list in place.
     */
    List<ImageModel> imageModelList;
    /**
     * Selected items; a row shows its selection overlay when this list contains its model, matched
     * through ImageModel.equals.
     */
    List<ImageModel> selectImageModelList;
    Context context;
    ImageClickListener clickListener;

    public AllImagesAdapter(Context context, ArrayList<ImageModel> imageModelList, ArrayList<ImageModel> selectImageModelList, ImageClickListener clickListener) {
        this.context = context;
        this.imageModelList = imageModelList;
        this.selectImageModelList = selectImageModelList;
        this.clickListener = clickListener;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_images, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // PDF entries get the ivSelect icon and their name instead of a thumbnail and size; the
        // type string must match exactly, so any other MIME type takes the image branch.
        if (imageModelList.get(position).getImageType().equals("application/pdf")) {
            holder.imagesBinding.ivSelect.setVisibility(View.VISIBLE);
            holder.imagesBinding.ivImage.setVisibility(View.GONE);
            holder.imagesBinding.txtDate.setVisibility(View.GONE);
            holder.imagesBinding.txtResolution.setText(imageModelList.get(position).getImageName());
        } else {
            holder.imagesBinding.ivSelect.setVisibility(View.GONE);
            holder.imagesBinding.ivImage.setVisibility(View.VISIBLE);
            // Above Android Q the stored string is parsed into a Uri before loading; on Q and
            // below the raw string is handed to Glide as is.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Glide.with(context).load(Uri.parse(imageModelList.get(position).getImageUri())).into(holder.imagesBinding.ivImage);
            } else {
                Glide.with(context).load(imageModelList.get(position).getImageUri()).into(holder.imagesBinding.ivImage);
            }
            holder.imagesBinding.txtResolution.setText(imageModelList.get(position).getSize());
            holder.imagesBinding.txtDate.setVisibility(View.GONE);
        }

        // Both overlay views are set in each branch, so a recycled holder does not carry the
        // previous row's selection state.
        if (selectImageModelList.contains(imageModelList.get(position))) {
            holder.imagesBinding.ivSelectImage.setVisibility(View.VISIBLE);
            holder.imagesBinding.rels.setVisibility(View.VISIBLE);
        } else {
            holder.imagesBinding.rels.setVisibility(View.GONE);
            holder.imagesBinding.ivSelectImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imageModelList.size();
    }

    /**
     * Sorts by getDate in descending order, newest first: dates 200 and 100 come out as 200, then
     * 100. The whole list is redrawn afterwards because any position may have moved.
     */
    public void SortData() {
        Collections.sort(imageModelList, new Comparator<ImageModel>() {
            @Override
            public int compare(ImageModel o1, ImageModel o2) {
                return Long.valueOf(o2.getDate()).compareTo(o1.getDate());
            }
        });
        notifyDataSetChanged();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemAllImagesBinding imagesBinding;

        public MyView(View itemView) {
            super(itemView);
            imagesBinding = DataBindingUtil.bind(itemView);

            imagesBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the tapped menu view along with the position; the position is read at
                    // tap time so it matches the list as it is now.
                    clickListener.onClick(getAdapterPosition(), view);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onFullView(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onLongPress(getAdapterPosition(), view);
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire for the same gesture.
                    return true;
                }
            });

        }
    }
}
