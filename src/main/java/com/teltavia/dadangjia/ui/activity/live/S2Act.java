/*
 * Runs the host's side of a live show. It previews the camera and pushes it over RTMP through
 * MediaStreamingManager, with FURenderer applying beauty effects between the preview callback and
 * the draw callback. It joins the show's RongIM chat room and manages the goods shown for sale.
 * Startup runs in this order: initEventAndData, then init for streaming, InitView for the room
 * bean and views, and ChatGetMessage for IM listeners. Room info is then fetched either at once or
 * after an IM login. The first successful room-info reply joins the chat room and starts a polling
 * loop on mHandler. Worker threads and IM callbacks reach the UI only by posting what-codes to
 * Myhandler, which is nulled in onDestroy so that later posts are dropped.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.FURenderer;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.MessageAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboExplainAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingAddAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingselectAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomBuy;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomFollow;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomLike;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomShare;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomThanks;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomUserQuit;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWatch;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWelcome;
import com.teltavia.dadangjia.bean.new_.StringBean;
import com.teltavia.dadangjia.bean.new_.live.ChatMessage;
import com.teltavia.dadangjia.bean.new_.live.GetImTokenBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.bean.new_.live.NewGoodBean;
import com.teltavia.dadangjia.bean.new_.live.RequestGoodsBean;
import com.teltavia.dadangjia.bean.new_.live.ShowGoodsListBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboRoomInfoBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.bean.new_.live.Zhibo_UserinfoBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoOpenGoodBean1;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoUpAndDownGood;
import com.teltavia.dadangjia.enums.GoodsShowStateEnum;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.fragment.live.CardDialogFragment;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoSettingAddFragment;
import com.teltavia.dadangjia.utils.BaseUtils;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.teltavia.dadangjia.utils.RongIMUtils;
import com.teltavia.dadangjia.utils.SaveBeauty;
import com.teltavia.dadangjia.utils.SoftKeyBoardListener;
import com.teltavia.dadangjia.utils.TDevice;
import com.teltavia.dadangjia.utils.TimeUtlis;
import com.teltavia.dadangjia.views.BackEditText;
import com.teltavia.dadangjia.views.CameraPreviewFrameView;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推流
 */

public class S2Act extends LiveBaseActivity implements
        StreamingStateChangedListener,
        StreamStatusCallback,
        AudioSourceCallback,
        StreamingSessionListener,
        View.OnClickListener,
        TextView.OnEditorActionListener,
        BackEditText.BackListener,
        ZhiboSettingAddAdapter.AddGoods,
        DialogInterface.OnDismissListener,
        CameraPreviewFrameView.Listener {
    String TAG = "S2Act";

    /**
     * Created in init and used by nearly every flow here: countdown start, reconnect, mirroring,
     * camera switch and closing the room. It is destroyed in onDestroy, so worker threads check it
     * for null before calling startStreaming.
     */
    MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;

    /**
     * 前置摄像头
     */
    private int mCurrentCamFacingIndex = 1;

    // 用于设置镜像
    private boolean mIsFrontMirror = false;
    /**
     * Loaded from saved preferences in initEventAndData and toggled from the more-menu, where it
     * is saved again. Switcher re-applies it 900 ms after the camera changes to the back facing.
     */
    private boolean mIsBackMirror = false;

    CameraPreviewFrameView mCameraPreviewSurfaceView;

    private CameraStreamingSetting camerasetting;
    /**
     * One shared Runnable instance, so removeCallbacks can cancel a switch that is still pending
     * before a new one is posted. Taps within 100 ms therefore collapse into a single camera
     * switch.
     */
    private Switcher mSwitcher = new Switcher();

    private BeautyControlView mFaceunityControlView;
    private FURenderer mFURenderer;
    /**
     * True while the active camera is the front one. Switcher sets it after a successful switch,
     * and the mirror toggle and the delayed mirror re-apply read it to pick between mIsFrontMirror
     * and mIsBackMirror.
     */
    private volatile boolean mIsFrontCamera;

    private boolean one = false, two = false, three = false;
    /**
     * mCameraNV21 holds a copy of the latest preview frame, and onDrawFrame hands it to
     * FURenderer. mReadback receives FURenderer's processed pixels, which onPreviewFrame writes
     * back into the outgoing frame. Both are reset to null on surface creation and in onPause, so
     * they are reallocated at the next frame's size.
     */
    private byte[] mCameraNV21, mReadback;
    private byte[] mCameraNV21Local, mReadbackLocal;

    /**
     * Floating banner for follow and purchase events. showPiaoPing fills it, and what-code 20
     * hides it 2 s later.
     */
    @BindView(R.id.lay_piaoping)
    LinearLayout layPiaoping;
    @BindView(R.id.imv_piaoping)
    ImageView imvPiaoping;
    @BindView(R.id.tv_piaoping)
    TextView tvPiaoping;


    private ImageView photo, share, hreadimage, enduserimage, become, endquit;
    @BindView(R.id.lay_yzxm)
    FrameLayout layYzxm;
    private FrameLayout layQuit, goods;

    private TextView name, cout, showtimetext, endtime, daotime,
            endusername, goodcout, followtext, tvShowTime;
    private LinearLayout chat_L, userinfo;
    private BackEditText send_edit;
    private ListView list_message, list_explain;
    private MessageAdapter messageAdapter;
    private ArrayList<ChatMessage> messages;
    private TextView tvChat;
    private RelativeLayout zhongduan, showend;
    /**
     * Seconds elapsed since streaming began. What-code 15 increments it once a second and renders
     * it with TimeUtlis.getTimeString.
     */
    private int zhiboTime;

    //开播倒计时
    private int totletime = 3;
    private int totletime1 = 10;

    /**
     * Filled from the host's room goods in GetMyGoodsData. ShowgoodsInfo then makes it the same
     * list object as selectlist and the dialog's list.
     */
    private ArrayList<Goods> itemlist = new ArrayList<Goods>();
    /**
     * Candidate goods appended from NewGoodBean replies. Flag "1" marks entries that are already
     * in selectlist, and "0" marks the rest.
     */
    private ArrayList<Goods> beanlist = new ArrayList<Goods>();

    ZhiboSettingAddAdapter addadapter;
    ZhiboSettingselectAdapter selectadapter;
    /**
     * Goods attached to the room. Each entry's showState (NONE, WAIT or EXPLAIN) drives the
     * on-screen rules in upAndDownGood, and after ShowgoodsInfo this list is the same instance as
     * itemlist.
     */
    ArrayList<Goods> selectlist = new ArrayList<Goods>();
    /**
     * Goods currently on screen as reported by the server. updataExplain replaces and sorts it,
     * and zhiboExplainAdapter displays it.
     */
    private List<ShowGoodsListBean> explainList = new ArrayList<>();
    private ZhiboExplainAdapter zhiboExplainAdapter;
    private ZhuBoOpenGoodBean1 goodsbeanl;

    /**
     * These four accessors return the activity's own adapter and list instances, not copies, so
     * anything a caller changes through them shows up in the activity's state.
     */
    public ZhiboSettingselectAdapter getFollowAdapter() {
        return selectadapter;
    }

    public ArrayList<Goods> getselectList() {
        return selectlist;
    }

    public ZhiboSettingAddAdapter getNotFollowAdapter() {
        return addadapter;
    }

    public ArrayList<Goods> getgoodList() {
        return beanlist;
    }

    private UserSession userSession;

    private GetImTokenBean Imbean;
    /**
     * Holds the last successful room-info reply. It is set back to null when the status is not
     * 200, and JoinRoom, QuitRoom and the IM send helpers all check it for null first.
     */
    private ZhiboRoomInfoBean RoominfoBean;

    private Zhibo_UserinfoBean userinfobean;

    private NewGoodBean mybean;

    /**
     * Created in ShowgoodsInfo. goodsadd and goodscut reach into dd.frag, so those callbacks run
     * only while this dialog has been built.
     */
    CardDialogFragment dd;

    /**
     * True while the show is live. Colse sets it to false before asking the server to close, so
     * what-code 13 and onRestart stop restarting the stream.
     */
    private boolean iscolse = true;     //关闭标记

    private boolean carmerflag = true;
    private boolean beautyflag = false;
    private boolean followflag = true;
    /**
     * first lets JoinRoom run only on the first successful room-info reply. rongIMClientNotLogin
     * makes ChatLogin fetch room info once after an IM login that startup itself had to trigger.
     */
    private boolean first = true;
    private boolean rongIMClientNotLogin = false;
    private Timer timer = new Timer();
    private TimerTask task;
    /**
     * Appointment start time string taken from the room bean in InitView.
     */
    private String opentime;

    Dialog pushConnectDialog;

    /**
     * Main-thread dispatcher for what-codes. 1 to 3 toggle the end and interruption overlays, 5 is
     * a countdown tick, 13 and 14 handle stream and IM loss, 15 is the duration ticker, 16 and 17
     * add chat lines, 18 to 20 drive the banner, and 21 opens the 10 s gate for banners.
     */
    Handler Myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {

                case 1:

                    zhongduan.setVisibility(View.GONE);
                    showend.setVisibility(View.GONE);
                    break;
                case 2:

                    zhongduan.setVisibility(View.GONE);
                    showend.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    zhongduan.setVisibility(View.VISIBLE);
                    showend.setVisibility(View.GONE);
                    break;
                // Reads the field totletime at handling time, not msg.obj. DAOJISHI posts while
                // totletime is 3, 2, 1 and 0, so the screen shows "3", "2", "GO", and then hides
                // the text and starts streaming.
                case 5:
                    showtimetext.setVisibility(View.VISIBLE);
                    if (totletime == 1) {
                        showtimetext.setText("GO");
                    } else {
                        showtimetext.setText(totletime + "");
                    }
                    if (totletime == 0) {
                        showtimetext.setVisibility(View.GONE);
                        mMediaStreamingManager.startStreaming();
                        // Starts the duration ticker, which keeps re-posting what-code 15 to
                        // itself every second.
                        sendHandleMessage(15);
                    }
                    break;
                case 6:
                    DAOJISHI();
                    break;

                case 9:
                    try {
                        Log.e("sdf", "show");
                        timer.cancel();
                        Thread.sleep(1000);
                        sendHandleMessage(9);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 10:
                    Log.e("sdf", "daoshowcount---" + totletime1);
                    showtimetext.setVisibility(View.VISIBLE);
                    showtimetext.setText(totletime1 + "");
                    if (totletime1 == 0) {
                        showtimetext.setVisibility(View.GONE);
                    }
                    break;
                case 11:
                    Log.e("sdf", "unshow");
                    daotime.setVisibility(View.GONE);
                    break;
                // Stops any countdown timer and task, drops pending code-12 messages and hides the
                // countdown label. The fields are nulled so that later null checks skip them.
                case 12:
                    Log.e("sdf", "daoshow");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (task != null) {
                        task.cancel();
                        task = null;
                    }
                    if (Myhandler != null) {
                        Myhandler.removeMessages(12);
                    }
                    daotime.setVisibility(View.GONE);
                    break;

                // Stream loss is handled only while iscolse is true, so the drop that follows the
                // host ending the show is not treated as an interruption.
                case 13: // 推流断开

                    Log.e(TAG, "" + iscolse);
                    if (iscolse) {
                        PushConnect();
                    }
                    break;

                // Posted when IM reports the account was kicked by another client. PushConnect1
                // requests a fresh IM token, and the token reply leads back into ChatLogin.
                case 14: // 通知App 被挤

                    PushConnect1();
                    break;

                // Example: at zhiboTime 74 this tick makes it 75, shows
                // TimeUtlis.getTimeString(75), and schedules the next tick 1000 ms later. Only
                // onDestroy stops the chain, by removing the pending messages.
                case 15:
                    zhiboTime++;
                    tvShowTime.setText(TimeUtlis.getTimeString(zhiboTime));
                    sendHandleMessage(15, 1000);
                    break;
                // Every incoming chat line arrives here so the list and adapter are touched only
                // on the main thread. setSelection(count - 1) scrolls to the newest row, for
                // example row 4 of 5.
                case 16: {
                    try {
                        ChatMessage message = (ChatMessage) msg.obj;
                        if (message != null) {
                            messages.add(message);
                            messageAdapter.SetData(S2Act.this, messages);
                            list_message.setSelection(messageAdapter.getCount() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Local-only lines shown 1 s after joining: a system line with the welcome text
                // and an empty name, then the host's own "entered" line. The matching IM
                // broadcasts are sent separately by StartImRoomW and StartImRoom.
                case 17: {
                    ChatMessage message = new ChatMessage();
                    message.message = imWelcome;
                    message.name = "";
                    messages.add(message);

                    message = new ChatMessage();
                    message.message = "进入直播间";
                    message.name = CommonUtils.getUserName();
                    messages.add(message);

                    messageAdapter.SetData(S2Act.this, messages);
                    list_message.setSelection(messageAdapter.getCount() - 1);
                    break;
                }
                case 18: { // 关注主播飘屏
                    showPiaoPing(1, (String) msg.obj);
                    break;
                }
                case 19: { // 购买商品飘屏
                    showPiaoPing(2, (String) msg.obj);
                    break;
                }
                case 20: { // 飘屏 删除
                    layPiaoping.setVisibility(View.GONE);
                    break;
                }
                // Posted 10 s after startup. Until it runs, follow and purchase events skip the
                // floating banner, though a follow still adds its chat line.
                case 21: {
                    activityStart10s = true;
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage run afterwards, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * Loaded in InitView. ChatGetMessage compares welcome extras against it to tell the system
     * welcome from a user joining.
     */
    private String imWelcome;
    private String imWelcome0;
    private boolean activityStart10s;

    /**
     * Type 1 is a follow and type 2 is a purchase. An empty name, or a banner that is already
     * visible, drops the event with no queue. Follow names longer than 5 characters are cut, so
     * "abcdefg" becomes "abcde...". The banner hides itself 2 s after it is shown.
     */
    private void showPiaoPing(int type, String content) {
        if (TextUtils.isEmpty(content)) return;
        if (layPiaoping.getVisibility() == View.VISIBLE) return;
        layPiaoping.setVisibility(View.VISIBLE);
        imvPiaoping.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            layPiaoping.setBackgroundResource(R.drawable.bg_b3ff6705_radius3_shape);
            if (content.length() > 5) {
                content = content.substring(0, 5) + "...";
            }
            tvPiaoping.setText(content + " 关注了主播");
        } else if (type == 2) {
            layPiaoping.setBackgroundResource(R.drawable.bg_p70_ff2f63_radius3_shape);
            // Masks a buyer name down to its first and last characters, so "alice" becomes
            // "a****e". A single-character name "x" gives "x****x" because both substrings pick
            // the same character.
            content = content.substring(0, 1) + "****" + content.substring(content.length() - 1);
            tvPiaoping.setText(content + " 正在去买");
        }
        sendHandleMessage(20, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread for EventBus events. Only type 3, the share callback, while this
     * class is the one recorded in Constants.tempClassName, is acted on, and only by logging.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.type == 3 && Constants.tempClassName.equals(classSimpleName)) {
            Log.e("cdj", "分享回调 " + classSimpleName);
        }
    }

    /**
     * Order matters here. The mirror preferences must be loaded before init builds the camera
     * settings, and ChatGetMessage registers the IM listeners before any room join can deliver
     * messages. Room info is fetched at once if RongIM is already connected. Otherwise GetIM is
     * called and the flag makes ChatLogin fetch the room info after connecting.
     */
    @Override
    protected void initEventAndData() {

        ButterKnife.bind(this);
        // Read before init, because init passes mIsFrontMirror into the front-camera mirror
        // settings.
        mIsFrontMirror = CommonUtils.getFrontMirror(this);
        mIsBackMirror = CommonUtils.getBackMirror(this);
        Log.e("dzq", "mIsFrontMirror = " + mIsFrontMirror + "  mIsBackMirror =  " + mIsBackMirror);
        layYzxm.setVisibility(Constants.isYzxmChannel ? View.VISIBLE : View.GONE);
        init();
        InitView();
        ChatGetMessage();
        if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            Log.e(TAG, "RongIMClient 已登录 ");
            GetRoomInfo();
        } else {
            Log.e(TAG, "RongIMClient wei 登录 ");
            rongIMClientNotLogin = true;
            GetIM();
        }

        GetChoiceGoodData();

        // Opens the banner gate 10 s from now. See what-code 21.
        sendHandleMessage(21, 10000);
    }

    /**
     * The streaming manager is always resumed. The beauty panel and preview view are resumed only
     * if init got as far as creating the control view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMediaStreamingManager.resume();
        if (mFaceunityControlView != null) {
            mFaceunityControlView.onResume();
            mCameraPreviewSurfaceView.onResume();
        }
    }

    /**
     * Beauty settings are saved before the panel pauses so they survive the pause. The frame
     * buffers are dropped so the next preview frame reallocates them at its own size.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMediaStreamingManager.pause();
        if (mFaceunityControlView != null) {
            SaveBeauty.setBeauty(mActivity,mFaceunityControlView);
            mFaceunityControlView.onPause();
            mCameraPreviewSurfaceView.onPause();
            mCameraNV21 = null;
            mReadback = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Streaming is restarted from a worker thread when the activity returns from the stopped
        // state, unless the host has already ended the show.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaStreamingManager != null && iscolse) {
                    mMediaStreamingManager.startStreaming();
                }
            }
        }).start();

    }

    /**
     * QuitRoom runs first, while RoominfoBean still holds the chat-room id. Nulling mHandler ends
     * the polling loop, and nulling Myhandler turns every later sendHandleMessage from worker
     * threads or IM callbacks into a no-op. Any exception silently skips the remaining steps.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Log.d(TAG, "---onDestroy");
            QuitRoom();
            if (mHandler != null) {
                mHandler.removeMessages(0);
                mHandler = null;
            }
            if (Myhandler != null) {
                // Codes 1 to 21 cover every what-code that Myhandler's switch handles.
                for (int i = 1; i < 22; i++) {
                    Myhandler.removeMessages(i);
                }
                Myhandler = null;
            }

            mMediaStreamingManager.destroy();
            RongIMClient.setOnReceiveMessageListener(null);
        } catch (Exception io) {

        }
    }

    /**
     * Builds the whole capture pipeline: the polling handler, keep-screen-on, the encoding
     * profile, camera settings, the streaming manager with its listeners, and the beauty hooks
     * that connect the preview callback to the draw callback. The publish URL comes from the
     * "stream_publish_url" extra and is empty if the extra is absent.
     */
    private void init() {
        mHandler = new StaticHandler(this, this);
        // 直播间常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String publishUrl = getIntent().getExtras().getString("stream_publish_url", "");
        mCameraPreviewSurfaceView = (CameraPreviewFrameView) findViewById(R.id.cameraPreview_surfaceView);

        try {
            mProfile = new StreamingProfile();
            // Audio at 44100 Hz and 48 * 1024 = 49152 bps. Video requests 20 fps at 1200 * 1000 =
            // 1,200,000 bps, with 60 as the third argument and the H.264 Main profile.
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(20, 1200 * 1000, 60, StreamingProfile.H264Profile.MAIN);
            StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
            mProfile.setAVProfile(avProfile);
            mProfile.setVideoQuality(20);
            mProfile.setAudioQuality(20);
            mProfile.setEncodingSizeLevel(2);
            mProfile.setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
            // Lets the streaming manager adjust the bitrate automatically while pushing.
            mProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
            mProfile.setPublishUrl(publishUrl);

            // The session opens the front camera, which matches the initial facing index of 1 that
            // the field comment marks as front.
            mIsFrontCamera = true;//摄像头选择，初始设置为打开前置摄像头
            camerasetting = new CameraStreamingSetting();
            camerasetting.setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f))
                    .setContinuousFocusModeEnabled(true)
                    .setCameraId(mIsFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // Only the front mirror is set here, since the session starts on the front camera.
            // Switcher applies the back-camera mirror after a switch.
            if (mIsFrontCamera) {
                camerasetting.setFrontCameraMirror(mIsFrontMirror);
                camerasetting.setFrontCameraPreviewMirror(mIsFrontMirror);
            }

            // Both video and audio use software encoding.
            mMediaStreamingManager = new MediaStreamingManager(this, mCameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
            mMediaStreamingManager.prepare(camerasetting, mProfile);

            // 设置推流状态变化的回调
            mMediaStreamingManager.setStreamingStateListener(this);
            // 可选：设置推流状态额外处理的回调  断网，重连 回调处理，
            mMediaStreamingManager.setStreamingSessionListener(this);
            // 可选：设置推流状态信息的回调
            mMediaStreamingManager.setStreamStatusCallback(this);
            // 可选：设置推流时音频数据的回调
            mMediaStreamingManager.setAudioSourceCallback(this);


            mFaceunityControlView = (BeautyControlView) findViewById(R.id.faceunity_control);
            // Restores the saved beauty values into the panel before FURenderer is attached as its
            // listener.
            SaveBeauty.setBeauty(this,mFaceunityControlView);
            mFURenderer = new FURenderer.Builder(this)
                    .inputTextureType(1)
                    .build();
            mFaceunityControlView.setOnFaceUnityControlListener(mFURenderer);

            mMediaStreamingManager.setSurfaceTextureCallback(new SurfaceTextureCallback() {
                @Override
                public void onSurfaceCreated() {
                    if (mFURenderer != null) {
                        // The facing index is converted to FURenderer's camera type: 1 when it
                        // equals the front ordinal, 0 otherwise. Effect items are loaded here and
                        // released in onSurfaceDestroyed.
                        mFURenderer.setCurrentCameraType(mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal() ? 1 : 0);
                        mFURenderer.loadItems();
                    }
                    // A new surface can mean a new frame size, so both frame buffers are dropped
                    // and rebuilt from the next preview frame.
                    mCameraNV21 = null;
                    mCameraNV21Local = null;
                    mReadback = null;
                    mReadbackLocal = null;
                }

                @Override
                public void onSurfaceDestroyed() {
                    if (mFURenderer != null) {
                        mFURenderer.destroyItems();
                    }
                }

                @Override
                public void onSurfaceChanged(int width, int height) {
                }

                // Until the first preview frame has been copied, the camera texture is returned
                // unchanged. After that, mReadback is sized once to the NV21 length, and
                // FURenderer receives both the NV21 bytes and the texture. FURenderer returns the
                // processed texture id to draw and fills mReadback.
                @Override
                public int onDrawFrame(int texId, int width, int height, float[] texMatrix) {
                    if (mCameraNV21 == null || mFURenderer == null) {
                        return texId;
                    }

                    if (mReadback == null) {
                        mReadback = new byte[mCameraNV21.length];
                    }
                    int flag = mFURenderer.onDrawFrameDoubleInput(mCameraNV21, texId, width, height, mReadback, width, height);
                    return flag;
                }
            });

            // Copies each camera frame into mCameraNV21 for the next draw. It then overwrites the
            // frame in place with the latest FURenderer readback, which has the same length
            // because it was allocated from mCameraNV21. Returning true passes the modified bytes
            // on.
            mMediaStreamingManager.setStreamingPreviewCallback(new StreamingPreviewCallback() {
                @Override
                public boolean onPreviewFrame(byte[] bytes, int width, int height, int rotation, int fmt, long tsInNanoTime) {
                    if (mCameraNV21 == null) {
                        mCameraNV21 = new byte[bytes.length];
                    }
                    System.arraycopy(bytes, 0, mCameraNV21, 0, bytes.length);

                    if (mReadback != null) {
                        System.arraycopy(mReadback, 0, bytes, 0, mReadback.length);
                    }

                    return true;
                }
            });

            // Taps and zoom from the preview view come back to onSingleTapUp and
            // onZoomValueChanged, and both return false.
            mCameraPreviewSurfaceView.setListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the "roomboby" parcel in the intent extras. Without it the activity finishes.
     * Otherwise the appointment time is kept and every view and click listener is wired, with
     * messages shared between the list and MessageAdapter.
     */
    private void InitView() {
        userSession = CommonUtils.getUserSession(this);
        // ShowHaiBaoBean supplies the room id used by every request-parameter map and goods URL
        // below.
        ShowHaiBaoBean = (ZhiboVisiterListBean.DataBean.ListBean) getIntent().getExtras().getParcelable("roomboby");//数据

        if (ShowHaiBaoBean == null) {
            finish();
            return;
        }
        opentime = ShowHaiBaoBean.appointStart;
        findViewById(R.id.imv_more).setOnClickListener(this);
        showtimetext = findViewById(R.id.showtimetext);
        tvShowTime = findViewById(R.id.tv_show_time);
        showend = findViewById(R.id.showend);
        zhongduan = findViewById(R.id.zhongduan);
        photo = findViewById(R.id.photo);
        layQuit = findViewById(R.id.lay_quit);
        layQuit.setOnClickListener(this);
        endquit = findViewById(R.id.endquit);
        photo.setOnClickListener(this);
        endquit.setOnClickListener(this);
        become = findViewById(R.id.become);
        become.setOnClickListener(this);
        share = findViewById(R.id.share);
        daotime = findViewById(R.id.daotime);
        name = findViewById(R.id.name);
        cout = findViewById(R.id.count);
        goodcout = findViewById(R.id.goodcount);
        followtext = findViewById(R.id.followtext);
        userinfo = findViewById(R.id.lay_userinfo);
        userinfo.setOnClickListener(this);
        hreadimage = findViewById(R.id.hreadimage);
        goods = findViewById(R.id.goods_bag);
        goods.setOnClickListener(this);
        enduserimage = findViewById(R.id.enduserimage);
        endtime = findViewById(R.id.endtime);
        endusername = findViewById(R.id.endusername);
        share.setOnClickListener(this);
        messages = new ArrayList<>();
        list_message = findViewById(R.id.list_message);
        list_explain = findViewById(R.id.list_explain);
        send_edit = findViewById(R.id.send_edit);
        send_edit.setBackListener(this);
        send_edit.setOnEditorActionListener(this);
        tvChat = findViewById(R.id.tv_chat);
        tvChat.setOnClickListener(this);
        chat_L = findViewById(R.id.chat_L);
        imWelcome = getString(R.string.im_welcome);
        messageAdapter = new MessageAdapter(this, messages);
        list_message.setAdapter(messageAdapter);

        zhiboExplainAdapter = new ZhiboExplainAdapter(this, explainList);
        list_explain.setAdapter(zhiboExplainAdapter);
        list_explain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    // rtmp 推流状态的通知
    @Override
    public void onStateChanged(final StreamingState streamingState, Object extra) {
        Log.e(TAG, "streamingState = " + streamingState + "  extra = " + extra);
        // READY starts streaming at once only if totletime is exactly 0. Otherwise it starts the
        // countdown, which starts streaming from what-code 5. SHUTDOWN, IOERROR and DISCONNECTED
        // all post what-code 13.
        switch (streamingState) {
            case PREPARING:
                Log.e(TAG, "PREPARING");
                break;
            case READY:
                Log.e(TAG, "READY");
                // 倒计时结束后才开始推流
                if (totletime == 0) {
                    Log.e(TAG, "直播");
                    mMediaStreamingManager.startStreaming();
                } else {
                    // The thread only calls DAOJISHI, which starts its own counting thread, so
                    // onStateChanged returns at once.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMediaStreamingManager != null) {
                                DAOJISHI();
                            }
                        }
                    }).start();
                }
                break;
            case CONNECTING:
                Log.e(TAG, "连接中");
                break;
            case STREAMING:
                Log.e(TAG, "推流中");
                break;
            case SHUTDOWN:

                Log.e(TAG, "直播中断");

                sendHandleMessage(13);
                break;
            case IOERROR:

                Log.e(TAG, "网络连接失败");

                sendHandleMessage(13);
                break;
            case OPEN_CAMERA_FAIL:
                Log.e(TAG, "摄像头打开失败");
                break;
            case DISCONNECTED:
                Log.e(TAG, "已经断开连接");

                sendHandleMessage(13);
                break;
            case TORCH_INFO:
                Log.e(TAG, "开启闪光灯");
                break;
            default:
                break;
        }
    }

    /**
     * 返回直播结束时间
     *
     * @return 0无需倒计时 1需要倒计时 2已过时间  约定时间 ：开播时间 + 3600 * 2    直播结束前5分钟 需要倒计时
     */
    private int GetShowendTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (format.parse(opentime).getTime() + (2 * 60 * 60 * 1000) - System.currentTimeMillis() >= (5 * 60 * 1000)) {
                return 0;
            } else {
                if (format.parse(opentime).getTime() + (2 * 60 * 60 * 1000) - System.currentTimeMillis() >= (10 * 1000)) {
                    return 1;
                } else {
                    return 2;
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /* 开始倒计时 3 2 1*/
    private void DAOJISHI() {
        // Counts on a worker thread. Each pass posts what-code 5, sleeps 1 s, then decrements.
        // Starting from 3, ticks go out for 3, 2, 1 and 0, about a second apart. When the loop
        // ends totletime is -1, so a later call posts nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (totletime >= 0) {
                    try {
                        Message msg = new Message();
                        msg.what = 5;
                        msg.obj = totletime;
                        sendHandleMessage(msg);
                        Thread.sleep(1000);
                        totletime--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }


    /**
     * Each overload copies Myhandler to a local once, so onDestroy nulling the field between the
     * check and the send cannot throw. After destroy, the message is simply dropped.
     */
    private void sendHandleMessage(int what) {
        Handler handler = Myhandler;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    ;

    private void sendHandleMessage(int what, long delayMillis) {
        Handler handler = Myhandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }

    }

    ;

    private void sendHandleMessage(Message message) {
        Handler handler = Myhandler;
        if (handler != null) {
            handler.sendMessage(message);
        }

    }


    ;


    //定时刷新
    private void delayedRefresh() {
        // Posts what-code 0 after Constants.DELAY_MILLIS. StaticHandler answers with
        // getTimeRoomInfo, which calls this again, forming the polling loop that ends when
        // onDestroy nulls mHandler.
        Handler handler = mHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, Constants.DELAY_MILLIS);
        }
    }


    private Handler mHandler;

    /**
     * Static and holding only weak references, so delayed polling messages do not keep a finished
     * activity alive. Once the activity has been collected, messages are ignored. init passes the
     * activity as both the context and the parent.
     */
    private static class StaticHandler extends Handler {
        private final WeakReference<Context> weakContext;
        private final WeakReference<S2Act> mParent;

        public StaticHandler(Context context, S2Act fragment) {
            weakContext = new WeakReference<Context>(context);
            mParent = new WeakReference<S2Act>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = weakContext.get();
            S2Act parent = mParent.get();
            if (context != null && parent != null) {

                if (msg.what == 0) {
                    parent.getTimeRoomInfo();
                }
                super.handleMessage(msg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Camera switching is debounced through the shared Switcher. Leaving the show always goes
        // through the Colse confirmation, since the back key is swallowed in onKeyDown.
        switch (v.getId()) {
            // Toggles the beauty panel, saving its values each time it is hidden. The more-menu's
            // third item does the same.
            case R.id.become:
                beautyflag = !beautyflag;
                mFaceunityControlView.setVisibility(beautyflag ? View.VISIBLE : View.GONE);

                if (!beautyflag){
                    SaveBeauty.setBeauty(mActivity,mFaceunityControlView);
                }
                break;
            case R.id.endquit:
                finish();
                break;
            case R.id.goods_bag:
                GetMyGoodsData();
                break;
            case R.id.imv_more: {
                showMorePop();
                break;
            }
            case R.id.lay_quit:  // 退出直播
                Colse();
                break;
            // Ignored on the Yzxm channel, and needs a loaded room-info reply for the host's user
            // id.
            case R.id.lay_userinfo: // 点击主播头像查看用户信息
                if (Constants.isYzxmChannel) {
                    break;
                }
                if (RoominfoBean != null && RoominfoBean.data != null) {
                    GetUserInfo("" + RoominfoBean.data.userId);
                }
                break;
            // Reposting after removeCallbacks means taps less than 100 ms apart cause one switch,
            // not several.
            case R.id.photo:  // 切换摄像头
                photo.removeCallbacks(mSwitcher);
                photo.postDelayed(mSwitcher, 100L);
                break;
            case R.id.share: // 分享
                shareModel("");
                break;
            case R.id.tv_chat: // 评论
                chat_L.setVisibility(View.VISIBLE);
                SoftKeyBoardListener.showSoftKeyboard(this, send_edit);
                break;


        }
    }

    /**
     * Bottom-right dialog as wide as the screen. Item 1 switches the camera through the shared
     * Switcher. Item 2 flips and saves the mirror setting of the camera currently in use. Item 3
     * toggles the beauty panel. Each item dismisses the dialog, and so does a tap on the
     * background.
     */
    private void showMorePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.lay_live_more_dialog, null, false);
        Dialog myDialog = new Dialog(this, R.style.TranslucentDialog);
        myDialog.setContentView(view);
        myDialog.setCanceledOnTouchOutside(true);
        Window window = myDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        window.setLayout(TDevice.getScreenWidth(), window.getAttributes().height);
        window.setAttributes(wl);
        myDialog.show();
        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);
        TextView tv3 = view.findViewById(R.id.tv_3);
        View root = view.findViewById(R.id.lay_main);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted on list_message rather than photo, so this removeCallbacks cancels only
                // switches posted from this menu.
                list_message.removeCallbacks(mSwitcher);
                list_message.postDelayed(mSwitcher, 100L);
                myDialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirroring is tracked per facing. Only the active camera's flag changes, and it
                // is applied to both preview and encoding so the viewers see what the host sees.
                if (mIsFrontCamera) {
                    mIsFrontMirror = !mIsFrontMirror;
                    mMediaStreamingManager.setPreviewMirror(mIsFrontMirror);
                    mMediaStreamingManager.setEncodingMirror(mIsFrontMirror);
                    CommonUtils.setFrontMirror(mActivity, mIsFrontMirror);
                } else {
                    mIsBackMirror = !mIsBackMirror;
                    mMediaStreamingManager.setPreviewMirror(mIsBackMirror);
                    mMediaStreamingManager.setEncodingMirror(mIsBackMirror);
                    CommonUtils.setBackMirror(mActivity, mIsBackMirror);
                }
                myDialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                beautyflag = !beautyflag;
                mFaceunityControlView.setVisibility(beautyflag ? View.VISIBLE : View.GONE);

                if (!beautyflag) {
                    SaveBeauty.setBeauty(mActivity, mFaceunityControlView);
                }
            }
        });
    }

    @Override
    public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
        Log.e(TAG, "StreamStatus = " + streamStatus);
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        Log.i(TAG, "onRecordAudioFailedHandled");
        return false;
    }

    /**
     * Restarts streaming on a worker thread whenever the streaming manager asks, and returns
     * false.
     */
    @Override
    public boolean onRestartStreamingHandled(int i) {
        Log.i(TAG, "onRestartStreamingHandled");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.startStreaming();
                }
            }
        }).start();
        return false;
    }


    /**
     * Neither preference is chosen: -1 is returned for the fps range and null for the preview
     * size.
     */
    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onZoomValueChanged(float factor) {
        return false;
    }


    /**
     * Steps the facing index modulo the camera count. With two cameras, 1 goes to 0 and 0 goes
     * back to 1. The index is matched against the enum ordinals, and anything else maps to the
     * third camera. On success it records the facing and tells FURenderer, passing 0 for back and
     * 1 otherwise. 900 ms later it applies the mirror flag for whichever camera is active, whether
     * or not the switch succeeded.
     */
    private class Switcher implements Runnable {

        @Override
        public void run() {
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            Log.i(TAG, "switchCamera:" + facingId);
            if (mMediaStreamingManager.switchCamera(facingId)) {
                final CameraStreamingSetting.CAMERA_FACING_ID facingIdFinal = facingId;
                mIsFrontCamera = facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
                // The FURenderer camera change and item release are queued through the preview
                // view instead of being run directly on this thread.
                mCameraPreviewSurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (mFURenderer != null) {
                            mFURenderer.onCameraChange(facingIdFinal == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK ? 0 : 1, 0);
                            mFURenderer.destroyItems();
                        }
                    }
                });
            }
            mCameraPreviewSurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("dzq", "mIsFrontMirror = " + mIsFrontMirror + "  mIsBackMirror =  " + mIsBackMirror);
                    mMediaStreamingManager.setPreviewMirror(mIsFrontCamera ? mIsFrontMirror : mIsBackMirror);
                    mMediaStreamingManager.setEncodingMirror(mIsFrontCamera ? mIsFrontMirror : mIsBackMirror);
                }
            },900);
        }
    }

    /**
     * Cancel does nothing. Confirm clears iscolse before the close request, so stream-loss
     * handling and onRestart stop restarting the stream even if the request fails.
     */
    private void Colse() {
        DzqDialogUtil.showDialog(this, "您确定要结束直播？", null, getResources().getString(R.string.cancel),getResources().getString(R.string.commit0),
                view -> {
                }, view -> {
                    iscolse = false;
                    ColseRoom();

                });
    }

    /**
     * Opens the goods dialog. selectlist, the dialog's list and itemlist become one list object.
     * Candidates whose spuId matches a selected goods are flagged "1", and only the first match
     * per selected goods is marked. Both adapters are rebuilt on every call.
     */
    private void ShowgoodsInfo() {
        dd = new CardDialogFragment();
        dd.setInter(this);
        dd.type = 2;

        selectlist = dd.list = itemlist;
        for (int i = 0; i < getselectList().size(); i++) {
            Goods selected = getselectList().get(i);
            for (int j = 0; j < getgoodList().size(); j++) {
                Goods good = getgoodList().get(j);
                if (selected.spuId == good.spuId) {
                    good.setFlag("1");
                    break;
                }
            }
        }

        addadapter = new ZhiboSettingAddAdapter(this, beanlist, this, 2, 0);
        selectadapter = new ZhiboSettingselectAdapter(this, selectlist, 2, 0);
        selectadapter.setCusClickListener(new ZhiboSettingselectAdapter.CusClickListener() {
            @Override
            public void clickBtn(int position) {
                if (selectlist != null && position < selectlist.size()) {
                    Goods goods = selectlist.get(position);
                    // Putting a NONE goods up while two others already show asks for confirmation
                    // first. Example: states EXPLAIN, WAIT, NONE with the NONE one clicked gives
                    // count 2, so showUpPop opens. Any other click goes straight to upAndDownGood.
                    if (goods.showState == GoodsShowStateEnum.NONE.getCode()) {//下架中的商品点击上架，需要判断当前是否有两个商品正在上架
                        int count = 0;
                        for (Goods goods1 : selectlist) {
                            if (goods1.showState != GoodsShowStateEnum.NONE.getCode()) {//讲解或待上架数量加1
                                count++;
                            }
                        }
                        if (count >= 2) {
                            showUpPop(goods);
                        } else {
                            upAndDownGood(goods);
                        }
                    } else {
                        upAndDownGood(goods);
                    }
                }
            }

            @Override
            public void clickBuyBtn(int position) {
            }
        });
        dd.show(getSupportFragmentManager(), "lose");
    }


    /**
     * Fills the user card from the reply. The identity label shows only when the reply's toUserId
     * equals the signed-in user's id. Any exception, such as missing data, means no card is
     * filled.
     */
    private void ShowuserInfo(Zhibo_UserinfoBean bean) {
        try {
            View view = View.inflate(this, R.layout.zhiboshowuserinfo, null);
            Dialog dialog = DzqDialogUtil.createDialog(this, view, Gravity.BOTTOM, true);

            ImageView img = view.findViewById(R.id.userimage);
            TextView usernam = view.findViewById(R.id.username);
            TextView counts = view.findViewById(R.id.shenfen);
            TextView fans = view.findViewById(R.id.fans);
            TextView zan = view.findViewById(R.id.zan);

            Glide.with(this).load(bean.getData().getHeadimgurl()).into(img);
            usernam.setText(bean.getData().getNickname());
            fans.setText(bean.getData().getFans() + "");
            zan.setText(bean.getData().getPraises() + "");
            if ((bean.getData().getToUserId() + "").equals(userSession.getUserId())) {
                counts.setVisibility(View.VISIBLE);
            } else {
                counts.setVisibility(View.GONE);
            }
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {

        }
    }

    private void PushConnect() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Runs after an IM kick. The token reply reaches onSuccess, which reconnects through
     * ChatLogin.
     */
    private void PushConnect1() {
        GetIM();
    }


    /**
     * 网络服务
     */

    //获取直播间信息
    public void GetRoomInfo() {
        // The reply goes to this activity's onSuccess or onError, where the room-info branch
        // updates the UI, joins chat once and starts polling once.
        if (ShowHaiBaoBean != null) {
            Controller.getMyData(this, Urls.getLiveShowRoom(), getquesinfoMap(), ZhiboRoomInfoBean.class, this);
        }
    }

    /**
     * Lets only the first successful room-info reply start polling. Later replies, such as those
     * triggered from onDismiss, do not add extra polling chains.
     */
    private boolean isFirst = true;//判断是不是一进来获得直播间信息，防止轮询一进来先不延时。

    /**
     * 仅获取直播间信息
     */
    private void getTimeRoomInfoOnly() {
        getTimeRoomInfo(false);
    }

    /**
     * 获取直播间信息定时任务
     */
    private void getTimeRoomInfo() {
        getTimeRoomInfo(true);
    }

    /**
     * Uses its own listener, so polling replies never reach onSuccess and never re-join the chat
     * room. A reply with no data clears the on-screen list. With delayed set, the next poll is
     * scheduled right after this request is sent rather than after the reply.
     */
    private void getTimeRoomInfo(boolean delayed) {
        if (ShowHaiBaoBean != null) {
            Controller.getMyData(this, Urls.getTimeLiveShowRoom(), getquesinfoMap(), ZhiboRoomInfoBean.class, new RetrofitListener<ZhiboRoomInfoBean>() {

                @Override
                public void onSuccess(ZhiboRoomInfoBean bean) {
                    updataExplain(bean.data != null ? bean.data.showGoodsList : null);
                    if (bean.data != null) {
                        updataUI(bean.data.visitorNum, bean.data.visitors, bean.data.goodsCount);
                    }
                }

                @Override
                public void closeRefresh() {

                }

                @Override
                public void onError(String msg) {

                }
            });
            if (delayed) {
                delayedRefresh();
            }
        }
    }


    /**
     * Blocks repeat taps while a goods request is in flight. Every callback resets it.
     */
    private boolean isGetMyGoodsData = true;

    //查看精选商品
    private void GetMyGoodsData() {
        if (isGetMyGoodsData) {
            showProcess();
            isGetMyGoodsData = false;
            Controller.getMyData(this, Urls.getMyLiveGoods() + ShowHaiBaoBean.getId(), null, ZhuBoOpenGoodBean1.class, new RetrofitListener<ZhuBoOpenGoodBean1>() {
                @Override
                public void onSuccess(ZhuBoOpenGoodBean1 bean) {
                    isGetMyGoodsData = true;
                    if (bean == null) return;
                    goodsbeanl = bean;
                    // After the first ShowgoodsInfo, itemlist is also selectlist, so clearing it
                    // also clears the list the previous dialog showed.
                    itemlist.clear();
                    if (goodsbeanl.getData() != null && goodsbeanl.getData().size() > 0) {
                        for (RequestGoodsBean spec : goodsbeanl.getData()
                        ) {
                            // Goods built here start with flag "0" and keep the server's showState
                            // and pop marker.
                            Goods goods = new Goods(spec.bonus, "0", (spec.price + ""), spec.spuId, spec.spuImage, spec.spuTitle, spec.showState, spec.isPopSpu);
                            itemlist.add(goods);
                        }
                    }

                    // The dialog opens only after a non-null reply, even when the goods list is
                    // empty.
                    ShowgoodsInfo();
                }

                @Override
                public void onError(String msg) {
                    isGetMyGoodsData = true;
                }

                @Override
                public void closeRefresh() {
                    isGetMyGoodsData = true;
                    closeProcess();
                }
            });
        }
    }

    private boolean isUp = true;//判断是否可以上下架商品

    /**
     * Sends type "1" to put a NONE goods on screen and "0" to take it off. isUp blocks overlapping
     * requests. On a 200 reply, local states are recomputed from how many goods were showing
     * before the change.
     */
    private void upAndDownGood(Goods goods) {
        if (!isUp) {
            return;
        }
        isUp = false;
        Map map = new HashMap<>();
        map.put("roomId", ShowHaiBaoBean.getId());
        map.put("spuId", goods.spuId);
        map.put("type", goods.showState == GoodsShowStateEnum.NONE.getCode() ? "1" : "0");

        Controller.postMyData2(this, Urls.getUpAndDownGood(), map, ZhuBoUpAndDownGood.class, new RetrofitListener<ZhuBoUpAndDownGood>() {
            @Override
            public void onSuccess(ZhuBoUpAndDownGood bean) {
                isUp = true;
                if (bean == null || bean.status != CODE_200) {
                    return;
                }
                // The on-screen list is taken from the reply, while selectlist states are adjusted
                // locally below.
                updataExplain(bean.data != null ? bean.data.showGoodsList : null);

                // isDown is true when the clicked goods was NONE. showingCount includes the
                // clicked goods if it was showing.
                boolean isDown = goods.showState == GoodsShowStateEnum.NONE.getCode();
                int showingCount = 0;
                for (Goods good : selectlist) {
                    if (good.showState != GoodsShowStateEnum.NONE.getCode()) {//讲解或待上架数量加1
                        showingCount++;
                    }
                }

                // Zero showing: the clicked goods becomes EXPLAIN. One showing: a newly added
                // goods waits behind it, or the one clicked is removed. Two showing, adding C to A
                // EXPLAIN and B WAIT: A becomes NONE, B becomes EXPLAIN, C becomes WAIT. Two
                // showing and removing one: the other WAIT goods is promoted to EXPLAIN.
                if (showingCount == 0) {
                    goods.showState = GoodsShowStateEnum.EXPLAIN.getCode();
                } else if (showingCount == 1) {
                    goods.showState = isDown ? GoodsShowStateEnum.WAIT.getCode() : GoodsShowStateEnum.NONE.getCode();
                } else if (showingCount == 2) {
                    if (isDown) {
                        for (Goods good : selectlist) {
                            if (good.showState == GoodsShowStateEnum.EXPLAIN.getCode()) {
                                good.showState = GoodsShowStateEnum.NONE.getCode();
                            } else if (good.showState == GoodsShowStateEnum.WAIT.getCode()) {
                                good.showState = GoodsShowStateEnum.EXPLAIN.getCode();
                            }
                        }
                        goods.showState = GoodsShowStateEnum.WAIT.getCode();
                    } else {
                        for (Goods good : selectlist) {
                            if (good.showState == GoodsShowStateEnum.WAIT.getCode() && goods.spuId != good.spuId) {
                                good.showState = GoodsShowStateEnum.EXPLAIN.getCode();
                            }
                        }
                        goods.showState = GoodsShowStateEnum.NONE.getCode();
                    }
                }
                selectadapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                isUp = true;
            }

            @Override
            public void closeRefresh() {
                isUp = true;
            }
        });
    }


    //添加商品
    private void AddItem(int item) {
        // Callers update the lists before this request, and nothing is rolled back if it fails. A
        // non-200 reply goes to openLogin.
        Controller.postMyData(this, Urls.addMyLiveGood(), getMMMap(item), BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean bean) {
                // 返回失败时弹出登录
                if (bean.status != BaseResultBean.CODE_200) {
                    openLogin(bean);
                }
            }

            @Override
            public void closeRefresh() {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    // 删除商品
    private void DelateItem(int item, RetrofitListener<BaseResultBean> listener) {
        // The caller passes its listener, so list changes happen only after a 200 reply.
        Controller.postMyData(this, Urls.getDeleteMyLiveGood(), getMMMap(item), BaseResultBean.class, listener);
    }

    //主动结束直播
    public void ColseRoom() {
        // On 200 it stops streaming, shows the end panel with the duration text the server
        // returned, and hides the beauty panel. Otherwise openLogin handles the reply.
        if (ShowHaiBaoBean != null) {
            Controller.postMyData2(this, Urls.getCloseLiveRoom(), getquesinfoMap(), StringBean.class, new RetrofitListener<StringBean>() {
                @Override
                public void onSuccess(StringBean bean) {
                    if (bean.status == CODE_200) {
                        mMediaStreamingManager.stopStreaming();
                        showend.setVisibility(View.VISIBLE);
                        endtime.setText("直播时长：" + bean.data);
                        beautyflag = false;
                        mFaceunityControlView.setVisibility(View.GONE);
                    } else {
                        openLogin(bean);
                    }
                }

                @Override
                public void closeRefresh() {

                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    //请求获取IM TOKEN
    public void GetIM() {
        Controller.getMyData(this, Urls.getImTokenByUserId(), null, GetImTokenBean.class, this);
    }


    /**
     * 网络参数集合
     */

    public Map<String, String> getMMMap(int spuId) {
        // Uses a raw map, so spuId is stored as the int it was given, while roomId is stored as a
        // string.
        Map quesinfoMap = new HashMap<>();
        quesinfoMap.put("roomId", ShowHaiBaoBean.getId() + "");
        quesinfoMap.put("spuId", spuId);
        return quesinfoMap;
    }

    public Map<String, String> concelfollowMap(String id) {
        Map<String, String> quesinfoMap = new HashMap<>();
        quesinfoMap.put("followUserId", id);
        return quesinfoMap;
    }

    public Map<String, String> getquesUserinfoMap(String id) {
        Map<String, String> quesinfoMap = new HashMap<>();
        quesinfoMap.put("toUserId", id);
        return quesinfoMap;
    }

    /**
     * Every room request sends only roomId, so callers must have checked ShowHaiBaoBean for null.
     */
    public Map<String, String> getquesinfoMap() {
        Map<String, String> quesinfoMap = new HashMap<>();
        quesinfoMap.put("roomId", ShowHaiBaoBean.getId() + "");
        return quesinfoMap;
    }

    private void updataUI(int visitorNum, List<String> visitors, int goodsCount) {
        // Popularity is formatted by BaseUtils.getVisitorNum, and the goods count is shown as is.
        cout.setText("人气：" + BaseUtils.getVisitorNum(visitorNum));
        goodcout.setText("" + goodsCount);
    }

    /**
     * 网络回调
     *
     * @param bean
     */
    @Override
    public void onSuccess(Object bean) {
        // Handles replies that use this activity as listener, chosen by type. An IM token leads to
        // login. Room info updates the header, joins chat the first time and starts polling the
        // first time. User info opens the card. NewGoodBean appends candidates to beanlist without
        // clearing it.
        if (bean instanceof GetImTokenBean) {
            Imbean = (GetImTokenBean) bean;
            ChatLogin();
        } else if (bean instanceof ZhiboRoomInfoBean) {

            RoominfoBean = (ZhiboRoomInfoBean) bean;
            // The on-screen list is refreshed before the status check, so an error reply with no
            // data clears it.
            updataExplain(RoominfoBean.data != null ? RoominfoBean.data.showGoodsList : null);
            if (RoominfoBean.status == CODE_200 && RoominfoBean.data != null) {
                Glide.with(this).load(RoominfoBean.data.headImg).into(hreadimage);
                Glide.with(this).load(RoominfoBean.data.headImg).into(enduserimage);
                name.setText(RoominfoBean.data.getNickname());

                if (RoominfoBean.data.isIfConcern()) {
                    followflag = true;
                    followtext.setVisibility(View.GONE);
                } else {
                    followtext.setVisibility(View.GONE);
                    followflag = false;
                }
                endusername.setText(CommonUtils.getUserName());
                endtime.setText("");
                if (first) {
                    JoinRoom();
                    first = false;
                }

                updataUI(RoominfoBean.data.getVisitorNum(), RoominfoBean.data.getVisitors(), RoominfoBean.data.getGoodsCount());
                // The first poll runs DELAY_MILLIS after this reply. Later polls are scheduled
                // from StaticHandler.
                if (isFirst) {
                    isFirst = false;
                    delayedRefresh();//轮询任务先不延时
                }
            } else {
                // A non-200 reply clears the room info, so the join, quit and send helpers skip
                // their work.
                RoominfoBean = null;
            }
        } else if (bean instanceof Zhibo_UserinfoBean) {
            userinfobean = (Zhibo_UserinfoBean) bean;
            ShowuserInfo(userinfobean);
        } else if (bean instanceof NewGoodBean) {
            mybean = ((NewGoodBean) bean);
            if (mybean.getData() != null && (mybean.getData().getList()) != null && mybean.getData().getList().size() > 0) {
                for (int i = 0; i < mybean.getData().getList().size(); i++) {
                    Goods bean1 = new Goods();
                    RequestGoodsBean spu = (RequestGoodsBean) mybean.getData().getList().get(i);
                    bean1.setBonus(spu.getBonus());
                    bean1.price = spu.price + "";
                    bean1.spuId = spu.spuId;
                    bean1.setSpuImage(spu.getSpuImage());
                    bean1.setSpuTitle(spu.getSpuTitle());
                    bean1.setFlag("0");
                    bean1.isPopSpu = spu.isPopSpu;
                    beanlist.add(bean1);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * 融云 IM 加入直播聊天室
     */
    public void JoinRoom() {
        if (RoominfoBean != null) {
            RongIM.getInstance().joinChatRoom(RoominfoBean.data.getImId(), 30, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "RongIM.joinChatRoom--onSuccess");
                    StartImRoomW();
                    StartImRoom();
                    sendHandleMessage(17, 1000);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("TAG", "RongIM.joinChatRoom--errorCode " + errorCode);
                }
            });
        }
    }


    /**
     * 融云 IM 退出直播聊天室
     */
    public void QuitRoom() {
        Log.d(TAG, "---QuitRoom");
        if (RoominfoBean != null) {
            Log.d(TAG, "---QuitRoom2222");
            // Uses the IM id of the last successful room info. If that reply never arrived,
            // onDestroy leaves no room.
            RongIM.getInstance().quitChatRoom(RoominfoBean.data.getImId(), new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "-quitChatRoom-onSuccess");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d(TAG, "-quitChatRoom-onError" + errorCode);
                }
            });
        }
    }

    /**
     * 发送聊天信息
     */
    public void ChatMessage(String text) {

        if (RoominfoBean != null) {
            TextMessage content = TextMessage.obtain(text);
            // The sender's display name travels in the extra field, which receivers in
            // ChatGetMessage read back as the chat line's name.
            content.setExtra(CommonUtils.getUserName());
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(RoominfoBean.data.getImId(), Conversation.ConversationType.CHATROOM, content);
            RongIMUtils.sendMessage(message);
        }
    }

    /**
     * 发送退出直播间命令
     */
    public void QuitImRoom() {
        if (RoominfoBean != null) {
            ChatroomUserQuit Quitroom = new ChatroomUserQuit();
            Quitroom.setExtra(CommonUtils.getUserName());
            io.rong.imlib.model.Message messageQuit = io.rong.imlib.model.Message.obtain(RoominfoBean.data.getImId(), Conversation.ConversationType.CHATROOM, Quitroom);
            RongIMUtils.sendMessage(messageQuit);
        }
    }

    /**
     * 发送欢迎进入直播间消息
     */
    public void StartImRoomW() {
        // Carries the welcome text itself as extra. Receivers compare against the same text and
        // drop it instead of showing it as a person joining.
        if (RoominfoBean != null) {
            Log.e(TAG, "StartImRoomW------");
            ChatroomWelcome bobo = new ChatroomWelcome();
            bobo.setExtra(imWelcome);
            io.rong.imlib.model.Message messageQuit = io.rong.imlib.model.Message.obtain(RoominfoBean.data.getImId(), Conversation.ConversationType.CHATROOM, bobo);
            RongIMUtils.sendMessage(messageQuit);
        }
    }

    public void StartImRoom() {
        if (RoominfoBean != null) {
            Log.e(TAG, "StartImRoom------");
            ChatroomWelcome bobo = new ChatroomWelcome();
            // Carries the host's name. Other clients show it as an arrival, and this client skips
            // it because the sender id is its own.
            bobo.setExtra(CommonUtils.getUserName());
            io.rong.imlib.model.Message messageQuit = io.rong.imlib.model.Message.obtain(RoominfoBean.data.getImId(), Conversation.ConversationType.CHATROOM, bobo);
            RongIMUtils.sendMessage(messageQuit);
        }
    }

    /**
     * 接收消息
     */
    public void ChatGetMessage() {
        // Each supported content type becomes a ChatMessage posted to Myhandler as what-code 16,
        // so the list changes only on the main thread. Types are 1 for text, 2 for likes, 3 for
        // follows, 4 for watch rewards, 5 for shares and 6 for thanks, while welcome and quit
        // lines keep the default type. A purchase adds no chat line and only raises the banner.
        // Returning false is what every branch does.
        RongIMClient.setOnReceiveMessageListener(
                new RongIMClient.OnReceiveMessageWrapperListener() {
                    @Override
                    public boolean onReceived(io.rong.imlib.model.Message message, int i, boolean b, boolean b1) {
                        Log.e(TAG, "ReceiveMessage------" + message.getConversationType());

                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = textMessage.getContent();
                            packet.name = textMessage.getExtra();
                            packet.type = 1;

                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                        } else if (message.getContent() instanceof ChatroomLike) {
                            ChatroomLike like = (ChatroomLike) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = "给主播点了" + like.getCounts() + "个赞";
                            packet.name = like.getExtra();
                            packet.type = 2;
                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                        } else if (message.getContent() instanceof ChatroomWelcome) {
                            ChatroomWelcome game = (ChatroomWelcome) message.getContent();
                            // Skips the system welcome, recognized by its extra text, and the
                            // host's own arrival, recognized by the sender id.
                            if (!game.getExtra().equals(imWelcome) && !message.getSenderUserId().equals(userSession.getUserId())) {
                                ChatMessage packet = new ChatMessage();
                                packet.message = "进入直播间";
                                packet.name = game.getExtra();
                                Message m = new Message();
                                m.what = 16;
                                m.obj = packet;
                                sendHandleMessage(m);
                            }
                        } else if (message.getContent() instanceof ChatroomUserQuit) {
                            ChatroomUserQuit quit = (ChatroomUserQuit) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = "退出直播间";
                            packet.name = quit.getExtra();
                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                        } else if (message.getContent() instanceof ChatroomWatch) {//观看有礼

                            ChatroomWatch watch = (ChatroomWatch) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = "谢谢主播的“观看有礼”奖励，么么哒～";
                            packet.name = watch.getExtra();
                            packet.type = 4;
                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                        } else if (message.getContent() instanceof ChatroomShare) {//分享有礼

                            ChatroomShare share = (ChatroomShare) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = "分享了该直播间到";
                            packet.name = share.getExtra();
                            packet.type = 5;
                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                        } else if (message.getContent() instanceof ChatroomThanks) {//感谢分享有礼

                            ChatroomThanks thanks = (ChatroomThanks) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = "谢谢主播给的“分享有礼”奖励";
                            packet.name = thanks.getExtra();
                            packet.type = 6;
                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                        } else if (message.getContent() instanceof ChatroomFollow) {//关注主播
                            ChatroomFollow follow = (ChatroomFollow) message.getContent();
                            ChatMessage packet = new ChatMessage();
                            packet.message = "关注了主播";
                            packet.name = follow.getExtra();
                            packet.type = 3;
                            packet.ifConcern = true;
                            Message m = new Message();
                            m.what = 16;
                            m.obj = packet;
                            sendHandleMessage(m);
                            // Follow banners appear only once the 10 s gate from what-code 21 is
                            // open.
                            if (activityStart10s) {
                                Message m2 = new Message();
                                m2.what = 18;
                                m2.obj = follow.getExtra();
                                sendHandleMessage(m2);
                            }
                        } else if (message.getContent() instanceof ChatroomBuy) {//购买
                            ChatroomBuy buy = (ChatroomBuy) message.getContent();
                            if (activityStart10s) {
                                Message m2 = new Message();
                                m2.what = 19;
                                m2.obj = buy.getExtra();
                                sendHandleMessage(m2);
                            }
                        }
                        return false;
                    }
                }
        );
        //连接状态监听
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                Log.e(TAG, "RongIMClient  connectionStatus = " + connectionStatus.getMessage());
                switch (connectionStatus) {
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        Log.e(TAG, "用户账户在其他设备登录");
                        if (Myhandler != null) {
                            sendHandleMessage(14);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 融云 IM 登录
     */
    public void ChatLogin() {
        // Needs Imbean from a token reply. A successful connect fetches room info only when
        // startup found IM disconnected, and clears that flag so later reconnects do not fetch it
        // again.
        RongIM.connect(Imbean.data.token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d(TAG, "RongIM.connect--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                Log.d(TAG, "RongIM.connect--onSuccess" + userId);
                if (rongIMClientNotLogin) {
                    GetRoomInfo();
                    rongIMClientNotLogin = false;
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d(TAG, "RongIM.connect--onError" + errorCode);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the show can be left only through the quit or end buttons.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击屏幕其他位置，隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A tap outside the focused input hides the keyboard and the chat bar, and returns
            // true so that tap reaches no other view.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                SoftKeyBoardListener.hideSoftKeyboard(this, v);
                chat_L.setVisibility(View.GONE);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标 和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击EditText时不隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the tap with the input's window rectangle. Example: an input at left 0, top
        // 1500, size 1080 by 120, tapped at x 500, y 1550, is inside, so the keyboard stays. A tap
        // at y 900 hides it. A focus that is not an EditText never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);

        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action sends. The text is trimmed, and empty text only raises a toast.
        // Otherwise the line is added locally as type 1, sent to the chat room, and the input is
        // cleared and closed. Every action returns true.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String shopname = send_edit.getText().toString().trim();
            if (TextUtils.isEmpty(shopname)) {
                showToast(R.string.im_empty);
            } else {
                ChatMessage packet = new ChatMessage();
                packet.message = shopname;
                packet.name = CommonUtils.getUserName();
                packet.type = 1;
                messages.add(packet);
                messageAdapter.SetData(this, messages);
                list_message.setSelection((messageAdapter.getCount() - 1));
                chat_L.setVisibility(View.GONE);
                ChatMessage(shopname);
                send_edit.setText("");
                SoftKeyBoardListener.hideSoftKeyboard(S2Act.this, chat_L);
            }
        }
        return true;
    }

    @Override
    public void back(TextView v) {
        // Called by BackEditText on back, closing the keyboard and the chat bar.
        SoftKeyBoardListener.hideSoftKeyboard(this, getCurrentFocus());
        chat_L.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_streaming2;
    }

    /**
     * Refuses when 100 goods are already selected. ZhiBoSettingAddFragment.listshow picks the full
     * list or the search list as the source. The chosen goods is flagged "1", put first in
     * selectlist, and sent to the server after both adapters refresh.
     */
    @Override
    public void goodsadd(int i) {
        if (selectlist.size() >= 100) {
            showToast(getString(R.string.no_more_30));
            return;
        }

        if (ZhiBoSettingAddFragment.listshow) {
            beanlist.get(i).setFlag("1");
            addadapter.notifyDataSetChanged();
            selectlist.add(0, beanlist.get(i));
            dd.frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            selectadapter.notifyDataSetChanged();
            AddItem(beanlist.get(i).spuId);
        } else {
            ZhiBoSettingAddFragment.searchlist.get(i).setFlag("1");
            ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();

            selectlist.add(0, ZhiBoSettingAddFragment.searchlist.get(i));
            dd.frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            selectadapter.notifyDataSetChanged();
            AddItem(ZhiBoSettingAddFragment.searchlist.get(i).spuId);
        }

    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean eos) {
    }

    /**
     * Finds the tapped goods in selectlist by spuId and refuses while it is on screen, meaning any
     * state except NONE. After confirmation and a 200 reply it clears the flag, removes the entry,
     * and updates both adapters, the count and the empty view. Only the first match is handled.
     */
    @Override
    public void goodscut(final int i) {
        if (ZhiBoSettingAddFragment.listshow) {

            Goods item = beanlist.get(i);
            //循环判断 当前商品  是否在 已添加列表当中
            for (int j = 0; j < selectlist.size(); j++) {

                Goods selectitem = selectlist.get(j);
                if (selectitem.spuId == item.spuId) {
                    //只有当前不显示的 商品才能删除
                    if (selectitem.showState != GoodsShowStateEnum.NONE.getCode()) {
                        showToast(R.string.zhibo_goods_delete);
                        return;
                    }
                    DzqDialogUtil.showDialog(this, getString(R.string.str_prompt), getString(R.string.zhibo_goods_delete2),
                            null,
                            view -> {
                                DelateItem(item.spuId, new RetrofitListener<BaseResultBean>() {
                                    @Override
                                    public void onSuccess(BaseResultBean bean) {
                                        if (bean.status != CODE_200) {
                                            return;
                                        }
                                        item.setFlag("0");
                                        selectlist.remove(selectitem);
                                        addadapter.notifyDataSetChanged();
                                        selectadapter.notifyDataSetChanged();

                                        dd.frag.count.setText(selectlist.size() + "");
                                        dd.frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
                                    }

                                    @Override
                                    public void closeRefresh() {

                                    }

                                    @Override
                                    public void onError(String msg) {

                                    }
                                });
                            });
                    break;
                }
            }
        } else {
            Goods item = ZhiBoSettingAddFragment.searchlist.get(i);
            //循环判断 当前商品  是否在 已添加列表当中
            for (int j = 0; j < selectlist.size(); j++) {
                Goods selectitem = selectlist.get(j);
                if (selectitem.spuId == item.spuId) {
                    //只有当前不显示的 商品才能删除
                    if (selectitem.showState != GoodsShowStateEnum.NONE.getCode()) {
                        showToast(R.string.zhibo_goods_delete);
                        return;
                    }
                    DzqDialogUtil.showDialog(this, getString(R.string.str_prompt), getString(R.string.zhibo_goods_delete2),
                            null,
                            view -> {
                                DelateItem(item.spuId, new RetrofitListener<BaseResultBean>() {
                                    @Override
                                    public void onSuccess(BaseResultBean bean) {
                                        if (bean.status != CODE_200) return;
                                        item.setFlag("0");
                                        selectlist.remove(selectitem);
                                        ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();
                                        selectadapter.notifyDataSetChanged();
                                        dd.frag.count.setText(selectlist.size() + "");
                                        dd.frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
                                    }

                                    @Override
                                    public void closeRefresh() {

                                    }

                                    @Override
                                    public void onError(String msg) {

                                    }
                                });
                            });
                    break;
                }

            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Refreshes room info when the goods dialog closes. first and isFirst are already false by
        // then, so this updates the header without re-joining or adding a poll chain.
        GetRoomInfo();
    }

    /**
     * 商品上架个数控制
     *
     * @param goods
     */
    private void showUpPop(Goods goods) {
        // The cancel button does nothing. Confirm puts the goods on screen, and upAndDownGood then
        // moves the current EXPLAIN goods off screen.
        DzqDialogUtil.showDialog(S2Act.this, null, getString(R.string.zhibo_goods_up)
                , "我再想想", "确定上屏", (v) -> {
                }, (v) -> {
                    upAndDownGood(goods);
                });
    }

    /**
     * Replaces the on-screen goods list and sorts it by showState with the higher code first, so
     * states 0, 2, 1 become 2, 1, 0, and ties keep their order. Null clears it, and an empty list
     * hides the view.
     */
    private void updataExplain(List<ShowGoodsListBean> data) {
        explainList.clear();
        if (data != null) {
            explainList.addAll(data);
        }
        Collections.sort(explainList, new Comparator<ShowGoodsListBean>() {
            @Override
            public int compare(ShowGoodsListBean o1, ShowGoodsListBean o2) {
                if (o2.showState > o1.showState) {
                    return 1;
                } else if (o2.showState < o1.showState) {
                    return -1;
                }
                return 0;
            }
        });
        zhiboExplainAdapter.SetDataNo(explainList);
        list_explain.setVisibility(explainList.size() > 0 ? View.VISIBLE : View.GONE);
    }


    public void GetUserInfo(String id) {

    }

    private void GetChoiceGoodData() {

    }


    @Override
    public void closeRefresh() {

    }
}
