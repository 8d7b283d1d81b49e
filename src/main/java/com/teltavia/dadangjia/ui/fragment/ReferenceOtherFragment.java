/*
 * Shows the recommender's nickname, weixin number and QR code, and lets the user copy the number
 * or save the QR image to the gallery. Data is fetched every time the fragment becomes visible.
 * The data from the last successful response is kept in dataBean, which the save button reads. The
 * QR bitmap is drawn from the stored text at p200 pixels square.
 */
package com.teltavia.dadangjia.ui.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.RecommenderBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.LazyBaseFragment;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SaveImageUtils;
import com.teltavia.dadangjia.utils.StringUtils;
import com.teltavia.dadangjia.utils.TDevice;
import com.teltavia.dadangjia.utils.ZXingUtils;

public class ReferenceOtherFragment extends LazyBaseFragment {

    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.imv_wx)
    ImageView imvWx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.imv_copy)
    ImageView imvCopy;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;


    private int p200;
    /**
     * Data from the last successful response; it is null until then, which makes the save button
     * do nothing.
     */
    RecommenderBean.DataBean dataBean;

    @Override
    protected void initFgBaseView(View mView) {
        p200 = TDevice.dp2px(200);
        unbinder = ButterKnife.bind(this, mView);

        // Copies the text currently shown in tvWx, so nothing happens before data loads or when
        // the number is empty.
        imvCopy.setOnClickListener(v -> {
            String wx = tvWx.getText().toString();
            if (!TextUtils.isEmpty(wx)) {
                CommonUtils.copyToClipboard(getContext(), wx, getString(R.string.str_wx_copy_s));
            }
        });

        tvSaveImg.setOnClickListener(v -> {
            if (dataBean != null) {
                if (StringUtils.isEmpty(dataBean.weixinQRCode)) {
                    showToast(R.string.str_rer_wx_no);
                } else {
                    // Saves a snapshot of the ImageView as currently drawn, not a bitmap
                    // regenerated from the stored text.
                    Bitmap bitmap = SaveImageUtils.createViewBitmap(imvWx);
                    SaveImageUtils.saveImageToGallerys(getContext(), bitmap, getString(R.string.save_to_photo_s), true, false);
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        Controller.getMyData(getContext(), Urls.getMyRecommender(), null, RecommenderBean.class, this);
    }

    @Override
    protected int getFgLayoutId() {
        return R.layout.fragment_reference_other;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refetches on every visibility, not only the first, so the shown data follows server
        // changes.
        lazyLoad();
    }

    @Override
    public void onSuccess(Object mBaseBean) {
        super.onSuccess(mBaseBean);
        if (mBaseBean instanceof RecommenderBean) {
            RecommenderBean bean = (RecommenderBean) mBaseBean;
            if (bean.status == 200) {
                if (bean.data != null) {
                    dataBean = bean.data;
                    tvName.setText(dataBean.nickname);
                    tvWx.setText(dataBean.weixinNumber);

                    // The copy icon is shown only when there is a number to copy.
                    imvCopy.setVisibility(TextUtils.isEmpty(dataBean.weixinNumber) ? View.GONE : View.VISIBLE);

                    if (!TextUtils.isEmpty(dataBean.weixinQRCode)) {
                        imvWx.setImageBitmap(ZXingUtils.createQRImage(dataBean.weixinQRCode, p200, p200));
                    } else {
                        // Nothing in this class hides tvUpload again, so once one response without
                        // a QR code has made it visible, it stays visible after later responses.
                        tvUpload.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                openLogin(bean);
            }
        }
    }
}
