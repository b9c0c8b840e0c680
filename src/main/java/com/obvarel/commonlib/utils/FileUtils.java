/*
 * Static file helpers for an Android app: choosing picture and music directories, turning files
 * into shareable Uris, decoding downscaled bitmaps, reading and writing file contents, hashing,
 * size formatting, APK install, and media-store queries and inserts. On API 24 and above, the Uri
 * and install helpers take the FileProvider authority from BaseApplication, and videoExits uses
 * the BaseApplication instance for its ContentResolver. The methods share no mutable state between
 * calls; several catch exceptions, print them and fall back to null, false or doing nothing.
 */
package com.obvarel.commonlib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obvarel.commonlib.base.BaseApplication;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    public static int VALUE_INT_BUFFER_SIZE = 4 * 1024;
    public static final String ANDROID_DATA = "Android/data/";
    public static final String DOWNLOAD = "csbDownload";

    /*
     * 创建临时图片文件
     */
    public static File createTmpFile(Context context) {
        // The name has one-second resolution, so two calls within the same second return the same
        // path; only a File object is made, and nothing is written to disk.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "multi_image_" +timestamp;
        return new File(getPictureFileDir(context), imageFileName + ".jpg");
    }

    /**
     * Returns the shared public Pictures directory, created if absent, when external storage is
     * mounted, otherwise the app's private cache directory.
     */
    public static File getPictureFileDir(Context context) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /**
     * Same choice as getPictureFileDir, but with the public Music directory.
     */
    public static File getMusicFileDir(Context context) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /**
     * 根据文件路径，获取文件的Uri
     */
    public static Uri fileToUri(Context context, String filePath) {
        File file = new File(filePath);
        return fileToUri(context, file);
    }

    /**
     * 根据文件对象，获取文件的Uri
     */
    public static Uri fileToUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            Uri imageContentUri = FileProvider.getUriForFile(context,
                    BaseApplication.getInstance().getFileProvider(),
                    file);
            return imageContentUri;
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes bounds only, filling outWidth and outHeight without allocating
        // pixels, so the sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Example with a 1200x1600 image and a 480x800 target: heightRatio = round(2.0) = 2 and
     * widthRatio = round(2.5) = 3, so the sample size is 2 and the decode is about 600x800. Images
     * within both limits keep a sample size of 1.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高一定都会大于等于目标的宽和高。
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /*
     * 指定文件转成Byte数组
     */
    public static byte[] fileToBytes(File tmpFile) {
        // Reads the whole file into memory in 1 KB chunks; a missing file or a read error prints
        // the trace and returns null.
        try (FileInputStream in = new FileInputStream(tmpFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void installApk(Context context, File file) {
        // Returns silently when the file is absent or not a regular file, or when the context is
        // null.
        if (file == null || !file.isFile() || !file.exists()) {
            return;
        }

        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the installer screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = BaseApplication.getInstance().getFileProvider();
            Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), authority, file);
            // The installer runs in another app, so it needs a temporary read grant on the content
            // Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 格式化单位
     */
    public static String formatFileSize(long size) {
        // Sizes use powers of 1024, and the "#.00" pattern always prints two decimals: 512 gives
        // "512.00B", 1536 gives "1.50KB" and 3221225472 gives "3.00GB". Zero is special-cased
        // because this pattern would print ".00B", and negative sizes fall into the bytes branch.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";

        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Looks up external MediaStore videos whose display name equals the argument exactly, and
     * returns true when at least one row matches; a null cursor or any exception gives false, and
     * the finally block closes the cursor on every path.
     */
    public static boolean videoExits(String videoDisplayName) {
        Cursor cursor = null;
        try {
            ContentResolver resolver = BaseApplication.getInstance().getContentResolver();
            String[] projection = new String[]{MediaStore.Video.Media._ID};
            String selection = MediaStore.Video.Media.DISPLAY_NAME + "=?";
            String[] selectionArgs = new String[]{videoDisplayName};
            String sortOrder = "";

            cursor = resolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, selection, selectionArgs, sortOrder);
            if (null == cursor) {
                return false;
            }
            if (cursor.moveToFirst()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 获取文件的MD5值
     * @param file 1、文件不存在时，返回null；2、文件读取异常时，返回null
     * @param radio 输出结果的进制
     */
    public static String getFileMD5s(File file, int radio){
        // A path that is not a regular file returns null before hashing; a null file throws.
        if(!file.isFile()){
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in=null;
        byte buffer[]=new byte[1024];
        int len;

        try {
            digest= MessageDigest.getInstance("MD5");
            in=new FileInputStream(file);
            while((len=in.read(buffer,0,1024))!=-1){
                digest.update(buffer,0,len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes BigInteger read the 16 digest bytes as an unsigned number.
        BigInteger bigInt=new BigInteger(1,digest.digest());
        // Leading zeros are kept, so every digest has the full width of its radix.
        int width=BigInteger.ONE.shiftLeft(digest.getDigestLength()*8).subtract(BigInteger.ONE).toString(radio).length();
        StringBuilder result=new StringBuilder(bigInt.toString(radio));
        while(result.length()<width){
            result.insert(0,'0');
        }
        return result.toString();
    }

    public static void writeContentToFile(String tabellog, String filePath) {
        try {
            // Overwrites the file using FileWriter's default platform charset; IO errors are only
            // printed.
            FileWriter oWriter = new FileWriter(filePath, false);
            oWriter.write(tabellog);
            oWriter.flush();
            oWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeContentToFile(String data, String filePath, boolean append) {
        try {
            // Writes UTF-8, appending when append is true; closing the BufferedWriter flushes and
            // closes the wrapped writer, so the second close has nothing left to do.
            OutputStreamWriter writer = new OutputStreamWriter(
                    new FileOutputStream(filePath, append),
                    StandardCharsets.UTF_8);
            BufferedWriter bw = new BufferedWriter(writer);
            bw.write(data);
            bw.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 保存图片到相册
     * @param saveImg 要保存的图片
     */
    public static void savePhotoAlbum(Context context, File saveImg) {
        String path = saveImg.getAbsolutePath();
        try {
            // insertImage copies the file into the MediaStore images collection under its file
            // name, and a scan broadcast is then sent for the original path; any failure is
            // printed and ignored.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, saveImg.getName(), null);
            notifyPhotoAlbum(context, saveImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void notifyPhotoAlbum(Context context, File saveImg) {
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(saveImg);//通知图库更新
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
