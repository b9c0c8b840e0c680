// Stand-in for Luban 1.x (top.zibin.luban): scales a picture down and saves it as JPEG in the cache
// dir, off the main thread; files under ignoreBy KB come back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private String path;
    private int ignoreKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) throw new IOException("No file: " + path);
        if (source.length() <= ignoreKb * 1024L) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The stub picks the sample size by doubling it until the longest side is at most 1280 px
        // (4000 px: 4000, 2000, then 1000 at size 4), not by the aspect-ratio size rule of the
        // real Luban.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("Not an image: " + path);
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("No dir: " + dir);
        File target = new File(dir, System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
