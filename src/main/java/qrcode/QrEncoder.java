/*
 * Renders text as a QR code of exactly width by height pixels and saves it as a JPEG at path,
 * reporting success as a boolean. Empty text or a non-positive size is refused before any work.
 * ZXing produces a bit matrix of the asked size, which is copied pixel by pixel into an ARGB
 * array, turned into a Bitmap and compressed at full quality into the file.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a black-on-white QR code of the asked size and writes it as a JPEG file.
 */
public final class QrEncoder {

    private QrEncoder() {
    }

    /**
     * @return false when the text can't be encoded or the file can't be written
     */
    public static boolean encodeToFile(String text, int width, int height, String path) {
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The array is row-major, so pixel (x, y) sits at y * width + x; with width
                    // 200 the point (3, 1) lands at index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(path)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (WriterException | IOException e) {
            return false;
        }
    }
}
