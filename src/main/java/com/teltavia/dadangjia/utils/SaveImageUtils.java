/*
 * Captures views as bitmaps, shrinks or encodes bitmaps, and writes them as JPEG files into a
 * globaltime folder on external storage. The two save entry points check the write permission when
 * given an Activity, then hand off to saveImageToGallerys. That method writes the file, optionally
 * inserts a copy into MediaStore, asks the media scanner to index the file and shows a toast.
 * createViewBitmap needs a view that already has a size, which layoutView can give to a view that
 * is not on screen. All members are static, and the only state is the permission list and the
 * request code.
 */
package com.teltavia.dadangjia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能的描述:保存的图片的工具类
 */
public class SaveImageUtils {

    /**
     * Read and write are requested together, though only the write permission is checked before
     * asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code passed to requestPermissions; the Activity's permission result callback
     * receives it back.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 100;

    /**
     * Returns true only when write access is already granted. Otherwise it opens the system
     * permission dialog and returns false at once, so the caller's save is skipped and has to be
     * triggered again after the user answers.
     */
    public static boolean hasStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    /**保存一张二维码图片*/
    public static void saveImageQr(Context context, Bitmap bitmap) {
        if (context == null) {
            return;
        }
        // Only an Activity can show the permission dialog, so any other Context goes straight to
        // saving without a check.
        if (context instanceof Activity) {
            if (hasStoragePermissions((Activity) context)) {
                // Passes a fixed success message, shows toasts and skips the MediaStore copy.
                saveImageToGallerys(context, bitmap, "二维码保存成功", true, false);
            }
        } else {
            saveImageToGallerys(context, bitmap, "二维码保存成功", true, false);
        }
    }

    /**
     * 直接保存一张图片
     *
     * @param context
     * @param bitmap
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (hasStoragePermissions((Activity) context)) {
                // A null filter makes the success toast use the default message.
                saveImageToGallerys(context, bitmap, null, true, false);
            }
        } else {
            saveImageToGallerys(context, bitmap, null, true, false);
        }
    }


    /**
     * 保存图片到手机相册
     *
     * @param context
     * @param bmp
     * @param filter
     * @param isShowAble
     * @param generateThumbnail
     */
    public static void saveImageToGallerys(Context context, Bitmap bmp, String filter, final boolean isShowAble, final boolean generateThumbnail) {
        // Nothing is written when either argument is null; the error toast appears only when
        // isShowAble is set.
        if (bmp == null || context == null) {
            if (isShowAble) {
                Toast.makeText(context, "出错了", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // If this folder cannot be created, opening the stream fails with FileNotFoundException
        // and the 'file not found' toast is shown.
        File appDir = new File(Environment.getExternalStorageDirectory(), "globaltime");

        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is the current time in milliseconds plus .jpg, so names are unique only down to
        // the millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        final File appFile = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(appFile);
            // Quality 100 is the highest JPEG setting; JPEG has no alpha, so any transparency in
            // the bitmap is lost.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "文件未发现", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            Toast.makeText(context, "保存出错了...", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        } catch (Exception e) {
            Toast.makeText(context, "保存出错了...", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }

        //插到系统资源库中去
        if (generateThumbnail) {
            try {
                // Inserts a second, separate copy through MediaStore under the same file name; a
                // failure here is only logged.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //通知系统更新媒体库（从图库中就能看到图片了）
        try {
            // Asks the media scanner to index the written file so it appears in the gallery; a
            // failure is logged and the save still counts as done.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + appFile.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isShowAble) {
            // An empty or null filter falls back to the default success text.
            Toast.makeText(context, TextUtils.isEmpty(filter) ? "图片保存成功" : filter, Toast.LENGTH_SHORT).show();
        }

    }

    //绘制bitmap
    public static Bitmap createViewBitmap(final View v) {

        if (v == null) {
            return null;
        }

        // Uses the view's current laid-out size; a view with zero width or height makes
        // createBitmap throw, so it must be laid out first, for example through layoutView.
        // ARGB_8888 keeps any transparency the view draws.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Gives a view a size without a window. The first layout sets provisional bounds; measure then
     * fixes the width exactly and caps the height at the given value; the final layout applies the
     * measured size. A call with 720 and 2000 on content needing 900 px ends up 720x900.
     */
    public static void layoutView(View v, int width, int height) {
        //这个方法也非常重要，设置布局的尺寸和位置
        Log.e("dzq", "1-- v.getWidth() = " + v.getWidth() + "  v.getHeight() = " + v.getHeight());
        v.layout(0, 0, width, height);
        Log.e("dzq", "2-- v.getWidth() = " + v.getWidth() + "  v.getHeight() = " + v.getHeight());
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        Log.e("dzq", "3-- v.getMeasuredWidth() = " + v.getMeasuredWidth() + "  v.getMeasuredHeight() = " + v.getMeasuredHeight());
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Log.e("dzq", "4-- v.getMeasuredWidth() = " + v.getMeasuredWidth() + "  v.getMeasuredHeight() = " + v.getMeasuredHeight());
    }

    public static Bitmap drawWXMiniBitmap(Bitmap img, int s_width, int s_height) {

        // RGB_565 has no alpha, so transparent parts of img come out opaque.
        Bitmap output = Bitmap.createBitmap(s_width, s_height, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();

        canvas.drawBitmap(output, 0, 0, paint);

        int ss = img.getWidth();

        int ss_height = img.getHeight();
        float dd = 0;
        float ddh = 0;
        // img is drawn unscaled at the top-left; anything past s_width by s_height is cut off, and
        // uncovered area stays black.
        canvas.drawBitmap(img, dd, ddh, paint);

        canvas.save();

        canvas.restore();

        return output;

    }

    /**
     * 获取Bitmap的内存大小
     */
    public static int getBitmapSize(Bitmap bmp) {
        // Returns 0 for null. Picks the API by platform level: the allocation size on API 19 and
        // above, getByteCount on 12 to 18, and row bytes times height before that.
        if (bmp == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bmp.getAllocationByteCount();  // API 19
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bmp.getByteCount();    //API 12
        }
        return bmp.getRowBytes() * bmp.getHeight();//earlier version
    }

    /**
     * bitmap图片压缩
     *
     * @param bm
     * @param Kb
     * @return
     */
    public static Bitmap compressImage(Bitmap bm, int Kb) {
        if (bm == null) {
            return null;
        }
        Bitmap bm1 = null;
        boolean flag = true;
        float scale = 1;
        Log.i("compressImage", "压缩前 图片的大小 getBitmapSize(bm) = " + (getBitmapSize(bm) * 1.0 / 1024) + "kb" + " 宽度为" + bm.getWidth() + "高度为" + bm.getHeight());
        // Each pass scales the original bm, never the previous result, by 0.05 less, until the
        // size in whole KB (integer division) is at most Kb or a side would drop below 1 px. A
        // 1000x1000 ARGB_8888 bitmap is 3906 KB; with Kb 1000 it takes about ten steps to reach
        // scale 0.5, about 500x500 at 976 KB.
        while (true) {
            long bmpSize = flag ? getBitmapSize(bm) / 1024 : getBitmapSize(bm1) / 1024;
            if (bmpSize <= Kb) {
                break;
            }
            if (bm.getWidth() * (scale - 0.05f) < 1 || bm.getHeight() * (scale - 0.05f) < 1) {
                break;
            }
            // Once a scaled copy exists, later checks and the return use bm1 instead of bm.
            flag = false;
            scale -= 0.05f;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), matrix, true);

            Log.i("compressImage", "压缩后" + "图片的大小" + (getBitmapSize(bm1) * 1.0 / 1024) + "kb" + " 宽度为" + bm1.getWidth() + "高度为" + bm1.getHeight());
        }
        // Returns the input unchanged when it already fits; otherwise the last scaled copy, which
        // can still exceed Kb if the 1 px limit ended the loop.
        return flag ? bm : bm1;
    }

    /**
     * 把Bitmap压缩成不超过指定大小的字节数组
     *
     * @param bmp
     * @return
     */
    public static byte[] bmpzhibo(Bitmap bmp, int size) {

        // The first encoding is lossless PNG; if it is already at most size bytes it is returned
        // as is.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        byte[] bytes = baos.toByteArray();
        // Otherwise it re-encodes as JPEG at quality 100, 90 and so on down to 20, stopping at the
        // first result within size bytes. After quality 20, options becomes 10 and the loop ends,
        // so the result can still be larger than size.
        while (baos.toByteArray().length > size) {
            if (options == 10) {
                break;
            } else {
                baos.reset();// 重置baos即清空baos
                bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;
            }
        }

        bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * bitmap转换成bytes
     *
     * @param bm
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect and transparency is kept.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
