/* Stand-in for the FaceUnity beauty control panel (not served by any registry): what the panel
 * tells the renderer when a beauty level (0..1) changes. */
package com.faceunity.beautycontrolview;

public interface OnFaceUnityControlListener {
    void onBlurLevelSelected(float level);

    void onColorLevelSelected(float level);

    void onRedLevelSelected(float level);

    void onEyeEnlargeSelected(float level);

    void onCheekThinningSelected(float level);
}
