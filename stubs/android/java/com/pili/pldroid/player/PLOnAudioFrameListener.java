/* Stand-in for PLDroidPlayer (not served by any registry): decoded audio frame hook. */
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int sampleRate, int channels, int dataWidth, long ts);
}
