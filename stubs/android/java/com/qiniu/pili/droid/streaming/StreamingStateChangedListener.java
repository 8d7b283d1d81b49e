/* Stand-in for the Pili streaming SDK (not served by any registry): state listener. */
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
