package com.brivodor.imagecompressor.models;

import java.io.File;

/**
 * One compressed output: the temp file, its pixel size, its size label and its file name.
 */
public class CompressImageModel {
    File file;
    int height;
    int width;
    String size;
    String imageName;

    public CompressImageModel() {
    }

    public CompressImageModel(File file, int height, int width, String size, String imageName) {
        this.file = file;
        this.height = height;
        this.width = width;
        this.size = size;
        this.imageName = imageName;
    }

    public File getFile() {
        return file;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getSize() {
        return size;
    }

    public String getImageName() {
        return imageName;
    }
}
