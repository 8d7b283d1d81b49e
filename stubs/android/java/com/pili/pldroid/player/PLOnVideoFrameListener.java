/* Stand-in for PLDroidPlayer (not served by any registry): decoded video frame hook. */
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
