// Stand-in for the system media provider (MediaStore, authority "media"), which the JVM host lacks:
// serves the images under one folder through MediaStore's image columns, takes inserts into it and
// answers MediaStore.createDeleteRequest.
package media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GalleryProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH};

    /** The folder whose images (at any depth) make up the gallery; a sub-folder is a bucket. */
    private File folder;
    /** Ids given to files, kept for the life of the provider. */
    private final Map<String, Long> ids = new LinkedHashMap<>();

    public void setFolder(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileOf(uri);
        return file == null ? "vnd.android.cursor.dir/image" : mimeOf(file);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        List<Object[]> rows = new ArrayList<>();
        for (File file : images()) {
            if (hasId(uri) && ids.get(file.getPath()) != ContentUris.parseId(uri)) continue;
            Object[] row = rowOf(file);
            if (selection == null || matches(row, selection, args)) rows.add(row);
        }
        if (sortOrder != null && !sortOrder.trim().isEmpty()) rows.sort(comparator(sortOrder));
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Object[] row : rows) {
            Object[] out = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) out[i] = row[column(columns[i])];
            cursor.addRow(out);
        }
        return cursor;
    }

    /** A new, empty image under RELATIVE_PATH (or the folder) named DISPLAY_NAME; write it through openFile. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String dir = values.getAsString(MediaStore.Images.Media.RELATIVE_PATH);
        File parent = dir == null ? folder : new File(folder, dir);
        String name = values.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        if (name == null) name = System.currentTimeMillis() + ".jpg";
        File file = new File(parent, name);
        for (int n = 1; file.exists(); n++) file = new File(parent, name.replaceFirst("(\\.[^.]*)?$", " (" + n + ")$1"));
        try {
            parent.mkdirs();
            if (!file.createNewFile()) return null;
        } catch (java.io.IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, idOf(file));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        File file = fileOf(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // This changes nothing and reports one row whenever the id resolves to a file. The real
        // media provider writes the given columns.
        return fileOf(uri) == null ? 0 : 1;
    }

    /** MediaStore.createDeleteRequest ("create_delete_request", uris in "clip_data"): the confirm screen in "result". */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        ClipData clip = extras.getParcelable("clip_data");
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        Intent confirm = new Intent(getContext(), DeleteRequestActivity.class).putParcelableArrayListExtra("uris", uris);
        Bundle out = new Bundle();
        out.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private List<File> images() {
        List<File> out = new ArrayList<>();
        collect(folder, out);
        return out;
    }

    private void collect(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) collect(f, out);
            else if (mimeOf(f).startsWith("image/")) out.add(f);
        }
    }

    private long idOf(File file) {
        Long id = ids.get(file.getPath());
        // Ids are handed out as 1, 2, 3 in the order files are first seen, and they live only in
        // this map. MediaStore's row ids are stored, but here a new provider instance may give a
        // file another id.
        if (id == null) ids.put(file.getPath(), id = (long) ids.size() + 1);
        return id;
    }

    private static boolean hasId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private File fileOf(Uri uri) {
        if (!hasId(uri)) return null;
        long id = ContentUris.parseId(uri);
        for (Map.Entry<String, Long> e : ids.entrySet()) {
            if (e.getValue() == id) return new File(e.getKey());
        }
        for (File f : images()) {
            if (idOf(f) == id) return f;
        }
        return null;
    }

    private Object[] rowOf(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        String name = file.getName();
        String parent = file.getParentFile().getPath();
        String relative = parent.length() > folder.getPath().length() ? parent.substring(folder.getPath().length() + 1) + "/" : "";
        // ORIENTATION is always 0, and DATE_ADDED always equals DATE_MODIFIED, the file's
        // modification time in seconds. The real provider fills these from EXIF data and from the
        // time of insertion.
        return new Object[]{idOf(file), file.getPath(), name, name.replaceFirst("\\.[^.]*$", ""),
                file.lastModified() / 1000, file.lastModified() / 1000, file.length(), mimeOf(file),
                Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0), 0,
                file.getParentFile().getName(), relative};
    }

    private static int column(String name) {
        int i = Arrays.asList(COLUMNS).indexOf(name);
        if (i < 0) throw new IllegalArgumentException("no such column: " + name);
        return i;
    }

    /** Conditions "column op ?" (op one of = != <> < <= > >=) joined by AND. */
    private static boolean matches(Object[] row, String selection, String[] args) {
        int arg = 0;
        // Only terms of the form "column op ?" joined by AND are understood, compared as strings
        // or as longs. Anything else, such as LIKE, IN, OR or a literal value, throws
        // IllegalArgumentException, whereas the real provider runs the selection as SQL.
        for (String term : selection.split("(?i)\\s+AND\\s+")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*(\\w+)\\s*(=|!=|<>|<=|>=|<|>)\\s*\\?\\s*").matcher(term);
            if (!m.matches()) throw new IllegalArgumentException("unsupported selection: " + selection);
            Object value = row[column(m.group(1))];
            String want = args[arg++];
            int c = value instanceof String ? ((String) value).compareTo(want)
                    : Long.compare(((Number) value).longValue(), Long.parseLong(want));
            String op = m.group(2);
            boolean ok = op.equals("=") ? c == 0 : op.equals("!=") || op.equals("<>") ? c != 0
                    : op.equals("<") ? c < 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c >= 0;
            if (!ok) return false;
        }
        return true;
    }

    /** "column [ASC|DESC], ..." */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<Object[]> comparator(String sortOrder) {
        Comparator<Object[]> out = null;
        // Only plain column names, each with an optional ASC or DESC, are understood here, not SQL
        // expressions.
        for (String part : sortOrder.split(",")) {
            String[] words = part.trim().split("\\s+");
            int i = column(words[0]);
            Comparator<Object[]> c = (a, b) -> ((Comparable) a[i]).compareTo(b[i]);
            if (words.length > 1 && words[1].equalsIgnoreCase("DESC")) c = c.reversed();
            out = out == null ? c : out.thenComparing(c);
        }
        return out;
    }

    private static String mimeOf(File file) {
        String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "webp": return "image/webp";
            case "gif": return "image/gif";
            case "bmp": return "image/bmp";
            case "heic": return "image/heic";
            default: return "application/octet-stream";
        }
    }
}
