/*
 * Asks the user whether to reconnect after a streaming problem. The dialog is built once and kept
 * in act.pushConnectDialog, so later runs show the same dialog again instead of stacking new ones.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.util.Log;
import android.view.View;

import com.teltavia.dadangjia.utils.DzqDialogUtil;

class S2ActReconnectRunnable implements Runnable {
    final S2Act act;

    S2ActReconnectRunnable(S2Act act) {
        this.act = act;
    }

    @Override
    public void run() {
        try {
            // Builds the dialog on the first run; later runs only show it again if it is hidden.
            if (act.pushConnectDialog== null) {
                act.pushConnectDialog = DzqDialogUtil.showDialog(act.mActivity, "开播异常，是否重新连接？",
                        null, "取消退出", "重新连接",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both buttons dismiss first. Cancel also finishes the activity,
                                // while reconnect calls startStreaming and keeps the dialog for a
                                // later run.
                                act.pushConnectDialog.dismiss();
                                act.finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                act.pushConnectDialog.dismiss();
                                act.mMediaStreamingManager.startStreaming();

                            }
                        }, false);
            } else if (!act.pushConnectDialog.isShowing()) {
                act.pushConnectDialog.show();
            }
        } catch (Exception e) {
            // Any exception while building or showing the dialog is logged under act.TAG and
            // swallowed, so run never throws.
            Log.e(act.TAG, "PushConnect -------" + e.getMessage());
        }
    }
}
