// Stand-in for Compressor 1.0.x (id.zelory.compressor): scales an image file down to fit the maximum
// size, turned upright by its EXIF orientation, and writes it in the chosen format and quality to
// the cache folder "compressed".
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;

public class Compressor {
    private final Context context;
    private float maxWidth = 1280, maxHeight = 1280;
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    private Compressor(Context context) {
        this.context = context;
    }

    public Observable<File> compressToFileAsObservable(File file) {
        return Observable.fromCallable(() -> compressToFile(file));
    }

    /**
     * This is private in this stub, so only the Observable reaches it; Compressor 1.0.x offers
     * compressToFile publicly as well.
     */
    private File compressToFile(File file) throws IOException {
        File dir = new File(context.getCacheDir(), "compressed");
        dir.mkdirs();
        File out = new File(dir, file.getName());
        Bitmap bitmap = compressToBitmap(file);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, quality, stream);
        }
        return out;
    }

    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(file, options);
        float scale = Math.min(1, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1) options.inSampleSize *= 2;
        Bitmap bitmap = decode(file, options);
        Matrix matrix = new Matrix();
        float rest = scale * options.inSampleSize;
        matrix.postScale(rest, rest);
        try (InputStream in = new java.io.FileInputStream(file)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            matrix.postRotate(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
        } catch (IOException ignored) {
            // no EXIF: keep the orientation
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Reads the picture from a stream this class closes (the host JVM can't close Android's own file streams). */
    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static class Builder {
        private final Compressor compressor;

        public Builder(Context context) {
            compressor = new Compressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            compressor.format = format;
            return this;
        }

        public Compressor build() {
            return compressor;
        }
    }
}
