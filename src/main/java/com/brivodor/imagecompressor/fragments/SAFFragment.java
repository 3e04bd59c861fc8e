/*
 * Opens the system document picker for one or more images and takes a persistable permission on
 * each chosen Uri. It wraps each Uri in an Image and sends the list, together with the host
 * GalleryActivity's type, to CompressImageActivity. It then finishes the host activity.
 */
package com.brivodor.imagecompressor.fragments;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.BetterActivityResult;
import com.brivodor.imagecompressor.databinding.FragmentSAFBinding;
import com.brivodor.imagecompressor.models.Image;
import com.brivodor.imagecompressor.views.CompressImageActivity;
import com.brivodor.imagecompressor.views.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class SAFFragment extends Fragment {

    FragmentSAFBinding binding;

    /**
     * Filled from the picker result and passed as a parcelable list extra.
     */
    List<Image> mArrayUri;

    /**
     * Built at construction, so the browse card can launch the picker through it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    public SAFFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_s_a_f, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.cardBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                // Asks for grants that takePersistableUriPermission can later keep.
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                activityLauncher.launch(Intent.createChooser(intent, "Select Picture"), result -> {

                    Intent data = result.getData();
                    // A cancelled pick returns no data, and nothing happens.
                    if (data != null)
                        openCompressionActivity(data);
                });
            }
        });
    }

    private void openCompressionActivity(Intent data) {

        // Only the read and write grant bits from the result are kept, because those are the bits
        // takePersistableUriPermission accepts.
        final int takeFlags = data.getFlags()
                & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // A multiple pick arrives as ClipData, while a single pick may come only through getData,
        // so both cases are checked in that order.
        if (data.getClipData() != null) {
            mArrayUri = new ArrayList<>();

            ClipData mClipData = data.getClipData();
            for (int i = 0; i < mClipData.getItemCount(); i++) {

                ClipData.Item item = mClipData.getItemAt(i);
                Uri uri = item.getUri();

                // Keeps access to the Uri after this activity finishes, so CompressImageActivity
                // can still read it.
                getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                Image image = new Image(uri);
                mArrayUri.add(image);
            }
        } else if (data.getData() != null) {

            mArrayUri = new ArrayList<>();

            Uri uri = data.getData();
            getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);

            Image image = new Image(uri);
            mArrayUri.add(image);
        }

        Intent intent = new Intent(getActivity(), CompressImageActivity.class);
        // The cast holds because each element is an Image created above.
        intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) mArrayUri);
        // The host must be a GalleryActivity; otherwise this cast throws ClassCastException.
        intent.putExtra("type", ((GalleryActivity) getActivity()).type);
        startActivity(intent);
        // The host activity is closed so going back from compression skips the picker screen.
        getActivity().finish();
    }

}
