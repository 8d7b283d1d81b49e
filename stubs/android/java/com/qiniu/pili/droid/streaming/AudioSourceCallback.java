/* Stand-in for the Pili streaming SDK (not served by any registry): recorded audio callback. */
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long tsInNanoTime, boolean eof);
}
