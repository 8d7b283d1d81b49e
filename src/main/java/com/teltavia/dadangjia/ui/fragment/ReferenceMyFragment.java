/*
 * Lets the user publish their own weixin QR code and weixin number. On first visibility it fetches
 * the stored values, fills the number field and draws the stored code as a QR bitmap p200 pixels
 * square. Tapping upload opens the image picker, and the first picked file is decoded off the main
 * thread by QrCodeAsyncTask, which hands the text back through handleQrCode. The decoded text
 * lives in weixinQRCode, which the load callback, the decode handler and submit all share. The
 * image shown is always regenerated from that text rather than taken from the photo.
 */
package com.teltavia.dadangjia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.RecommenderBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.LazyBaseFragment;
import com.teltavia.dadangjia.utils.QRCodeParseUtils;
import com.teltavia.dadangjia.utils.StringUtils;
import com.teltavia.dadangjia.utils.TDevice;
import com.teltavia.dadangjia.utils.ZXingUtils;
import com.teltavia.dadangjia.views.FormNormal;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReferenceMyFragment extends LazyBaseFragment {

    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.imv_wx)
    ImageView imvWx;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.lay_wx)
    FormNormal layWx;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Current picker selection; it is handed back to the picker as preselected media and replaced
     * after each confirmed pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Decoded QR text, not an image path; when empty or null, submit is refused and tvHint is
     * hidden.
     */
    private String weixinQRCode;
    /**
     * 200dp converted to pixels once in initFgBaseView, used as both width and height of every QR
     * bitmap drawn here.
     */
    private int p200;

    @Override
    protected void initFgBaseView(View mView) {
        p200 = TDevice.dp2px(200);
        // Must run before the listeners are set, because the @BindView fields stay null until
        // binding; the returned binder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, mView);

        tvUpload.setOnClickListener(v -> photo());
        tvSubmit.setOnClickListener(v -> updateMyQrCode());
    }

    @Override
    public void lazyLoad() {
        // Passes this fragment as the listener, so the response arrives in onSuccess(Object) below
        // as a RecommenderBean.
        Controller.getMyData(getContext(), Urls.getMyQrCode(), null, RecommenderBean.class, this);
    }

    @Override
    protected int getFgLayoutId() {
        return R.layout.fragment_reference_my;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loads only on first visibility; later visibility changes do not refetch.
        lazyLoad();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * 选择图片
     */
    private void photo() {
        // The request code given to forResult must match case 188 in onActivityResult, or the
        // chosen image is never handled.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves selectList, weixinQRCode and the shown image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("ddd", "压缩---->" + media.getCompressPath());
                        Log.i("ddd", "原图---->" + media.getPath());
                        Log.i("ddd", "裁剪---->" + media.getCutPath());
                    }
                    // Only the first item's original path is decoded, not its compressed or
                    // cropped path; an empty result list does nothing.
                    if (selectList.size() > 0) {
                        parsePhoto(selectList.get(0).getPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void parsePhoto0(String photo) {
        try {
            CodeUtils.analyzeBitmap(selectList.get(0).getPath(), new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                    imvWx.setImageBitmap(mBitmap);
                    weixinQRCode = result;
                    tvHint.setVisibility(TextUtils.isEmpty(weixinQRCode) ? View.GONE : View.VISIBLE);
                    Log.e("ddd", result);
                }

                @Override
                public void onAnalyzeFailed() {
                    showToast("解析二维码失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decoding runs on a background thread, and the text returns on the main thread through
     * onPostExecute and then handleQrCode.
     */
    private void parsePhoto(String path) {
        QrCodeAsyncTask qrCodeAsyncTask = new QrCodeAsyncTask(this, path);
        qrCodeAsyncTask.execute(path);
    }

    /**
     * Static and holding only a weak reference, so a pending decode does not keep the fragment
     * alive; if the fragment has been collected, the result is dropped.
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {

        private WeakReference<Fragment> mWeakReference;
        private String path;

        public QrCodeAsyncTask(Fragment fragment, String path) {
            this.mWeakReference = new WeakReference<>(fragment);
            this.path = path;
        }


        @Override
        protected String doInBackground(String... strings) {
            // Decodes the path given to the constructor, not the strings passed to execute; a null
            // return is treated as failure by handleQrCode.
            return QRCodeParseUtils.syncDecodeQRCode(path);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The cast relies on the task having been built with a ReferenceMyFragment, as
            // parsePhoto does.
            ReferenceMyFragment fragment = (ReferenceMyFragment) mWeakReference.get();
            if (fragment != null) {
                fragment.handleQrCode(path, s);
            }
        }
    }

    /**
     * For example, a photo that decodes to "abc" makes weixinQRCode "abc" and shows a freshly
     * drawn p200×p200 QR of "abc", not the photo itself; null shows a failure toast and keeps the
     * previous code.
     */
    public void handleQrCode(String filePath, String result) {
        if (result == null) {
            showToast("解析二维码失败");
        } else {
            imvWx.setImageBitmap(ZXingUtils.createQRImage(result, p200, p200));
            weixinQRCode = result;
            tvHint.setVisibility(TextUtils.isEmpty(weixinQRCode) ? View.GONE : View.VISIBLE);
            Log.e("ddd", result);
        }
    }

    /**
     * Checks run in order, missing code first and then an empty number; either one shows a toast
     * and returns before any request is sent.
     */
    private void updateMyQrCode() {
        if (StringUtils.isEmpty(weixinQRCode)) {
            showToast("请上传二维码");
            return;
        }
        if (StringUtils.isEmpty(layWx.getText())) {
            showToast("请输入微信号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("weixinQRCode", weixinQRCode == null ? "" : weixinQRCode);
        map.put("weixinNumber", layWx.getText());
        Controller.postMyData2(getContext(), Urls.updateMyQrCode(), map, BaseResultBean.class, new RetrofitListener<BaseResultBean>() {

            @Override
            public void onSuccess(BaseResultBean dataBean) {
                // Any status other than CODE_200 passes the whole response to openLogin.
                if (dataBean.status == CODE_200) {
                    showToast("提交成功");
                } else {
                    openLogin(dataBean);
                }
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void closeRefresh() {
            }
        });
    }

    @Override
    public void onSuccess(Object mBaseBean) {
        super.onSuccess(mBaseBean);
        if (mBaseBean instanceof RecommenderBean) {
            RecommenderBean bean = (RecommenderBean) mBaseBean;
            // A status of 200 with null data changes nothing, and any other status goes to
            // openLogin.
            if (bean.status == 200) {
                if (bean.data != null) {
                    weixinQRCode = bean.data.weixinQRCode;
                    layWx.setText(bean.data.weixinNumber);
                    // The bitmap is redrawn only when text exists, so an empty stored code leaves
                    // the image as it was, while the hint below is still hidden.
                    if (!TextUtils.isEmpty(weixinQRCode)) {
                        imvWx.setImageBitmap(ZXingUtils.createQRImage(weixinQRCode, p200, p200));
                    }
                    tvHint.setVisibility(TextUtils.isEmpty(weixinQRCode) ? View.GONE : View.VISIBLE);
                }
            } else {
                openLogin(bean);
            }
        }
    }
}
