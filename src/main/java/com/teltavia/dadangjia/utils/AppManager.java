/*
 * Keeps a static stack of registered activities behind a lazily created singleton. addActivity
 * creates the stack on first use, finishActivity removes and finishes one entry, and
 * finishAllActivity finishes every entry, optionally without exit animation, then empties the
 * stack.
 */
package com.teltavia.dadangjia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 结束指定的Activity并从栈中移除
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack != null) {
                // Removed even if the activity is already finishing, so no stale entry remains.
                activityStack.remove(activity);
            }
            // onDestroy 中调用时已在销毁，不再 finish
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        finishAllActivity(true);
    }

    /**
     * 结束所有Activity
     * @param animation false 时关闭退出动画
     */
    public void finishAllActivity(boolean animation) {
        if (activityStack == null) {
            return;
        }
        // Iterates a copy so changes to the stack during the loop cannot break iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
                if (!animation) {
                    // Called right after finish to drop that activity's exit transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
        // Also drops entries skipped because they were already finishing.
        activityStack.clear();
    }
}
