/*
 * Shares content to WeChat through the open SDK: a live-stream card rendered into an image and
 * sent as a mini-program message, a compressed picture, or a web page link; it also starts WeChat
 * login and launches a mini program. miniProgram loads two images with Glide. Once both are in, it
 * lays out the card view, draws it to a bitmap and passes it to dingShareSmallRoutine, which
 * builds the message on a background thread. Each share creates an IWXAPI, checks that WeChat is
 * installed, fills a WXMediaMessage and sends a request whose transaction id comes from
 * buildTransaction.
 */
package com.teltavia.dadangjia.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.AppEnvHelper;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.application.DDJApplication;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import org.xutils.common.util.DensityUtil;

/**
 * Each miniProgram call tracks its own two image loads, avatar and cover, with a local array.
 */
public class MacUtils {

    //头像和封面都加载完成后，将界面生成图片并分享小程序
    public static void miniProgram(Context mContext, ZhiboVisiterListBean.DataBean.ListBean bean,
                                   String page) {

        // The card is laid out 211dp wide and up to the screen height before being drawn to a
        // bitmap.
        final int width = DensityUtil.dip2px(211);
        int height = TDevice.getScreenHeight();
        // loaded[0] marks the avatar and loaded[1] the cover; whichever callback finishes second
        // triggers the share.
        final boolean[] loaded = new boolean[2];

        final View v = LayoutInflater.from(mContext).inflate(R.layout.zhibo_mini, null, false);
        boolean isDadangjia = Constants.isYzxmChannel;

        final ImageView imv_status = v.findViewById(R.id.imv_status);
        // States 0, 1 and 2 each get their own status icon; any other state leaves the layout's
        // default image.
        if (bean.getState() == 0) {
            imv_status.setImageResource(R.mipmap.ic_status_0);
        } else if (bean.getState() == 1) {
            imv_status.setImageResource(R.mipmap.ic_status_1);
        } else if (bean.getState() == 2) {
            imv_status.setImageResource(R.mipmap.ic_status_2);
        }

        final ImageView goods_image = (ImageView) v.findViewById(R.id.goods_image);
        final ImageView userimage = (ImageView) v.findViewById(R.id.userimage);

        // Glide delivers onResourceReady on the main thread, so the two callbacks run one after
        // the other when they check the flags.
        Glide.with(mContext).asBitmap().load(bean.getHeadimgurl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                userimage.setImageBitmap(resource);
                loaded[0] = true;
                // Both flags are reset before sharing, so this pair of loads shares only once; if
                // either image never arrives, its onResourceReady is not called and nothing is
                // shared.
                if (loaded[0] && loaded[1]) {
                    loaded[0] = false;
                    loaded[1] = false;
                    //将界面转换为bitmap图片进行分享
                    SaveImageUtils.layoutView(v, width, height);
                    // The description passed for this card is always empty.
                    dingShareSmallRoutine(mContext, SaveImageUtils.createViewBitmap(v), bean.getTitle(), "", page);
                }

            }
        });

        final TextView zhiboname = (TextView) v.findViewById(R.id.zhiboname);
        zhiboname.setText(bean.getShopName());

        // Same pattern as the avatar load, but it sets loaded[1].
        Glide.with(mContext).asBitmap().load(bean.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                goods_image.setImageBitmap(resource);
                loaded[1] = true;
                if (loaded[0] && loaded[1]) {
                    loaded[0] = false;
                    loaded[1] = false;
                    //将界面转换为bitmap图片进行分享
                    SaveImageUtils.layoutView(v, width, height);
                    dingShareSmallRoutine(mContext, SaveImageUtils.createViewBitmap(v), bean.getTitle(), "", page);
                }
            }
        });
    }


    /**
     * 分享小程序到微信
     *
     * @param mContext     传入上下文
     * @param title        分享的标题
     * @param description  分享的副标题
     * @param page         需要跳转的界面
     * @param bitmap       分享的缩略图
     */
    public static void dingShareSmallRoutine(final Context mContext, final Bitmap bitmap, final String title, final String description,
                                             final String page) {
        putshare(mContext, page);

        // The SDK calls and bitmap work run on a new thread, so the not-installed message goes
        // through DDJApplication.showToast rather than Toast directly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String appId = Constants.APP_ID; //从第３方对应用那里获取的appid
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);

                if (!api.isWXAppInstalled()) {
                    DDJApplication.showToast("微信未安装,请先安装微信");
                    return;
                }


                //初始化一个 WXMiniProgramObject，填充相应的参数
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";//低版本微信收到时，打开这个页面
                miniProgramObj.miniprogramType = AppEnvHelper.isOnLine() ? 0 : 2;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = CommonUtils.getMiniProgramUserName(mContext);
                miniProgramObj.path = page;// 小程序的跳转页面
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                // A null or empty title becomes an empty string.
                msg.title = StringUtils.isEmpty(title) ? "" : title;
                msg.description = description; //小程序消息 desc

                if (bitmap != null) {
                    // The thumbnail is redrawn at a 5:4 width-to-height ratio, so 500 wide becomes
                    // 500 by 400. It is then passed through SaveImageUtils.compressImage with 128
                    // before being turned into bytes.
                    Bitmap output = SaveImageUtils.drawWXMiniBitmap(bitmap, bitmap.getWidth(), (bitmap.getWidth() * 4 /5));
                    double size = SaveImageUtils.getBitmapSize(output);
                    Log.i("compressImage1", "压缩前 图片的大小" + (size * 1.0) / 1024f + "kb " + "宽度为" + output.getWidth() + "高度为" + output
                            .getHeight());

                    Bitmap resized = SaveImageUtils.compressImage(output, 128);
                    double resizedSize = SaveImageUtils.getBitmapSize(resized);
                    Log.i("compressImage1", "2  压缩后图片的大小" + (resizedSize * 1.0) / 1024f + "kb " + " 宽度为" + resized.getWidth() + "高度为" + resized.getHeight());

                    msg.thumbData = SaveImageUtils.bitmap2Bytes(resized);  //小程序消息 thumbData
                } else {
                    // Without a card bitmap, the app logo resource is sent as the thumbnail.
                    Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo);
                    msg.thumbData = SaveImageUtils.bitmap2Bytes(b);  //小程序消息 thumbData
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Mini-program cards go to a chat session only, never to the timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        }).start();
    }

    /**
     * 分享图片到微信
     *
     * @param mContext
     * @param bitmap   分享的图片
     */
    public static void sharePicture(Context mContext, Bitmap bitmap, int scene) {
        // The API is created with a null app id and then registered with Constants.APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp(Constants.APP_ID);
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // createScaledBitmap with the same width and height gives a same-size bitmap. It is pushed
        // through JPEG at quality 1, decoded back and then halved in each dimension, so 1080 by
        // 1920 becomes 540 by 960.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        //压缩的第一步
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 1, baos);
        byte[] bytes = baos.toByteArray();
        resizedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        //压缩的第二步
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        Bitmap resultBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        int size = SaveImageUtils.getBitmapSize(resultBitmap);
        // This divides by 1024 twice in integers: 2,073,600 bytes gives 2025 and then 1, so
        // anything under 1 MB logs as 0M.
        Log.i("wechat", "压缩后图片的大小" + (size / 1024) / 1024 + "M" + "宽度为" + resultBitmap.getWidth()
                + "高度为" + resultBitmap.getHeight());

        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bitmap.recycle();
        msg.thumbData = SaveImageUtils.bmpzhibo(resultBitmap, 32);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");//transaction字段用与唯一标示一个请求
        req.message = msg;
        // scene is passed straight through, so the caller picks the chat or the timeline.
        req.scene = scene;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }


    /**
     * 关联微信用户
     *
     * @param mContext
     */
    public static void loginToWeiXin(Activity mContext) {
        // The third argument, true, turns on the SDK's signature check.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, true);
        wxapi.registerApp(Constants.APP_ID);
        if (wxapi == null || !wxapi.isWXAppInstalled()) {
            Toast.makeText(mContext, "用户未安装微信", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for access to the user's profile, and the state string is
            // returned in the auth response so it can be matched to this request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            wxapi.sendReq(req);
        }
    }


    /**
     * 网页形式分享到好友或朋友圈
     *
     * @param mContext    传入上下文
     * @param url         分享此网页url
     * @param logo
     * @param title       分享标题
     * @param tag 朋友圈还是好友
     */
    public static void newshareOhter(Context mContext, String url, Bitmap logo, String title, int tag) {
        putshare(mContext, url);
        Log.e("dddd",url+"-----"+logo+"---------"+title+"--------"+tag);
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
        // The toast is posted to the main looper so it can be shown from any thread.
        if (api == null || !api.isWXAppInstalled()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "用户未安装微信", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = "掌柜通，分享改变生活";
            // The logo is cropped to a square and converted with needRecycle true, so the caller's
            // logo bitmap is recycled.
            if (logo != null) {
                msg.thumbData = bitmapToByteArray1(logo, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // A tag of 1 sends to a chat session; every other value goes to the timeline.
            if (tag == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        }

    }

    /**
     * PNG is lossless, so the quality of 100 is ignored. The bitmap is recycled only after
     * compress has read it.
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Crops the top-left square whose side is the shorter edge, so a 300 by 500 bitmap yields its
     * top 300 by 300, and encodes it as JPEG at quality 100.
     */
    public static byte[] bitmapToByteArray1(Bitmap bitmap, boolean needRecycle) {
        int cropWidth;
        int cropHeight;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            cropWidth = bitmap.getWidth();
            cropHeight = bitmap.getWidth();
        } else {
            cropWidth = bitmap.getHeight();
            cropHeight = bitmap.getHeight();
        }

        // RGB_565 has no alpha channel, so transparent areas of the source come out black in the
        // JPEG.
        Bitmap bmp = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);

        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, cropWidth, cropHeight), new Rect(0, 0, cropWidth, cropHeight), null);
            // The source is recycled only after it has been drawn onto bmp, and bmp is recycled
            // once its JPEG bytes are in output.
            if (needRecycle) {
                bitmap.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            bmp.recycle();

            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                cropWidth = bitmap.getHeight();
                cropHeight = bitmap.getHeight();
            }
        }
    }

    /**
     * Returns 0 after a toast when WeChat is missing, otherwise 1 after sending the launch
     * request.
     */
    public static int NewShareSmallRoutine(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.APP_ID); //从第３方对应用那里获取的appid
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(context, "用户未安装微信", Toast.LENGTH_SHORT).show();
            return 0;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";//这里的userName为小程序的原始id
        req.path = path;//这里是拉起小程序页面的路径，例如"pages/index/index"
        // 0 opens the released build of the mini program.
        req.miniprogramType = 0;
        api.sendReq(req);
        return 1;
    }


    /**
     * Appends the current time in milliseconds to the type, so "webpage" becomes webpage followed
     * by the millisecond count; a null type gives the bare number. Two calls with the same type in
     * the same millisecond get the same id.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    public static void putshare(Context mContext, String url) {
    }
}
