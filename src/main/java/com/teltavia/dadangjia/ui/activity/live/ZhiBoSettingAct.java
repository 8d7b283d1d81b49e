/*
 * Prepares a live stream before it starts, and also collects the stream's details. It runs a
 * camera preview through MediaStreamingManager, with beauty effects drawn by FURenderer. A form
 * fills a ZhuBoCreateBean with a cover image, title, start time, public/private flag and category.
 * On start the activity asks for the user's last live info, which prefills the form, and then for
 * the category list. Picking a cover runs a chain: gallery result, then an upload-token request,
 * then the upload, which stores the cover URL. Preview frames pass from the preview callback
 * through mCameraNV21 into the texture draw callback. The activity lifecycle resumes, pauses and
 * destroys the streaming manager and the beauty views. The Next button checks the bean and hands
 * it to ZhiBoGoodsAct.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.FURenderer;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.ViewPagerViewAdapter;
import com.teltavia.dadangjia.adapter.new_.live.LiveCategoryAdapter;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.LastInfoBean;
import com.teltavia.dadangjia.bean.new_.live.LiveCategoryBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Listens to the streaming SDK's state, status, audio and session events, and to clicks.
 * onSuccess, onError and closeRefresh receive the results of the requests that pass this activity
 * to Controller.getMyData.
 */
public class ZhiBoSettingAct extends BaseActivity implements StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback, StreamingSessionListener, View.OnClickListener{
 private  String TAG="ZhiBoSettingAct";
 private TextView time;
 private LinearLayout timechoice_R;
 private TextView title;
 private NiceImageView showimage;
 private ImageView privateimage;
 private ImageView publicimage;
 private LinearLayout public_L;
 private LinearLayout private_L;
 private ImageView colse;
 private TextView agreement;
 private ImageView photocamerasetting;
 private FrameLayout addimage;
 private TextView next;
 private LinearLayout meiyan;
 private ImageView meiyanimage;
 private TextView meiyantext;
 private CameraStreamingSetting camerasetting;
 private StreamingProfile mProfile;
 private MediaStreamingManager mMediaStreamingManager;
 private boolean carmer=true;
 /**
  * True while the beauty control panel is shown; the meiyan click flips it together with the
  * panel's visibility.
  */
 private  boolean beauty=false;
 private BeautyControlView mFaceunityControlView;
 private CameraPreviewFrameView mCameraPreviewSurfaceView;
 /**
  * A single Runnable instance is reused, so removeCallbacks can cancel a camera switch that is
  * still pending before a new one is posted.
  */
 private Switcher mSwitcher = new Switcher();
 private volatile boolean mIsSwitchingCamera;
 private boolean mIsPreviewMirror = false;
 private  LinearLayout layCategory;
 private  GridView layCategoryList;
 private ImageView imvCategory;
 private TextView tvCategory;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  fitSystemWindows=false;
  super.onCreate(savedInstanceState);
  StatusBarUtil.transparencyBar(ZhiBoSettingAct.this);

 }

 private Intent intent;
 private List<LocalMedia> selectList =new ArrayList<>();
 private File files;
 private ZhuBoCreateBean createBean;
 /**
  * Upload token; GetIstoken fills it on a successful response and uploadImg reads it, so it stays
  * empty until a cover has been picked.
  */
 private String qiniutoken="";
 private LastInfoBean lbean;
 /**
  * Comes from the "id" extra, 0 when absent; only getquesinfoMap reads it.
  */
 private int id=0;
 /**
  * Makes sure the category list is requested at most once, whether the last-info request succeeds
  * or fails; a failing category request therefore does not trigger another one.
  */
 private boolean categoryRequested=false;

 @Override
 protected void initEventAndData() {
  // init reads the publish URL from the same extras and builds the streaming manager before any
  // view listener is wired.
  init();
  id=getIntent().getExtras().getInt("id",0);
  createBean=new ZhuBoCreateBean();
  // The start time defaults to now, so the label shows a time straight away and the "choose time"
  // check in Next passes unless the dialog sets another value.
  createBean.appointStart=System.currentTimeMillis();

  timechoice_R=findViewById(R.id.timechoice_R);
  timechoice_R.setOnClickListener(this);
  privateimage=findViewById(R.id.privateimage);
  publicimage=findViewById(R.id.publicimage);
  public_L=findViewById(R.id.public_L);
  public_L.setOnClickListener(this);
  private_L=findViewById(R.id.private_L);
  private_L.setOnClickListener(this);
  time=findViewById(R.id.time);
  // The label shows seconds here, while the time dialog later writes a value with minutes only.
  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
  String d = format.format(new Date(createBean.appointStart));
  time.setText(d);
  title=findViewById(R.id.title);
  colse=findViewById(R.id.colse);
  colse.setOnClickListener(this);
  agreement=findViewById(R.id.agreement);
  agreement.setOnClickListener(this);
  photocamerasetting=findViewById(R.id.photocamerasetting);
  photocamerasetting.setOnClickListener(this);
  addimage=findViewById(R.id.addimage);
  addimage.setOnClickListener(this);
  next=findViewById(R.id.next);
  next.setOnClickListener(this);
  meiyan=findViewById(R.id.meiyan);
  meiyanimage=findViewById(R.id.meiyanimage);
  meiyantext=findViewById(R.id.meiyantext);
  showimage=findViewById(R.id.showimage);
  showimage.setOnClickListener(this);
  meiyan.setOnClickListener(this);
  layCategory = (LinearLayout)findViewById(R.id.lay_category);
  layCategory.setOnClickListener(this);
  layCategoryList = (GridView)findViewById(R.id.lay_category_list);
  imvCategory = (ImageView) findViewById(R.id.imv_category);
  tvCategory = (TextView) findViewById(R.id.tv_category);
  liveCategoryAdapter = new LiveCategoryAdapter(ZhiBoSettingAct.this, liveCategoryList);
  layCategoryList.setAdapter(liveCategoryAdapter);
  // A tap stores the category id and its name, then marks only the tapped row as selected; with
  // rows 0..3 and a tap on 2, only row 2 gets isSelect true. performClick on layCategory then runs
  // the toggle branch that hides the grid, because the grid is open at that moment.
  layCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    createBean.categoryId = liveCategoryList.get(position).categoryId;
    tvCategory.setText(liveCategoryList.get(position).categoryName);
    for (int i = 0; i < liveCategoryList.size(); i++) {
     liveCategoryList.get(i).isSelect = i == position;
    }
    liveCategoryAdapter.notifyDataSetChanged();
    layCategory.performClick();
   }
  });
  // The LastInfoBean result arrives in onSuccess, which prefills the form and then requests the
  // categories.
  Controller.getMyData(ZhiBoSettingAct.this, Urls.getUserLastLiveInfo(), null, LastInfoBean.class, this);

 }
 private LiveCategoryAdapter liveCategoryAdapter;
 /**
  * The adapter was built around this same list object, so addAll followed by notifyDataSetChanged
  * is enough to refresh the grid.
  */
 private List<LiveCategoryBean.DataBean> liveCategoryList =new ArrayList<>();

 /**
  * Builds the stream profile and the camera settings, prepares the manager, attaches every SDK
  * callback and the beauty renderer. Any exception is caught and printed, which can leave the
  * manager and the beauty fields null; the lifecycle methods check for that.
  */
 private void init(){
  String stream_publish_url=getIntent().getExtras().getString("stream_publish_url","");
  Log.e("d-------------d",stream_publish_url);
  mCameraPreviewSurfaceView=findViewById(R.id.cameraPreview_surfaceView);
  try {
   mProfile = new StreamingProfile();


   // The publish URL is the intent extra, or an empty string when it is missing.
   mProfile.setVideoQuality(20)
           .setAudioQuality(11)
           .setEncodingSizeLevel(1)
           .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
           .setPublishUrl(stream_publish_url);

   camerasetting = new CameraStreamingSetting();

   camerasetting.setContinuousFocusModeEnabled(true)
           .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f))
           .setCameraId(1)
           .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
           .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
           .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
   // Both the video and the audio use the software codecs, as named by the AVCodecType constant.
   mMediaStreamingManager=new MediaStreamingManager(ZhiBoSettingAct.this, mCameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
   // prepare receives the finished camera and profile settings; the listeners are attached right
   // after it.
   mMediaStreamingManager.prepare(camerasetting, mProfile);
   mMediaStreamingManager.setStreamingStateListener(this);
   mMediaStreamingManager.setStreamingSessionListener(this);
   mMediaStreamingManager.setStreamStatusCallback(this);
   mMediaStreamingManager.setAudioSourceCallback(this);
   mFaceunityControlView = (BeautyControlView) findViewById(R.id.faceunity_control);
   mFURenderer = new FURenderer
           .Builder(this)
           .inputTextureType(1)
           .build();
   // Connecting the panel to the renderer makes the panel's beauty changes go to the same renderer
   // that draws the frames.
   mFaceunityControlView.setOnFaceUnityControlListener(mFURenderer);
   mMediaStreamingManager.setSurfaceTextureCallback(new SurfaceTextureCallback() {
    @Override
    public void onSurfaceCreated() {
     // Tells the renderer which way the camera faces: it compares the current index with the front
     // enum's ordinal and maps the result to the Android facing constant.
     if (mFURenderer != null) {
      mFURenderer.setCurrentCameraType(mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
      mFURenderer.loadItems();
     }
     // Clearing the buffers means the first draw on a new surface waits for a fresh preview frame,
     // and copyData is allocated again with that frame's length.
     mCameraNV21 = null;
     mCameraNV21Local = null;
     copyData  = null;
     mReadbackLocal = null;
    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }

    @Override
    public void onSurfaceDestroyed() {
     if (mFURenderer != null) {
      mFURenderer.destroyItems();
     }
    }

    @Override
    public int onDrawFrame(int textureId, int textureWidth, int textureHeight, float[] floats) {
     // Until a preview frame has arrived, or when there is no renderer, the camera texture is
     // returned unchanged, so the preview shows without effects.
     if (mCameraNV21 == null || mCameraNV21.length == 0 || mFURenderer == null) {
      return textureId;
     }
     // copyData is allocated once and reused for every frame, which avoids allocating memory per
     // frame.
     if (copyData == null) {
      copyData = new byte[mCameraNV21.length];
     }
     // The renderer gets its own copy of the latest NV21 frame rather than the array that
     // onPreviewFrame keeps replacing.
     System.arraycopy(mCameraNV21, 0, copyData, 0, mCameraNV21.length);
     // The renderer takes both the NV21 bytes and the camera texture, and the texture id it
     // returns is what gets drawn and streamed.
     return mFURenderer.onDrawFrameDoubleInput(copyData, textureId, textureWidth, textureHeight);
    }
   });
   mMediaStreamingManager.setStreamingPreviewCallback(new StreamingPreviewCallback() {
    @Override
    public boolean onPreviewFrame(byte[] data, int width, int height, int rotated, int fmt, long tsInNanoTime) {
     // Keeps only a reference to the newest frame; onDrawFrame reads it on its next call.
     mCameraNV21 = data;
     return true;
    }
   });
  } catch (Exception e) {
   e.printStackTrace();
  }
 }
 // 0 = 后置，1 = 前置
 private int mCurrentCamFacingIndex = Camera.CameraInfo.CAMERA_FACING_FRONT;
 private FURenderer mFURenderer;
 /**
  * The latest preview frame. onPreviewFrame writes it, onDrawFrame reads it, and both onPause and
  * onSurfaceCreated clear it.
  */
 private byte[] mCameraNV21;
 private byte[] mCameraNV21Local;
 private byte[] copyData;
 // read back to local
 private byte[] mReadbackLocal;

 @Override
 public void onStateChanged(StreamingState streamingState, Object o) {
  Log.e(TAG, "streamingState = " + streamingState + "extra = " + o );
  switch (streamingState){
   case PREPARING:
    Log.e(TAG, "PREPARING");
    break;
   case READY:
    Log.e(TAG, "READY");
    new Thread(new Runnable() {
     @Override
     public void run() {
      MediaStreamingManager manager = mMediaStreamingManager;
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
   case TORCH_INFO://闪光灯
    Log.e(TAG, "开启闪光灯");
    break;
   default:
    break;
  }
 }

 @Override
 public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
  Log.e(TAG, "StreamStatus = " + streamStatus);
 }

 @Override
 protected void onResume() {
  super.onResume();
  // The manager is resumed and paused with the activity lifecycle. It is created inside a try
  // block, so it stays null if init failed.
  if (mMediaStreamingManager != null) {
   mMediaStreamingManager.resume();
  }
  if (mFaceunityControlView != null) {
   mFaceunityControlView.onResume();
   // The preview view's own resume runs together with the beauty panel's, pairing with the same
   // two calls in onPause.
   mCameraPreviewSurfaceView.onResume();
  }
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  if (mMediaStreamingManager != null) {
   // Releases the camera and encoder resources held by the manager.
   mMediaStreamingManager.destroy();
  }
 }

 @Override
 protected void onPause() {
  super.onPause();
  if (mMediaStreamingManager != null) {
   mMediaStreamingManager.pause();
  }
  if (mFaceunityControlView != null) {
   mFaceunityControlView.onPause();
   mCameraPreviewSurfaceView.onPause();
   // Dropping the old frame makes onDrawFrame pass the texture through after a resume until a new
   // frame arrives.
   mCameraNV21 = null;
  }
 }

 @Override
 protected int getLayoutId() {
  return R.layout.activity_camera_setting;
 }

 @Override
 public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long l, boolean b) {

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
 public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
  return null;
 }

 @Override
 public int onPreviewFpsSelected(List<int[]> list) {
  return -1;
 }


 /**
  * Opens the gallery for exactly one image (minimum and maximum are both 1), with the camera
  * option on and cropping and compression off. Earlier picks are preselected, and the result comes
  * back under request code 188.
  */
 private void photo(){
  PictureSelector.create(ZhiBoSettingAct.this)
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
          .isZoomAnim(true)
          .enableCrop(false)
          .compress(false)
          .synOrAsy(true)
          .glideOverride(160,160)
          .hideBottomControls(false)
          .isGif(false)
          .freeStyleCropEnabled(false)
          .circleDimmedLayer(false)
          .showCropFrame(false)
          .showCropGrid(false)
          .openClickSound(false)
          .selectionMedia(selectList)
          .minimumCompressSize(100)
          .forResult(188);
 }
 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  // 图片选择结果回调
  if (resultCode == RESULT_OK && requestCode == 188) {
   // The new pick replaces the previous selection list, which the next call to photo() preselects.
   selectList = PictureSelector.obtainMultipleResult(data);
   for (LocalMedia media : selectList) {
    Log.i("ddd", "压缩---->" + media.getCompressPath());
    Log.i("ddd", "原图---->" + media.getPath());
    Log.i("ddd", "裁剪---->" + media.getCutPath());
   }
   if (selectList.size() > 0) {
    // The preview shows the picked image at once and the original path is uploaded, since cropping
    // and compression are off. createBean.coverImg changes only after the upload finishes.
    Glide.with(this).load(selectList.get(0).getPath()).fitCenter().into(showimage);
    files=new File(selectList.get(0).getPath());
    GetIstoken();
   }
  }
 }


 /**
  * Asks the server for an upload token. On status 200 the msg field holds the token, and the
  * upload starts right away; any other status, or a request error, shows the message as a toast.
  */
 public void GetIstoken() {
  Controller.postMyData2(ZhiBoSettingAct.this, "https://file.example/Image/getAppUploadToken",null ,BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
   @Override
   public void onSuccess(BaseResultBean data) {
    if (data.status== BaseResultBean.CODE_200){
    qiniutoken=data.msg;
     uploadImg();
    }else {
     showToast(data.msg);
    }
   }

   @Override
   public void onError(String errorMsg) {
    showToast(errorMsg);
   }

   @Override
   public void closeRefresh() {

   }
  });
 }

 private void uploadImg() {
  // Files over 1 MB (1024*1024 bytes) go up in 512 KB chunks, so a 3 MB file is sent as
  // 3*1024*1024 / (512*1024) = 6 pieces. Connecting times out after 10 and the response after 60.
  Configuration configuration = new Configuration.Builder()
          .chunkSize(512 * 1024)        //分片上传时，每片的大小
          .putThreshhold(1024 * 1024)   // 启用分片上传阀值
          .connectTimeout(10)           // 链接超时
          .useHttps(true)               // 是否使用https上传域名
          .responseTimeout(60)          // 服务器响应超时
          .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
          .build();
  UploadManager uploadManager = new UploadManager(configuration);
  // The object key is a fixed folder prefix plus the file name; the completion handler receives
  // this key back and builds the public cover address from it.
  String key = "AndroidZhibo"+"/"+files.getName();
  uploadManager.put(files, key, qiniutoken,
          new UpCompletionHandler() {
           @Override
           public void complete(String key, ResponseInfo info, JSONObject response) {
            if (info.isOK()) {
             // Only a successful upload sets the cover. After a failure coverImg keeps its earlier
             // value: empty, or the cover prefilled from the last live.
             createBean.coverImg="https://image.example/" + key;
            } else {
             showToast("失败");
            }
           }
          }, null);
 }

 @Override
 public void onClick(View v) {
  switch (v.getId()){
   case R.id.timechoice_R:
    showTime();
    break;
   case R.id.private_L:
    // Shows the checked icon on the chosen option and the unchecked icon on the other; isPublic 0
    // means private and 1 means public, the same mapping onSuccess uses when it prefills.
    Glide.with(this).load(R.mipmap.zhibocheck).into(privateimage);
    Glide.with(this).load(R.mipmap.zhibouncheck).into(publicimage);
    createBean.isPublic=0;
    break;
   case R.id.public_L:
    Glide.with(this).load(R.mipmap.zhibocheck).into(publicimage);
    Glide.with(this).load(R.mipmap.zhibouncheck).into(privateimage);
    createBean.isPublic=1;
    break;
   case R.id.colse:
    ZhiBoSettingAct.this.finish();
    break;
   case R.id.agreement:
    CommonUtils.goToRzxy(ZhiBoSettingAct.this);
    break;
   case R.id.photocamerasetting:
    // Taps less than 100 ms apart cancel the pending switch and post a new one, so a burst of taps
    // switches the camera once.
    photocamerasetting.removeCallbacks(mSwitcher);
    photocamerasetting.postDelayed(mSwitcher, 100);
    break;
   case R.id.showimage:
   case R.id.addimage:
    photo();
    break;
   case R.id.meiyan:
    if (beauty){
     beauty=false;
     mFaceunityControlView.setVisibility(View.GONE);
    }else {
     beauty=true;
     mFaceunityControlView.setVisibility(View.VISIBLE);
    }
    break;
   case R.id.lay_category:
    // The arrow icon's selected state doubles as the open/closed flag of the category grid, which
    // the category item click also relies on.
    if (imvCategory.isSelected()) {
     layCategoryList.setVisibility(View.GONE);
     imvCategory.setSelected(false);
    } else {
     layCategoryList.setVisibility(View.VISIBLE);
     imvCategory.setSelected(true);
    }
    break;
   case R.id.next:
     // The title is read when Next is clicked. The checks run in order (cover, time, title,
     // category), and only the first one that fails shows its toast; categoryId 0 counts as not
     // chosen.
     createBean.title=title.getText().toString();
     if (TextUtils.isEmpty(createBean.coverImg)){
      showToast("请选择封面");
    }else if (createBean.appointStart==0) {
      showToast("请选择时间");
    }else if (TextUtils.isEmpty(createBean.title)) {
      showToast("请填写标题");
    } else if (createBean.categoryId==0) {
      showToast("请选择直播分类");
    } else{

      intent=new Intent(ZhiBoSettingAct.this, ZhiBoGoodsAct.class);
      intent.putExtra("open",createBean);
      // The beauty panel's settings are saved before the next screen opens. This activity is not
      // finished, so coming back keeps the form as it was.
      SaveBeauty.saveBeauty(this,mFaceunityControlView);
      startActivity(intent);
     }
    break;
  }
 }
 /**
  * Builds a request map from the intent id, sent as a string such as "0", and the cover and title
  * currently in the bean.
  */
 public Map<String, String> getquesinfoMap(){
  Map<String, String> map = new HashMap<>();
  map.put("id", id+"");
  map.put("coverImg", createBean.coverImg);
  map.put("title", createBean.title);
  return map;
 }

 @RequiresApi(api = 26)
 private void showTime(){
  try {
   View view= View.inflate(this,R.layout.dialog_timechoice,null);
   Dialog dialog= DzqDialogUtil.createDialog(this,view, Gravity.BOTTOM,true);
   ViewPager viewPager=dialog.findViewById(R.id.dataviewpager);
   RelativeLayout time_line=dialog.findViewById(R.id.time_line);
   RelativeLayout data_line=dialog.findViewById(R.id.data_line);
   TextView data=dialog.findViewById(R.id.data);
   TextView time1=dialog.findViewById(R.id.time);
   TextView sure=dialog.findViewById(R.id.sure);
   sure.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     time.setText(data.getText().toString()+" "+time1.getText().toString());
     dialog.dismiss();

     // Parsing ignores field widths, so unpadded values from the calendar and the picker still
     // parse; for example month 3, day 5 and "9:05" are accepted. If parsing throws, date keeps
     // the current time set just before it.
     SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
     Date date=new Date();
     try {
      date=sdf.parse(data.getText().toString()+" "+time1.getText().toString());
     } catch (ParseException e) {
      e.printStackTrace();
     }

     createBean.appointStart=date.getTime();
    }
   });
   LinearLayout data_L=dialog.findViewById(R.id.data_L);
   data_L.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     time_line.setVisibility(View.GONE);
     data_line.setVisibility(View.VISIBLE);
     viewPager.setCurrentItem(0);
    }
   });
   LinearLayout time_L=dialog.findViewById(R.id.time_L);
   time_L.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     time_line.setVisibility(View.VISIBLE);
     data_line.setVisibility(View.GONE);
     viewPager.setCurrentItem(1);
    }
   });
   viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
     if (position==0){
      time_line.setVisibility(View.GONE);
      data_line.setVisibility(View.VISIBLE);
     }else {
      time_line.setVisibility(View.VISIBLE);
      data_line.setVisibility(View.GONE);
     }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
   });
   View view1=getLayoutInflater().inflate(R.layout.dialog_timecarchoice,null);
   CalendarView calendarView=view1.findViewById(R.id.data);
   SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
   String d = format.format(new Date(System.currentTimeMillis()));
   // The date label starts at today, so confirming without touching the calendar still gives a
   // complete date.
   data.setText(d);
   calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
    @Override
    public void onSelectedDayChange(@NonNull CalendarView calendarView, int i, int i1, int i2) {
     // CalendarView months start at 0, hence the +1: i1 = 2 becomes month 3. Month and day are not
     // zero-padded.
     data.setText(i+"-"+(i1+1)+"-"+i2);
    }
   });
   View view2=getLayoutInflater().inflate(R.layout.dialog_timedatachoice,null);
   TimePicker timePicker=view2.findViewById(R.id.time);
   // Minutes below 10 get a leading zero, so hour 9 and minute 5 show as "9:05"; the hour itself
   // is not padded.
   if (timePicker.getCurrentMinute()<10){
    time1.setText(timePicker.getCurrentHour()+":"+"0"+timePicker.getCurrentMinute());
   }else {
    time1.setText(timePicker.getCurrentHour()+":"+timePicker.getCurrentMinute());
   }
   timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
    @Override
    public void onTimeChanged(TimePicker timePicker, int i, int i1) {
     if (i1<10){
      time1.setText(i+":"+"0"+i1);
     }else {
      time1.setText(i+":"+i1);
     }
    }
   });
   List<View> list=new ArrayList<>();
   list.add(view1);
   list.add(view2);
   viewPager.setAdapter(new ViewPagerViewAdapter(list));
   // Cancel closes the dialog without touching the label or appointStart.
   dialog.findViewById(R.id.tv_cancel).setOnClickListener(view1x -> dialog.dismiss());
  }catch (Exception e){}
 }

 @Override
 public void onSuccess(Object data) {
  if (data instanceof LastInfoBean) {
   lbean = (LastInfoBean) data;
   if (lbean.getData() != null) {
    Glide.with(this).load(lbean.getData().getCover()).into(showimage);
    title.setText(lbean.getData().getTitle());
    createBean.title = lbean.getData().getTitle();
    createBean.coverImg = lbean.getData().getCover();
    createBean.categoryId = lbean.getData().categoryId;
    createBean.isPublic = lbean.getData().isPublic;
    // Only isPublic 1 shows as public; any other value shows the private option checked.
    if (createBean.isPublic == 1) {
     Glide.with(this).load(R.mipmap.zhibocheck).into(publicimage);
     Glide.with(this).load(R.mipmap.zhibouncheck).into(privateimage);
    } else {
     Glide.with(this).load(R.mipmap.zhibocheck).into(privateimage);
     Glide.with(this).load(R.mipmap.zhibouncheck).into(publicimage);
    }
   }
   categoryRequested = true;
   Controller.getMyData(ZhiBoSettingAct.this, Urls.getLiveCategory(), null, LiveCategoryBean.class, this);
  } else if (data instanceof LiveCategoryBean) {
   LiveCategoryBean liveCategoryBean = (LiveCategoryBean) data;
   if (liveCategoryBean != null && liveCategoryBean.data != null) {
    // Adds the categories to the shared list. The loop selects the first item whose id matches the
    // prefilled categoryId and shows its name; with categoryId 0 and no category having id 0,
    // nothing is selected.
    liveCategoryList.addAll(liveCategoryBean.data);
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
 public void onError(String errorMsg) {
  showToast(errorMsg);
  if (!categoryRequested) {
   categoryRequested = true;
   Controller.getMyData(ZhiBoSettingAct.this, Urls.getLiveCategory(), null, LiveCategoryBean.class, this);
  }
 }

 @Override
 public void closeRefresh() {

 }

 private class Switcher implements Runnable {
  @Override
  public void run() {
   // Moves to the next camera index, wrapping around the number of cameras. With 2 cameras, 1
   // becomes (1+1)%2 = 0 and 0 becomes 1. With 3 cameras, index 2 maps to the third facing.
   mCurrentCamFacingIndex = (1+mCurrentCamFacingIndex) % CameraStreamingSetting.getNumberOfCameras();
   final CameraStreamingSetting.CAMERA_FACING_ID facingId;
   if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
    facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
   } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
    facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
   }
   else {
    facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
   }
   Log.i(TAG,"switchCamera:" + facingId);
   mIsSwitchingCamera = true;
   // The renderer is told about the new facing (0 for back, 1 for front) only when the SDK reports
   // that the switch succeeded; the call is queued on the preview's GL thread.
   if (mMediaStreamingManager.switchCamera(facingId)) {
    mCameraPreviewSurfaceView.queueEvent(new Runnable() {
     @Override
     public void run() {
      //在gl线程销毁道具，重新使用新相机方向跑道具gl流程
      if (mFURenderer != null) {
       mFURenderer.onCameraChange((facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK ? 0 : 1),0);
       mFURenderer.destroyItems();
      }
     }
    });
   }
   mIsPreviewMirror = false;
  }
 }

}
