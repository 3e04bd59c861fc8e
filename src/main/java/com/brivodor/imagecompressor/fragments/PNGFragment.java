/*
 * Loads the PNG images in the compressed-images folder on a background thread and shows them in a
 * three-column grid. On API levels above Q it queries MediaStore and keeps the image/png rows,
 * storing content Uri strings. On older levels it lists Constants.targetPath and keeps names
 * ending in .png, storing absolute paths. imageModelList backs the adapter and is the list every
 * delete trims. selectImageModelList is shared with the adapter and filled only while the action
 * mode is active. Every delete branches on the same API check, because the stored string is a Uri
 * on one side and a file path on the other.
 */
package com.brivodor.imagecompressor.fragments;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.BetterActivityResult;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.adapters.AllImagesAdapter;
import com.brivodor.imagecompressor.databinding.FragmentBinding;
import com.brivodor.imagecompressor.helpers.ImageClickListener;
import com.brivodor.imagecompressor.helpers.TwoButtonDialogListener;
import com.brivodor.imagecompressor.models.ImageModel;
import com.brivodor.imagecompressor.views.ViewerActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the PNG images in the compressed-images folder as a grid. A tap on the menu icon opens a
 * share/delete popup, a long press starts multi-select with delete and share actions, and a tap on
 * the item opens the viewer.
 */
public class PNGFragment extends Fragment implements ImageClickListener {
    /**
     * imageModelList is replaced by each load. selectImageModelList is handed to the adapter, so
     * the adapter and this fragment see the same selection.
     */
    ArrayList<ImageModel> imageModelList, selectImageModelList;
    AllImagesAdapter allImagesAdapter;
    FragmentBinding fragmentBinding;
    Context context;
    /**
     * Directory listing from the last file-based load, read by getListImages.
     */
    File[] files;
    /**
     * Set by the callback when the action mode starts; multiSelectList writes the selection count
     * into its title.
     */
    ActionMode actionMode;
    boolean isMultiSelect = false;
    /**
     * Holds the load and delete jobs so onDestroyView can drop them together.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    String path;
    /**
     * Built at construction; onFullView reuses it for every viewer launch.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    public PNGFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment, container, false);
        context = getActivity();
        // The selection list is created before the load starts, so the adapter built afterwards
        // gets a non-null list.
        selectImageModelList = new ArrayList<>();

        openProgress();
        return fragmentBinding.getRoot();
    }

    private void openProgress() {
        showProgressBar();
        // The list is built off the main thread and handed to a new adapter only after the
        // callable completes, so the adapter never sees a half-filled list. On failure, only the
        // progress bar is hidden.
        disposable.add(Observable.fromCallable(() -> {


                    // SDK_INT above Q means API 30 and later: those read MediaStore, while older
                    // levels read the folder directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                     getListUsingUri();

                    } else {

            getFiles();

                    }


            // The returned value is ignored; the subscriber reacts only to completion.
            return false;

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {

                    hideProgressBar();

                    fragmentBinding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
                    allImagesAdapter  = new AllImagesAdapter(context, imageModelList, selectImageModelList, this);
                    fragmentBinding.rvImage.setAdapter(allImagesAdapter);

                    allImagesAdapter.SortData();
                    // Chooses between the grid and the empty-state text from the loaded list size.
                    isAvailable();

                }, throwable -> hideProgressBar()));
    }

    @Override
    public void onDestroyView() {
        // Drops the load and delete callbacks, which would otherwise touch this destroyed view.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * mkdir creates only the last folder level. If listFiles returns null or an empty array,
     * imageModelList stays empty rather than null, so isAvailable shows the empty text.
     */
    private void getFiles() {
        imageModelList = new ArrayList<>();
        File file = new File(Constants.targetPath);
        if (!file.exists()) {
            file.mkdir();
        }

        files = file.listFiles();

        if (files == null || files.length == 0) {
        } else {

        getListImages();

        }
    }

    /**
     * endsWith is case-sensitive, so a name ending in ".PNG" is skipped.
     */
    private void getListImages() {
        for (int i = 0; i < files.length; i++) {

            if (files[i].getName().endsWith(".png")) {

                String size;
                File file = files[i];
                double bytes = file.length();
                double kilobytes = (bytes / 1024);
                double megabytes = (kilobytes / 1024);

                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                // Both separators are forced to '.', so a megabyte size prints with a dot in every
                // locale.
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator('.');

                // Example: 1,572,864 bytes gives 1536 KB and 1.5 MB, so the label is "1.50 MB".
                // 20,480 bytes gives 20 KB and about 0.02 MB, so the label is "20 KB".
                if (megabytes > 1) {
                    DecimalFormat f = new DecimalFormat("0.00", symbols);
                    size = f.format(megabytes).concat(" MB");

                } else {

                    DecimalFormat f = new DecimalFormat("0");
                    size = f.format(Math.round(kilobytes)).concat(" KB");
                }

                // The third argument is the text after the last dot, e.g. "png" for ".../a.png".
                // The MediaStore path passes the MIME type in that slot instead.
                imageModelList.add(new ImageModel(file.getAbsolutePath(), file.lastModified(), file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1), size));
            }
        }
    }

    /**
     * Reads MediaStore rows instead of the file system and builds the same kind of ImageModel
     * list.
     */
    private void getListUsingUri() {
        imageModelList = new ArrayList<>();

        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,MediaStore.Images.Media.MIME_TYPE};

        // Environment.DIRECTORY_PICTURES is "Pictures", so this becomes "Pictures/CompressImages".
        path = Environment.DIRECTORY_PICTURES+"/CompressImages";


        String where = "relative_path like ? ";

        // The % wildcards let the match fall anywhere in relative_path, which also includes
        // subfolders of that folder.
        String[]arg = new String[]{"%"+path+"%"};

        Cursor cursor;
        // Rows arrive newest first by DATE_MODIFIED.
        cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, where, arg, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {

                    do {

                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                        // The content Uri is built from _ID. Its string form is what the share and
                        // delete paths later parse back with Uri.parse.
                        String uri = String.valueOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))));
                        long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                        String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));  //album
                        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));

                        // Rows are filtered by MIME type, not by file name.
                        if ("image/png".equals(mimeType)){
                            imageModelList.add(new ImageModel(uri, dateModified, mimeType, AppConstants.getSize(size)));
                        }

                    } while (cursor.moveToNext());
                }
            }
            // The cursor is closed whether or not it held any rows.
            cursor.close();
        }
    }

    public void hideProgressBar() {

        fragmentBinding.progressBar.setVisibility(View.GONE);

    }

    public void showProgressBar() {

        fragmentBinding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles one model in or out of the selection; contains and remove compare with
     * ImageModel.equals. The adapter is refreshed on every call so it redraws the selection state.
     */
    private void multiSelectList(ImageModel selectImageModel) {

        if (isMultiSelect) {

            if (selectImageModelList.contains(selectImageModel)) {

                selectImageModelList.remove(selectImageModel);
            } else {

                selectImageModelList.add(selectImageModel);
            }

            // The title shows the count followed by the selected string resource, e.g. 3 items
            // gives "3 " plus that text.
            actionMode.setTitle(selectImageModelList.size() + " " + getResources().getString(R.string.selected));
        }

        allImagesAdapter.notifyDataSetChanged();
    }


    /**
     * Drives multi-select. Starting the mode turns on selection taps, and ending it by any route
     * clears the shared selection.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            if (item.getItemId() == R.id.action_delete) {
                AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {

                        // deleteImages finishes the mode itself once its background work is done.
                        deleteImages(mode);
                    }

                    @Override
                    public void onCancel() {
                        mode.finish();
                    }
                }, false);
            } else if (item.getItemId() == R.id.action_share) {

                AppConstants.shareMultipleImage(getActivity(),selectImageModelList);
                // The share call reads the selection before finish clears it in
                // onDestroyActionMode.
                mode.finish();

            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            isMultiSelect = false;

            selectImageModelList.clear();

            allImagesAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Written on the io thread and read in the main-thread subscriber after the loop completes.
     */
    boolean isError = false;

    private void deleteImages(ActionMode mode) {
        showProgressBar();
        // The loop works on a copy of the selection, which ending the action mode clears, and the
        // grid's list changes only on the main thread once the loop is done.
        ArrayList<ImageModel> selected = new ArrayList<>(selectImageModelList);
        ArrayList<ImageModel> deleted = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {

                    // Reset at the start of each run, so only this batch's failures raise the
                    // toast.
                    isError = false;

                    for (int i = 0; i < selected.size(); i++) {

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                            try {
                                // If this call throws, isError is set and the item stays out of
                                // the deleted list.
                                getActivity().getContentResolver().delete(Uri.parse(selected.get(i).getImageUri()), null, null);
                                deleted.add(selected.get(i));

                            } catch (Exception e) {
                                isError = true;
                            }

                        } else {

                            File file = new File(selected.get(i).getImageUri());
                            // A file that remains stays in the list and raises the error toast.
                            if (file.delete()) {
                                deleted.add(selected.get(i));
                            } else {
                                isError = true;
                            }
                            AppConstants.refreshGallery(getActivity(), file);
                        }
                    }

                    return false;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {

                    hideProgressBar();

                    // removeAll matches entries with ImageModel.equals.
                    imageModelList.removeAll(deleted);
                    allImagesAdapter.notifyDataSetChanged();

                    selectImageModelList.clear();

                                isAvailable();
                                // Finishing the mode triggers onDestroyActionMode, which clears
                                // the already empty selection and refreshes the adapter again.
                                mode.finish();

                                if (isError){
                                    Toast.makeText(context, "Unable to delete some of the images. Try to delete from File Manager.", Toast.LENGTH_LONG).show();
                                }
                }));
    }

    private void isAvailable() {

        if (imageModelList.size() > 0){

            fragmentBinding.rvImage.setVisibility(View.VISIBLE);
            fragmentBinding.txtNoImage.setVisibility(View.GONE);

        }else {

            fragmentBinding.rvImage.setVisibility(View.GONE);
            fragmentBinding.txtNoImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the share/delete popup for one grid item. Both actions act on the model and position
     * captured when the popup opens.
     */
    @Override
    public void onClick(int position, View view) {

        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.image_menu);

        Menu menu = popupMenu.getMenu();

        for (int i = 0; i < menu.size(); i++) {
            // The font is applied to every item before the popup is shown.
            AppConstants.applyFontToMenuItem(menu.getItem(i), context);
        }

        ImageModel imageModel = imageModelList.get(position);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.share: {

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                           AppConstants.shareImage(getActivity(), Uri.parse(imageModel.getImageUri()));

                        }else {
                            // FileProvider turns the file path into a content Uri. The authority
                            // string must match a provider declared for the app.
                            Uri           contentUri = FileProvider.getUriForFile(getActivity(), "com.brivodor.imagecompressor.provider", new File(imageModel.getImageUri()));
                            AppConstants.shareImage(getActivity(), contentUri);
                        }

                        return true;
                    }
                    case R.id.delete: {

                        AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                            @Override
                            public void onOk() {

                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                                    try {
                                        getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);
                                        // The item is removed by the position captured when the
                                        // popup opened.
                                        imageModelList.remove(position);
                                        allImagesAdapter.notifyItemRemoved(position);

                                    }catch (Exception w){
                                        Toast.makeText(context, "Unable to delete image. Try to delete from File Manager.", Toast.LENGTH_SHORT).show();
                                    }

                                } else {

                                    File file = new File(imageModel.getImageUri());
                                    file.delete();
                                    AppConstants.refreshGallery(getActivity(), file);
                                    // The list entry is removed whatever file.delete() returns.
                                    imageModelList.remove(position);

                                    allImagesAdapter.notifyItemRemoved(position);
                                }

                                // Switches to the empty-state text if that was the last image.
                                isAvailable();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, false);

                        return true;
                    }
                    default:
                        return false;
                }
            }
        });

        popupMenu.show();

    }

    @Override
    public void onFullView(int position) {

        // While selecting, a tap toggles the item; otherwise it opens the viewer on the whole list
        // at that position.
        if (isMultiSelect) {
            multiSelectList(imageModelList.get(position));
        } else {
            Intent i = new Intent(getActivity(), ViewerActivity.class);
            // The list travels as a List in the parcel, each ImageModel as a Parcelable.
            i.putExtra("imageModelList", imageModelList);
            i.putExtra("position", position);

            activityLauncher.launch(i, result -> {

                Intent data = result.getData();

                if (data != null){
                    // When "isChanged" is true, this fragment deletes the returned model itself
                    // and removes it from the grid.
                    boolean isChanged = data.getExtras().getBoolean("isChanged");

                    if (isChanged){
                        ImageModel imageModel = (ImageModel) data.getExtras().get("imageModel");

                        // The returned model is a new object taken from the parcel, so it is
                        // located with indexOf, which compares with equals.
                        int index = imageModelList.indexOf(imageModel);

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                            try {

                                getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);
                                imageModelList.remove(index);
                                allImagesAdapter.notifyItemRemoved(index);

                            }catch (Exception w){
                                Toast.makeText(context, "Unable to delete image. Try to delete from File Manager.", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            File file = new File(imageModel.getImageUri());
                            file.delete();
                            AppConstants.refreshGallery(getActivity(), file);
                            imageModelList.remove(index);

                            allImagesAdapter.notifyItemRemoved(index);
                        }

                        isAvailable();
                    }
                }
            });


        }
    }
    @Override
    public void onLongPress(int position, View view) {
        // startActionMode runs before multiSelectList because multiSelectList writes the title on
        // the stored actionMode.
        isMultiSelect = true;

        getActivity().startActionMode(callback);
        multiSelectList(imageModelList.get(position));
    }
}
