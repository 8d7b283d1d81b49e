/* Stand-in for PictureSelector (not served by any registry): one picked media file. The system
 * picker neither crops nor compresses, so the compressed and cut paths are the file itself. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
