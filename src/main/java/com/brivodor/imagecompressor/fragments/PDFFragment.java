/*
 * Shows the app's saved PDFs in a three-column grid, where each can be opened in a viewer, shared
 * or deleted, and a long press starts a multi-select mode for sharing or deleting several at once.
 * An RxJava task builds imageModelList on an io thread, and the adapter is created only afterwards
 * on the main thread. On Android Q and above the list comes from a MediaStore query and each entry
 * holds a content Uri string; below Q it comes from a folder listing and each entry holds an
 * absolute path. Every later open, share and delete repeats the same SDK check to read that string
 * correctly.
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

public class PDFFragment extends Fragment implements ImageClickListener {

    /**
     * Raw listing of the target folder, filled by getFiles and read by getListImages; used only
     * below Android Q.
     */
    File[] files;
    /**
     * Rebuilt from scratch on each load; positions reported by the adapter index into this list.
     */
    ArrayList<ImageModel> imageModelList;
    AllImagesAdapter allImagesAdapter;
    FragmentBinding fragmentBinding;
    Context context;
    boolean isMultiSelect = false;
    ActionMode actionMode;
    /**
     * Items picked in multi-select mode, handed to the adapter together with the full list; ending
     * the action mode empties it.
     */
    ArrayList<ImageModel> selectImageModelList;
    /**
     * Holds the load and delete subscriptions so onDestroyView can drop their callbacks together.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Set by getListUsingUri to the relative folder matched in the MediaStore query.
     */
    String path;
    /**
     * Drives multi-select mode: while it is active, isMultiSelect makes taps toggle selection, and
     * ending the mode by any route resets the flag and the selection.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            isMultiSelect = true;
            MenuInflater menuInflater = actionMode.getMenuInflater();
            menuInflater.inflate(R.menu.action_menu, menu);
            // multiSelectList sets the title on this stored mode, so it must be saved before any
            // item is toggled.
            PDFFragment.this.actionMode = actionMode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            // Cancel ends the mode at once, while OK leaves it to deleteImages to finish the mode
            // after the deletions complete.
            if (menuItem.getItemId() == R.id.action_delete) {
                AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        deleteImages(actionMode);
                    }

                    @Override
                    public void onCancel() {
                        actionMode.finish();
                    }
                }, true);
            } else if (menuItem.getItemId() == R.id.action_share) {
                // The share runs before finish because ending the mode clears
                // selectImageModelList.
                AppConstants.shareMultiplePDF(getActivity(), selectImageModelList);
                actionMode.finish();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            isMultiSelect = false;
            selectImageModelList.clear();
            allImagesAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment, container, false);

        context = getActivity();

        selectImageModelList = new ArrayList<>();

        // Loading starts on every view creation, so returning to the fragment rebuilds the list.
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

        // The callable's return value is ignored; its work is filling imageModelList as a side
        // effect before the main-thread callback reads it.
        disposable.add(Observable.fromCallable(() -> {

                    // Scoped storage: query MediaStore on Q and above, read the folder directly below
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getListUsingUri();
                    } else {
                        getFiles();
                    }

                    return false;

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar();
                    // On failure only the progress bar is hidden and no adapter is attached to the
                    // grid.
                    fragmentBinding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
                    allImagesAdapter = new AllImagesAdapter(context, imageModelList, selectImageModelList, this);
                    fragmentBinding.rvImage.setAdapter(allImagesAdapter);
                    allImagesAdapter.SortData();
                    isAvailable();
                }, throwable -> hideProgressBar()));

    }

    private void getFiles() {

        imageModelList = new ArrayList<>();
        // mkdir creates only the last folder, so the listing below is empty if the parent is
        // missing; listFiles returns null when the path is not a readable directory, which leaves
        // the list empty.
        File file = new File(Constants.targetPath);

        if (!file.exists()) {
            file.mkdir();
        }

        this.files = file.listFiles();
        if (this.files != null && this.files.length != 0) {
            getListImages();
        }

    }

    private void getListImages() {

        for (int i = 0; i < this.files.length; i++) {
            File file = this.files[i];
            // Only names ending in ".pdf" are kept, so other files in the folder never reach the
            // grid.
            if (file.getName().endsWith(".pdf")) {

                String size = "";
                double bytes = file.length();
                double kilobytes = (bytes / 1024);
                double megabytes = (kilobytes / 1024);

                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                // Forcing '.' as the decimal separator keeps MB sizes like "3.00" the same in
                // every locale.
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator('.');

                // Sizes over 1 MB show two decimals, others show whole kilobytes. For 3,145,728
                // bytes: 3072 KB, 3.0 MB, giving "3.00 MB". For 512,000 bytes: 500 KB, about 0.49
                // MB, giving "500 KB". Exactly 1,048,576 bytes is not over 1, so it shows "1024
                // KB".
                if (megabytes > 1) {

                    String pattern = "0.00";
                    DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
                    size = decimalFormat.format(megabytes).concat(" MB");
                } else {
                    String pattern = "0";
                    DecimalFormat decimalFormat = new DecimalFormat(pattern);
                    size = decimalFormat.format(Math.round(kilobytes)).concat(" KB");

                }

                // The absolute path goes into the Uri field; later code turns it into a File or a
                // FileProvider Uri below Q.
                imageModelList.add(new ImageModel(file.getAbsolutePath(), file.getName(), file.lastModified(), "application/pdf", size));

            }
        }
    }

    private void getListUsingUri() {

        imageModelList = new ArrayList<>();

        String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
        // Environment.DIRECTORY_DOCUMENTS is "Documents", so the match is on
        // "Documents/CompressImages".
        path = Environment.DIRECTORY_DOCUMENTS + "/" + "CompressImages";
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";
        // With wildcards on both sides, LIKE matches any relative path containing the folder,
        // including its subfolders.
        String[] selectionArgs = new String[]{"%" + path + "%"};

        // Rows come newest first by modification date; the adapter's SortData runs on the list
        // afterwards anyway.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {


                do {
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));

                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // The item Uri is the external files collection with the row _ID appended, so
                    // id 42 gives a Uri ending in "/42"; delete and share use this string later.
                    Uri uri = ContentUris.withAppendedId(contentUri, id);

                    // Rows of any type other than PDF are skipped.
                    if("application/pdf".equals(mimeType)) {
                        ImageModel model = new ImageModel(String.valueOf(uri), fileName, date, mimeType, AppConstants.getSize(size));
                        imageModelList.add(model);
                    }


                } while (cursor.moveToNext());
            }
        }

        // The cursor is closed whether or not it had rows.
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
     * Toggles the model in or out of the selection and shows the count in the action mode title;
     * outside multi-select mode it only redraws the grid.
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
        allImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Switches between the grid and the "no image" text; it runs after every load and every delete
     * so an emptied list shows the text.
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
     * Set on the io thread during a bulk delete and read on the main thread once the loop
     * completes; each run resets it first.
     */
    boolean isError = false;

    private void deleteImages(ActionMode mode) {

        showProgressBar();
        // The loop works on a copy of the selection, which ending the action mode clears, and the
        // grid's list changes only on the main thread once the loop is done.
        ArrayList<ImageModel> selected = new ArrayList<>(selectImageModelList);
        ArrayList<ImageModel> deleted = new ArrayList<>();

        disposable.add(Observable.fromCallable(() -> {

                    isError = false;
                    // One failure does not stop the loop; each remaining item is still tried, and
                    // only those that succeeded are removed from the grid.
                    for (int i = 0; i < selected.size(); i++) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                // On Q an item counts as deleted as long as this call does not
                                // throw.
                                getActivity().getContentResolver().delete(Uri.parse(selected.get(i).getImageUri()), null, null);
                                deleted.add(selected.get(i));

                            } catch (Exception e) {
                                isError = true;
                            }
                        } else {
                            if (new File(selected.get(i).getImageUri()).delete()) {
                                deleted.add(selected.get(i));
                            } else {
                                isError = true;
                            }

                        }

                    }


                    return false;

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar();
                    // Entries are removed by value, not by position, so the positions of the
                    // removed items do not matter here.
                    imageModelList.removeAll(deleted);
                    allImagesAdapter.notifyDataSetChanged();
                    selectImageModelList.clear();
                    isAvailable();
                    // Finishing the mode resets multi-select through onDestroyActionMode after the
                    // list is already updated.
                    mode.finish();
                    if (isError) {
                        Toast.makeText(context, "Unable to delete some of the images. Try to delete from File Manager.", Toast.LENGTH_LONG).show();
                    }
                }));

    }


    /**
     * Item taps in normal mode open a popup menu for one PDF; the model and position are captured
     * now and reused when a menu item is chosen.
     */
    @Override
    public void onClick(int position, View view) {

        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.image_menu);

        Menu menu = popupMenu.getMenu();
        // Applies the app's font to each popup entry before it is shown.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            AppConstants.applyFontToMenuItem(item, context);
        }

        final ImageModel imageModel = imageModelList.get(position);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int id = item.getItemId();

                if (id == R.id.share) {

                    // On Q the stored string is already a content Uri; below Q the absolute path
                    // is turned into a shareable Uri through the app's FileProvider authority.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        Uri contentUri = Uri.parse(imageModel.getImageUri());

                        AppConstants.sharePDF(getActivity(), contentUri);
                    } else {
                        Uri uri = FileProvider.getUriForFile(getActivity(), "com.brivodor.imagecompressor.provider", new File(imageModel.getImageUri()));
                        AppConstants.sharePDF(getActivity(), uri);
                    }
                    return true;
                } else if (id == R.id.delete) {

                    AppConstants.showDeleteDialog(getActivity(), new TwoButtonDialogListener() {
                        @Override
                        public void onOk() {
                            deletePDF(position, imageModel);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, true);

                    return true;

                } else {
                    return false;
                }
            }
        });

        popupMenu.show();


    }

    /** Deletes the PDF at this position from the store or the disk, and from the list. */
    private void deletePDF(int position, ImageModel imageModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {

                // The list entry is removed only if the resolver call does not throw; an exception
                // leaves the grid unchanged and shows a toast.
                getActivity().getContentResolver().delete(Uri.parse(imageModel.getImageUri()), null, null);

                imageModelList.remove(position);
                allImagesAdapter.notifyItemRemoved(position);


            } catch (Exception e) {
                Toast.makeText(context, "Unable to delete image. Try to delete from File Manager.", Toast.LENGTH_SHORT).show();
            }
        } else {

            File file = new File(imageModel.getImageUri());
            // Below Q the entry leaves the list whatever delete returns.
            file.delete();
            imageModelList.remove(position);
            allImagesAdapter.notifyItemRemoved(position);

        }

        isAvailable();
    }

    /** Opens the PDF in the viewer; a delete confirmed there takes the item menu's Delete. */
    private void openViewer(Uri uri, int position) {
        Intent intent = new Intent(getActivity(), ViewerActivity.class);
        intent.putExtra("pdfUri", uri.toString());
        intent.putExtra("position", position);
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            // The viewer reports a delete by setting "isChanged" and returning the position it was
            // given, which then picks the entry to delete here.
            if (data != null && data.getExtras().getBoolean("isChanged")) {
                int index = data.getExtras().getInt("position");
                deletePDF(index, imageModelList.get(index));
            }
        });
    }

    @Override
    public void onFullView(int position) {
        // In multi-select mode a tap toggles selection instead of opening the viewer.
        if (isMultiSelect) {
            multiSelectList(imageModelList.get(position));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                Uri contentUri = Uri.parse(imageModelList.get(position).getImageUri());

                openViewer(contentUri, position);

            } else {

                Uri uri = FileProvider.getUriForFile(context, "com.brivodor.imagecompressor.provider", new File(imageModelList.get(position).getImageUri()));
                openViewer(uri, position);
            }
        }
    }

    @Override
    public void onLongPress(int pos, View view) {
        // startActionMode must run before multiSelectList, because onCreateActionMode stores the
        // mode whose title multiSelectList sets; the long-pressed item becomes the first
        // selection.
        isMultiSelect = true;
        getActivity().startActionMode(callback);
        multiSelectList(imageModelList.get(pos));
    }
}
