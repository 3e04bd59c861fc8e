package com.brivodor.imagecompressor.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked source image, held by its Uri. Parcelable because it travels between screens in
 * intent extras ("images", "list", "uriModel").
 */
public class Image implements Parcelable {
    Uri imageUri;

    public Image(Uri imageUri) {
        this.imageUri = imageUri;
    }

    protected Image(Parcel in) {
        imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(imageUri, flags);
    }
}
