/*
 * Shows the app's compressed WebP images in a three-column grid and lets the user view, share and
 * delete them. Loading runs on an io thread. From Android 10 on, it queries MediaStore for rows
 * whose relative path contains Pictures/CompressImages and keeps the webp MIME type; before that,
 * it lists Constants.targetPath and keeps names ending in .webp. Both routes fill imageModelList,
 * which the main-thread callback hands to AllImagesAdapter together with selectImageModelList, a
 * selection list that the adapter, the action mode and the delete code all share. A long press
 * opens an action mode for bulk share and delete, a tap toggles selection or opens ViewerActivity,
 * and a popup menu handles a single share or delete.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class WEBPFragment extends Fragment implements ImageClickListener {
    /**
     * Backs the grid and is rebuilt on every load; the adapter holds this same list, so each
     * removal here is followed by an adapter notify call.
     */
    ArrayList<ImageModel> imageModelList;
    /**
     * Set only on the pre-Q route by getFiles and read right after by getListImages.
     */
    File[] files;
    Context context;
    FragmentBinding fragmentBinding;
    /**
     * True while the action mode is open, and then a tap toggles selection instead of opening the
     * viewer.
     */
    boolean isMultiSelect = false;
    AllImagesAdapter allImagesAdapter;
    ActionMode actionMode;
    /**
     * Created in onCreateView before loading starts, so the adapter is never given null.
     */
    ArrayList<ImageModel> selectImageModelList;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Launches ViewerActivity; onFullView's callback reads the result to learn whether the viewed
     * image should be deleted.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * MediaStore relative path, set each time getListUsingUri runs.
     */
    String path;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment, container, false);

        // Kept for the layout manager, the adapter, popups and toasts used after loading.
        context = getActivity();
        selectImageModelList = new ArrayList<>();

        // Loading starts only after the binding exists, since both the progress bar and the result
        // callback use fragmentBinding.
        openProgress();

        return fragmentBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the load and delete callbacks, which would otherwise touch this destroyed view.
        disposable.clear();
        super.onDestroyView();
    }

    private void openProgress() {
        showProgressBar();
        disposable.add(
                Observable.fromCallable(() -> {
                    // API 29 and later read through MediaStore; older versions list the directory
                    // on disk.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getListUsingUri();
                    }else {
                        getFiles();
                    }
                    return false;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Boolean b) -> {
                            hideProgressBar();
                            // The layout manager and adapter are attached only once loading ends,
                            // so the grid first renders a filled list.
                            fragmentBinding.rvImage.setLayoutManager(
                                    new GridLayoutManager(context, 3));
                            allImagesAdapter = new AllImagesAdapter(context,
                                    imageModelList, selectImageModelList, this);
                            fragmentBinding.rvImage.setAdapter(allImagesAdapter);
                            allImagesAdapter.SortData();
                            // The subscriber's second argument handles errors: it hides the
                            // progress bar and leaves the grid without an adapter.
                            isAvailable();
                        }, throwable -> hideProgressBar()));
    }

    private void getFiles() {
        imageModelList = new ArrayList<>();

        // mkdir makes only the last path segment; a new or empty folder yields an empty array, and
        // the list stays empty.
        File currentDirectory = new File(Constants.targetPath);
        if (!currentDirectory.exists()) {
            currentDirectory.mkdir();
        }
        files = currentDirectory.listFiles();
        // listFiles returns null when the path is not a readable directory, and then no images are
        // added.
        if (files != null && files.length != 0) {
            getListImages();
        }
    }

    private void getListImages() {
        for (int i = 0; i < files.length; i++) {
            // The suffix check is case sensitive, so a name ending in .WEBP is not listed.
            if (files[i].getName().endsWith(".webp")) {
                File file = files[i];
                // For example, 1,572,864 bytes gives 1536 KB and 1.5 MB, which is over 1 and shows
                // "1.50 MB"; 512,000 bytes gives 500 KB and about 0.49 MB, which shows "500 KB".
                double sizeKB = file.length() / 1024.0;
                double sizeMB = (sizeKB / 1024.0);
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                // Forces '.' as the separator, so locales that use a comma still print "1.50".
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator('.');
                DecimalFormat df;
                String size = "";
                if (sizeMB > 1) {
                    df = new DecimalFormat("0.00", symbols);
                    size = df.format(sizeMB).concat(" MB");
                } else {
                    df = new DecimalFormat("0");
                    // Math.round gives a whole number of kilobytes, so the "0" pattern prints no
                    // fraction.
                    size = df.format(Math.round(sizeKB)).concat(" KB");
                }
                // Stores the absolute path as the image reference, the file's last-modified time
                // in milliseconds, and the text after the last dot (for example "webp") as the
                // third field.
                imageModelList.add(new ImageModel(file.getAbsolutePath(),
                        file.lastModified(), file.getAbsolutePath().
                        substring(file.getAbsolutePath().lastIndexOf(".")+1), size));
            }
        }
    }

    private void getListUsingUri() {
        imageModelList = new ArrayList<>();

        String[] projections = {MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.MIME_TYPE};


        // DIRECTORY_PICTURES is "Pictures"; wrapped in % for LIKE, the pattern matches any
        // relative path containing Pictures/CompressImages, subfolders included.
        path = Environment.DIRECTORY_PICTURES + "/CompressImages";
        String[] selectionArgs = new String[]{
                "%" + path + "%"
        };

        // Sorting by DATE_MODIFIED DESC lists the newest images first.
        Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections,
                "relative_path like ? ", selectionArgs,
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");

        // An empty result skips the loop, and imageModelList stays empty.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                // The content URI comes from EXTERNAL_CONTENT_URI with the row's _ID appended;
                // later share and delete calls parse it back from its string form.
                Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)));
                long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));

                // Rows of other types in the same folder are skipped. Here the third field holds
                // the MIME type, where the file route stores the extension, and
                // AppConstants.getSize formats the byte count.
                if ("image/webp".equals(mimeType)) {
                    imageModelList.add(new ImageModel(String.valueOf(imageUri),date, mimeType, AppConstants.getSize(size)));
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed whether or not any rows were read.
        if (cursor != null) {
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
     * Drives the multi-select action mode; the selection lives in selectImageModelList, which the
     * adapter also reads.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu m) {
            isMultiSelect = true;
            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.action_menu, m);
            // Kept so that multiSelectList can update the "N selected" title.
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // OK starts deleteImages, which ends the mode once the background delete finishes;
                // Cancel ends the mode at once, which clears the selection.
                AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        deleteImages(mode);
                    }

                    @Override
                    public void onCancel() {
                        mode.finish();
                    }
                }, false);
            } else if (item.getItemId() == R.id.action_share) {
                // Shares every selected item, then ends the mode.
                AppConstants.shareMultipleImage(getActivity(), selectImageModelList);
                mode.finish();
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu is unchanged after onCreateActionMode.
            return false;
        }


        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Every way of ending the mode comes here: back, cancel, share or a finished delete.
            // It clears the selection and redraws the grid without selection state.
            isMultiSelect = false;
            selectImageModelList.clear();
            allImagesAdapter.notifyDataSetChanged();
        }

    };

    /**
     * Toggles the model using ImageModel equality. For example, with two items selected, tapping a
     * third makes the title "3" followed by the selected string resource.
     */
    private void multiSelectList(ImageModel model) {
        if (isMultiSelect) {
            if (selectImageModelList.contains(model)) {
                selectImageModelList.remove(model);
            } else {
                selectImageModelList.add(model);
            }
            actionMode.setTitle(selectImageModelList.size() + " " + getResources().getString(R.string.selected));
        }
        // Runs even when not in multi-select, so the grid is redrawn in either case.
        allImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the grid when there are images, or the empty-state text otherwise.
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
     * Written on the io thread inside deleteImages and read on the main thread in its callback.
     */
    boolean isError = false;
    /**
     * Deletes every selected image on the io thread. A failed delete sets isError and the loop
     * goes on; that item stays in the list.
     */
    private void deleteImages(ActionMode mode) {
        showProgressBar();
        // The loop works on a copy of the selection, which ending the action mode clears, and the
        // grid's list changes only on the main thread once the loop is done.
        ArrayList<ImageModel> selected = new ArrayList<>(selectImageModelList);
        ArrayList<ImageModel> deleted = new ArrayList<>();
        disposable.add(
                Observable.fromCallable(() -> {
                    isError = false;
                    for (int i = 0; i < selected.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                // Deletes through ContentResolver using the stored content URI;
                                // only an exception counts as a failure here.
                                getActivity().getContentResolver().delete(Uri.parse(selected.get(i).getImageUri()), null, null);
                                deleted.add(selected.get(i));
                            }catch (Exception e){
                                isError = true;
                            }
                        }else {
                            File file = new File(selected.get(i).getImageUri());
                            if (file.delete()) {
                                deleted.add(selected.get(i));
                            } else {
                                isError = true;
                            }
                            // The gallery refresh runs for each file, whether or not its delete
                            // succeeded.
                            AppConstants.refreshGallery(getActivity(),file);
                        }
                    }
                    return false;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Boolean b) -> {
                            hideProgressBar();
                            // removeAll matches by ImageModel equality, so only items whose delete
                            // succeeded leave the grid.
                            imageModelList.removeAll(deleted);
                            allImagesAdapter.notifyDataSetChanged();
                            selectImageModelList.clear();
                            isAvailable();
                            // Ending the mode runs onDestroyActionMode, which clears the selection
                            // again and notifies the adapter.
                            mode.finish();
                            if (isError){
                                Toast.makeText(context,"Unable to delete some of the images. Try to delete from File Manager.",Toast.LENGTH_LONG).show();
                            }
                        }));
    }


    @Override
    public void onClick(int positon, View view) {
        // A new popup is built for each tap, and the app font is applied to each of its items.
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.image_menu);
        Menu menu = popupMenu.getMenu();
        for (int i=0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            AppConstants.applyFontToMenuItem(mi,context);
        }
        // The model and the position are captured now and reused when a menu item is picked later.
        ImageModel imageModel = imageModelList.get(positon);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.share) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppConstants.shareImage(getActivity(),Uri.parse(imageModel.getImageUri()));
                    }else {
                        Uri imageUri = FileProvider.getUriForFile(getActivity(),"com.brivodor.imagecompressor.provider", new File(imageModel.getImageUri()));
                        AppConstants.shareImage(getActivity(),imageUri);
                    }
                    return true;
                } else if (item.getItemId() == R.id.delete){
                    AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                        @Override
                        public void onOk() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);
                                    // From Q on, the item leaves the list only if the resolver
                                    // delete did not throw.
                                    imageModelList.remove(positon);
                                    allImagesAdapter.notifyItemRemoved(positon);
                                }catch (Exception e){
                                    Toast.makeText(context,"Unable to delete image. Try to delete from File Manager.",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // Before Q the entry is removed from the list whatever file.delete
                                // returns.
                                File file = new File(imageModel.getImageUri());
                                file.delete();
                                AppConstants.refreshGallery(getActivity(),file);
                                imageModelList.remove(positon);
                                allImagesAdapter.notifyItemRemoved(positon);
                            }
                            isAvailable();
                        }
                        @Override
                        public void onCancel() {

                        }
                    },false);
                    return true;
                }

                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onFullView(int position) {
        if (isMultiSelect) {
            // In multi-select a tap toggles the item instead of opening the viewer.
            multiSelectList(imageModelList.get(position));
        } else {
            Intent imageIntent = new Intent(getActivity(), ViewerActivity.class);
            // The whole list goes to the viewer as a Serializable ArrayList extra, along with the
            // tapped index.
            imageIntent.putExtra("imageModelList", imageModelList);
            imageIntent.putExtra("position", position);
            activityLauncher.launch(imageIntent,
                    result -> {
                        Intent data = result.getData();
                        // The viewer returns isChanged true together with an imageModel to ask for
                        // that image's deletion; the model's index is then found by equality.
                        if (data != null && data.getExtras().getBoolean("isChanged")){
                            ImageModel imageModel = (ImageModel) data.getExtras().get("imageModel");
                            int index = imageModelList.indexOf(imageModel);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);
                                    imageModelList.remove(index);
                                    allImagesAdapter.notifyItemRemoved(index);
                                }catch (Exception e){
                                    Toast.makeText(context,"Unable to delete image. Try to delete from File Manager.",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // As with the popup delete, the pre-Q branch removes the list
                                // entry regardless of the delete result.
                                File file = new File(imageModel.getImageUri());
                                file.delete();
                                AppConstants.refreshGallery(getActivity(),file);
                                imageModelList.remove(index);
                                allImagesAdapter.notifyItemRemoved(index);
                            }
                            isAvailable();
                        }
                    });
        }
    }

    @Override
    public void onLongPress(int position, View view) {
        // multiSelectList needs actionMode, which onCreateActionMode sets when startActionMode
        // creates the mode, so the pressed item becomes the first selection with the title "1
        // selected".
        isMultiSelect = true;
        getActivity().startActionMode(callback);
        multiSelectList(imageModelList.get(position));
    }
}
