/*
 * Holds the app's fixed values: screen and request codes, the output folder name and path, policy
 * links, disclosure text, output format codes, preset widths, quality and a limit.
 */
package com.brivodor.imagecompressor.Utiils;

import android.os.Environment;

public class Constants {
    public static final int ADD_IMAGE = 0;
    public static final int RESIZE = 1;
    public static final int FORMAT = 2;
    public static final int CONVERT_IMAGES = 102;
    public static final int VIEW_IMAGES = 104;
    public static final String dir_name = "CompressImages";
    /**
     * Same folder with a trailing slash; create_dirs and PATH_IMAGES give it without one, for
     * joining paths.
     */
    public static final String create_dir = "/" + dir_name+"/";
    public static final String create_dirs = "/" + dir_name;
    public static final String PATH_IMAGES = "/CompressImages";
    /**
     * Worked out once, when the class loads, as the external storage root plus "/CompressImages/",
     * for example "/storage/emulated/0/CompressImages/".
     */
    public static final String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + create_dir;
    public static final int REQUEST_PERM_FILE = 100;

    /**
     * Ends in "id=" so a package name can be appended to form a store listing link.
     */
    public static String playStoreUrl ="https://play.google.com/store/apps/details?id=";
    public static String APP_EMAIL_ID = "support@example.com";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo capture photo from camera, give permission to access CAMERA.\n\nTo select and save generated image files, allow permission to access external storage (photos and media).\n\nWe store your data on your device only, we don’t store them on our server.";

    public static final String PRIVACY_POLICY_URL = "https://policy.example/privacy";

    public static final String TERMS_OF_SERVICE_URL = "https://policy.example/terms";

    //request codes and image formats
    public static final int REQUEST_CODE_GALLERY = 1001;
    public static final int REQUEST_GENERATED = 1001;
    public static final int REQUEST_CAMERA = 1004;
    /**
     * Format codes run 0 to 3 and are separate from the screen codes above, which share the same
     * numbers.
     */
    public static final int JPG = 0;
    public static final int PNG = 1;
    public static final int WEBP = 2;
    public static final int PDF = 3;

    //dynamic sizes
    public static final int WIDTH1 = 480;
    public static final int WIDTH2 = 600;
    public static final int WIDTH3 = 768;
    public static final int WIDTH4 = 1024;
    public static final int WIDTH5 = 1152;
    public static final int WIDTH6 = 1200;
    public static final int WIDTH7 = 1280;
    public static final int WIDTH8 = 1440;
    public static final int WIDTH9 = 3072;

    //quality sizes
    public static final int QUALITY = 90;
    //limit
    public static final int LIMIT = 5;
}
