/*
 * Lists compressed image results in a RecyclerView, each row showing the file through Glide, its
 * dimensions and its size text. The adapter holds the caller's list by reference and reads it on
 * each bind. A tap on a row reports only its adapter position to RecyclerItemClick, leaving the
 * lookup of the model to the caller.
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
import com.brivodor.imagecompressor.databinding.ItemCompressImagesBinding;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.models.CompressImageModel;

import java.util.List;

public class CompressImageAdapter extends RecyclerView.Adapter<CompressImageAdapter.MyView> {

    Context context;
    List<CompressImageModel> compressImageAdapterList;
    RecyclerItemClick click;

    public CompressImageAdapter(Context context, List<CompressImageModel> compressImageAdapterList, RecyclerItemClick click) {
        this.context = context;
        this.compressImageAdapterList = compressImageAdapterList;
        this.click = click;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_compress_images, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        Glide.with(context).load(compressImageAdapterList.get(position).getFile()).into(holder.binding.ivImage);
        // Dimensions are joined as width, " X ", height, so a 1080 by 1920 result reads "1080 X
        // 1920".
        holder.binding.txtREsolution.setText(compressImageAdapterList.get(position).getWidth() + " X " + compressImageAdapterList.get(position).getHeight());
        holder.binding.txtSize.setText(compressImageAdapterList.get(position).getSize());
    }

    @Override
    public int getItemCount() {
        return compressImageAdapterList.size();
    }


    class MyView extends RecyclerView.ViewHolder {
        ItemCompressImagesBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // The whole row is the tap target.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows any shift in the list
                    // since this holder was bound.
                    click.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
