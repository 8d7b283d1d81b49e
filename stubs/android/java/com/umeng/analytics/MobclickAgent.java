/* Stand-in for the UMeng analytics SDK (not served by any registry): nothing is collected or sent;
 * every call does nothing. */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public enum EScenarioType { E_UM_NORMAL }

    public enum PageMode { LEGACY_MANUAL }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void setSessionContinueMillis(long millis) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
