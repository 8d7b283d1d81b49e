/*
 * Runs the camera preview screen shown before a live broadcast. It sets up the Qiniu
 * MediaStreamingManager with a camera setting and an encoding profile, then passes each preview
 * frame through the FaceUnity FURenderer. The user can switch cameras, toggle mirroring per camera
 * and adjust beauty values. Preview frames arrive as NV21 bytes in the StreamingPreviewCallback
 * and are kept in mCameraNV21. The GL draw callback copies the latest frame and hands it, with the
 * camera texture, to the renderer, whose returned texture is used for rendering. Tapping the
 * open-live button sends a PUT request for the room and, on success, moves to the live room.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.hardware.Camera;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.FURenderer;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.live.StartRoomBaseBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.utils.AppManager;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SaveBeauty;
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

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Registers itself with mMediaStreamingManager in init as the state, session, status and audio
 * listener, and handles the clicks on every control wired in initEventAndData.
 */
public class LivePreviewActivity extends LiveBaseActivity implements StreamingStateChangedListener,
        StreamStatusCallback, AudioSourceCallback, StreamingSessionListener, View.OnClickListener {

    private String TAG = LivePreviewActivity.class.getSimpleName();

    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private boolean beauty = false;
    /**
     * Decides which of mIsFrontMirror and mIsBackMirror applies, both in onClick and in the
     * runnable that Switcher posts after each switch.
     */
    private volatile boolean mIsFrontCamera;
    /**
     * Index into the device camera list that Switcher cycles. It starts at 1, the same id init
     * passes to setCameraId for the front camera, and onSurfaceCreated compares it with the front
     * facing ordinal to tell FURenderer which camera is in use.
     */
    private int mCurrentCamFacingIndex = 1;


    private FURenderer mFURenderer;
    /**
     * Allocated lazily in onDrawFrame at the length of the first frame it sees, and reset to null
     * in onSurfaceCreated so a new surface gets a fresh buffer.
     */
    private byte[] copyData;//拷贝一份底层回调的nv21数据给FU

    /**
     * Newest preview frame, written by the preview callback and read by onDrawFrame. While it is
     * null, onDrawFrame returns the camera texture unchanged; onSurfaceCreated and onPause both
     * set it back to null.
     */
    private byte[] mCameraNV21;
    private byte[] mCameraNV21Local;
    private byte[] mReadbackLocal;

    /**
     * A single instance, so onClick can remove a pending camera switch before posting a new one.
     */
    private Switcher mSwitcher = new Switcher();
    private CameraStreamingSetting camerasetting;

    private UserSession userSession;
    @BindView(R.id.lay_surfaceView)
    CameraPreviewFrameView laySurfaceView;
    @BindView(R.id.lay_colse)
    FrameLayout layColse;
    @BindView(R.id.tv_camera_switch)
    TextView tvCameraSwitch;
    @BindView(R.id.tv_mirror)
    TextView tvMirror;
    @BindView(R.id.tv_meiyan)
    TextView tvMeiyan;
    @BindView(R.id.lay_faceunity_control)
    BeautyControlView layFaceunityControl;
    @BindView(R.id.tv_goodCount)
    TextView tvGoodCount;
    @BindView(R.id.lay_goods)
    FrameLayout layGoods;
    @BindView(R.id.tv_open_live)
    TextView tvOpenLive;
    @BindView(R.id.imv_share)
    ImageView imvShare;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private boolean mIsFrontMirror = false;  //前置摄像头默认不开启镜像
    private boolean mIsBackMirror = false;   //后置摄像头默认不开启镜像

    @Override
    protected void initEventAndData() {
        // The stored mirror choices replace the false defaults before init builds the camera
        // setting from them.
        mIsFrontMirror = CommonUtils.getFrontMirror(this);
        mIsBackMirror = CommonUtils.getBackMirror(this);
        Log.e("dzq","mIsFrontMirror = "+mIsFrontMirror+"  mIsBackMirror =  "+mIsBackMirror);
        ButterKnife.bind(this);

        userSession = CommonUtils.getUserSession(this);
        // finish() does not return, so each missing session or bean check returns right after it.
        if (userSession == null) {
            finish();
            return;
        }
        ShowHaiBaoBean = getIntent().getExtras().getParcelable("roomboby");

        if (ShowHaiBaoBean == null) {
            finish();
            return;
        }
        // Runs only after both checks pass and after ButterKnife.bind, since it uses the bound
        // layFaceunityControl and laySurfaceView.
        init();

        tvTime.setText(ShowHaiBaoBean.appointStart);

        layColse.setOnClickListener(this);
        tvCameraSwitch.setOnClickListener(this);
        tvMirror.setOnClickListener(this);
        tvMeiyan.setOnClickListener(this);
        layGoods.setOnClickListener(this);
        tvOpenLive.setOnClickListener(this);
        imvShare.setOnClickListener(this);

    }

    private void init() {
        // An empty string is used when the intent carries no publish URL, and it is passed
        // straight to setPublishUrl.
        String publishURLFromServer = getIntent().getExtras().getString("stream_publish_url", "");

        laySurfaceView = (CameraPreviewFrameView) findViewById(R.id.lay_surfaceView);

        // Any exception thrown during setup is caught and printed, and the screen stays open.
        try {
            mProfile = new StreamingProfile();

            mProfile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl(publishURLFromServer);

            //默认开启前置摄像头
            mIsFrontCamera = true;

            // setCameraId gets 1 or 0 from mIsFrontCamera, which is true at this point, so the
            // front camera opens first.
            camerasetting = new CameraStreamingSetting();

            camerasetting.setContinuousFocusModeEnabled(true)
                    .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f))
                    .setCameraId(mIsFrontCamera ? 1 : 0)
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // Because mIsFrontCamera was just set to true, this branch always runs and applies the
            // saved front mirror choice to both preview and encoded output. The back camera's
            // choice is applied only after a switch, by Switcher's delayed runnable.
            if (mIsFrontCamera) {
                //前置摄像头存储镜像
                camerasetting.setFrontCameraMirror(mIsFrontMirror);
                //前置摄像头预览设置镜像
                camerasetting.setFrontCameraPreviewMirror(mIsFrontMirror);
            }

            mMediaStreamingManager = new MediaStreamingManager(this, laySurfaceView,
                    AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
            mMediaStreamingManager.prepare(camerasetting, mProfile);
            mMediaStreamingManager.setStreamingStateListener(this);
            mMediaStreamingManager.setStreamingSessionListener(this);
            mMediaStreamingManager.setStreamStatusCallback(this);
            mMediaStreamingManager.setAudioSourceCallback(this);

            // Restores the saved beauty values into the control view before the renderer is built;
            // the control view then forwards later changes to mFURenderer through
            // setOnFaceUnityControlListener.
            SaveBeauty.setBeauty(this, layFaceunityControl);
            mFURenderer = new FURenderer.Builder(this)
                    .inputTextureType(1)
                    .build();
            layFaceunityControl.setOnFaceUnityControlListener(mFURenderer);

            mMediaStreamingManager.setSurfaceTextureCallback(new SurfaceTextureCallback() {
                /**
                 * 在 GL Thread 中回调, 初始化纹理贴纸等操作可以在此函数中进行
                 */
                @Override
                public void onSurfaceCreated() {
                    // Takes the camera type from mCurrentCamFacingIndex, so a surface created
                    // after a switch tells the renderer the camera now in use before its items
                    // load.
                    if (mFURenderer != null) {
                        mFURenderer.setCurrentCameraType(mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
                        mFURenderer.loadItems();
                    }
                    // Drops the old frame and buffers, so the first draw on the new surface waits
                    // for a fresh preview frame and reallocates copyData at that frame's length.
                    mCameraNV21 = null;
                    mCameraNV21Local = null;
                    copyData = null;
                    mReadbackLocal = null;
                }

                /**
                 * 在 GL Thread 中回调, 销毁纹理贴纸等操作可以在此函数中进行
                 */
                @Override
                public void onSurfaceDestroyed() {
                    if (mFURenderer != null) {
                        mFURenderer.destroyItems();
                    }
                }

                /**
                 * 七牛SDK每次渲染时，获取到该帧所产生的纹理id
                 * @param textureId 七牛SDK的底层纹理id
                 * @param textureWidth 纹理宽
                 * @param textureHeight 纹理高
                 * @param transformMatrix 纹理对应的变换矩阵
                 * @return 返回用于渲染的纹理id，返回自定义textureId则用自定义的纹理进行渲染，否则用七牛sdk的底层纹理进行渲染
                 */
                @Override
                public int onDrawFrame(int textureId, int textureWidth, int textureHeight, float[] transformMatrix) {
                    // The renderer is used only once a preview frame has arrived and the renderer
                    // exists; otherwise the camera texture is returned unchanged and the preview
                    // shows without beauty processing.
                    if (mCameraNV21 != null && mCameraNV21.length > 0 && mFURenderer != null) {
                        if (copyData == null) {
                            copyData = new byte[mCameraNV21.length];
                        }
                        // The renderer gets copyData rather than the array the SDK passed in;
                        // copyData keeps the length of the first frame, e.g. 1280*720*3/2 =
                        // 1,382,400 bytes for a 1280x720 NV21 frame.
                        System.arraycopy(mCameraNV21, 0, copyData, 0, mCameraNV21.length);
                        // Whatever texture id the renderer returns is the one used for rendering
                        // this frame.
                        return mFURenderer.onDrawFrameDoubleInput(copyData, textureId, textureWidth, textureHeight);
                    }
                    return textureId;
                }

                @Override
                public void onSurfaceChanged(int width, int height) {
                }

            });

            mMediaStreamingManager.setStreamingPreviewCallback(new StreamingPreviewCallback() {
                @Override
                public boolean onPreviewFrame(byte[] cameraNV21Byte, int width, int height, int rotatedDegree, int fmt, long tsInNanoTime) {
                    // Only the reference to the newest frame is kept; width, height, rotation,
                    // format and timestamp are not used here.
                    mCameraNV21 = cameraNV21Byte;
                    return true;
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        Log.e(TAG, "streamingState = " + streamingState + "extra = " + o);
        // Every branch only logs the state; none changes fields or views.
        switch (streamingState) {
            case PREPARING:
                Log.e(TAG, "PREPARING");
                break;
            case READY:
                Log.e(TAG, "READY");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
                break;
            case CONNECTING:
                Log.e(TAG, "连接中");
                break;
            case STREAMING:
                Log.e(TAG, "推流中");
                break;
            case SHUTDOWN:
                Log.e(TAG, "直播中断");
                break;
            case IOERROR:
                Log.e(TAG, "网络连接失败");
                break;
            case OPEN_CAMERA_FAIL:
                Log.e(TAG, "摄像头打开失败");
                break;
            case DISCONNECTED:
                Log.e(TAG, "已经断开连接");
                break;
            case TORCH_INFO:
                Log.e(TAG, "开启闪光灯");
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mMediaStreamingManager.resume();
        // The surface view is resumed only when layFaceunityControl is bound, the same check
        // onPause uses.
        if (layFaceunityControl != null) {
            layFaceunityControl.onResume();
            laySurfaceView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMediaStreamingManager stays null when initEventAndData returned early or init threw
        // before creating it, hence the check.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Beauty values are saved before the manager pauses.
        SaveBeauty.saveBeauty(this, layFaceunityControl);
        mMediaStreamingManager.pause();
        if (layFaceunityControl != null) {
            layFaceunityControl.onPause();
            laySurfaceView.onPause();
            // With the frame cleared, onDrawFrame draws the plain camera texture after resuming
            // until a new preview frame arrives.
            mCameraNV21 = null;
        }
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        Log.e(TAG, "StreamStatus = " + streamStatus);
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        Log.i(TAG, "onRecordAudioFailedHandled");
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        Log.i(TAG, "onRestartStreamingHandled");
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        return false;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first and the beauty values are saved after it.
        SaveBeauty.saveBeauty(this, layFaceunityControl);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed and reported as handled, so the beauty values
        // are saved on that path too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.lay_colse:
                onBackPressed();
                break;
            case R.id.tv_camera_switch:
                // Removing and then re-posting mSwitcher with a 100 ms delay makes several taps
                // within 100 ms produce a single switch.
                tvCameraSwitch.removeCallbacks(mSwitcher);
                tvCameraSwitch.postDelayed(mSwitcher, 100);
                break;
            case R.id.tv_mirror:
                // Toggles only the flag of the camera in use, applies it to both preview and
                // encoded output, and stores it through CommonUtils, where initEventAndData reads
                // it back.
                if (mIsFrontCamera) {
                    //如果当前为前置摄像头
                    mIsFrontMirror = !mIsFrontMirror;
                    mMediaStreamingManager.setPreviewMirror(mIsFrontMirror);
                    mMediaStreamingManager.setEncodingMirror(mIsFrontMirror);
                    CommonUtils.setFrontMirror(this,mIsFrontMirror);
                } else {
                    mIsBackMirror = !mIsBackMirror;
                    mMediaStreamingManager.setPreviewMirror(mIsBackMirror);
                    mMediaStreamingManager.setEncodingMirror(mIsBackMirror);
                    CommonUtils.setBackMirror(this,mIsBackMirror);
                }
                break;
            case R.id.tv_meiyan:
                // Hiding the panel saves the beauty values; showing it does not.
                beauty = !beauty;
                layFaceunityControl.setVisibility(beauty ? View.VISIBLE : View.GONE);
                if (!beauty) {
                    SaveBeauty.saveBeauty(this, layFaceunityControl);
                }
                break;
            case R.id.tv_open_live:
                SaveBeauty.saveBeauty(this, layFaceunityControl);
                // isRequest blocks repeat taps while a request is pending. It is set back to true
                // only on an error or a non-200 status; on success it stays false and the screen
                // moves to the live room.
                if (isRequest) {
                    isRequest = false;
                    openLive();
                }
                break;
        }

    }

    /**
     * Starts true; openLive is called only while it is true.
     */
    private boolean isRequest = true;
    private void openLive() {
        showProcess();
        // PUTs to the start-live URL with the room id appended and no body; closeRefresh hides the
        // progress dialog shown just above.
        Controller.PutMyData(this, Urls.getStartLiveRoom() + ShowHaiBaoBean.id, null, StartRoomBaseBean.class, new RetrofitListener<StartRoomBaseBean>() {
            @Override
            public void onSuccess(StartRoomBaseBean baseBean) {
                // On CODE_200 it calls finishAllActivity(false), sets the bean's state to 2 and
                // opens the live room with the bean's streamUrl. Any other status is handed to
                // openLogin with the response.
                if (baseBean.status == CODE_200) {
                    AppManager.getAppManager().finishAllActivity(false);
                    ShowHaiBaoBean.setState(2);
                    CommonUtils.goLiveRoom(mActivity, ShowHaiBaoBean, ShowHaiBaoBean.streamUrl);
                } else {
                    openLogin(baseBean);
                    isRequest=true;
                }
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
                isRequest=true;
            }

            @Override
            public void closeRefresh() {
                closeProcess();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_preview;
    }


    /**
     * Cycles mCurrentCamFacingIndex through the device cameras and maps it to a facing id by
     * comparing it with the BACK and FRONT ordinals. With two cameras the index alternates 1, 0,
     * 1, since (1+1)%2 = 0 and (0+1)%2 = 1. An index that matches neither ordinal selects
     * CAMERA_FACING_3RD and counts as not front.
     */
    private class Switcher implements Runnable {
        @Override
        public void run() {
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
                mIsFrontCamera = false;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
                mIsFrontCamera = true;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
                mIsFrontCamera = false;
            }

            Log.i(TAG, "switchCamera:" + facingId);

            // The renderer is updated only when switchCamera succeeds, through
            // laySurfaceView.queueEvent. Any facing id other than BACK, including
            // CAMERA_FACING_3RD, is reported to the renderer as front, and destroyItems follows
            // onCameraChange.
            if (mMediaStreamingManager.switchCamera(facingId)) {
                final CameraStreamingSetting.CAMERA_FACING_ID facingIdFinal = facingId;
                laySurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (mFURenderer != null) {
                            mFURenderer.onCameraChange(facingIdFinal == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT, 0);
                            mFURenderer.destroyItems();
                        }
                    }
                });
            }

            // Runs 900 ms later whether or not the switch succeeded, and reapplies the stored
            // mirror flag of the camera now marked current to both preview and encoding.
            laySurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("dzq","mIsFrontMirror = "+mIsFrontMirror+"  mIsBackMirror =  "+mIsBackMirror);

                    mMediaStreamingManager.setPreviewMirror(mIsFrontCamera ? mIsFrontMirror:mIsBackMirror);
                    mMediaStreamingManager.setEncodingMirror(mIsFrontCamera ? mIsFrontMirror:mIsBackMirror);
                }
            }, 900);
        }
    }
}
