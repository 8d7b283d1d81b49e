/*
 * Builds the content view of a share dialog in one of three layouts, chosen by which part of a
 * ShareViewBean is set: a goods card, a shop page card or a promotion page card. Views are
 * inflated on first use and cached in fields, their listeners are wired then, and later getView
 * calls only refresh the shown data. Each card shows a 140x140 QR code of the bean's copy URL made
 * by generateBitmap. Depending on the layout, its controls save a snapshot of the card through
 * SaveImageUtils, share via MacUtils on a worker thread after fetching a thumbnail with
 * netUrlPicToBmp, or call the CloseDialog callback.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.ShareViewBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ShareDialogView {

    /**
     * Cached goods card; null until the first goods share, after which it is reused and only
     * setQRData runs.
     */
    private View qrView;
    private ImageView goodsImg;
    private ImageView goodsQrImg;
    private TextView goodsTitle;
    private TextView goodsPrice;
    private TextView downloadImg;
    private TextView shareWx;
    private LinearLayout content_box;
    /**
     * Replaced on every getView call; the close listeners read this field when clicked, so they
     * call the latest callback.
     */
    private CloseDialog closeDialog;
    private View ShopQrView;
    private ImageView erweima;
    private TextView name;
    private ImageView heardimage;
    private TextView content;
    private ImageView colse;
    private LinearLayout image_L;
    private ImageView bgimage;
    private ImageView spacerClose;
    private RelativeLayout rll_box;
    private RelativeLayout bg_R;

    /**
     * Checks the bean parts in a fixed order, goods, then shop, then promotion, so when several
     * are set only the first is used; returns null when none is set. close is stored first so the
     * card's close control can reach it.
     */
    public View getView(Context context, ShareViewBean shareBean, CloseDialog close) {
        this.closeDialog = close;
        if (shareBean.getShareGoods() != null) {
            //商品的分享
            return getQRView(context, shareBean);
        } else if (shareBean.getShareShopBeans() != null) {
            //店铺的二维码
            return getShopQrView(context, shareBean);
        } else if (shareBean.getShareSpreadBeans() != null) {
            //飞机页二维码
            return getShopFeiJiQrView(context, shareBean);
        }
        return null;
    }


    /**
     * 获取商品的二维码的view
     *
     * @param context
     * @param shareBean
     * @return
     */
    private View getQRView(final Context context, final ShareViewBean shareBean) {
        // Inflation and listener setup run only on the first call; the listeners keep the context
        // and shareBean from that call, while later calls only change the displayed data.
        if (qrView == null) {
            qrView = View.inflate(context, R.layout.dialog_qr_share_view, null);
            goodsImg = qrView.findViewById(R.id.goodsImg);
            goodsTitle = qrView.findViewById(R.id.goodsTitle);
            goodsPrice = qrView.findViewById(R.id.goodsPrice);
            goodsQrImg = qrView.findViewById(R.id.goodsQrImg);
            downloadImg = qrView.findViewById(R.id.downloadImg);
            shareWx = qrView.findViewById(R.id.shareWx);
            content_box = qrView.findViewById(R.id.content_box);
            // A long press and the download button both save a snapshot of content_box; returning
            // false leaves the long press unconsumed.
            content_box.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bitmap bitmap = SaveImageUtils.createViewBitmap(content_box);
                    SaveImageUtils.saveImageQr(context, bitmap);
                    return false;
                }
            });
            shareWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // netUrlPicToBmp opens a network connection, which Android does not allow on
                    // the main thread, so the download and share run on a new thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MacUtils.newshareOhter(context, shareBean.getCopyUrl(), netUrlPicToBmp(shareBean.getShareImg()), shareBean.getShareContent(), 1);
                        }
                    }).start();
                }
            });
            downloadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = SaveImageUtils.createViewBitmap(content_box);
                    SaveImageUtils.saveImageQr(context, bitmap);
                }
            });
            View view = qrView.findViewById(R.id.close);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, the close control does nothing.
                    if (closeDialog != null) {
                        closeDialog.close();
                    }
                }
            });
        }
        setQRData(context, shareBean);
        return qrView;
    }

    //商品链接分享网络图片转换成Bitmap
    public static Bitmap netUrlPicToBmp(String netUrl) {
        // Downloads and decodes the image, then stretches it to exactly 200x200. Returns null on
        // any IOException or when the content cannot be decoded.
        try {
            URL url = new URL(netUrl);
            // This blocks on the network and must run off the main thread, as both share handlers
            // do.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                return null;
            }
            // 得到图片的宽，高
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 创建操作图片用的matrix对象
            Matrix matrix = new Matrix();
            // 缩放图片动作
            float sx = (float) 200 / width;
            float sy = (float) 200 / height;
            // Separate x and y factors make the output exactly 200x200 whatever the source shape:
            // a 400x100 image gets sx 0.5 and sy 2.0, so its proportions are not kept.
            matrix.postScale(sx, sy);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, true);
            return bitmap1;
        } catch (IOException e) {
        }
        return null;
    }

    private void setQRData(Context context, ShareViewBean shareBean) {
        // Glide loads the picture asynchronously, so it can appear after the view is returned;
        // fitCenter fits it inside goodsImg without cropping.
        Glide.with(context).load(shareBean.getShareGoods().getGoodsImg()).fitCenter().into(goodsImg);
        // A null result from generateBitmap leaves goodsQrImg empty.
        Bitmap erweimaBitmap = generateBitmap(shareBean.getCopyUrl(), 140, 140);
        goodsQrImg.setImageBitmap(erweimaBitmap);
        goodsTitle.setText(shareBean.getShareGoods().getGoodsContent());
        // The price is shown as given, only prefixed with ¥.
        goodsPrice.setText("¥" + shareBean.getShareGoods().getGoodsPrice());
    }

    /**
     * 生成二维码bitmap
     *
     * @param content
     * @param width
     * @param height
     * @return
     */
    public Bitmap generateBitmap(String content, int width, int height) {
        // Encodes content as a QR code with UTF-8 so non-ASCII text survives, then turns the bit
        // matrix into pixels row by row.
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // i is the row and j the column; BitMatrix.get takes x then y and pixels is row-major,
            // so for width 140 the module at x 3, y 2 lands at index 2*140+3 = 283.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // RGB_565 drops alpha, so these set modules render black while unset ones
                        // are white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            // Encoding failure is logged and null returned; callers pass the result straight to
            // setImageBitmap.
            e.printStackTrace();
        }
        return null;
    }


    /**获取店铺首页的二维码view*/
    private View getShopQrView(final Context context, final ShareViewBean shareBean) {
        // Inflated and wired once; the long-press listener keeps the context of that first call.
        if (ShopQrView == null) {
            ShopQrView = View.inflate(context, R.layout.fast_trade_viewerma, null);
            erweima = ShopQrView.findViewById(R.id.erweima);
            name = ShopQrView.findViewById(R.id.name);
            heardimage = ShopQrView.findViewById(R.id.heardimage);
            content = ShopQrView.findViewById(R.id.content);
            colse = ShopQrView.findViewById(R.id.colse);
            image_L = ShopQrView.findViewById(R.id.image_L);
            bg_R = ShopQrView.findViewById(R.id.bg_R);
            // A long press saves a snapshot of image_L; this layout has no download or share
            // button.
            image_L.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bitmap bitmap = SaveImageUtils.createViewBitmap(image_L);
                    SaveImageUtils.saveImageQr(context, bitmap);
                    return false;
                }
            });
            colse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closeDialog != null) {
                        closeDialog.close();
                    }
                }
            });
        }
        setShopQrData(context, shareBean);
        return ShopQrView;
    }

    private void setShopQrData(Context context, ShareViewBean shareBean) {
        name.setText(shareBean.getShareShopBeans().getTitleName());
        Glide.with(context).load(shareBean.getShareShopBeans().getHeadImg()).into(heardimage);
        content.setText(shareBean.getShareShopBeans().getTypeContent());
        // getBgImgId must be a drawable resource id, otherwise getDrawable throws; the bean
        // chooses the card's background.
        bg_R.setBackground(context.getResources().getDrawable(shareBean.getShareShopBeans().getBgImgId()));
        Bitmap erweimaBitmap = generateBitmap(shareBean.getCopyUrl(), 140, 140);
        erweima.setImageBitmap(erweimaBitmap);
    }

    /**飞机页二维码*/
    private View getShopFeiJiQrView(final Context context, final ShareViewBean shareBean) {
        // Promotion card: inflated once, with download, share and long-press save all working on a
        // snapshot of rll_box.
        if (ShopQrView == null) {
            ShopQrView = View.inflate(context, R.layout.dialog_shop_feiji_qr_share_view, null);
            erweima = ShopQrView.findViewById(R.id.erweima);
            bgimage = ShopQrView.findViewById(R.id.bgimage);
            spacerClose = ShopQrView.findViewById(R.id.spacerClose);
            rll_box = ShopQrView.findViewById(R.id.rll_box);
            shareWx = ShopQrView.findViewById(R.id.shareWx);
            downloadImg = ShopQrView.findViewById(R.id.downloadImg);
            rll_box.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bitmap bitmap = SaveImageUtils.createViewBitmap(rll_box);
                    SaveImageUtils.saveImageQr(context, bitmap);
                    return false;
                }
            });
            shareWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Same share path as the goods card; the thumbnail download needs this
                            // worker thread.
                            MacUtils.newshareOhter(context, shareBean.getCopyUrl(), netUrlPicToBmp(shareBean.getShareImg()), shareBean.getShareContent(), 1);
                        }
                    }).start();
                }
            });
            downloadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = SaveImageUtils.createViewBitmap(rll_box);
                    SaveImageUtils.saveImageQr(context, bitmap);
                }
            });
            spacerClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closeDialog != null) {
                        closeDialog.close();
                    }
                }
            });
        }
        setFeiJiQrData(context, shareBean);
        return ShopQrView;
    }

    private void setFeiJiQrData(Context context, ShareViewBean shareBean) {
        // Only the QR code is set; the bean's QRimg value is just written to the log.
        Log.e("cdj","======="+shareBean.getShareSpreadBeans().getQRimg());
        Bitmap erweimaBitmap = generateBitmap(shareBean.getCopyUrl(), 140, 140);
        erweima.setImageBitmap(erweimaBitmap);
    }

    /**
     * Implemented by the dialog's owner; each close control calls it only when it is non-null.
     */
    public interface CloseDialog {
        /**
         * 关闭dialog
         */
        void close();
    }


}
