// Stand-in for the phone's media store (the system MediaStore provider, authority "media"): rows in
// an in-memory SQLite table with real files behind them under
// Environment.getExternalStorageDirectory()/relative_path/_display_name. Registered by the tests
// with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    /**
     * Only these four paths are matched here, while the real media store also serves video, audio
     * and download collections.
     */
    private static final int IMAGES = 1, IMAGE_ID = 2, FILES = 3, FILE_ID = 4;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "external/images/media", IMAGES);
        MATCHER.addURI("media", "external/images/media/#", IMAGE_ID);
        MATCHER.addURI("media", "external/file", FILES);
        MATCHER.addURI("media", "external/file/#", FILE_ID);
    }

    private SQLiteDatabase db;
    /**
     * Rows opened for writing: their _size and date_modified are read again from the file, and,
     * as the phone's scanner does, mime_type from the file name's extension.
     */
    private final List<Long> written = new ArrayList<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " relative_path TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER,"
                + " date_added INTEGER, datetaken INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, _data TEXT)");
        return true;
    }

    /** The row filter a uri stands for, added to the caller's selection; null if unknown. */
    private String where(Uri uri, String selection, List<String> args) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        StringBuilder sb = new StringBuilder(selection == null || selection.isEmpty() ? "1" : "(" + selection + ")");
        if (match == IMAGES || match == IMAGE_ID) {
            sb.append(" AND mime_type LIKE ?");
            args.add("image/%");
        }
        if (match == IMAGE_ID || match == FILE_ID) {
            sb.append(" AND _id = ?");
            args.add(uri.getLastPathSegment());
        }
        return sb.toString();
    }

    private static List<String> args(String[] selectionArgs) {
        return new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        if (match != IMAGES && match != FILES) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        String path = row.getAsString("relative_path");
        if (path == null) {
            String mime = row.getAsString("mime_type");
            path = mime != null && mime.startsWith("image/") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS;
        }
        if (!path.endsWith("/")) {
            path += "/";
        }
        File folder = new File(Environment.getExternalStorageDirectory(), path);
        folder.mkdirs();
        // Like the real store, a taken name gets " (1)", " (2)"... before its extension.
        String name = row.getAsString("_display_name");
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; new File(folder, name).exists(); n++) {
            name = base + " (" + n + ")" + ext;
        }
        File file = new File(folder, name);
        try {
            file.createNewFile();
        } catch (java.io.IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        row.put("_display_name", name);
        row.put("relative_path", path);
        row.put("_data", file.getAbsolutePath());
        row.put("_size", 0L);
        row.put("bucket_display_name", folder.getName());
        row.put("bucket_id", (long) folder.getAbsolutePath().toLowerCase().hashCode());
        if (!row.containsKey("date_added")) {
            row.put("date_added", now);
        }
        if (!row.containsKey("date_modified")) {
            row.put("date_modified", now);
        }
        // A value for a column this table lacks, such as is_pending, makes the insert fail and
        // return null, where the real media store accepts it.
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        if (where == null) {
            return null;
        }
        synchronized (written) {
            for (Long id : written) {
                Cursor c = db.rawQuery("SELECT _data FROM files WHERE _id = ?", new String[]{String.valueOf(id)});
                if (c.moveToFirst()) {
                    File file = new File(c.getString(0));
                    ContentValues v = new ContentValues();
                    v.put("_size", file.length());
                    v.put("date_modified", file.lastModified() / 1000);
                    String name = file.getName();
                    String mime = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
                    if (mime != null) {
                        v.put("mime_type", mime);
                    }
                    db.update("files", v, "_id = ?", new String[]{String.valueOf(id)});
                }
                c.close();
            }
        }
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        if (where == null) {
            return 0;
        }
        String[] whereArgs = args.toArray(new String[0]);
        Cursor c = db.query("files", new String[]{"_data"}, where, whereArgs, null, null, null);
        while (c.moveToNext()) {
            new File(c.getString(0)).delete();
        }
        c.close();
        return db.delete("files", where, whereArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        // Only the row changes here; the real media store also moves or renames the file when
        // relative_path or _display_name is updated.
        return where == null ? 0 : db.update("files", values, where, args.toArray(new String[0]));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = MATCHER.match(uri);
        List<String> args = new ArrayList<>();
        String where = match == IMAGE_ID || match == FILE_ID ? where(uri, null, args) : null;
        if (where == null) {
            throw new FileNotFoundException(uri.toString());
        }
        Cursor c = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null);
        String path = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        if (mode.contains("w")) {
            synchronized (written) {
                if (!written.contains(ContentUris.parseId(uri))) {
                    written.add(ContentUris.parseId(uri));
                }
            }
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, unlike the real media store, which gives an item's MIME type.
        return null;
    }
}
