/* Stand-in for PLDroidPlayer (not served by any registry): player errors; returns true when handled. */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = 1;
    int ERROR_CODE_OPEN_FAILED = 2;
    int ERROR_CODE_SEEK_FAILED = 3;
    int ERROR_CODE_CACHE_FAILED = 4;

    boolean onError(int errorCode);
}
