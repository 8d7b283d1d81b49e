/* Stand-in for PLDroidPlayer (not served by any registry): player options, keyed by name (e.g. "live-streaming"). */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }
}
