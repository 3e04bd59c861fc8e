package com.brivodor.imagecompressor.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One saved file in the generated-images lists. imageUri holds a content URI string or, on older
 * versions, an absolute file path; imageType holds a MIME type or a file extension. Parcelable
 * because the lists and single models travel in intent extras.
 */
public class ImageModel implements Parcelable {
    String imageUri;
    String imageName;
    long date;
    String imageType;
    String size;

    public ImageModel() {
    }

    public ImageModel(String imageUri, long date, String imageType, String size) {
        this.imageUri = imageUri;
        this.date = date;
        this.imageType = imageType;
        this.size = size;
    }

    public ImageModel(String imageUri, String imageName, long date, String imageType, String size) {
        this.imageUri = imageUri;
        this.imageName = imageName;
        this.date = date;
        this.imageType = imageType;
        this.size = size;
    }

    protected ImageModel(Parcel in) {
        imageUri = in.readString();
        imageName = in.readString();
        date = in.readLong();
        imageType = in.readString();
        size = in.readString();
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    public String getImageUri() {
        return imageUri;
    }

    public String getImageName() {
        return imageName;
    }

    public long getDate() {
        return date;
    }

    public String getImageType() {
        return imageType;
    }

    public String getSize() {
        return size;
    }

    /**
     * The uri (or path) identifies the file, so a model that came back through an intent matches
     * the one in the list for indexOf, contains and remove.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageModel)) return false;
        ImageModel model = (ImageModel) o;
        return Objects.equals(imageUri, model.imageUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUri);
        dest.writeString(imageName);
        dest.writeLong(date);
        dest.writeString(imageType);
        dest.writeString(size);
    }
}
