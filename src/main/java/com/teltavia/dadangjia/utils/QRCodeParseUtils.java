/*
 * Decodes a barcode from an image file in a blocking call. The file is read as a bitmap, shrunk by
 * a power-of-two sample size until neither side exceeds MAX_SIDE. Its pixels become a ZXing
 * luminance source, and one MultiFormatReader tries a hybrid binarizer first and a
 * global-histogram one second. Null comes back for a null path, for an undecodable file, or when
 * both passes find nothing.
 */
package com.teltavia.dadangjia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 解析图片中的二维码（同步，耗时，勿在主线程调用）
 */
public class QRCodeParseUtils {

    /**
     * Longest side, in pixels, allowed after sampling.
     */
    private static final int MAX_SIDE = 1024;

    /**
     * @param imagePath 图片路径
     * @return 二维码内容，解析失败返回 null
     */
    public static String syncDecodeQRCode(String imagePath) {
        Bitmap bitmap = decodeSampledBitmap(imagePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            // Hybrid binarization thresholds in local blocks, which copes with uneven lighting, so
            // it runs first.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            // Clears state left by the failed pass; the hints set above still apply to the second
            // try.
            reader.reset();
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (NotFoundException e1) {
                return null;
            }
        }
    }

    /**
     * 按比例缩小读取，避免大图占用过多内存
     */
    private static Bitmap decodeSampledBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Integer division: for a 3000px-wide image, 3000/1 and 3000/2 exceed 1024 but 3000/4 =
        // 750 does not, so the sample size stops at 4.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
