package com.brivodor.imagecompressor.fragments;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.adapters.AllImagesAdapter;
import com.brivodor.imagecompressor.adapters.DirectoryAdapter;
import com.brivodor.imagecompressor.databinding.FragmentGalleryBinding;
import com.brivodor.imagecompressor.helpers.ImageClickListener;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.models.ImageInfo;
import com.brivodor.imagecompressor.models.ImageModel;
import com.brivodor.imagecompressor.views.CompressImageActivity;
import com.brivodor.imagecompressor.views.GalleryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Albums tab of the gallery. It lists the image folders from MediaStore, then the images of the
 * tapped folder, where taps select images; Next hands the selection to CompressImageActivity.
 */
public class GalleryFragment extends Fragment implements RecyclerItemClick, ImageClickListener {

    FragmentGalleryBinding binding;
    Context context;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Parallel lists: folder name and that folder's images, newest first.
     */
    List<String> folderNames = new ArrayList<>();
    List<ArrayList<ImageModel>> folderImages = new ArrayList<>();
    ArrayList<ImageModel> imageModelList = new ArrayList<>();
    ArrayList<ImageModel> selectImageModelList = new ArrayList<>();
    DirectoryAdapter directoryAdapter;
    AllImagesAdapter allImagesAdapter;

    public GalleryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false);
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.videoListAlbums.setLayoutManager(new LinearLayoutManager(context));
        directoryAdapter = new DirectoryAdapter(context, folderNames, folderImages, this);
        binding.videoListAlbums.setAdapter(directoryAdapter);

        binding.videoList.setLayoutManager(new GridLayoutManager(context, 3));
        allImagesAdapter = new AllImagesAdapter(context, imageModelList, selectImageModelList, this);
        binding.videoList.setAdapter(allImagesAdapter);

        binding.nextBtn.setOnClickListener(v -> openCompressionActivity());

        // Folders are gathered into new lists off the main thread and handed to the adapter's
        // lists on the main thread, so the adapter never sees them half filled.
        List<String> names = new ArrayList<>();
        List<ArrayList<ImageModel>> images = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    getFolders(names, images);
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    folderNames.addAll(names);
                    folderImages.addAll(images);
                    directoryAdapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onDestroyView() {
        // Drops the folder load, whose callback would otherwise touch this destroyed view.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * Groups every image in MediaStore by its bucket (folder), keeping the query's newest-first
     * order inside each folder.
     */
    private void getFolders(List<String> names, List<ArrayList<ImageModel>> images) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE};
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        Map<String, Integer> folderIndex = new HashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                String uri = String.valueOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));

                Integer index = folderIndex.get(bucketId);
                if (index == null) {
                    index = names.size();
                    folderIndex.put(bucketId, index);
                    names.add(bucketName);
                    images.add(new ArrayList<>());
                }
                images.get(index).add(new ImageModel(uri, date, mimeType, AppConstants.getSize(size)));
            }
            cursor.close();
        }
    }

    /**
     * A folder was tapped: show its images in place of the folder list.
     */
    @Override
    public void onItemClicked(int pos) {
        imageModelList.clear();
        imageModelList.addAll(folderImages.get(pos));
        selectImageModelList.clear();
        allImagesAdapter.notifyDataSetChanged();
        setCount();
        binding.relAlbimList.setVisibility(View.GONE);
        binding.relGalleryList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(int pos, View v) {
        selectImage(pos);
    }

    @Override
    public void onLongPress(int pos, View v) {
        selectImage(pos);
    }

    @Override
    public void onFullView(int pos) {
        selectImage(pos);
    }

    /**
     * Toggles the image in the selection.
     */
    private void selectImage(int pos) {
        ImageModel model = imageModelList.get(pos);
        if (selectImageModelList.contains(model)) {
            selectImageModelList.remove(model);
        } else {
            selectImageModelList.add(model);
        }
        allImagesAdapter.notifyItemChanged(pos);
        setCount();
    }

    /**
     * The count bar with the Next button shows only while something is selected.
     */
    private void setCount() {
        binding.txtCount.setText(selectImageModelList.size() + " " + getResources().getString(R.string.selected));
        binding.llTotalCount.setVisibility(selectImageModelList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void openCompressionActivity() {
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        for (ImageModel model : selectImageModelList) {
            imageInfoList.add(new ImageInfo(Uri.parse(model.getImageUri())));
        }
        Intent intent = new Intent(getActivity(), CompressImageActivity.class);
        intent.putParcelableArrayListExtra("imageList", imageInfoList);
        intent.putExtra("boolean", true);
        intent.putExtra("type", ((GalleryActivity) getActivity()).type);
        startActivity(intent);
        // Like the Browse tab, the gallery closes so Back from the compressor goes home.
        getActivity().finish();
    }

    /**
     * Back from a folder's images returns to the folder list and answers false (handled). At the
     * folder list it answers true, so the activity may close.
     */
    public boolean isBackPress() {
        if (binding.relGalleryList.getVisibility() == View.VISIBLE) {
            selectImageModelList.clear();
            binding.llTotalCount.setVisibility(View.GONE);
            binding.relGalleryList.setVisibility(View.GONE);
            binding.relAlbimList.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }
}
