/* Stand-in for PLDroidPlayer (not served by any registry): player info events. */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
