/*
 * Handles results that WeChat delivers to the app. onCreate hands the launching intent to the
 * WeChat SDK with this activity as handler and then finishes at once. Only a successful SendAuth
 * response is acted on: its code is posted on the default EventBus as a MessageEvent of type 1.
 */
package com.teltavia.dadangjia.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信带着结果启动它（SDK 约定的类名 包名.wxapi.WXEntryActivity）。
 * 授权登录成功时把 code 以 MessageEvent(1, code) 发给等待它的 RegisterProtocolActivity。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        api.handleIntent(getIntent(), this);
        // The activity finishes right after the hand-off and shows nothing of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed, cancelled and non-auth responses are ignored, so nothing is posted for them.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent(1, ((SendAuth.Resp) resp).code));
        }
    }
}
