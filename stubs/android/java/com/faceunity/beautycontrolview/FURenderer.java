/* Stand-in for the FaceUnity beauty renderer (not served by any registry). The licence stays in
 * force: loadItems() hands the auth pack (AuthPack.buildAuthBytes()) to the licence check, which
 * always refuses it unread, so no effect is ever loaded. Frames pass through: the draw methods
 * hand back the input texture, and the read-back buffer gets the input frame unchanged. Beauty
 * levels from the panel are accepted and have no effect. */
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.util.Log;

public class FURenderer implements OnFaceUnityControlListener {

    private static final String TAG = "FURenderer";

    private FURenderer() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder inputTextureType(int type) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }

    public void loadItems() {
        if (!checkLicence(AuthPack.buildAuthBytes())) {
            Log.e(TAG, "licence refused: no beauty items loaded");
        }
    }

    /** This stand-in grants no licence. */
    private static boolean checkLicence(byte[] auth) {
        return false;
    }

    public void destroyItems() {
    }

    public void setCurrentCameraType(int cameraType) {
    }

    public void onCameraChange(int cameraType, int orientation) {
    }

    public int onDrawFrameDoubleInput(byte[] nv21, int texId, int width, int height) {
        return texId;
    }

    public int onDrawFrameDoubleInput(byte[] nv21, int texId, int width, int height,
                                      byte[] readback, int readbackWidth, int readbackHeight) {
        System.arraycopy(nv21, 0, readback, 0, Math.min(nv21.length, readback.length));
        return texId;
    }

    @Override
    public void onBlurLevelSelected(float level) {
    }

    @Override
    public void onColorLevelSelected(float level) {
    }

    @Override
    public void onRedLevelSelected(float level) {
    }

    @Override
    public void onEyeEnlargeSelected(float level) {
    }

    @Override
    public void onCheekThinningSelected(float level) {
    }
}
