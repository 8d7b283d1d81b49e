/*
 * Shows one labelled entry with a top icon in the share dialog and carries out that entry's share
 * action. An XML attribute sets the type, which picks the default icon and label and decides what
 * showShare does. For a link it copies the bean's link to the clipboard; for a QR code it opens a
 * centred dialog built by ShareDialogView. For a friend or moments share it passes the link, image
 * and text to MacUtils.newshareOhter on a background thread. As the CloseDialog callback handed to
 * ShareDialogView, close dismisses that QR dialog.
 */
package com.teltavia.dadangjia.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.ShareViewBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.MacUtils;
import com.teltavia.dadangjia.utils.ShareDialogView;

public class ShareViewItem extends RelativeLayout implements ShareDialogView.CloseDialog {
    private TextView shareItem;
    private Dialog myDialog;
    private ShareDialogView dialogView;
    private Activity mActivity;
    public static final int TYPE_LINK = 1;
    public static final int TYPE_QR_CODE = 2;
    public static final int TYPE_FRIEND = 3;
    public static final int TYPE_SPACE = 4;
    /**
     * Defaults to TYPE_LINK; only the AttributeSet constructor changes it.
     */
    private int shareType = 1;


    public ShareViewItem(Context context) {
        super(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        initLayoutView();
    }

    public ShareViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShareViewItem);
        // initLayoutView must run before setShareType, because setShareType writes into the
        // inflated label.
        shareType = ta.getInt(0, TYPE_LINK);
        initLayoutView();
        setShareType(shareType);
    }

    public ShareViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        initLayoutView();
    }

    @SuppressLint({"NewApi", "LocalSuppress"})
    private void initLayoutView() {
        View view = View.inflate(getContext(), R.layout.view_share_item, this);
        shareItem = view.findViewById(R.id.shareItem);
    }

    @SuppressLint({"NewApi", "LocalSuppress"})
    private void setShareType(int shareType) {
        this.shareType = shareType;
        String shareStr = "复制链接";
        Drawable shareDrawable = null;
        if (shareType == TYPE_LINK) {
            shareDrawable = getResources().getDrawable(R.mipmap.share_lj);
            shareStr = "复制链接";
        } else if (shareType == TYPE_QR_CODE) {
            shareDrawable = getResources().getDrawable(R.mipmap.share_ewm);
            shareStr = "商品二维码";
        } else if (shareType == TYPE_FRIEND) {
            shareDrawable = getResources().getDrawable(R.mipmap.share_wxhy);
            shareStr = "微信好友";
        } else {
            shareDrawable = getResources().getDrawable(R.mipmap.share_pyq);
            shareStr = "朋友圈";
        }
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is applied
        // first.
        shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight());
        shareItem.setCompoundDrawables(null, shareDrawable, null, null);
        shareItem.setText(shareStr);
    }

    /**
     * Replaces only the label; the icon set by setShareType stays.
     */
    public void setShowText(String shareStr) {
        shareItem.setText(shareStr);
    }

    /**********************************调自定义分享弹出框************************************************/

    @SuppressLint("NewApi")
    private void showDialog(View view) {
        // The dialog is built once on the host activity, centred and full width. Later calls reuse
        // it and swap its content.
        if (myDialog == null) {
            myDialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle);
            myDialog.setContentView(view);
            Window window = myDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            myDialog.show();
        } else {
            myDialog.setContentView(view);
            myDialog.show();
        }

    }

    /**********************************根据分享类型执行分享***********************************************/

    public void showShare(final ShareViewBean shareBean) {

        try {
            // A new ShareDialogView is made on every call, though only the QR branch uses it.
            dialogView = new ShareDialogView();
            //若为复制链接，则执行有关复制链接的操作
            if (shareType == TYPE_LINK) {
                // The link is copied and the method returns, so no dialog opens.
                CommonUtils.copyToClipboard(mActivity, shareBean.getCopyUrl(), "复制成功");
                return;
                //若为二维码，则弹出自定义分享框
            } else if (shareType == TYPE_QR_CODE) {
                showDialog(dialogView.getView(getContext(), shareBean, ShareViewItem.this));
                //若为微信好友，则执行有关微信好友的操作
            } else if (shareType == TYPE_FRIEND) {
                // A new thread runs the netUrlPicToBmp and newshareOhter calls so they stay off
                // the UI thread. The friend branch passes 1 and the moments branch passes 2.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MacUtils.newshareOhter(getContext(), shareBean.getCopyUrl(), ShareDialogView.netUrlPicToBmp(shareBean.getShareImg()), shareBean.getShareContent(), 1);
                    }
                }).start();

            } else if (shareType == TYPE_SPACE) {
                //若为微信朋友圈，则执行有关微信朋友圈的操作
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MacUtils.newshareOhter(getContext(), shareBean.getCopyUrl(), ShareDialogView.netUrlPicToBmp(shareBean.getShareImg()), shareBean.getShareContent(), 2);
                    }
                }).start();
            }
        } catch (Exception e) {
            // Exceptions thrown on the calling thread are only printed; those inside the started
            // threads are not caught here.
            e.printStackTrace();
        }

    }

    @Override
    public void close() {
        // The dialog exists only after a QR share has been shown, which is why it is checked for
        // null.
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }
}
