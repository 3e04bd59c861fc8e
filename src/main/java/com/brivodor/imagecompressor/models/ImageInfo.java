/*
 * Holds one content Uri and writes it to a Parcel as a nested Parcelable, so a list of these can
 * cross an intent and come back as equal Uris on the other side.
 */
package com.brivodor.imagecompressor.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image chosen in the gallery's Albums tab. Parcelable because the list goes to
 * CompressImageActivity as the "imageList" extra.
 */
public class ImageInfo implements Parcelable {
    Uri uri;

    public ImageInfo(Uri uri) {
        this.uri = uri;
    }

    protected ImageInfo(Parcel in) {
        // Must read exactly what writeToParcel writes, and in the same order; Uri's class loader
        // is needed to rebuild the nested Uri.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to the Uri's own writer; the Uri is the only field this class
        // writes.
        dest.writeParcelable(uri, flags);
    }
}
