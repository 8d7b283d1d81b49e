/*
 * Shows a camera streaming preview with a face-beauty renderer behind a form that edits an
 * existing live record: its title, cover image, category and public or private flag.
 * initEventAndData runs init, which builds the StreamingProfile, CameraStreamingSetting and
 * MediaStreamingManager and feeds preview frames into the FURenderer. It then runs InitView, which
 * reads the id and the ZhuBoCreateBean from the launching Intent, fills the form and requests the
 * category list. Each edit is written straight into createBean, and a new cover goes through the
 * gallery picker, an upload-token request and a storage upload that replaces createBean.coverImg.
 * Submitting posts getquesinfoMap, then broadcasts createBean over EventBus and opens
 * UpdateZhiBoGoodsAct; when that returns RESULT_OK for request 2000, this screen hands createBean
 * back to its own caller and finishes.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.FURenderer;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.LiveCategoryAdapter;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.LiveCategoryBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.GsonUtil;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.teltavia.dadangjia.utils.SaveBeauty;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.views.CameraPreviewFrameView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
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
import com.shehuan.niv.NiceImageView;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The streaming callbacks from MediaStreamingManager land here, and onSuccess, onError and
 * closeRefresh receive the category request made in InitView, which passes this activity as the
 * listener; onClick routes every tappable view in the form.
 */
public class UpdateZhiBoSettingAct extends BaseActivity implements StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback,StreamingSessionListener, View.OnClickListener {
    private StreamingProfile mProfile;
    private CameraStreamingSetting camerasetting;
    private CameraPreviewFrameView mCameraPreviewSurfaceView;
    private MediaStreamingManager mMediaStreamingManager;
    private String TAG = "StreamingByCameraActivity";
    private ImageView colse, photocamerasetting, privateimage, publicimage;
    private NiceImageView showimage;
    private LinearLayout meiyan, public_L, private_L, layCategory, timechoice_R, updatetext;
    private FrameLayout addimage;
    /**
     * beauty tracks whether the beauty control panel is meant to be visible; it starts true, so
     * the first meiyan tap hides the panel.
     */
    private boolean carmer = true, beauty = true;
    private TextView meiyantext, agreement, next, time, title, tvCategory;
    /**
     * Replaced by each picker result and passed back to the picker as the preselection, so
     * reopening the gallery shows the last choice.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ImageView meiyanimage;
    /**
     * Filled from the msg field of a successful token response in GetIstoken and read by
     * uploadImg, which runs only after it is set.
     */
    private String qiniutoken = "";
    /**
     * The picked image, assigned in onActivityResult before GetIstoken so that uploadImg uploads
     * the current selection.
     */
    private File files;
    private ZhuBoCreateBean createBean;
    /**
     * Record id from the launching Intent; it is sent as "id" in the update request and forwarded
     * to UpdateZhiBoGoodsAct.
     */
    private int id = 0;
    private Intent intent;
    private GridView layCategoryList;
    private ImageView imvCategory;
    private LiveCategoryAdapter liveCategoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.fitSystemWindows = false;
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    protected void initEventAndData() {
        // init creates the streaming manager that onResume, onPause and onDestroy dereference;
        // InitView then binds the form to createBean.
        init();
        InitView();
    }

    private void InitView() {
        // The launching Intent must carry extras: id falls back to 0, but the bean under "boby" is
        // dereferenced at once below, so it has to be present.
        id = getIntent().getExtras().getInt("id", 0);
        createBean = (ZhuBoCreateBean) getIntent().getExtras().getSerializable("boby");
        Log.e("dzq", JSON.toJSONString(createBean));
        privateimage = findViewById(R.id.privateimage);
        publicimage = findViewById(R.id.publicimage);
        public_L = findViewById(R.id.public_L);
        public_L.setOnClickListener(this);
        private_L = findViewById(R.id.private_L);
        private_L.setOnClickListener(this);
        // An isPublic of 0 shows private as checked; any other value shows public, matching the
        // values 0 and 1 the click handlers write.
        if (createBean.isPublic == 0) {
            Glide.with(this).load(R.mipmap.zhibocheck).into(privateimage);
            Glide.with(this).load(R.mipmap.zhibouncheck).into(publicimage);
        } else {
            Glide.with(this).load(R.mipmap.zhibocheck).into(publicimage);
            Glide.with(this).load(R.mipmap.zhibouncheck).into(privateimage);
        }
        timechoice_R = findViewById(R.id.timechoice_R);
        updatetext = findViewById(R.id.updatetext);
        updatetext.setVisibility(View.VISIBLE);
        timechoice_R.setOnClickListener(this);
        time = findViewById(R.id.time);
        // appointStart is read as epoch milliseconds; the time row cannot be changed here (see the
        // timechoice_R click).
        time.setText(getDate2String(createBean.appointStart));
        title = findViewById(R.id.title);
        title.setText(createBean.title);
        colse = findViewById(R.id.colse);
        colse.setOnClickListener(this);
        agreement = findViewById(R.id.agreement);
        agreement.setOnClickListener(this);
        photocamerasetting = findViewById(R.id.photocamerasetting);
        photocamerasetting.setOnClickListener(this);
        addimage = findViewById(R.id.addimage);
        addimage.setOnClickListener(this);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        meiyan = findViewById(R.id.meiyan);
        meiyanimage = findViewById(R.id.meiyanimage);
        meiyantext = findViewById(R.id.meiyantext);
        showimage = findViewById(R.id.showimage);

        showimage.setOnClickListener(this);
        Glide.with(this).load(createBean.coverImg).into(showimage);


        meiyan.setOnClickListener(this);
        next.setText("提交");

        layCategory = findViewById(R.id.lay_category);
        layCategory.setOnClickListener(this);
        layCategoryList = findViewById(R.id.lay_category_list);
        imvCategory = findViewById(R.id.imv_category);
        tvCategory = findViewById(R.id.tv_category);
        // The adapter holds the same liveCategoryList instance that onSuccess fills later, so
        // adding to that list and calling notifyDataSetChanged refreshes the grid.
        liveCategoryAdapter = new LiveCategoryAdapter(this, liveCategoryList);
        layCategoryList.setAdapter(liveCategoryAdapter);
        layCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the picked category, shows its name and leaves only the tapped item
                // selected. For example, tapping position 2 of 5 sets isSelect true at index 2 and
                // false at the other four.
                createBean.categoryId = liveCategoryList.get(position).categoryId;
                tvCategory.setText(liveCategoryList.get(position).categoryName);
                for (int i = 0; i < liveCategoryList.size(); i++) {
                    liveCategoryList.get(i).isSelect = i == position;
                }
                liveCategoryAdapter.notifyDataSetChanged();
                // Simulates a tap on the header; because imvCategory is selected while the grid is
                // open, the lay_category branch hides the grid again.
                layCategory.performClick();
            }
        });
        // The response arrives in onSuccess below, which fills the grid and preselects
        // createBean's current category.
        Controller.getMyData(this, Urls.getLiveCategory(), null, LiveCategoryBean.class, this);
    }

    /**
     * The renderer is created in init and then used from the surface callbacks, the beauty control
     * panel and the Switcher.
     */
    private FURenderer mFURenderer;
    private BeautyControlView mFaceunityControlView;

    private void init() {
        //获取推流地址
        String stream_publish_url = getIntent().getExtras().getString("stream_publish_url", "");
        mCameraPreviewSurfaceView = (CameraPreviewFrameView) findViewById(R.id.cameraPreview_surfaceView);
        //初始化推流地址
        try {
            mProfile = new StreamingProfile();
            mProfile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl(stream_publish_url);

            //设置推流的基本信息
            camerasetting = new CameraStreamingSetting();
            // Preview starts on the front camera, matching the initial mCurrentCamFacingIndex.
            camerasetting.setContinuousFocusModeEnabled(true)
                    .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f))
                    .setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // The manager renders into mCameraPreviewSurfaceView using software video and audio
            // codecs, and is prepared with the camera setting and profile built above.
            mMediaStreamingManager = new MediaStreamingManager(this, mCameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
            mMediaStreamingManager.prepare(camerasetting, mProfile);
            mMediaStreamingManager.setStreamingStateListener(this);//设置直播状态
            mMediaStreamingManager.setStreamingSessionListener(this);//设置一些列的监听参数
            mMediaStreamingManager.setStreamStatusCallback(this);
            mMediaStreamingManager.setAudioSourceCallback(this);

            mFaceunityControlView = (BeautyControlView) findViewById(R.id.faceunity_control);
            mFURenderer = new FURenderer.Builder(this)
                    .inputTextureType(1)
                    .build();
            // The control panel pushes its beauty parameter changes into mFURenderer.
            mFaceunityControlView.setOnFaceUnityControlListener(mFURenderer);

            mMediaStreamingManager.setSurfaceTextureCallback(new SurfaceTextureCallback() {
                @Override
                public void onSurfaceCreated() {
                    // Each new surface tells the renderer which way the camera faces and reloads
                    // its items. The frame buffers are cleared so that drawing passes the camera
                    // texture through until a fresh preview frame arrives and copyData is
                    // reallocated.
                    if (mFURenderer != null) {
                        mFURenderer.setCurrentCameraType(mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
                        mFURenderer.loadItems();
                    }
                    mCameraNV21 = null;
                    mCameraNV21Local = null;
                    copyData = null;
                    mReadbackLocal = null;
                }

                @Override
                public void onSurfaceChanged(int width, int height) {

                }

                @Override
                public void onSurfaceDestroyed() {
                    // Renderer items are released with the surface; onSurfaceCreated loads them
                    // again.
                    if (mFURenderer != null) {
                        mFURenderer.destroyItems();
                    }
                }

                @Override
                public int onDrawFrame(int texId, int texWidth, int texHeight, float[] transformMatrix) {
                    int fuTextId = 0;

                    // When a preview frame is held, its bytes are copied into copyData, allocated
                    // once at the first frame's length, and the renderer draws from both the byte
                    // data and the camera texture, returning its own texture id. With no frame, or
                    // no renderer, the camera texture id is returned unchanged.
                    if (mCameraNV21 != null && mCameraNV21.length > 0 && mFURenderer != null) {
                        if (copyData == null)
                            copyData = new byte[mCameraNV21.length];
                        System.arraycopy(mCameraNV21, 0, copyData, 0, mCameraNV21.length);
                        fuTextId = mFURenderer.onDrawFrameDoubleInput(copyData, texId, texWidth, texHeight);
                    } else {
                        fuTextId = texId;
                    }
                    return fuTextId;
                }
            });
            mMediaStreamingManager.setStreamingPreviewCallback(new StreamingPreviewCallback() {
                @Override
                public boolean onPreviewFrame(byte[] data, int width, int height, int rotatedDegrees, int fmt, long tsInNanoTime) {
                    // Only a reference to the latest frame is kept; onDrawFrame copies from it on
                    // the next draw.
                    mCameraNV21 = data;
                    return true;
                }
            });
        } catch (Exception e) {
            // Any exception is only printed, so setup stops at the failing step and the fields
            // after it keep their previous values.
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the streaming manager after the base class has torn down.
        mMediaStreamingManager.destroy();
    }

    /*
     * 时间戳转换成字符窜
     */
    public static String getDate2String(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return formatter.format(date);
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        //和连接状态发生改变的时候的回调
        Log.e(TAG, "streamingState = " + streamingState + "extra = " + extra);
        // This screen never calls startStreaming, so the manager drives only the preview, and each
        // state is just logged.
        switch (streamingState) {
            case PREPARING:
                //参数配置的时候获取到的状态
                Log.e(TAG, "PREPARING");
                break;
            case READY:
                //用来等待直播连接的时候的回调状态
                Log.e(TAG, "READY");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MediaStreamingManager manager = mMediaStreamingManager;
                    }
                }).start();
                break;
            case CONNECTING:
                //连接中
                Log.e(TAG, "连接中");
                break;
            case STREAMING:
                //推流中
                Log.e(TAG, "推流中");
                break;
            case SHUTDOWN:
                //直播中断
                Log.e(TAG, "直播中断");
                break;
            case IOERROR:
                //网络连接失败
                Log.e(TAG, "网络连接失败");
                break;
            case OPEN_CAMERA_FAIL:
                //摄像头打开失败
                Log.e(TAG, "摄像头打开失败");
                break;
            case DISCONNECTED:
                //已经断开连接
                Log.e(TAG, "已经断开连接");
                break;
            case TORCH_INFO:
                //开启闪光灯
                Log.e(TAG, "开启闪光灯");
                break;
        }
    }

    /**
     * Latest preview frame: written by the preview callback, read in onDrawFrame, and reset to
     * null in onSurfaceCreated and onPause.
     */
    private byte[] mCameraNV21;
    private byte[] mCameraNV21Local;
    private byte[] mReadbackLocal;
    /**
     * Reusable copy buffer for the renderer, sized by the first frame after each surface creation.
     */
    private byte[] copyData;

    /**
     * Starts at Android's front-camera constant; Switcher advances it modulo the camera count and
     * compares it with CAMERA_FACING_ID ordinals.
     */
    private int mCurrentCamFacingIndex = Camera.CameraInfo.CAMERA_FACING_FRONT;

    @Override
    protected void onResume() {
        super.onResume();
        // The control panel and preview view are resumed only when the control panel was found,
        // mirroring onPause.
        mMediaStreamingManager.resume();
        if (mFaceunityControlView != null) {
            mFaceunityControlView.onResume();
            mCameraPreviewSurfaceView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaStreamingManager.pause();
        if (mFaceunityControlView != null) {
            mFaceunityControlView.onPause();
            mCameraPreviewSurfaceView.onPause();
            // Dropping the frame makes onDrawFrame pass the raw texture through after resume until
            // a new frame is delivered.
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
                MediaStreamingManager manager = mMediaStreamingManager;
            }
        }).start();
        return false;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof) {

    }




    /**
     * Opens the gallery for exactly one image, with a camera shortcut and no crop or compression,
     * preselecting selectList. The result comes back to onActivityResult under request code 188.
     */
    private void photo() {
        PictureSelector.create(UpdateZhiBoSettingAct.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)// gif是否可选
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("ddd", "压缩---->" + media.getCompressPath());
                        Log.i("ddd", "原图---->" + media.getPath());
                        Log.i("ddd", "裁剪---->" + media.getCutPath());
                    }
                    // The preview updates at once, but coverImg changes only when the upload
                    // completes, so a submit before then still sends the previous cover.
                    if (selectList.size() > 0) {
                        Glide.with(this)
                                .load(selectList.get(0).getPath())
                                .fitCenter()
                                .into(showimage);
                        files = new File(selectList.get(0).getPath());
                        GetIstoken();
                    }
                    break;
                // Request 2000 is UpdateZhiBoGoodsAct returning OK; the possibly edited createBean
                // is passed up under "bb" with result code 2000.
                case 2000:
                    Intent intent = new Intent();
                    intent.putExtra("bb", createBean);
                    setResult(2000, intent);
                    finish();
                    break;
            }
        }
    }


    /**
     * A response with status CODE_200 carries the upload token in msg and chains straight into
     * uploadImg; any other status, or a request error, shows a toast and stops, leaving the cover
     * URL unchanged.
     */
    public void GetIstoken() {
        Controller.postMyData2(this, "https://file.media.example/Image/getAppUploadToken", null, BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean responseStation) {
                if (responseStation.status == BaseResultBean.CODE_200) {
                    qiniutoken = responseStation.msg;
                    uploadImg();
                } else {
                    showToast(responseStation.msg);
                }
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void closeRefresh() {
            }
        });
    }

    private void uploadImg() {
        // Files above the one-megabyte threshold are sent in 512 KiB chunks; for example, a 3 MiB
        // image uploads as 6 chunks of 524288 bytes.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                // 自定义region
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // The key depends only on the file name, so two picks with the same name map to the same
        // key.
        String key = "AndroidZhibo/" + files.getName();
        uploadManager.put(files, key, qiniutoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // On success the public image URL is built from the returned key; on failure a
                    // toast is shown and coverImg keeps its old value.
                    createBean.coverImg = "https://image.media.example/" + key;
                } else {
                    showToast("失败");
                }
            }
        }, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement:
                //相关协议
                CommonUtils.goToRzxy(this);
                break;
            case R.id.colse:
                finish();
                break;
            case R.id.photocamerasetting:
                // Removing the pending switch before reposting it means rapid taps collapse into a
                // single camera switch 100 ms after the last tap.
                photocamerasetting.removeCallbacks(mSwitcher);
                photocamerasetting.postDelayed(mSwitcher, 100);
                break;
            case R.id.addimage:
                photo();
                break;
            case R.id.next:
                //设置属性，并过度
                createBean.title = title.getText().toString();
                if (TextUtils.isEmpty(createBean.title)) {
                    showToast("请填写标题");
                    return;
                }
                if (createBean.categoryId == 0) {
                    showToast("请选择直播分类");
                    return;
                }
                // On status CODE_200, createBean is broadcast as message type 4, the beauty
                // settings are saved, and UpdateZhiBoGoodsAct opens for request 2000. Any other
                // status goes to openLogin, and a request error shows a toast.
                Controller.postMyData(this, Urls.updateLiveInfo(), getquesinfoMap(), BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean responseStation) {
                        if (responseStation.status == BaseResultBean.CODE_200) {
                            EventBus.getDefault().post(new MessageEvent(4, GsonUtil.toJsonStr(createBean)));
                            Intent intent = new Intent(mActivity, UpdateZhiBoGoodsAct.class);
                            intent.putExtra("bean", createBean);
                            intent.putExtra("id", id);
                            SaveBeauty.saveBeauty(mActivity,mFaceunityControlView);
                            startActivityForResult(intent, 2000);
                        } else {
                            openLogin(responseStation);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void closeRefresh() {

                    }
                });


                break;
            case R.id.timechoice_R:
                //选择时间
                showToast("无法修改时间");
                break;
            case R.id.meiyan:
                //美颜
                if (beauty) {
                    beauty = false;
                    mFaceunityControlView.setVisibility(View.GONE);
                } else {
                    beauty = true;
                    mFaceunityControlView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.private_L:
                //设置私密
                Glide.with(this).load(R.mipmap.zhibocheck).into(privateimage);
                Glide.with(this).load(R.mipmap.zhibouncheck).into(publicimage);
                // The flag lives only in createBean until the next submit sends it.
                createBean.isPublic = 0;
                break;
            case R.id.public_L:
                //设置公开
                Glide.with(this).load(R.mipmap.zhibocheck).into(publicimage);
                Glide.with(this).load(R.mipmap.zhibouncheck).into(privateimage);
                createBean.isPublic = 1;
                break;
            case R.id.showimage:
                //封面图
                photo();
                break;
            case R.id.lay_category:
                //分类
                if (imvCategory.isSelected()) {
                    layCategoryList.setVisibility(View.GONE);
                    imvCategory.setSelected(false);
                } else {
                    layCategoryList.setVisibility(View.VISIBLE);
                    imvCategory.setSelected(true);
                }
                break;
        }
    }

    public Map<String, String> getquesinfoMap() {
        // id, categoryId and isPublic go in as int values; coverImg is whatever the last completed
        // upload set, or the value passed in.
        Map map = new HashMap<>();
        map.put("id", id);
        map.put("coverImg", createBean.coverImg);
        map.put("title", title.getText().toString());
        map.put("categoryId", createBean.categoryId);
        map.put("isPublic", createBean.isPublic);
        return map;
    }

    @Override
    public void onSuccess(Object object) {
        // Appends the fetched categories and marks the first one whose categoryId equals
        // createBean.categoryId. If none matches, nothing is selected and the label keeps its
        // layout text.
        if (object instanceof LiveCategoryBean) {
            LiveCategoryBean liveCategoryBean = (LiveCategoryBean) object;
            if (liveCategoryBean != null && liveCategoryBean.data != null) {
                liveCategoryList.addAll(liveCategoryBean.data);
                //回选
                for (int i = 0; i < liveCategoryList.size(); i++) {
                    LiveCategoryBean.DataBean dataBean = liveCategoryList.get(i);
                    if (dataBean.categoryId == createBean.categoryId) {
                        dataBean.isSelect = true;
                        tvCategory.setText(dataBean.categoryName);
                        break;
                    }
                }
                liveCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    /**
     * Shared with liveCategoryAdapter; it is initialised at construction, so it is non-null when
     * InitView builds the adapter.
     */
    private List<LiveCategoryBean.DataBean> liveCategoryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_setting;
    }

    /**
     * Moves to the next camera. With two cameras the index alternates 1, 0, 1, and each value maps
     * to the facing whose enum ordinal equals it, any other value to CAMERA_FACING_3RD.
     */
    private class Switcher implements Runnable {

        @Override
        public void run() {
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            final CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }

            Log.i(TAG, "switchCamera:" + facingId);
            mIsSwitchingCamera = true;
            // Only a successful switch updates the renderer; the update is queued through the
            // preview view's event queue instead of running on the calling thread, and the
            // renderer's items are destroyed there.
            if (mMediaStreamingManager.switchCamera(facingId)) {
                mCameraPreviewSurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (mFURenderer != null) {
                            mFURenderer.onCameraChange(facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT, 0);
                            mFURenderer.destroyItems();
                        }
                    }
                });
            }

            mIsPreviewMirror = false;
        }
    }

    /**
     * A single instance is kept so that removeCallbacks in onClick can cancel a switch that is
     * still pending.
     */
    private Switcher mSwitcher = new Switcher();
    private volatile boolean mIsSwitchingCamera;
    private boolean mIsPreviewMirror = false;
}
