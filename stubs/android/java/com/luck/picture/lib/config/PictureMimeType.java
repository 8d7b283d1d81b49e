/* Stand-in for PictureSelector (not served by any registry): the media type codes this app uses. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}
