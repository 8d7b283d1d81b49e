/* Stand-in for the Pili streaming SDK (not served by any registry): SDK set-up; the stand-in needs none. */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    public static void init(Context context) {
    }
}
