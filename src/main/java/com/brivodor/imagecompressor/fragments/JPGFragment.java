/*
 * Lists the app's compressed JPEG images in a three-column grid and lets the user share, delete or
 * open them. openProgress loads the list on an I/O thread, through a MediaStore query above
 * Android Q or a folder scan on Q and below, then builds the adapter on the main thread. A tap
 * opens a popup menu for one image, a long press starts a contextual action mode for multi-select,
 * and a full-view tap opens ViewerActivity, whose result can ask for an image to be deleted here.
 * imageModelList and selectImageModelList are shared with the adapter, so each change to them is
 * followed by an adapter notify call.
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

public class JPGFragment extends Fragment implements ImageClickListener {
    /**
     * True while the contextual action mode is open; onFullView uses it to choose between toggling
     * selection and opening the viewer.
     */
    boolean isMultiSelect = false;
    /**
     * Created in the constructor so it already exists when onCreateView calls openProgress and
     * adds the load subscription to it.
     */
    CompositeDisposable disposable;
    /**
     * Built once during field initialisation, so the launcher exists before the fragment is
     * created; onFullView uses it to start the viewer and receive its result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Filled only by getFiles on Q and below, then read by getListImages.
     */
    File[] files;
    String path;
    FragmentBinding fragmentBinding;
    /**
     * Replaced on the background thread by getListUsingUri or getFiles. Positions reported by the
     * adapter index into this list.
     */
    ArrayList<ImageModel> imageModelList;
    /**
     * Handed to the adapter together with the full list, and emptied whenever the action mode
     * ends.
     */
    ArrayList<ImageModel> selectImageModelList;
    AllImagesAdapter allImagesAdapter;
    Context context;
    View view;
    /**
     * Stored in onCreateActionMode so that multiSelectList can retitle or finish the mode.
     */
    ActionMode actionMode;


    public JPGFragment() {
        disposable = new CompositeDisposable();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The selection list must exist before openProgress finishes, because the adapter built in its
     * success callback receives it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment, container, false);
        selectImageModelList = new ArrayList<>();
        openProgress();
        view = fragmentBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the load and delete callbacks, which would otherwise touch this destroyed view.
        disposable.clear();
        super.onDestroyView();
    }

    public void hideProgressBar() {
        fragmentBinding.progressBar.setVisibility(View.GONE);
    }

    public void showProgressBar() {
        fragmentBinding.progressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Runs the listing off the main thread and then wires the RecyclerView. The Boolean result
     * carries no meaning. On error only the progress bar is hidden, so the grid is left without an
     * adapter.
     */
    private void openProgress() {
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
                    // Above Q means API level 30 and up, where images are read as MediaStore rows
                    // instead of raw files.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        getListUsingUri();
                    } else {
                        getFiles();
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    hideProgressBar();
                    // The grid and its adapter are set up only once the list is ready, so the
                    // adapter never sees a null list.
                    fragmentBinding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
                    allImagesAdapter = new AllImagesAdapter(context, imageModelList, selectImageModelList, this);
                    fragmentBinding.rvImage.setAdapter(allImagesAdapter);

                    allImagesAdapter.SortData();
                    // Runs after the adapter is set so the empty-state text reflects the loaded
                    // list.
                    isAvailable();
                }, throwable -> hideProgressBar()));


    }

    /**
     * Queries external images whose relative path contains the output folder, newest first by
     * DATE_MODIFIED, and keeps only rows with MIME type image/jpeg. Each model stores the content
     * URI as a string, so later share and delete calls parse it back with Uri.parse.
     */
    private void getListUsingUri() {
        imageModelList = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.MIME_TYPE};
        // With DIRECTORY_PICTURES this gives "Pictures/CompressImages", and the LIKE pattern below
        // wraps it as "%Pictures/CompressImages%", which also matches any path containing that
        // text.
        path = Environment.DIRECTORY_PICTURES + "/CompressImages";
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ";
        String[] selectionArgs = {"%" + path + "%"};
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, orderBy);
        String name;
        long size;
        String uri;
        long dateModified;
        String folderName;
        String bucketId;
        String mimeType;
        // A null or empty cursor leaves imageModelList as an empty list rather than null, so
        // isAvailable can still read its size.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    uri = String.valueOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))));
                    dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));

                    folderName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                    mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
                    bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));

                    // Rows of any other MIME type in the same folder are skipped.
                    if ("image/jpeg".equals(mimeType)) {
                        imageModelList.add(new ImageModel(uri, dateModified,  mimeType, AppConstants.getSize(size)));
                    }
                } while (cursor.moveToNext());

            }
        }
        // The cursor is closed whether or not any rows were read.
        if (cursor != null) {
            cursor.close();
        }

    }

    /**
     * Scans Constants.targetPath directly on Q and below. listFiles returns null if the path
     * cannot be listed, and in that case, as with an empty folder, the list stays empty.
     */
    private void getFiles() {
        imageModelList = new ArrayList<>();
        File folder = new File(Constants.targetPath);
        if (!folder.exists()) {
            // mkdir creates only the last path segment, so the parent directory must already
            // exist.
            folder.mkdir();
        }
        files = folder.listFiles();
        if (files != null && files.length != 0) {
            getListImages();
        }
    }

    /**
     * Matching on the ".jpg" suffix is case-sensitive, so names ending in ".JPG" or ".jpeg" are
     * not listed. For example, 1,572,864 bytes is 1536 KB and 1.5 MB, giving "1.50 MB", while
     * 512,000 bytes is 500 KB and about 0.49 MB, giving "500 KB". Exactly 1,048,576 bytes is not
     * above 1.0 MB, so it shows "1024 KB".
     */
    private void getListImages() {
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (files[i].getName().endsWith(".jpg")) {
                double sizeKb = file.length() / 1024.0;
                double sizeMb = sizeKb / 1024.0;
                // The decimal separator is forced to '.' so the MB text reads "1.50" in every
                // locale; the KB format has no decimals, so its symbols do not matter.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator('.');
                // megabytes with two decimals above 1 MB, otherwise whole kilobytes
                String fsize = sizeMb > 1.0 ? new DecimalFormat("0.00", symbols).format(sizeMb).concat(" MB")
                        : new DecimalFormat("0").format(Math.round(sizeKb)).concat(" KB");
                // The path serves as the image URI. The third argument is the text after the last
                // dot, for example "jpg" for ".../a.jpg", whereas the MediaStore branch passes
                // "image/jpeg".
                imageModelList.add(new ImageModel(file.getAbsolutePath(), file.lastModified(), file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1), fsize));
            }
        }
    }

    /**
     * Shows the grid when the list has items and otherwise shows the "no image" text; it is called
     * after every load and delete.
     */
    private void isAvailable() {
        if (imageModelList.size() > 0) {
            fragmentBinding.rvImage.setVisibility(View.VISIBLE);
            fragmentBinding.txtNoImage.setVisibility(View.GONE);
        } else {
            fragmentBinding.rvImage.setVisibility(View.GONE);
            fragmentBinding.txtNoImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks for the long-press action mode. Ending the mode by any route runs
     * onDestroyActionMode, which resets the selection state.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // inflate menu
            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the system the menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // options list
            if (item.getItemId() == R.id.action_delete) {
                // The OK button runs the batch delete, which finishes the mode once it completes.
                // Cancel finishes the mode at once, which clears the selection.
                AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        deleteImages(mode);
                    }

                    @Override
                    public void onCancel() {
                        mode.finish();
                    }
                },false);

            } else if (item.getItemId() == R.id.action_share) {
                // Sharing reads the selection before mode.finish, because finishing empties
                // selectImageModelList.
                AppConstants.shareMultipleImage(getActivity(), selectImageModelList);
                mode.finish();
            }

            // Returns true for every item, so any click counts as handled.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            isMultiSelect = false;
            selectImageModelList.clear();
            // Redraws the grid against the now-empty selection.
            allImagesAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Toggles one image in the selection while in multi-select mode, using ImageModel's equals for
     * contains and remove. Removing the last item ends the mode. The title is the count followed
     * by the selected string, for example 3 and then that text.
     */
    private void multiSelectList(ImageModel imageModel) {
        if (isMultiSelect) {
            if (selectImageModelList.contains(imageModel)) {
                selectImageModelList.remove(imageModel);
                if (selectImageModelList.size() == 0) {
                    actionMode.finish();
                }
            } else {
                selectImageModelList.add(imageModel);
            }
            actionMode.setTitle(selectImageModelList.size() + " " + getResources().getString(R.string.selected));
        }
        // Runs even outside multi-select mode, so the grid is always redrawn.
        allImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Written by the delete job on the I/O thread and read in its main-thread callback after the
     * loop has finished.
     */
    boolean isError = false;

    /**
     * Deletes each selected image on an I/O thread and collects the successes in deleted. Above Q
     * a failure is any exception from ContentResolver.delete; below Q it is File.delete returning
     * false. Either case sets isError, while the other images are still tried.
     */
    private void deleteImages(ActionMode mode) {
        showProgressBar();
        // The loop works on a copy of the selection, which ending the action mode clears, and the
        // grid's list changes only on the main thread once the loop is done.
        ArrayList<ImageModel> selected = new ArrayList<>(selectImageModelList);
        ArrayList<ImageModel> deleted = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    isError = false;
                    for (int i = 0; i < selected.size(); i++) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            try {
                                getActivity().getContentResolver().delete(Uri.parse(selected.get(i).getImageUri()), null, null);
                                deleted.add(selected.get(i));
                            } catch (Exception e) {
                                isError = true;
                            }
                        } else {
                            File file = new File(selected.get(i).getImageUri());
                            if (file.delete()) {
                                deleted.add(selected.get(i));
                            } else {
                                isError = true;
                            }
                            // The gallery refresh runs for every file, whether its delete
                            // succeeded or not.
                            AppConstants.refreshGallery(getActivity(), file);
                        }
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    hideProgressBar();
                    // removeAll matches by ImageModel's equals, so only the images actually
                    // deleted leave the grid.
                    imageModelList.removeAll(deleted);
                    allImagesAdapter.notifyDataSetChanged();
                    selectImageModelList.clear();
                    isAvailable();
                    // Finishing the mode runs onDestroyActionMode, which resets isMultiSelect and
                    // notifies the adapter again.
                    mode.finish();
                    if (isError) {
                        Toast.makeText(context, "Unable to delete some of the images. Try to delete from File Manager.", Toast.LENGTH_LONG).show();
                    }
                }));

    }

    /**
     * Shows a share/delete popup for one image. The model and position are captured when the popup
     * opens, and the menu actions use those captured values.
     */
    @Override
    public void onClick(int position, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.inflate(R.menu.image_menu);

        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Applies the app font to each popup item before it is shown.
            AppConstants.applyFontToMenuItem(item, context);
        }
        ImageModel imageModel = imageModelList.get(position);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.share) {
                    // Above Q the stored string is already a content URI. Below Q a file path must
                    // be wrapped by FileProvider, and the authority string must match the provider
                    // declared for the app.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        AppConstants.shareImage(getActivity(), Uri.parse(imageModel.getImageUri()));
                    } else {
                        File newFile = new File(imageModel.getImageUri());
                        Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.brivodor.imagecompressor.provider", newFile);
                        AppConstants.shareImage(getActivity(), contentUri);
                    }
                    return true;
                } else if (id == R.id.delete) {
                    AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                        @Override
                        public void onOk() {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);
                                    // The item is removed from the list before notifyItemRemoved
                                    // is called with the same position, so only that cell is
                                    // animated out.
                                    imageModelList.remove(position);
                                    allImagesAdapter.notifyItemRemoved(position);
                                } catch (Exception e) {
                                    Toast.makeText(context, "Unable to delete image. Try to delete from File Manager.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                File file = new File(imageModel.getImageUri());
                                file.delete();
                                AppConstants.refreshGallery(getActivity(), file);
                                imageModelList.remove(position);
                                allImagesAdapter.notifyItemRemoved(position);
                            }
                            isAvailable();
                        }

                        @Override
                        public void onCancel() {

                        }
                    },false);
                    return true;
                } else {
                    // Returning false leaves any other menu id unhandled.
                    return false;
                }
            }
        });
        popup.show();
    }

    /**
     * In multi-select mode a tap toggles the image. Otherwise it opens ViewerActivity on the whole
     * list at the tapped position.
     */
    @Override
    public void onFullView(int position) {
        if (isMultiSelect) {
            multiSelectList(imageModelList.get(position));
        } else {
            Intent intent = new Intent(getActivity(), ViewerActivity.class);
            // The list travels as a List in the parcel, each ImageModel as a Parcelable.
            intent.putExtra("imageModelList", imageModelList);
            intent.putExtra("position", position);
            // The viewer reports a change through "isChanged" and returns the affected model as
            // "imageModel". This fragment then deletes that image and removes it from the grid,
            // finding its index by ImageModel's equals.
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();

                // A null result intent, such as after a plain back press, leaves the list
                // unchanged.
                if (data != null && data.getExtras().getBoolean("isChanged")) {
                    ImageModel imageModel = (ImageModel) data.getExtras().get("imageModel");
                    int index = imageModelList.indexOf(imageModel);

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        try {
                            getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);
                            imageModelList.remove(index);
                            allImagesAdapter.notifyItemRemoved(index);

                        } catch (Exception e) {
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

            });
        }
    }

    /**
     * The flag is set and the action mode started before the first image is added, because
     * multiSelectList needs actionMode to set the title, for example the count 1 followed by the
     * selected text.
     */
    @Override
    public void onLongPress(int position, View view) {
        isMultiSelect = true;
        getActivity().startActionMode(callback);
        multiSelectList(imageModelList.get(position));
    }
}
