/*
 * Plays a live or ended broadcast room and runs the audience side around it: chat, likes, goods
 * popups, follow prompts and reward activities. initEventAndData reads the room from extras or a
 * link Uri into the shared static LiveBaseActivity.ShowHaiBaoBean, configures the PLVideoView, and
 * starts the IM and network requests. Responses reach onSuccess, which dispatches on the bean
 * type. The first room-info response joins the RongIM chat room and starts a polling loop through
 * StaticHandler. Timed UI steps and every chat row go through getMyhandler by message code 0 to
 * 15, so all view changes run on the main thread; onDestroy clears both handlers.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.MessageAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboExplain2Adapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboExplainAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingselectAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomBuy;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomFollow;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomLike;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomShare;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomThanks;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomUserQuit;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWatch;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWelcome;
import com.teltavia.dadangjia.bean.new_.live.ChatMessage;
import com.teltavia.dadangjia.bean.new_.live.GetImTokenBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.bean.new_.live.LiverUserVo;
import com.teltavia.dadangjia.bean.new_.live.RequestGoodsBean;
import com.teltavia.dadangjia.bean.new_.live.SeeLiveRoomBean;
import com.teltavia.dadangjia.bean.new_.live.ShareLiveRoomBean;
import com.teltavia.dadangjia.bean.new_.live.ShowGoodsListBean;
import com.teltavia.dadangjia.bean.new_.live.SipcupdateBaseBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboRoomInfoBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoOpenGoodBean2;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.fragment.live.CardDialogFragment;
import com.teltavia.dadangjia.utils.BaseUtils;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.teltavia.dadangjia.utils.RongIMUtils;
import com.teltavia.dadangjia.utils.SoftKeyBoardListener;
import com.teltavia.dadangjia.utils.TDevice;
import com.teltavia.dadangjia.views.BackEditText;
import com.teltavia.dadangjia.views.ChristmasView;
import com.teltavia.dadangjia.views.CustomCircleProgressBar;
import com.teltavia.dadangjia.views.HorizontalListView;
import com.teltavia.dadangjia.views.MediaController2;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.widget.PLVideoView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.lang.ref.WeakReference;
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

public class PlayBackVideoAct extends LiveBaseActivity implements
        PLOnInfoListener, PLOnCompletionListener, PLOnErrorListener,
        PLOnPreparedListener, View.OnClickListener, PLOnVideoFrameListener,
        PLOnAudioFrameListener, BackEditText.BackListener, TextView.OnEditorActionListener, DialogInterface.OnDismissListener {

    private String TAG = "PlayBackVideoAct";

    /**
     * Shown only when Constants.isYzxmChannel is set; the same flag also stops the host-info click
     * in onClick.
     */
    @BindView(R.id.lay_yzxm)
    FrameLayout layYzxm;
    /**
     * Stays null when initEventAndData closes the screen early, which is why onDestroy checks it
     * before releasing the player and listeners.
     */
    private PLVideoView myplayvideo;
    private MediaController2 mMediaController;
    @BindView(R.id.imv_share)
    ImageView imvShare;//分享
    @BindView(R.id.imv_share_make_money)
    ImageView imvShareMakeMoney;//分享赚钱
    private ImageView zan;//点赞

    private LinearLayout layUserinfo;
    /**
     * Set by each ZhiboRoomInfoBean response handled in onSuccess. JoinRoom, QuitRoom,
     * ChatMessage, SendZan and QuitImRoom skip their work while it is null.
     */
    private ZhiboRoomInfoBean infobean;
    private UserSession userSession;
    private LiverUserVo liverUserVo;
    private String stream_publish_url;
    private Bitmap savebitmap;
    /**
     * Created in InitJ; each message it handles calls getTimeRoomInfo, which posts the next
     * delayed message, so the room keeps polling until onDestroy removes code 0 and nulls the
     * field.
     */
    private Handler mStaticHandler;
    private FrameLayout layQuit;

    private LinearLayout chat_L;//聊天
    private TextView tvChat;//打字
    private ListView list_message;
    private ListView list_explain;//讲解列表
    /**
     * Created in initEventAndData after updataFollowUI; chat rows are appended here and handed to
     * messageAdapter through SetData.
     */
    private ArrayList<ChatMessage> messages;
    private MessageAdapter messageAdapter;
    private ZhiboExplainAdapter zhiboExplainAdapter;
    private ZhiboExplain2Adapter zhiboExplain2Adapter;
    /**
     * Token response from GetIM, read by ChatLogin to connect the IM client.
     */
    private GetImTokenBean Imbean;
    private BackEditText send_edit;
    private TextView goodcount;//购物车个数
    private TextView gogogo;
    private ImageView goods;//查看购物车
    private TextView count;//人气
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.lay_activity)
    LinearLayout layActivity;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    private FrameLayout layGuideFollow;
    private ImageView imvPopFollow;

    private TextView name;//名字
    private ZhiboSettingselectAdapter selectadapter;
    /**
     * Full goods list rebuilt from each non-empty ZhuBoOpenGoodBean2 response; handed to
     * CardDialogFragment and exposed through getselectList.
     */
    private ArrayList<Goods> selectlist = new ArrayList<Goods>();
    /**
     * Goods the host is explaining, refreshed by updataExplain from both room-info paths; its
     * showState values are copied onto selectlist by initSelectlist.
     */
    private List<ShowGoodsListBean> explainList = new ArrayList<>();
    /**
     * The first three goods at most, shown in the horizontal popup near the goods bag.
     */
    private ArrayList<Goods> popList = new ArrayList<Goods>();
    private TextView followtext;   //关注
    private ImageView hreadimage;
    private ZhuBoOpenGoodBean2 goodsbeanl;
    private boolean one = false;
    private boolean two = false;
    private boolean three = false;
    /**
     * Mirrors the room's follow state; updataFollowUI forces it false in the viewer's own room.
     */
    private boolean followflag = false;//false没有关注  true 关注了

    /**
     * Set to true when a focus change pauses playing video; a later focus gain restarts playback
     * only while it is true.
     */
    private boolean isChangeToPause = false;//是否因失去音频焦点而暂停
    private AudioManager ams = null;

    private RelativeLayout zhongduan;
    private MyListener listener;//电话状态监听
    private TelephonyManager tm;

    private ImageView userenduserimage;
    private TextView userendusername;
    private TextView userendtime;
    private TextView user_gohome;
    private ImageView userendquit;
    private RelativeLayout usershowend;
    private ChristmasView bubbleView;
    /**
     * Turns true 10 s after entry (message 15); until then incoming follow and buy messages raise
     * no floating banner.
     */
    private boolean activityStart10s;

    /**
     * Share icon shown when no share activity applies: the money icon for shops, the plain one
     * otherwise. Success of a share resets the icon to it.
     */
    private int normalShareResId;//普通分享图标id

    /**
     * 捕获双击事件
     */
    private long mLastTime = 0;
    /**
     * Time of the current tap in gozan, compared with mLastTime against DELAY to group quick taps.
     */
    private long mCurTime = 0;
    /**
     * Time of the last like flush (message 0); gozan accepts new taps only when more than 20 s
     * have passed since it.
     */
    private long uploadTime = 0;
    /**
     * Window in milliseconds within which a tap adds to mClickCount instead of restarting it at 1;
     * also the delay before the flush.
     */
    private final int DELAY = 500;
    /**
     * Likes gathered in the current burst, passed to addLiveLick when the delayed flush runs.
     */
    private int mClickCount = 0;
    /**
     * Each accepted tap builds a new Timer whose single task posts message 0; the handler cancels
     * it after the flush.
     */
    private Timer delayTimer;
    private TimerTask timeTask;
    private int i = 0;
    /**
     * Resource text sent as the extra of the system welcome; receivers compare against it to drop
     * that welcome, and message 2 shows it as the first local row.
     */
    private String imWelcome;
    /**
     * True until the first room-info response, which runs the one-time setup in onSuccess.
     */
    private boolean isFirst = true;

    @BindView(R.id.imv_piaoping)
    ImageView imvPiaoping;
    @BindView(R.id.tv_piaoping)
    TextView tvPiaoping;
    @BindView(R.id.lay_piaoping)
    LinearLayout layPiaoping;

    /**
     * True when entry found the IM client disconnected; ChatLogin then fetches room info once
     * after connecting and clears it.
     */
    private boolean rongIMClientNotLogin = false;//网络链接状态未连接
    /**
     * Lets updataFollowUI schedule the follow guide (message 6) only once per screen.
     */
    private boolean isGuideFollow = true;


    @BindView(R.id.lay_pop_goods)
    LinearLayout layPopGoods;
    @BindView(R.id.list_pop_goods)
    HorizontalListView listPopGoods;
    @BindView(R.id.tv_pop_goods_count)
    TextView tvPopGoodsCount;
    /**
     * Cleared by message 5 after the goods popup has shown once; after that showPopGoods and the
     * goods response no longer touch the popup.
     */
    private boolean showPopGood = true;

    @BindView(R.id.lay_time_60)
    FrameLayout layTime60;
    @BindView(R.id.lay_progressbar_60)
    CustomCircleProgressBar layProgressbar60;
    /**
     * Start of the opening like animation; message 3 keeps bubbling until 5 s past this time.
     */
    private long likeStartTime = 0;  //点赞开始5s显示点赞动画
    /**
     * Counts each tap gozan accepts, across bursts.
     */
    private int currLikeCount;    //当前点赞个数

    @Override
    protected int getLayoutId() {
        return R.layout.activity__myvideoplay;
    }

    public ZhiboSettingselectAdapter getFollowAdapter() {
        return selectadapter;
    }

    public ArrayList<Goods> getselectList() {
        return selectlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Type 3 is a share callback, handled only when Constants.tempClassName matches this screen's
     * classSimpleName, so other screens getting the same event do not record the share. Type 2
     * carries a new follow state, written to every follow row (type 3) in the chat, to the shared
     * room bean and to the host data before the follow views are redrawn.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event == null) return;
        if (event.type == 3) {//分享回调
            if (Constants.tempClassName.equals(classSimpleName)) {
                Log.e("cdj", "分享回调 " + classSimpleName);
                shareLiveRoomForActivity();
            }
        } else if (event.type == 2) {//关注回调
            for (ChatMessage chatMessage : messages) {
                if (chatMessage.type == 3) {
                    chatMessage.ifConcern = event.flag;
                }
            }
            messageAdapter.notifyDataSetChanged();
            ShowHaiBaoBean.setIfConcern(event.flag);
            if (liverUserVo != null && liverUserVo.data != null) {
                liverUserVo.data.ifConcern = event.flag;
            }
            // A new follow hides the guide at once; an unfollow leaves its visibility to messages
            // 6 and 7.
            if (event.flag) {
                layGuideFollow.setVisibility(View.GONE);
            }
            updataFollowUI();
        }
    }

    @Override
    protected void initEventAndData() {
        layYzxm.setVisibility(Constants.isYzxmChannel ? View.VISIBLE : View.GONE);
        userSession = CommonUtils.getUserSession(this);
        // Shops get the money share icon; the gold icon can later replace either one when a share
        // activity is on.
        normalShareResId = isShop ? R.mipmap.ic_share_money : R.mipmap.zhiboshareimage;
        imvShare.setImageResource(normalShareResId);

        // Keeps the display awake for as long as this window shows the video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Log.e(TAG, "--------------------");
        Intent intent = getIntent();
        if (intent == null) finish();
        Bundle mBundle = intent.getExtras();
        // Two entry paths: extras from inside the app, or a link Uri whose query supplies the room
        // fields. A link whose roomId or userId is missing or not a number names no room, and the
        // screen closes, as it does without a room.
        if (mBundle != null && mBundle.containsKey("stream_publish_url")) {
            // In-app callers pass the room bean under "roomboby"; the bean can be absent, which
            // the null check below catches.
            ShowHaiBaoBean = mBundle.getParcelable("roomboby");
            stream_publish_url = mBundle.getString("stream_publish_url", "");
        } else {
            Uri data = intent.getData();
            if (data != null) {
                Log.e(TAG, data.toString());
                stream_publish_url = data.getQueryParameter("rtmpplayURL");
                ShowHaiBaoBean = new ZhiboVisiterListBean.DataBean.ListBean();
                ShowHaiBaoBean.setCover(data.getQueryParameter("coverImg"));
                ShowHaiBaoBean.setHeadimgurl(data.getQueryParameter("headImg"));
                ShowHaiBaoBean.setShopName(data.getQueryParameter("shopName"));
                ShowHaiBaoBean.setImId(data.getQueryParameter("imId"));
                try {
                    ShowHaiBaoBean.setId(Integer.parseInt(data.getQueryParameter("roomId")));
                    ShowHaiBaoBean.setLiveUserId(Integer.parseInt(data.getQueryParameter("userId")));
                } catch (NumberFormatException e) {
                    finish();
                    return;
                }
                ShowHaiBaoBean.setTitle(data.getQueryParameter("title"));
                // A link never opens an ended room: state 2 keeps the live controls, and marking
                // it followed hides the follow button and stops message 6 from showing the guide.
                ShowHaiBaoBean.setState(2);
                ShowHaiBaoBean.setIfConcern(true);
                ShowHaiBaoBean.setAppointStart(data.getQueryParameter("appointStart"));
            } else {
                finish();
                return;
            }
        }

        // Also covers an extras bundle whose "roomboby" entry was missing.
        if (ShowHaiBaoBean == null) {
            finish();
            return;
        }

        myplayvideo = findViewById(R.id.myplayvideo);
        AVOptions options = new AVOptions();
        options.setInteger("mediacodec", 2);
        options.setInteger("live-streaming", 1);//直播流
        options.setInteger("fast-open", 1);//更快打开
        options.setInteger("open-retry-times", 5);//重试次数
        options.setInteger("cache-buffer-duration", 500);//设置缓存区间 ms
        options.setInteger("video-data-callback", 1);//数据回调
        options.setInteger("video-data-callback", 1);//数据回调
        myplayvideo.setAVOptions(options);
        ///设置视频变换的方式 可以使用宽高比适应，平滑适应，全屏适应
        myplayvideo.setDisplayAspectRatio(2);
        //设置视频播放的地址
        myplayvideo.setVideoPath(stream_publish_url);

        View loadingView = findViewById(R.id.loading_R);
        // The loading view is tied to buffering until onSuccess sets it to null for a room that is
        // over.
        myplayvideo.setBufferingIndicator(loadingView);
        myplayvideo.setOnPreparedListener(this);
        myplayvideo.setOnInfoListener(this);
        myplayvideo.setOnCompletionListener(this);
        myplayvideo.setOnErrorListener(this);
        myplayvideo.setOnVideoFrameListener(this);
        myplayvideo.setOnAudioFrameListener(this);
        imvShare.setOnClickListener(this);
        zan = findViewById(R.id.zan);
        zan.setOnClickListener(this);
        goods = findViewById(R.id.goods_bag);
        goods.setOnClickListener(this);
        layQuit = findViewById(R.id.lay_quit);
        layQuit.setOnClickListener(this);
        chat_L = findViewById(R.id.chat_L);
        tvChat = findViewById(R.id.tv_chat);
        send_edit = findViewById(R.id.send_edit);
        goodcount = findViewById(R.id.goodcount);
        gogogo = findViewById(R.id.gogogo);
        gogogo.setOnClickListener(this);
        send_edit.setBackListener(this);
        send_edit.setOnEditorActionListener(this);
        tvChat.setOnClickListener(this);
        hreadimage = findViewById(R.id.hreadimage);
        name = findViewById(R.id.name);
        count = findViewById(R.id.count);
        followtext = findViewById(R.id.followtext);
        followtext.setOnClickListener(this);
        layGuideFollow = findViewById(R.id.lay_guide_follow);
        usershowend = findViewById(R.id.usershowend);
        layUserinfo = findViewById(R.id.lay_userinfo);
        layUserinfo.setOnClickListener(this);
        userendusername = findViewById(R.id.userendusername);
        userenduserimage = findViewById(R.id.userenduserimage);
        userendtime = findViewById(R.id.userendtime);
        user_gohome = findViewById(R.id.user_gohome);
        user_gohome.setOnClickListener(this);
        userendquit = findViewById(R.id.userendquit);
        userendquit.setOnClickListener(this);
        bubbleView = findViewById(R.id.bubbleView);
        zhongduan = findViewById(R.id.zhongduan);
        list_message = findViewById(R.id.list_message);
        list_explain = findViewById(R.id.list_explain);
        mMediaController = findViewById(R.id.tv_chat2);
        // Adapter for the goods dialog; a buy click in it reports the purchase to the room through
        // sendChatRoomBuyMessage.
        selectadapter = new ZhiboSettingselectAdapter(this, selectlist, 1, 2);
        selectadapter.setCusClickListener(new ZhiboSettingselectAdapter.CusClickListener() {
            @Override
            public void clickBtn(int index) {
            }

            @Override
            public void clickBuyBtn(int index) {
                sendChatRoomBuyMessage();
            }
        });

        zhiboExplain2Adapter = new ZhiboExplain2Adapter(this, popList);
        listPopGoods.setAdapter(zhiboExplain2Adapter);
        layPopGoods.setOnClickListener(this);
        // A tap on any popup good behaves like a tap on the popup itself, which opens the goods
        // dialog through ShowgoodsInfo.
        listPopGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layPopGoods.performClick();
            }
        });

        layActivity.setOnClickListener(this);
        // Starts at the default of 10 s; the first room-info response replaces it with
        // seeActivityTime when the viewer joins the watch activity.
        layProgressbar60.setMaxProgress(totalTime60);//设置时长

        likeStartTime = System.currentTimeMillis();//开始点赞时间
        // Message 3 re-posts itself every 200 ms while less than 5 s have passed since
        // likeStartTime, giving about 25 bubbles.
        sendHandleMessage(3);//前5s内循环播放点赞动画

        // State 0 is an ended room played back on demand: chat input is hidden, the goods adapter
        // hides its show state, and a MediaController with a pause button is attached.
        if (ShowHaiBaoBean.getState() == 0) {//已结束
            selectadapter.setHideImvShowState(true);
            tvChat.setVisibility(View.GONE);
            ImageButton ibtn_pause = findViewById(R.id.ibtn_pause);
            mMediaController.setmPauseButton(ibtn_pause);
            mMediaController.setVisibility(View.VISIBLE);
            myplayvideo.setMediaController(mMediaController);
        }

        // Must run before any room-info response, since delayedRefresh needs mStaticHandler and
        // the listeners it registers are removed in onDestroy.
        InitJ();
        userendusername.setText(ShowHaiBaoBean.getShopName());
        // Needs userSession and ShowHaiBaoBean, both set above.
        updataFollowUI();
        messages = new ArrayList<>();
        imWelcome = getString(R.string.im_welcome);
        messageAdapter = new MessageAdapter(this, messages);
        list_message.setAdapter(messageAdapter);
        messageAdapter.setCusClickListener(new MessageAdapter.CusClickListener() {
            @Override
            public void btnFollow() {
                follow(LiveBaseActivity.ShowHaiBaoBean.getLiveUserId() + "");
            }

            @Override
            public void btnShare() {
                shareModel("");
            }
        });
        zhiboExplainAdapter = new ZhiboExplainAdapter(this, explainList, ShowHaiBaoBean.getState());
        list_explain.setAdapter(zhiboExplainAdapter);
        list_explain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail page of the tapped good by its spuId and reports the purchase
                // to the room.
                CommonUtils.goGoodsDetail(PlayBackVideoAct.this.mActivity, explainList.get(position).spuId, null);
                sendChatRoomBuyMessage();
            }
        });

        // Registers the receive and connection listeners before joining, so messages arriving
        // after the join are caught.
        ChatGetMessage();
        // With the IM client already connected the room is fetched now; otherwise GetIM fetches a
        // token, ChatLogin connects, and its success fetches the room because rongIMClientNotLogin
        // is set. Either way the chat-room join waits for the room-info response.
        if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            Log.e(TAG, "RongIMClient 已登录 ");
            GetRoomInfo();
        } else {
            Log.e(TAG, "RongIMClient wei 登录 ");
            rongIMClientNotLogin = true;//（网络链接状态未连接）
            GetIM();
        }

        // Goods load at once, the popup check runs at 5 s (message 4), the banner gate opens at 10
        // s (message 15), and a non-WiFi network raises a prompt.
        GetVisiterGoodsInfo();//获取商品信息
        showPopGoods();
        sendHandleMessage(15, 10 * 1000);
        if (!TDevice.isWIFI(this)) {
            shownet();
        }
    }

    /**
     * Schedules message 4 only while the popup has not yet run its course.
     */
    private void showPopGoods() {
        if (showPopGood) {
            sendHandleMessage(4, 5 * 1000);//直播间弹商品
        }
    }

    /**
     * For request code 1000 the loop stops at the first entry equal to -1, which is
     * PackageManager.PERMISSION_DENIED, and takes no other action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == -1) {
                    break;
                }
            }
        }
    }

    private void showOpenPermissionDialog() {
    }

    /**
     * Wires the polling handler, the call-state listener and audio focus; onDestroy stops the call
     * listener and abandons focus, as long as the player was built.
     */
    private void InitJ() {
        mStaticHandler = new StaticHandler(this, this);
        tm = (TelephonyManager) this.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        listener = new MyListener();
        tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        ams = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        ams.getMode();
        ams.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Any change other than AUDIOFOCUS_GAIN, transient or not, pauses playing video and sets
     * isChangeToPause.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d("qcl111", "focusChange----------" + focusChange);
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (isChangeToPause) {
                    myplayvideo.start();
                    Log.d("qcl111", "playResume()" + focusChange);
                }
            } else {
                if (myplayvideo.isPlaying()) {
                    isChangeToPause = true;
                    myplayvideo.pause();
                    Log.d("qcl111", "playPause()" + focusChange);
                }
            }
        }
    };

    /**
     * Pauses on ringing or an active call and starts playback when the line goes idle, whether or
     * not the video was playing before. Each player call is wrapped so an exception is printed
     * instead of leaving the telephony callback.
     */
    private class MyListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            Log.d("qcl111", "state" + state);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://空闲状态
                    try {
                        myplayvideo.start();
                        Log.v("myService", "空闲状态");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING://铃响状态
                    try {
                        myplayvideo.pause();
                        Log.v("myService", "铃响状态");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        myplayvideo.pause();
                        Log.v("myService", "通话状态");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    @Override
    public void onInfo(int what, int extra) {
    }

    /**
     * At the end of the stream the interrupted panel is hidden; no replay is started.
     */
    @Override
    public void onCompletion() {
        zhongduan.setVisibility(View.GONE);
    }

    /**
     * Returning true marks the error as handled. For an IO error it waits 2 s, without holding up
     * the main thread, then refreshes the room if the network is up. Without a network it stops
     * playback and shows the interrupted panel. The wait is a message of getMyhandler (a posted
     * Runnable has code 0), so onDestroy drops it with the others.
     */
    @Override
    public boolean onError(int errorCode) {
        switch (errorCode) {
            case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                getMyhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isNetworkAvailable(PlayBackVideoAct.this)) {
                            zhongduan.setVisibility(View.GONE);
                            GetRoomInfo();
                        } else {
                            myplayvideo.stopPlayback();
                            zhongduan.setVisibility(View.VISIBLE);
                        }
                    }
                }, 2000);

                break;
            // These codes toast the cause and show the interrupted panel; unlike the IO case,
            // nothing is retried.
            case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                showToast("failed to open player !");
                zhongduan.setVisibility(View.VISIBLE);
                break;
            case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                showToast("failed to seek !");
                zhongduan.setVisibility(View.VISIBLE);
                break;
            case PLOnErrorListener.ERROR_CODE_CACHE_FAILED:
                showToast("failed to cache url !");
                zhongduan.setVisibility(View.VISIBLE);
                break;
            default:
                showToast("unknown error !");
                zhongduan.setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }

    /**
     * Starts playback as soon as the stream is prepared, regardless of the non-WiFi prompt.
     */
    @Override
    public void onPrepared(int arg0) {
        zhongduan.setVisibility(View.GONE);
        myplayvideo.start();
    }

    /**
     * Exit, the chat bar, follow, share, like, goods and host info are routed here; lay_quit,
     * gogogo, user_gohome and userendquit all close the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_pop_goods:
            case R.id.goods_bag:
                ShowgoodsInfo();
                break;
            case R.id.lay_quit:
                finish();
                break;
            case R.id.tv_chat:
                chat_L.setVisibility(View.VISIBLE);
                SoftKeyBoardListener.showSoftKeyboard(this, send_edit);
                break;
            case R.id.gogogo:
                finish();
                break;
            case R.id.followtext:
                follow(ShowHaiBaoBean.getLiveUserId() + "");
                break;
            case R.id.imv_share:
                shareModel("");
                break;
            case R.id.zan:
                gozan();
                break;
            case R.id.lay_userinfo:
                // Host info needs a loaded room and is blocked on the Yzxm channel.
                if (!Constants.isYzxmChannel && infobean != null && infobean.data != null)
                    getUserInfo(infobean.data.userId);
                break;
            case R.id.user_gohome:
                finish();
                break;
            case R.id.userendquit:
                finish();
                break;

        }
    }

    /**
     * Taps count only when more than 20 s have passed since the last flush. A tap within DELAY of
     * the previous accepted one adds to mClickCount; otherwise the count restarts at 1. Taps at 0,
     * 300 and 600 ms give 1, 2, 3; the flush at 1100 ms sends 3 and sets uploadTime, so taps
     * before 21100 ms are refused. The bubble plays for every tap.
     */
    private void gozan() {
        mCurTime = System.currentTimeMillis();
        if (mCurTime - uploadTime > 20 * 1000) {      //上次点赞时间超过20s
            Log.e(TAG, "20s外，允许点赞");
            mClickCount = (mCurTime - mLastTime) < DELAY ? mClickCount + 1 : 1;
            currLikeCount++;
            delay();

            mLastTime = mCurTime;
        } else {
            Log.e(TAG, "上次点赞发送信息 20s内，不允许点赞");
        }
        bubbleView.onClick(zan);
    }

    /**
     * Each accepted tap cancels the pending task and schedules a new one 500 ms out, so the flush
     * runs once per burst. The task runs on the Timer thread and only posts message 0 to the
     * main-thread handler.
     */
    private void delay() {
        if (timeTask != null) {
            timeTask.cancel();
        }
        timeTask = new TimerTask() {
            public void run() { // 开启定时器
                sendHandleMessage(0);
            }
        };
        delayTimer = new Timer();
        delayTimer.schedule(timeTask, 500);// 开启定时任务
    }

    /**
     * The cancel button closes the screen; the confirm button starts playback.
     */
    private void shownet() {

        DzqDialogUtil.showDialog(this, getString(R.string.not_wifi), null,
                getString(R.string.cancel), getString(R.string.commit0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myplayvideo.start();
                    }
                });


    }

    private void showuserInfo() {
        if (liverUserVo == null) return;

    }

    /**
     * 关注
     */
    public void follow(String follow) {

    }

    /*
    取消关注弹窗
     */
    private void unFollowPop(String follow) {
        // Only the confirm button acts, passing the host id on to concelfollow; cancel just closes
        // the dialog.
        DzqDialogUtil.showDialog(this, getString(R.string.confirm_cancelfollow), null,
                getString(R.string.cancel), getString(R.string.commit0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        concelfollow(follow);
                    }
                });
    }

    /**
     * 取消关注
     */
    public void concelfollow(String follow) {
    }

    /**
     * Seconds elapsed in the watch countdown, advanced by message 8 until it reaches totalTime60.
     */
    private int time60;
    private int totalTime60 = 10;

    public void getUserInfo(long toUserId) {
    }

    private boolean canGetUserInfo = true;

    private CardDialogFragment dd;

    /**
     * With goods loaded the dialog opens on them; with none it only re-requests the goods, and the
     * dialog opens on a later tap once the list is filled.
     */
    private void ShowgoodsInfo() {
        if (selectlist != null && selectlist.size() > 0) {
            dd = new CardDialogFragment();
            dd.type = 1;
            dd.setInter(this);
            dd.list = selectlist;
            dd.show(getSupportFragmentManager(), "lose");
        } else {
            GetVisiterGoodsInfo();
        }
    }


    /**
     * A network still connecting counts as available, so the IO-error retry fetches the room in
     * that case.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Called for decoded frames (the "video-data-callback" option turns them on), so arriving data
     * clears the interrupted panel that onError showed.
     */
    @Override
    public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
        zhongduan.setVisibility(View.GONE);
    }

    @Override
    public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts) {
        zhongduan.setVisibility(View.GONE);
    }

    /**
     * The controller is visible only for ended rooms, so only their playback controller follows
     * the pause and resume of this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaController != null && mMediaController.getVisibility() == View.VISIBLE)
            mMediaController.activityOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMediaController != null && mMediaController.getVisibility() == View.VISIBLE)
            mMediaController.activityOnResume();
    }

    /**
     * Codes 0 to 15 cover every code getMyhandler handles, and mStaticHandler only ever gets code
     * 0. Nulling both turns later sendHandleMessage and delayedRefresh calls from IM or Timer
     * threads into no-ops. QuitRoom runs before the player check since it depends only on
     * infobean.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mStaticHandler != null) {
            mStaticHandler.removeMessages(0);
            mStaticHandler = null;
        }
        if (getMyhandler != null) {
            for (int i = 0; i < 16; i++) {
                getMyhandler.removeMessages(i);
            }
            getMyhandler = null;
        }
        QuitRoom();
        // A screen that closed in initEventAndData, with no room to show, made no player or listeners.
        if (myplayvideo == null) {
            return;
        }
        myplayvideo.stopPlayback();
        myplayvideo = null;
        // The receive listener is static on RongIMClient, so clearing it stops this closed screen
        // from receiving rows.
        RongIMClient.setOnReceiveMessageListener(null);
        tm.listen(listener, PhoneStateListener.LISTEN_NONE);
        listener = null;
        ams.abandonAudioFocus(mAudioFocusListener);
    }

    @Override
    public void closeRefresh() {
    }

    /**
     * Schedules the next poll after Constants.DELAY_MILLIS; after onDestroy the null handler ends
     * the loop.
     */
    private void delayedRefresh() {
        if (mStaticHandler != null)
            mStaticHandler.sendEmptyMessageDelayed(0, Constants.DELAY_MILLIS);
    }

    /**
     * Holds this screen only weakly, so a queued poll cannot keep a closed screen alive; a message
     * that finds it collected does nothing.
     */
    private static class StaticHandler extends Handler {

        // 弱引用，防止内存泄露
        private final WeakReference<Context> weakContext;
        private final WeakReference<PlayBackVideoAct> mParent;

        public StaticHandler(Context activityContext, PlayBackVideoAct aty) {
            weakContext = new WeakReference<>(activityContext);
            mParent = new WeakReference<>(aty);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = weakContext.get();
            PlayBackVideoAct act = mParent.get();
            if (context != null && act != null) {
                act.getTimeRoomInfo();
                super.handleMessage(msg);
            }
        }
    }


    /**
     * The visitor count is formatted by BaseUtils.getVisitorNum; the users list is not shown here.
     */
    private void updataUI(int peopleCount, List<String> users, int goodsCount) {
        count.setText("人气：" + BaseUtils.getVisitorNum(peopleCount));
        goodcount.setText(goodsCount + "");
    }

    /**
     * The host id is compared as a string with the session user id; in one's own room the follow
     * button stays hidden. For other hosts the first call schedules the follow guide 10 s later,
     * and the button shows only while not following.
     */
    private void updataFollowUI() {
        boolean isMe = (LiveBaseActivity.ShowHaiBaoBean.getLiveUserId() + "").equals(userSession.getUserId());
        boolean isFollow = LiveBaseActivity.ShowHaiBaoBean.isIfConcern();
        if (isMe) {//如果是自己
            followtext.setVisibility(View.GONE);
            followflag = false;
        } else {
            if (isGuideFollow) {
                isGuideFollow = false;
                sendHandleMessage(6, 10 * 1000);
            }
            followflag = isFollow;
            followtext.setVisibility(isFollow ? View.GONE : View.VISIBLE);
            if (imvPopFollow != null) {
                imvPopFollow.setImageResource(isFollow ? R.mipmap.ic_pop_unfollow : R.mipmap.ic_pop_follow);
            }
        }
    }

    /**
     * The token arrives in onSuccess as GetImTokenBean, which calls ChatLogin.
     */
    public void GetIM() {
        Controller.getMyData(this, Urls.getImTokenByUserId(), null, GetImTokenBean.class, this);
    }

    /**
     * The reply reaches onSuccess as ZhiboRoomInfoBean; the first one joins the chat room and
     * starts polling.
     */
    public void GetRoomInfo() {
        Controller.getMyData(this, Urls.getLiveShowRoom(), getquesinfoMap(), ZhiboRoomInfoBean.class, this);
    }

    /**
     * Poll request with its own listener: on status 200 it syncs the explain list and counts,
     * without the one-time setup or the end check of onSuccess. The next poll is scheduled right
     * after the request is sent, not when it returns, and errors are ignored.
     */
    public void getTimeRoomInfo() {
        Controller.getMyData(this, Urls.getTimeLiveShowRoom(), getquesinfoMap(), ZhiboRoomInfoBean.class, new RetrofitListener<ZhiboRoomInfoBean>() {
            @Override
            public void onSuccess(ZhiboRoomInfoBean bean) {
                if (bean.status == CODE_200) {
                    //同步讲解数据
                    updataExplain(bean.data != null ? bean.data.showGoodsList : null);
                    if (bean.data != null) {
                        //更新列表数据
                        updataUI(bean.data.visitorNum, bean.data.visitors, bean.data.goodsCount);
                    }
                }
            }

            @Override
            public void closeRefresh() {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
        delayedRefresh();
    }

    /**
     * The room id goes in both the path and the query; one page of up to 100 goods is asked for.
     */
    public void GetVisiterGoodsInfo() {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("roomId", ShowHaiBaoBean.getId() + "");
        tokenmap.put("pageNum", "1");
        tokenmap.put("pageSize", "100");
        Controller.getMyData(this, Urls.getVisiterLiveGoods() + ShowHaiBaoBean.getId(), tokenmap, ZhuBoOpenGoodBean2.class, this);
    }

    public void seeLiveRoomBean() {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("roomId", ShowHaiBaoBean.getId() + "");
    }

    public void shareLiveRoomForActivity() {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("roomId", ShowHaiBaoBean.getId() + "");
    }

    public void sendChatRoomBuyMessage() {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("roomId", ShowHaiBaoBean.getId() + "");
    }


    public Map<String, String> getqueszanMap(int couter) {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("roomId", ShowHaiBaoBean.getId() + "");
        tokenmap.put("counts", couter + "");
        return tokenmap;
    }

    public Map<String, String> getquesinfoMap() {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("roomId", ShowHaiBaoBean.getId() + "");
        return tokenmap;
    }

    public Map<String, String> getquesUserinfoMap(String toUserId) {
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("toUserId", toUserId);
        return tokenmap;
    }

    public Map<String, Object> concelfollowMap(String followuserid) {
        Map<String, Object> tokenmap = new HashMap<>();
        tokenmap.put("followUserId", followuserid);
        tokenmap.put("roomId", ShowHaiBaoBean.getId());
        return tokenmap;
    }

    /**
     * Dispatches on the response type; each branch handles one request made by this screen.
     */
    @Override
    public void onSuccess(Object data) {
        if (data instanceof ShareLiveRoomBean) {//分享成功
            ShareLiveRoomBean bean = ((ShareLiveRoomBean) data);
            // A successful share may grant a reward, shown as the share-reward dialog, and puts
            // back the normal share icon.
            if (bean != null && bean.status == CODE_200) {
                if (bean.data != null && bean.data.ifShowMsg) {
                    showGoldCoinPop(2);
                }
                imvShare.setImageResource(normalShareResId);
            }
        } else if (data instanceof SeeLiveRoomBean) {
            SeeLiveRoomBean bean = ((SeeLiveRoomBean) data);
            // A finished watch countdown shows the watch-reward dialog or the no-reward one; the
            // share icon turns gold while the share activity applies.
            if (bean != null && bean.status == CODE_200 && bean.data != null) {
                if (bean.data.ifShowMsg) {
                    showGoldCoinPop(1);
                } else {
                    noGoldCoinPop();
                }

                imvShare.setImageResource(bean.data.ifJoinShareActivity ? R.mipmap.ic_share_gold : normalShareResId);
            }
        } else if (data instanceof GetImTokenBean) {
            Imbean = ((GetImTokenBean) data);
            ChatLogin();
        } else if (data instanceof SipcupdateBaseBean) {

        } else if (data instanceof ZhiboRoomInfoBean) {//获取直播间信息
            infobean = ((ZhiboRoomInfoBean) data);
            //同步讲解数据
            updataExplain(infobean.data != null ? infobean.data.showGoodsList : null);
            Glide.with(this)
                    .load(infobean.data.headImg)
                    .into(hreadimage);
            Glide.with(this)
                    .load(infobean.data.headImg)
                    .into(userenduserimage);
            name.setText(infobean.data.getNickname());
            userendusername.setText(ShowHaiBaoBean.getShopName());

            // One-time setup: join the chat room, start polling, show the activity banner for 5 s
            // (message 9), start the watch countdown (message 8), and switch to the gold share
            // icon when the share activity applies.
            if (isFirst) {
                isFirst = false;
                JoinRoom();//加入聊天室
                delayedRefresh();
                if (infobean.data.ifShowActivityMsg) {
                    layActivity.setVisibility(View.VISIBLE);
                    sendHandleMessage(9, 5 * 1000);
                }
                if (infobean.data.ifJoinSeeActivity) {
                    totalTime60 = infobean.data.seeActivityTime;//活动时间（s）
                    layProgressbar60.setLabel("s");
                    layProgressbar60.setMaxProgress(totalTime60);//设置时长
                    layTime60.setVisibility(View.VISIBLE);
                    sendHandleMessage(8);
                }
                if (infobean.data.ifJoinShareActivity) {//ifJoinShareActivity  是否参与图标
                    imvShare.setImageResource(R.mipmap.ic_share_gold);
                }
            }
            // For a room entered as live, an over flag from the server stops the player, shows the
            // end panel with the duration and drops the buffering indicator so the spinner does
            // not stay.
            if (ShowHaiBaoBean.getState() != 0) {
                if (infobean.data.isIfOver()) {
                    myplayvideo.stopPlayback();//释放硬件资源
                    usershowend.setVisibility(View.VISIBLE);
                    userendtime.setText("直播时长：" + infobean.data.getLiveTime());
                    myplayvideo.setBufferingIndicator(null);
                }
            }
            updataUI(infobean.data.getVisitorNum(), infobean.data.getVisitors(), infobean.data.getGoodsCount());
        } else if (data instanceof ZhuBoOpenGoodBean2) {
            goodsbeanl = ((ZhuBoOpenGoodBean2) data);
            // An empty or missing list keeps the goods from any earlier response.
            if (goodsbeanl.data != null && goodsbeanl.data.list != null && goodsbeanl.data.list.size() > 0) {
                selectlist.clear();
                popList.clear();
                for (RequestGoodsBean requestGoodsBean : goodsbeanl.data.list) {
                    Goods goods = new Goods();
                    goods.price = requestGoodsBean.price + "";
                    goods.spuId = requestGoodsBean.spuId;
                    goods.spuImage = requestGoodsBean.spuImage;
                    goods.spuTitle = requestGoodsBean.spuTitle;
                    goods.flag = "0";
                    goods.isPopSpu = requestGoodsBean.isPopSpu;
                    selectlist.add(goods);
                    if (popList.size() < 3) {
                        popList.add(goods);
                    }
                }

                if (showPopGood) {
                    zhiboExplain2Adapter.notifyDataSetChanged();

                    // Each popup item is 64 dp wide, so three goods make the list 192 dp.
                    ViewGroup.LayoutParams lp = listPopGoods.getLayoutParams();
                    lp.width = TDevice.dp2px(64f * popList.size());
                    listPopGoods.setLayoutParams(lp);

                    // Five goods, for example, show "5件\n宝贝"; the label appears only with more
                    // than the three goods the popup can hold.
                    tvPopGoodsCount.setText(selectlist.size() + "件\n宝贝");
                    tvPopGoodsCount.setVisibility(selectlist.size() > 3 ? View.VISIBLE : View.GONE);
                }
                // Whichever of the goods and explain lists arrives second, this merge copies the
                // show states across.
                initSelectlist();
            }
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * A press outside the focused text field hides the keyboard and the chat bar, and consumes the
     * press so it reaches no view underneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View localView = getCurrentFocus();
            if (isShouldHideKeyboard(localView, paramMotionEvent)) {
                SoftKeyBoardListener.hideSoftKeyboard(this, localView);
                chat_L.setVisibility(View.GONE);
                return true;
            }
        }
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    /**
     * Touches exactly on an edge count as outside because of the <= and >= tests; any focus that
     * is not an EditText never hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View paramView, MotionEvent paramMotionEvent) {
        if ((paramView != null) && ((paramView instanceof EditText))) {
            int[] location = new int[]{0, 0};
            paramView.getLocationInWindow(location);
            int i = location[0];
            int j = location[1];
            int k = j + paramView.getHeight();
            int m = i + paramView.getWidth();
            return (paramMotionEvent.getX() <= i) || (paramMotionEvent.getX() >= m) ||
                    (paramMotionEvent.getRawY() <= j) || (paramMotionEvent.getRawY() >= k);
        }
        return false;
    }

    /**
     * Only the Done action sends. The text is added to the list as the viewer's own row before
     * ChatMessage sends it, and the row stays even when ChatMessage skips sending with no room
     * loaded. Every action is consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int arg1, KeyEvent event) {
        if (arg1 == EditorInfo.IME_ACTION_DONE) {
            String s = send_edit.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                showToast(R.string.im_empty);
            } else {
                ChatMessage oo = new ChatMessage();
                oo.message = s;
                oo.name = CommonUtils.getUserName();
                oo.type = 1;
                messages.add(oo);
                messageAdapter.SetData(this, messages);
                list_message.setSelection(messageAdapter.getCount() - 1);
                chat_L.setVisibility(View.GONE);
                ChatMessage(s);
                send_edit.setText("");
                SoftKeyBoardListener.hideSoftKeyboard(this, chat_L);
            }
        }
        return true;
    }

    /**
     * The back key in BackEditText closes the keyboard and the chat bar without leaving the
     * screen.
     */
    @Override
    public void back(TextView et) {
        SoftKeyBoardListener.hideSoftKeyboard(this, getCurrentFocus());
        chat_L.setVisibility(View.GONE);
    }

    /**
     * Back closes the screen at once instead of leaving it to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * On success the room is fetched only on the not-connected entry path; clearing the flag stops
     * later reconnects, such as the one after being logged in elsewhere, from fetching it again.
     */
    public void ChatLogin() {
        RongIM.connect(Imbean.data.token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d(TAG, "RongIM.connect--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                Log.d(TAG, "RongIM.connect--onSuccess" + userid);
                if (rongIMClientNotLogin) {//（网络链接状态未连接）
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

    /**
     * On success the two welcome messages go out, then message 2 adds the local welcome and entry
     * rows 1 s later.
     */
    public void JoinRoom() {//加入聊天室
        if (infobean != null) {
            RongIM.getInstance().joinChatRoom(infobean.data.getImId(), 30, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "RongIM.joinChatRoom--onSuccess");
                    StartImRoomW();
                    StartImRoom();
                    sendHandleMessage(2, 1 * 1000);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("TAG", "RongIM.joinChatRoom--errorCode " + errorCode);
                }
            });

        }
    }

    /**
     * Called from onDestroy; does nothing when no room was loaded.
     */
    public void QuitRoom() {
        if (infobean != null && infobean.data != null) {
            RongIM.getInstance().quitChatRoom(infobean.data.getImId(), new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    Log.d("TAG", "--onSuccess");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("TAG", "--onSuccess" + errorCode);
                }
            });
        }
    }

    /**
     * The sender's name travels as the extra, which receivers show as the row's name.
     */
    public void ChatMessage(String msg) {
        if (infobean != null) {
            TextMessage myContent = TextMessage.obtain(msg);
            myContent.setExtra(CommonUtils.getUserName());
            io.rong.imlib.model.Message mes = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, myContent);
            RongIMUtils.sendMessage(mes);
        }

    }

    /**
     * The local like row (type 2) is added only after the send succeeds; a failed send adds
     * nothing.
     */
    public void SendZan(int x) {
        if (infobean != null) {
            ChatroomLike zanmsg = new ChatroomLike();
            zanmsg.setCounts(x);
            zanmsg.setExtra(CommonUtils.getUserName());
            io.rong.imlib.model.Message mes = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, zanmsg);
            RongIMClient.getInstance().sendMessage(mes, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {
                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    ChatMessage oo = new ChatMessage();
                    oo.message = "给主播点了" + x + "个赞";
                    oo.name = CommonUtils.getUserName();
                    oo.type = 2;
                    Message message1 = new Message();
                    message1.obj = oo;
                    message1.what = 1;
                    sendHandleMessage(message1);
                }

                @Override
                public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
        }

    }

    public void QuitImRoom() {
        if (infobean != null) {
            ChatroomUserQuit quit = new ChatroomUserQuit();
            quit.setExtra(CommonUtils.getUserName());
            io.rong.imlib.model.Message mes2 = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, quit);
            RongIMUtils.sendMessage(mes2);
        }

    }

    /**
     * Carries imWelcome as its extra, which receivers drop, so it adds no row on other clients.
     */
    public void StartImRoomW() {
        //发送欢迎
        Log.e(TAG, "StartImRoomW------");
        ChatroomWelcome myContent = new ChatroomWelcome();
        myContent.setExtra(imWelcome);
        io.rong.imlib.model.Message mes = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, myContent);
        RongIMUtils.sendMessage(mes);

    }

    /**
     * Carries the viewer's name, which other clients show as an entry row.
     */
    public void StartImRoom() {
        //发送欢迎
        Log.e(TAG, "StartImRoom------");
        ChatroomWelcome myContent = new ChatroomWelcome();
        myContent.setExtra(CommonUtils.getUserName());
        io.rong.imlib.model.Message mes = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, myContent);
        RongIMUtils.sendMessage(mes);
    }

    /**
     * Every received type becomes a row posted as message 1, so the list and adapter change only
     * on the main thread. Watch and thanks rows come from addWatchMessage and addThanksMessage.
     */
    public void ChatGetMessage() {
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int i, boolean b, boolean b1) {
                Log.e(TAG, JSON.toJSONString(message));
                if (message.getContent() instanceof TextMessage) {
                    //发消息
                    TextMessage destMessage = (TextMessage) message.getContent();
                    ChatMessage oo = new ChatMessage();
                    oo.message = destMessage.getContent();
                    oo.name = destMessage.getExtra();
                    oo.type = 1;
                    Message message1 = new Message();
                    message1.obj = oo;
                    message1.what = 1;
                    sendHandleMessage(message1);
                } else if (message.getContent() instanceof ChatroomLike) {
                    //点赞
                    ChatroomLike myContent = (ChatroomLike) message.getContent();
                    ChatMessage oo = new ChatMessage();
                    oo.message = "给主播点了" + myContent.getCounts() + "个赞";
                    oo.name = myContent.getExtra();
                    oo.type = 2;
                    Message message1 = new Message();
                    message1.obj = oo;
                    message1.what = 1;
                    sendHandleMessage(message1);
                } else if (message.getContent() instanceof ChatroomWelcome) {
                    //发送欢迎
                    ChatroomWelcome myContent = (ChatroomWelcome) message.getContent();
                    // Drops the system welcome (extra equal to imWelcome) and welcomes sent by
                    // this user, who already got local rows from message 2.
                    if (!myContent.getExtra().equals(imWelcome) && !message.getSenderUserId().equals(userSession.getUserId())) {
                        ChatMessage oo = new ChatMessage();
                        oo.message = "进入直播间";
                        oo.name = myContent.getExtra();
                        Message message1 = new Message();
                        message1.obj = oo;
                        message1.what = 1;
                        sendHandleMessage(message1);
                    }
                } else if (message.getContent() instanceof ChatroomUserQuit) {
                    //退出房间
                    ChatroomUserQuit myContent = (ChatroomUserQuit) message.getContent();
                    ChatMessage oo = new ChatMessage();
                    oo.message = "退出直播间";
                    oo.name = myContent.getExtra();
                    Message message1 = new Message();
                    message1.obj = oo;
                    message1.what = 1;
                    sendHandleMessage(message1);
                } else if (message.getContent() instanceof ChatroomWatch) {
                    //观看
                    ChatroomWatch myContent = (ChatroomWatch) message.getContent();
                    addWatchMessage(myContent.getExtra());
                } else if (message.getContent() instanceof ChatroomShare) {
                    //分享
                    ChatroomShare myContent = (ChatroomShare) message.getContent();
                    ChatMessage oo = new ChatMessage();
                    oo.message = "分享了该直播间到";
                    oo.name = myContent.getExtra();
                    oo.type = 5;
                    Message message1 = new Message();
                    message1.obj = oo;
                    message1.what = 1;
                    sendHandleMessage(message1);
                } else if (message.getContent() instanceof ChatroomThanks) {
                    //打赏
                    ChatroomThanks myContent = (ChatroomThanks) message.getContent();
                    addThanksMessage(myContent.getExtra());
                } else if (message.getContent() instanceof ChatroomFollow) {
                    //关注
                    ChatroomFollow myContent = (ChatroomFollow) message.getContent();
                    ChatMessage oo = new ChatMessage();
                    oo.message = "关注了主播";
                    oo.name = myContent.getExtra();
                    oo.type = 3;
                    oo.ifConcern = LiveBaseActivity.ShowHaiBaoBean.isIfConcern();
                    Message message1 = new Message();
                    message1.obj = oo;
                    message1.what = 1;
                    sendHandleMessage(message1);

                    // Follow messages always add a chat row; the floating banner waits for the 10
                    // s gate.
                    if (activityStart10s) {//进入直播间10s后 关注
                        Message message2 = new Message();
                        message2.obj = myContent.getExtra();
                        message2.what = 11;
                        sendHandleMessage(message2);
                    }
                } else if (message.getContent() instanceof ChatroomBuy) {
                    ChatroomBuy myContent = (ChatroomBuy) message.getContent();
                    // Buy messages add no chat row, only a banner after the 10 s gate.
                    if (activityStart10s) {//进入直播间10s后 购买
                        Message message2 = new Message();
                        message2.obj = myContent.getExtra();
                        message2.what = 12;
                        sendHandleMessage(message2);
                    }
                }
                // Returning false leaves the message to any further handling by the IM library.
                return false;
            }
        });

        // Only KICKED_OFFLINE_BY_OTHER_CLIENT acts: unless the viewer is the room's host it
        // fetches a new token, and ChatLogin reconnects.
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                Log.e(TAG, "RongIMClient  connectionStatus = " + connectionStatus.getMessage());
                switch (connectionStatus) {
                    case CONNECTED://链接成功
                        break;
                    case DISCONNECTED://断开连接
                        break;
                    case CONNECTING://连接中
                        break;
                    case NETWORK_UNAVAILABLE://网络不可用
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        Log.e(TAG, "用户账户在其他设备登录");
                        if (!(LiveBaseActivity.ShowHaiBaoBean.getLiveUserId() + "").equals(userSession.getUserId())) {//如果不是自己观看自己的直播间才可以
                            GetIM();
                        }
                        break;
                }
            }

        });
    }


    /**
     * Type 4 row thanking the host for the watch reward, used for received and own watch messages.
     */
    private void addWatchMessage(String welcomeName) {
        ChatMessage oo = new ChatMessage();
        oo.message = "谢谢主播的“观看有礼”奖励，么么哒～";
        oo.name = welcomeName;
        oo.type = 4;
        Message message1 = new Message();
        message1.obj = oo;
        message1.what = 1;
        sendHandleMessage(message1);
    }

    /**
     * Type 6 row thanking the host for the share reward, used for received and own thanks
     * messages.
     */
    private void addThanksMessage(String welcomeName) {
        //打赏
        ChatMessage oo = new ChatMessage();
        oo.message = "谢谢主播给的“分享有礼”奖励";
        oo.name = welcomeName;
        oo.type = 6;
        Message message1 = new Message();
        message1.obj = oo;
        message1.what = 1;
        sendHandleMessage(message1);
    }

    /**
     * Type 1 is the watch reward, type 2 the share reward; a touch outside does not close it. Its
     * button broadcasts the matching ChatroomWatch or ChatroomThanks with the viewer's name and
     * id, adds the same row locally, and closes the dialog.
     */
    private void showGoldCoinPop(final int type) {
        final View cv = LayoutInflater.from(this).inflate(R.layout.lay_gold_coin_pop, null, false);
        final Dialog myDialog = new Dialog(this, R.style.promtDialog);
        myDialog.setContentView(cv);
        myDialog.setCanceledOnTouchOutside(false);

        Window mWindow = myDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.main_menu_animStyle);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myDialog.show();

        TextView content = (TextView) cv.findViewById(R.id.tv_content);
        content.setText(type == 1 ? R.string.goldcoin_pop2 : R.string.goldcoin_pop3);

        final TextView zhibo = (TextView) cv.findViewById(R.id.tv_zhibo);
        zhibo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (type == 1) {
                    ChatroomWatch mWatch = new ChatroomWatch();
                    mWatch.setExtra(CommonUtils.getUserName());
                    mWatch.setId(userSession.getUserId());
                    io.rong.imlib.model.Message mMessage = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, mWatch);
                    RongIMUtils.sendMessage(mMessage);
                    addWatchMessage(CommonUtils.getUserName());
                } else if (type == 2) {
                    ChatroomThanks thambs = new ChatroomThanks();
                    thambs.setExtra(CommonUtils.getUserName());
                    thambs.setId(userSession.getUserId());
                    io.rong.imlib.model.Message mMessage = io.rong.imlib.model.Message.obtain(infobean.data.getImId(), Conversation.ConversationType.CHATROOM, thambs);
                    RongIMUtils.sendMessage(mMessage);
                    addThanksMessage(CommonUtils.getUserName());
                }
                myDialog.dismiss();
            }
        });
    }

    /**
     * Closes on a touch outside or on its button, and sends nothing.
     */
    private void noGoldCoinPop() {
        final View cv = LayoutInflater.from(this).inflate(R.layout.lay_no_gold_coin_pop, null, false);
        final Dialog myDialog = new Dialog(this, R.style.promtDialog);
        myDialog.setContentView(cv);
        myDialog.setCanceledOnTouchOutside(true);

        Window mWindow = myDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.main_menu_animStyle);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myDialog.show();

        final TextView zhibo = (TextView) cv.findViewById(R.id.tv_zhibo);
        zhibo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    private void getTimeRoomInfoOnly() {
    }

    /**
     * Main-thread handler for timed UI steps, one per message code. Messages are dropped while
     * layPopGoods is null, that is before ButterKnife has bound the views.
     */
    Handler getMyhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (layPopGoods == null) {
                return false;
            }
            switch (msg.what) {
                case 0:
                    uploadTime = System.currentTimeMillis();
                    addLiveLick(mClickCount);
                    // Stops the Timer thread once its single task has run.
                    delayTimer.cancel();
                    break;
                case 1:
                    try {
                        ChatMessage obj = (ChatMessage) msg.obj;
                        if (obj != null) {
                            messages.add(obj);
                            messageAdapter.SetData(PlayBackVideoAct.this, messages);
                            list_message.setSelection(messageAdapter.getCount() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    ChatMessage oo = new ChatMessage();
                    oo.message = imWelcome;
                    oo.name = "";
                    messages.add(oo);

                    ChatMessage oo2 = new ChatMessage();
                    oo2.message = "进入直播间";
                    oo2.name = CommonUtils.getUserName();
                    messages.add(oo2);

                    messageAdapter.SetData(PlayBackVideoAct.this, messages);
                    list_message.setSelection(messageAdapter.getCount() - 1);
                    break;
                case 3:
                    bubbleView.onClick(zan);
                    if (System.currentTimeMillis() - likeStartTime < 5000l) {//5s内
                        sendHandleMessage(3, 200l);
                    }
                    break;
                case 4:
                    // If the goods have not loaded by now the popup is skipped and the share hint
                    // follows at once.
                    if (popList.size() > 0) {
                        layPopGoods.setVisibility(View.VISIBLE);
                        sendHandleMessage(5, 5 * 1000);
                    } else {
                        sendHandleMessage(13);
                    }
                    break;
                case 5:
                    showPopGood = false;
                    layPopGoods.setVisibility(View.GONE);
                    // After the popup closes, shops see the share-to-earn hint for 5 s (messages
                    // 13 and 14).
                    sendHandleMessage(13);
                    break;

                case 6:
                    if (ShowHaiBaoBean != null && !ShowHaiBaoBean.isIfConcern()) {
                        layGuideFollow.setVisibility(View.VISIBLE);
                        sendHandleMessage(7, 5 * 1000);
                    }
                    break;
                case 7:
                    layGuideFollow.setVisibility(View.GONE);
                    break;

                // Ticks once a second. With totalTime60 = 10 it runs for time60 0 to 10, 11 ticks,
                // counting the label down from 10s to 0s; the last tick reports the finished watch
                // and hides the ring.
                case 8:
                    layProgressbar60.setProgress0(time60);//实现动画
                    tvActivityTime.setText((totalTime60 - time60) + "s");//显示剩余时间
                    if (time60 == totalTime60) {
                        seeLiveRoomBean();
                        layTime60.setVisibility(View.GONE);
                    } else {
                        time60++;
                        sendHandleMessage(8, 1 * 1000);
                    }

                    break;

                case 9:
                    layActivity.setVisibility(View.GONE);
                    break;

                case 10:
                    layPiaoping.setVisibility(View.GONE);
                    break;
                case 11:
                    showPiaoPing(1, (String) msg.obj);
                    break;
                case 12:
                    showPiaoPing(2, (String) msg.obj);
                    break;
                case 13:
                    if (isShop) {
                        imvShareMakeMoney.setVisibility(View.VISIBLE);
                        sendHandleMessage(14, 5 * 1000);
                    }
                    break;
                case 14:
                    imvShareMakeMoney.setVisibility(View.GONE);
                    break;
                case 15:
                    activityStart10s = true;
                    break;
            }
            return false;
        }
    });

    /**
     * One banner at a time: a new one is dropped while one shows, and each hides after 2 s. A
     * follow shows the first five characters, "abcdefg" becoming "abcde...". A buy masks the name,
     * "abcdefg" becoming "a****g", and a one-character "a" becoming "a****a".
     */
    private void showPiaoPing(int type, String name) {
        if (TextUtils.isEmpty(name) || layPiaoping.getVisibility() == View.VISIBLE)
            return;

        layPiaoping.setVisibility(View.VISIBLE);
        imvPiaoping.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            layPiaoping.setBackgroundResource(R.drawable.bg_b3ff6705_radius3_shape);
            String str = name.length() > 5 ? name.substring(0, 5) + "..." : name;
            tvPiaoping.setText(str + " 关注了主播");
        } else if (type == 2) {
            layPiaoping.setBackgroundResource(R.drawable.bg_p70_ff2f63_radius3_shape);
            String str = name.substring(0, 1) + "****" + name.substring(name.length() - 1);
            tvPiaoping.setText(str + " 正在去买");
        }

        sendHandleMessage(10, 2 * 1000);
    }

    /**
     * These three helpers do nothing once onDestroy has nulled the handler.
     */
    private void sendHandleMessage(int what) {
        if (getMyhandler != null) {
            getMyhandler.sendEmptyMessage(what);
        }

    }

    private void sendHandleMessage(int what, long delayMillis) {
        if (getMyhandler != null) {
            getMyhandler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    private void sendHandleMessage(Message msg) {
        if (getMyhandler != null) {
            getMyhandler.sendMessage(msg);
        }
    }

    private void addLiveLick(int clickCount) {
    }

    /**
     * Fired when a dialog that uses this screen as its dismiss listener closes; room info and
     * goods are fetched again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.e("dzq", "---------");
        GetRoomInfo();
        GetVisiterGoodsInfo();//获取商品信息
    }

    //按showState从大到小排序
    private void updataExplain(List<ShowGoodsListBean> showGoodsList) {
        // A null list clears the explain list and hides it.
        explainList.clear();
        if (showGoodsList != null)
            explainList.addAll(showGoodsList);

        // Collections.sort is stable, so equal showState values keep the server's order; 2, 0, 1
        // becomes 2, 1, 0.
        Collections.sort(explainList, new Comparator<ShowGoodsListBean>() {
            @Override
            public int compare(ShowGoodsListBean o1, ShowGoodsListBean o2) {
                if (o2.showState > o1.showState)
                    return 1;
                else if (o2.showState < o1.showState)
                    return -1;
                else return 0;
            }
        });
        zhiboExplainAdapter.SetDataNo(explainList);
        list_explain.setVisibility(explainList.size() > 0 ? View.VISIBLE : View.GONE);
        initSelectlist();
    }

    /**
     * Each good takes the showState of the explain entry with the same spuId, or 0 without one.
     * Nothing changes while either list is empty, so an emptied explain list leaves earlier show
     * states in place.
     */
    private void initSelectlist() {
        if (explainList != null && explainList.size() > 0 && selectlist != null && selectlist.size() > 0) {
            for (int i = 0; i < selectlist.size(); i++) {
                Goods goods = selectlist.get(i);
                goods.showState = 0;
                for (int j = 0; j < explainList.size(); j++) {
                    ShowGoodsListBean bean = explainList.get(j);
                    if (bean.spuId == goods.spuId) {
                        goods.showState = bean.showState;
                        break;
                    }
                }
            }
            selectadapter.notifyDataSetChanged();
        }
    }

    private void ShowPop() {

    }

}
