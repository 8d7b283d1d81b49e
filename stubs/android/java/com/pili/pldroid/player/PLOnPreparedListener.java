/* Stand-in for PLDroidPlayer (not served by any registry): told when the player has opened its path. */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
