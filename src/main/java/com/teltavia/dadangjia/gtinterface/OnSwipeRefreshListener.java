/*
 * Signals when a swipe refresh starts and when it finishes.
 */
package com.teltavia.dadangjia.gtinterface;

public interface OnSwipeRefreshListener {
    void onRefreshing();
    void onRefreshFinish();
}
