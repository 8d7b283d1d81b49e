/* Stand-in for PictureSelector (not served by any registry): opens the system picker
 * (ACTION_GET_CONTENT) for a result and hands back, as LocalMedia with real file paths, the media
 * that the result intent carries. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Kept from the last create(), to copy content: Uris into its cache folder. */
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public SelectionModel openGallery(int mimeType) {
        // Any type other than ofImage() opens the picker on all files, where the library would
        // show only that type.
        return new SelectionModel(this, mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
    }

    /** The media of a picker result: each Uri of its ClipData, else its data Uri. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toFilePath(uri);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    /** A file: Uri gives its path; any other Uri is copied to a file in the cache folder. */
    private static String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The copy is named by System.nanoTime() and stays in the cache folder; nothing here
        // deletes it after a successful read.
        File file = new File(appContext.getCacheDir(), "picture_" + System.nanoTime());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w("PictureSelector", "cannot read " + uri, e);
            file.delete();
            return null;
        }
    }

    /** The chained options. The system picker has no grid, preview, crop, compression or sound of
     * its own, so only the media type and single or multiple choice reach it. */
    public static final class SelectionModel {
        private final PictureSelector selector;
        private final String mimeType;
        private int maxSelectNum = Integer.MAX_VALUE;
        private int selectionMode = 2;

        SelectionModel(PictureSelector selector, String mimeType) {
            this.selector = selector;
            this.mimeType = mimeType;
        }

        /**
         * Only decides whether the picker allows several items; the system picker sets no upper
         * count, unlike the library, which stops the choice at this number.
         */
        public SelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
        /** 1 single choice, 2 multiple. */
        public SelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
        public SelectionModel theme(int styleId) { return this; }
        public SelectionModel minSelectNum(int n) { return this; }
        public SelectionModel imageSpanCount(int n) { return this; }
        public SelectionModel previewImage(boolean b) { return this; }
        public SelectionModel previewVideo(boolean b) { return this; }
        public SelectionModel enablePreviewAudio(boolean b) { return this; }
        public SelectionModel isCamera(boolean b) { return this; }
        public SelectionModel isZoomAnim(boolean b) { return this; }
        public SelectionModel enableCrop(boolean b) { return this; }
        public SelectionModel compress(boolean b) { return this; }
        public SelectionModel synOrAsy(boolean b) { return this; }
        public SelectionModel glideOverride(int width, int height) { return this; }
        public SelectionModel hideBottomControls(boolean b) { return this; }
        public SelectionModel isGif(boolean b) { return this; }
        public SelectionModel freeStyleCropEnabled(boolean b) { return this; }
        public SelectionModel circleDimmedLayer(boolean b) { return this; }
        public SelectionModel showCropFrame(boolean b) { return this; }
        public SelectionModel showCropGrid(boolean b) { return this; }
        public SelectionModel openClickSound(boolean b) { return this; }
        public SelectionModel selectionMedia(List<LocalMedia> selected) { return this; }
        public SelectionModel minimumCompressSize(int kb) { return this; }

        /** Starts the system picker; the result comes to onActivityResult with this request code. */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(mimeType)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
            if (selector.fragment != null) {
                selector.fragment.startActivityForResult(intent, requestCode);
            } else {
                selector.activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
