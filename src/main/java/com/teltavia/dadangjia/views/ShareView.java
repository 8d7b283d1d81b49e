/*
 * Provides a share button that opens a bottom dialog of four ShareViewItem entries, and those
 * entries carry out the actual share actions. XML attributes set how the button looks: plain text,
 * text with an icon on one side, or an image alone. setShareData stores the ShareViewBean that
 * clicks and network replies later read, and for goods it requests a rebate amount. The BaseEntity
 * reply fills the dialog headline only if it arrives before the dialog view is first built.
 * loadQRimg requests a QR image, and its URL is written back into the bean. setShareData must run
 * before any click, since onClick reads the stored bean.
 */
package com.teltavia.dadangjia.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.CustomActivity;
import com.teltavia.dadangjia.bean.BaseEntity;
import com.teltavia.dadangjia.bean.ShareViewBean;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.QRbean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class ShareView extends RelativeLayout implements View.OnClickListener, RetrofitListener {
    private TextView shareText;
    private ImageView shareImg;
    private String showText;
    private int showIcon;
    private int leftIcon;
    private int topIcon;
    private int rightIcon;
    private int bottomIcon;
    private Dialog myDialog;
    private ShareViewItem shareLink;
    private ShareViewItem shareQrCode;
    private ShareViewItem shareFriend;
    private ShareViewItem shareSpace;
    private ShareViewBean shareBean;
    private Map<String, String> params;
    private View diaLogView;
    private BaseEntity baseEntity;
    private TextView shareMainTitle;
    private TextView shareSecondTitle;
    private boolean showQR;
    private UserSession myusersession;
    private LinearLayout dialog_box;
    private ImageView close;
    private TextView text_title;
    private TextView text_close;
    /**
     * When false, clicks show a notice instead of the share dialog; setClick changes it.
     */
    private boolean falg = true;
    /**
     * Null when the hosting context is not a CustomActivity; loadData builds its request
     * parameters through this activity.
     */
    private CustomActivity mActivity;

    public ShareView(Context context) {
        super(context);
        if (context instanceof CustomActivity) {
            mActivity = (CustomActivity) context;
        }
        initLayoutView();
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof CustomActivity) {
            mActivity = (CustomActivity) context;
        }
        // Attributes are read by index within the ShareView styleable. Only this constructor reads
        // them, so views built by the other constructors start with no text or icon, and
        // initLayoutView then only inflates the layout and wires the clicks.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShareView);
        showIcon = ta.getResourceId(3, 0);
        leftIcon = ta.getResourceId(1, 0);
        topIcon = ta.getResourceId(5, 0);
        rightIcon = ta.getResourceId(2, 0);
        bottomIcon = ta.getResourceId(0, 0);
        showText = ta.getString(4);
        initLayoutView();
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof CustomActivity) {
            mActivity = (CustomActivity) context;
        }
        initLayoutView();
    }

    public void initLayoutView() {
        View view = View.inflate(getContext(), R.layout.view_share, this);
        shareText = view.findViewById(R.id.shareText);
        shareImg = view.findViewById(R.id.shareImg);
        // Plain text is used only when no side icon is set. If several side icons are set, each
        // later call replaces all four compound drawables, so with both left and bottom set only
        // the bottom icon remains.
        if (isValued(showText) && leftIcon == 0 && topIcon == 0 && rightIcon == 0 && bottomIcon == 0) {
            setShareText(showText);
        }
        // The image is hidden again if a text-with-icon call below also runs, because those calls
        // show the text and hide the image.
        if (showIcon != 0) {
            setShareImg(showIcon);
        }
        if (leftIcon != 0 && isValued(showText)) {
            setShareText(showText, leftIcon, 0);
        }
        if (topIcon != 0 && isValued(showText)) {
            setShareText(showText, topIcon, 1);
        }
        if (rightIcon != 0 && isValued(showText)) {
            setShareText(showText, rightIcon, 2);
        }
        if (bottomIcon != 0 && isValued(showText)) {
            setShareText(showText, bottomIcon, 3);
        }

        // Both children share one listener, so tapping either the text or the image opens the
        // dialog.
        shareText.setOnClickListener(this);
        shareImg.setOnClickListener(this);
    }

    public void setClick(boolean falg) {
        this.falg = falg;

    }

    public void setShareText(String showText) {
        shareText.setVisibility(VISIBLE);
        shareImg.setVisibility(GONE);
        shareText.setText(showText);
    }

    /**
     * layout picks the side: 0 left, 1 top, 2 right, 3 bottom. Any other value sets the text but
     * leaves the existing drawables in place.
     */
    public void setShareText(String showText, int showIcon, int layout) {
        shareText.setVisibility(VISIBLE);
        shareImg.setVisibility(GONE);
        shareText.setText(showText);
        Drawable iv_s = getResources().getDrawable(showIcon);
        // setCompoundDrawables draws using the drawable's bounds, so without this call the icon
        // would have zero size.
        iv_s.setBounds(0, 0, iv_s.getMinimumWidth(), iv_s.getMinimumHeight());
        if (layout == 0) {
            shareText.setCompoundDrawables(iv_s, null, null, null);
        }
        if (layout == 1) {
            shareText.setCompoundDrawables(null, iv_s, null, null);
        }
        if (layout == 2) {
            shareText.setCompoundDrawables(null, null, iv_s, null);
        }
        if (layout == 3) {
            shareText.setCompoundDrawables(null, null, null, iv_s);
        }
    }

    public void setShareImg(int showIcon) {
        shareText.setVisibility(GONE);
        shareImg.setVisibility(VISIBLE);
        shareImg.setImageResource(showIcon);
    }

    public void setShowQR(boolean showQR) {
        this.showQR = showQR;
    }


    /**
     * Shop, goods or spread data of any kind turns the QR entry on; a bean with none of them
     * leaves showQR as it was. The rebate request starts only for goods with a usable SPU code,
     * and its reply arrives later in onSuccess.
     */
    public void setShareData(ShareViewBean bean) {
        this.shareBean = bean;
        if (bean.getShareShopBeans() != null || bean.getShareGoods() != null || bean.getShareSpreadBeans() != null) {
            showQR = true;
        }
        if (bean.getShareGoods() != null) {
            if (isValued(bean.getShareGoods().getGoodsSpuCode())) {
                loadData(bean.getShareGoods().getGoodsSpuCode());
            }
        }
    }

    /**
     * Treats null, empty and the literal text "null" as missing, so a value of "null" is never
     * shown as text.
     */
    private boolean isValued(String value) {
        if ((value == null) || (TextUtils.isEmpty(value)) || ("null".equals(value))) {
            return false;
        }
        return true;
    }

    private View getShareView(ShareViewBean shareBean) {
        // The dialog view is inflated, wired and cached once. showQR and the rebate headline are
        // applied only on this first build, so later changes to either do not reach a view that is
        // already built.
        if (diaLogView == null) {
            diaLogView = View.inflate(getContext(), R.layout.dialog_share_view, null);
            shareMainTitle = diaLogView.findViewById(R.id.shareMainTitle);
            shareSecondTitle = diaLogView.findViewById(R.id.shareSecondTitle);
            shareLink = diaLogView.findViewById(R.id.shareLink);
            shareQrCode = diaLogView.findViewById(R.id.shareQrCode);
            shareFriend = diaLogView.findViewById(R.id.shareFriend);
            shareSpace = diaLogView.findViewById(R.id.shareSpace);
            text_title = diaLogView.findViewById(R.id.text_title);
            text_close = diaLogView.findViewById(R.id.text_close);
            dialog_box = diaLogView.findViewById(R.id.dialog_box);
            close = diaLogView.findViewById(R.id.close);
            shareLink.setOnClickListener(getItemClick());
            shareQrCode.setOnClickListener(getItemClick());
            shareFriend.setOnClickListener(getItemClick());
            shareSpace.setOnClickListener(getItemClick());
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            text_close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            if (showQR) {
                shareQrCode.setVisibility(VISIBLE);
            } else {
                shareQrCode.setVisibility(GONE);
            }
            // Only a status of 200 fills the headline, and the message goes into both lines; for
            // example, a message of "5" gives the main title "赚5".
            if (baseEntity != null && baseEntity.getStatus() == 200) {
                shareMainTitle.setVisibility(VISIBLE);
                shareSecondTitle.setVisibility(VISIBLE);
                shareMainTitle.setText("赚" + baseEntity.getMsg());
                shareSecondTitle.setText("只要你的好友通过你的链接购买此商品，你就能赚到" + baseEntity.getMsg() + "元利润");
            }
        }

        // This runs on every call, so the same cached view switches between two looks. With
        // neither shop nor spread data it shows a close icon on a white background. Otherwise it
        // shows a title row, close text, a rounded background and relabelled entries.
        if (shareBean.getShareShopBeans() == null
                && shareBean.getShareSpreadBeans() == null) {
            close.setVisibility(VISIBLE);
            text_title.setVisibility(GONE);
            text_close.setVisibility(GONE);
            dialog_box.setBackgroundColor(Color.WHITE);
        } else {
            shareMainTitle.setVisibility(GONE);
            shareSecondTitle.setVisibility(GONE);
            close.setVisibility(GONE);
            text_title.setVisibility(VISIBLE);
            text_close.setVisibility(VISIBLE);
            dialog_box.setBackgroundResource(R.drawable.bg_white_radius10_shape);
            shareLink.setShowText("链接分享");
            shareQrCode.setShowText("分享二维码");
            shareFriend.setShowText("微信邀请");
            shareSpace.setShowText("朋友圈邀请");
            // Spread data alone has no title text, so the title row is hidden.
            if (shareBean.getShareShopBeans() != null) {
                text_title.setText(shareBean.getShareShopBeans().getTitleText());
            } else {
                text_title.setVisibility(GONE);
            }
        }

        return diaLogView;
    }

    private void showDialog(View view) {
        // The dialog is created once with a dimmed style, docked to the bottom and full width.
        // Later calls reuse it and only reset its content view.
        if (myDialog == null) {
            myDialog = new Dialog(getContext(), R.style.dialog_dim_p50);
            myDialog.setContentView(view);
            Window window = myDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            myDialog.show();
        } else {
            myDialog.setContentView(view);
            myDialog.show();
        }
    }


    /**
     * Each entry gets its own listener instance. All of them forward the current shareBean to the
     * entry that was tapped, matched by view id.
     */
    private OnClickListener getItemClick() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.shareLink) {
                    shareLink.showShare(shareBean);
                }
                if (v.getId() == R.id.shareQrCode) {
                    shareQrCode.showShare(shareBean);
                }
                if (v.getId() == R.id.shareFriend) {
                    shareFriend.showShare(shareBean);
                }
                if (v.getId() == R.id.shareSpace) {
                    shareSpace.showShare(shareBean);
                }
            }
        };
    }


    /**
     * Reuses the host activity's shared parameter builder and clears it first, so keys from
     * earlier requests are not sent. The reply reaches onSuccess as a BaseEntity.
     */
    public void loadData(String spuId) {
        mActivity.clearParams()
                .setParams("spuId", spuId)
                .setParams("ifBuySelf", "FALSE")
                .setParams("from", "2");
        Controller.getMyData(Constants.REBATEAMOUNT, mActivity.getParams_2(), mActivity.getCommonMap(), BaseEntity.class, this);
    }

    /**
     * Uses this view's own parameter map rather than the activity's; the QRbean reply is handled
     * in onSuccess.
     */
    public void loadQRimg(String scene, String appType, String page) {
        clearParams()
                .setParams("scene", scene)
                .setParams("appType", appType)
                .setParams("page", page);
        Controller.getMyData(Constants.GETQR, getParams(), getCommonMap(), QRbean.class, this);
    }

    @Override
    public void onClick(View v) {
        // When copyname is 0, the share content is replaced by the shop name from the stored user
        // session before the dialog opens.
        if (shareBean.getCopyname() == 0) {
            myusersession = (UserSession) SpUtil.getBean(getContext(), "userSession");
            shareBean.setShareContent(myusersession.getShareMessge().getShareShopName());
        }
        // Exceptions while building or showing the dialog are only printed, so a failure leaves
        // the button doing nothing.
        try {
            if (falg) {
                showDialog(getShareView(shareBean));
            } else {
                Toast.makeText(getContext(), "仅限黑卡会员可邀请开黑卡", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(Object data) {
        // Replies are told apart by type, because both requests report to this same listener.
        if (data instanceof BaseEntity) {
            baseEntity = (BaseEntity) data;
        }
        if (data instanceof QRbean) {
            QRbean qRbean = (QRbean) data;
            // On status 200 the same image URL is written to the shop data, the spread data, or
            // both, depending on which exist.
            if (qRbean.getStatus() == 200 && shareBean.getShareShopBeans() != null) {
                shareBean.getShareShopBeans().setQRimg(qRbean.getData().getImageUrl());
            }
            if (qRbean.getStatus() == 200 && shareBean.getShareSpreadBeans() != null) {
                shareBean.getShareSpreadBeans().setQRimg(qRbean.getData().getImageUrl());
            }
        }

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void closeRefresh() {

    }
    /************************************以下为封装网络访问必须方法和参数*********************************************/


    /**
     * 添加请求参数
     */
    private ShareView setParams(String name, String value) {
        // The map is created on first use, and a repeated name overwrites its earlier value.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(name, value);
        return this;
    }

    /**
     * 清空请求参数
     */
    private ShareView clearParams() {
        // Does nothing before the first setParams, leaving params null; getParams returns null
        // until a parameter has been set.
        if (params != null) {
            params.clear();
        }
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Builds a new map on every call that holds only the login token, so a caller can change it
     * without affecting other callers.
     */
    public Map<String, String> getCommonMap() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CommonUtils.getToken(getContext()));
        return params;
    }

}
