/*
 * Helpers for the app's storage: sizing and recursively deleting folders, copying and reading or
 * writing files, and resolving the app's cache, download and typed folders. External storage is
 * preferred when it is mounted, with internal storage as the fallback. The size methods add up
 * getFolderSize over the internal and external folders and format the total with FormatUtils, and
 * the clear methods run deleteFile over the same folders. getUriForFile turns a file into a URI
 * that another app may open.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import cn.melsavio.libraries.AppConfig;
import cn.melsavio.libraries.magic.MagicManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    private static final String TAG = "p";

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getFolderSize(File folder) {
        long size = 0;
        // A null folder, such as getExternalCacheDir can return, counts as 0 bytes.
        if (folder == null) return size;
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles returns null when the folder cannot be read; such a folder then adds
            // nothing.
            if (files != null) {
                for (File innerFile : files) {
                    // Recurses into subfolders, e.g. a folder holding a 10-byte file and a
                    // subfolder with a 5-byte file gives 15; folder entries themselves add
                    // nothing.
                    size += getFolderSize(innerFile);
                }
            }
        } else {
            size += folder.length();
        }
        return size;
    }

    public static boolean deleteFile(File file) {
        if (file == null) return false;
        boolean directory = file.isDirectory();
        if (directory) {
            // Children go first because File.delete fails on a non-empty folder; a child that
            // fails is only logged, and the folder's own delete then fails too.
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        // The result tells only whether this file or folder itself is gone, not whether every
        // child was removed.
        boolean result = file.delete();
        if (result) {
            if (AppConfig.isDebug()) {
                Log.w(TAG, "已删除文件" + (directory ? "夹" : "") + " -> " + file.getAbsolutePath());
            }
        } else {
            // Failures are logged in every build, successes only in debug builds.
            Log.e(TAG, (directory ? "文件夹" : "文件") + "删除失败 -> " + file.getAbsolutePath());
        }
        return result;
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return deleteFile(file);
    }

    public static boolean isFileExists(String filePath) {
        return new File(filePath).exists();
    }

    public static String getExternalStoragePath() {
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    public static void copyFile(File source, File target) throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(target).getChannel();
            // Copies the whole source from position 0; FileOutputStream has already cut any
            // existing target to zero length, so the copy replaces it.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {
            try {
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only when storage is mounted; getFolderSize also copes
        // with a null external folder.
        if (isExternalStorageMounted()) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return FormatUtils.formatFileSize(cacheSize);
    }

    public static void clearCache(Context context) {
        // Deletes the cache folders themselves, not just their contents.
        deleteFile(context.getCacheDir());
        if (isExternalStorageMounted()) {
            deleteFile(context.getExternalCacheDir());
        }
    }

    public static String getDownloadSize(Context context) {
        // Internal downloads live in <filesDir>/Download/, the same path that getAppFilesPath
        // falls back to when external storage is missing.
        File folder = new File(getInternalFilesPath(context, Environment.DIRECTORY_DOWNLOADS));
        long size = getFolderSize(folder);
        if (isExternalStorageMounted()) {
            size += getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
        return FormatUtils.formatFileSize(size);
    }

    public static String getImageSuffix(String url) {
        // Takes the text from the last dot on, so "a/b.PNG" gives ".PNG" with its case kept,
        // "a/b.webp" gives the default ".jpg", and a string with no dot gives null.
        int dotPos = url.lastIndexOf(".");
        if (dotPos == -1) return null;
        String suffix = url.substring(dotPos);
        return TextUtils.isEmpty(suffix) || (!suffix.equalsIgnoreCase(".jpg") &&
                !suffix.equalsIgnoreCase(".jpeg") && !suffix.equalsIgnoreCase(".png")
                && !suffix.equalsIgnoreCase(".gif") && !suffix.equalsIgnoreCase(".bmp"))
                ? ".jpg" : suffix;
    }

    public static void clearDownloads(Context context) {
        deleteFile(new File(getInternalFilesPath(context, Environment.DIRECTORY_DOWNLOADS)));
        if (isExternalStorageMounted()) {
            deleteFile(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
    }

    /**
     * 适配 Android 7.0
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        Uri mUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mUri = Uri.fromFile(file);
        } else {
            mUri = FileProvider.getUriForFile(context, authority, file);
        }
        return mUri;
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileProvider", e.g.
        // "com.example.app.fileProvider", and the manifest's provider must declare that exact
        // string.
        return getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }

    public static File getOrCreateFile(File folder, String fileName) {
        // Null is returned only when the folder is missing and cannot be made; if the file itself
        // cannot be created the File is still returned, so exists() may be false.
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, folder.getAbsolutePath() + " 创建出错");
            return null;
        }
        File file = new File(folder, fileName);
        if (!file.exists()) {
            try {
                boolean fileExists = file.createNewFile();
                if (!fileExists) Log.e(TAG, file.getName() + " 创建出错");
            } catch (IOException e) {
                if (AppConfig.isDebug()) e.printStackTrace();
            }
        }
        return file;
    }

    public static File getOrCreateFile(String folderPath, String fileName) {
        return getOrCreateFile(new File(folderPath), fileName);
    }

    public static String getAppFilesPath(Context context, String type) {
        if (isExternalStorageMounted()) {
            File externalDir = context.getExternalFilesDir(type);
            // getExternalFilesDir can return null even when storage is mounted, and internal
            // storage is used then.
            if (externalDir != null) {
                // Both branches end with a separator, so callers can append a file name directly.
                return externalDir.getAbsolutePath() + File.separator;
            }
        }
        return getInternalFilesPath(context, type);
    }

    private static String getInternalFilesPath(Context context, String type) {
        return context.getFilesDir().getAbsolutePath() + File.separator + type + File.separator;
    }

    public static String getDownloadDirSize(Context context) {
        return getDownloadSize(context);
    }

    public static void clearDownloadDir(Context context) {
        clearDownloads(context);
    }

    /**
     * Path of the app's folder of the given type (e.g. Environment.DIRECTORY_DOWNLOADS or a name
     * of its own), ending with a separator; the folder is created when missing.
     */
    public static String getDir(Context context, String type) {
        String path = getAppFilesPath(context, type);
        File dir = new File(path);
        // A failed mkdirs is only logged; the path is returned anyway.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, path + " 创建出错");
        }
        return path;
    }

    /**
     * The file name in folder dir; the folder is created when missing, the file is not.
     */
    public static File getFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, dir + " 创建出错");
        }
        return new File(folder, name);
    }

    /**
     * Root of the shared external storage, or null when it is not mounted.
     */
    public static String getSdcardPath() {
        return isExternalStorageMounted() ? getExternalStoragePath() : null;
    }

    /**
     * The app's cache folder for temporary files, without a trailing separator; null before the
     * library has been initialised.
     */
    public static String getTempDir() {
        Context context = MagicManager.getInstance().getContext();
        if (context == null) {
            return null;
        }
        // Unlike getDir, the path returned here has no trailing separator.
        File dir = null;
        if (isExternalStorageMounted()) {
            dir = context.getExternalCacheDir();
        }
        // Falls back to the internal cache when external storage is unmounted or its cache folder
        // is unavailable.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean exists(String path) {
        return isFileExists(path);
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    public static void copy(File source, File target) throws IOException {
        copyFile(source, target);
    }

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public static String readString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1, then decodes all the bytes at once, so a
            // multi-byte character split across two chunks still decodes whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // The stream is closed even when reading throws, so the caller must not use it
            // afterwards.
            in.close();
        }
    }

    /**
     * Writes the text as UTF-8, replacing the file's content; false when it could not be written.
     */
    public static boolean writeString(String text, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // A null text writes an empty file; the stream, opened without append, first truncates
            // any old content.
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            if (AppConfig.isDebug()) e.printStackTrace();
            return false;
        }
    }

}
