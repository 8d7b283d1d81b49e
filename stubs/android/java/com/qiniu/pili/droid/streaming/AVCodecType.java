/* Stand-in for the Pili streaming SDK (not served by any registry): the codec choice the app passes. */
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC
}
