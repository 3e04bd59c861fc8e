/*
 * Binds folder rows for a RecyclerView: row i shows folderNames[i], uses the first entry of
 * folderImages[i] as its cover and shows that list's size as its count. A click hands the row's
 * adapter position to the RecyclerItemClick, and the caller uses it to index the same parallel
 * lists.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemDirectoryBinding;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.models.ImageModel;

import java.util.List;

/**
 * Album list of the gallery: one row per folder with its newest image as cover, its name and its
 * image count. folderNames and folderImages are parallel lists; every folder has at least one
 * image.
 */
public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.MyView> {

    Context context;
    List<String> folderNames;
    List<? extends List<ImageModel>> folderImages;
    RecyclerItemClick click;

    public DirectoryAdapter(Context context, List<String> folderNames, List<? extends List<ImageModel>> folderImages, RecyclerItemClick click) {
        this.context = context;
        this.folderNames = folderNames;
        this.folderImages = folderImages;
        this.click = click;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_directory, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        List<ImageModel> images = folderImages.get(position);
        Glide.with(context).load(Uri.parse(images.get(0).getImageUri())).into(holder.binding.imageView);
        holder.binding.folderName.setText(folderNames.get(position));
        holder.binding.txtAlbumCount.setText(String.valueOf(images.size()));
    }

    @Override
    public int getItemCount() {
        // The count comes from folderNames alone, so folderImages needs at least as many entries
        // or binding a row throws.
        return folderNames.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemDirectoryBinding binding;

        public MyView(View view) {
            super(view);
            // The binding is attached once per holder, so recycled rows reuse it instead of
            // looking views up again on each bind.
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) while a row is being removed or
                    // before layout, and that value is passed on unchanged.
                    click.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
