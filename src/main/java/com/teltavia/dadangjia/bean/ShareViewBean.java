/*
 * Groups what a share view needs: top-level URLs, an image, text content, an int share type and an
 * int local image. It also holds three optional nested holders: ShareGoods for a single item,
 * ShareShopBeans for an own shop and ShareSpreadBeans for a spread shop. The outer bean only
 * stores references to these holders and never creates them, so any holder that is not set stays
 * null, and callers must check it before reading. Each nested class is static, so it can be built
 * on its own and then attached through the matching setter.
 */
package com.teltavia.dadangjia.bean;

public class ShareViewBean {

    /**
     * shareContent:内容
     * ShareGoods:单品id，单品，内容，价格
     *
     */
    private String copyUrl;
    private String shareUrl;
    private String shareImg;
    private String shareContent;
    /**
     * A plain int with no range checks; an unset bean reads 0, and the values mean whatever the
     * caller gives them.
     */
    private int shareType;
    private ShareGoods shareGoods;
    /**
     * Held as an int rather than as a URL string like shareImg, and 0 when never set.
     */
    private int sharelocalIamge;
    /**
     * Set explicitly to 0, which is already Java's default for an int field, so an unset bean and
     * one set to 0 read the same through getCopyname.
     */
    private int Copyname=0;
    private ShareShopBeans shareShopBeans;
    private ShareSpreadBeans shareSpreadBeans;



    public ShareSpreadBeans getShareSpreadBeans() {
        return shareSpreadBeans;
    }

    public void setShareSpreadBeans(ShareSpreadBeans shareSpreadBeans) {
        this.shareSpreadBeans = shareSpreadBeans;
    }

    public ShareShopBeans getShareShopBeans() {
        return shareShopBeans;
    }

    public void setShareShopBeans(ShareShopBeans shareShopBeans) {
        this.shareShopBeans = shareShopBeans;
    }

    public String getCopyUrl() {
        return copyUrl;
    }

    public void setCopyUrl(String copyUrl) {
        this.copyUrl = copyUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public ShareGoods getShareGoods() {
        return shareGoods;
    }

    public void setShareGoods(ShareGoods shareGoods) {
        this.shareGoods = shareGoods;
    }

    public int getSharelocalIamge() {
        return sharelocalIamge;
    }

    public void setSharelocalIamge(int sharelocalIamge) {
        this.sharelocalIamge = sharelocalIamge;
    }

    public int getCopyname() {
        return Copyname;
    }

    public void setCopyname(int copyname) {
        Copyname = copyname;
    }

    public static class ShareGoods{
        /**
         * Filled by the five-argument constructor from its first parameter, or later through
         * setGoodsSpuId.
         */
        private String goodsSpuId;
        private String goodsImg;
        private String goodsSpuCode;
        private String goodsContent;
        /**
         * Kept as a String, so the price is returned exactly as stored, and no numeric rounding or
         * formatting happens here.
         */
        private String goodsPrice;
        private String goodsQR;


        public ShareGoods() {
        }

        /**
         * Sets five of the six fields; goodsSpuCode is not a parameter and stays null until
         * setGoodsSpuCode is called. The no-argument constructor leaves all six fields null.
         */
        public ShareGoods(String goodsSpuId, String goodsImg, String goodsContent, String goodsPrice, String goodsQR) {
            this.goodsSpuId = goodsSpuId;
            this.goodsImg = goodsImg;
            this.goodsContent = goodsContent;
            this.goodsPrice = goodsPrice;
            this.goodsQR = goodsQR;
        }

        public String getGoodsSpuCode() {
            return goodsSpuCode;
        }

        public void setGoodsSpuCode(String goodsSpuCode) {
            this.goodsSpuCode = goodsSpuCode;
        }

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsQR() {
            return goodsQR;
        }

        public void setGoodsQR(String goodsQR) {
            this.goodsQR = goodsQR;
        }
    }

    //自己店铺
    public static class ShareShopBeans{
        private String titleName;
        private String titleText;
        /**
         * Stored as a String with no format check, and null until setQRimg is called, like every
         * String field in this holder.
         */
        private String QRimg;
        private String headImg;
        private String typeContent;
        /**
         * An int, unlike the String image fields around it, so it reads 0 rather than null when
         * unset.
         */
        private int bgImgId;
        private String imageave;

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getQRimg() {
            return QRimg;
        }

        public void setQRimg(String QRimg) {
            this.QRimg = QRimg;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getTypeContent() {
            return typeContent;
        }

        public void setTypeContent(String typeContent) {
            this.typeContent = typeContent;
        }

        public int getBgImgId() {
            return bgImgId;
        }

        public void setBgImgId(int bgImgId) {
            this.bgImgId = bgImgId;
        }

        public String getImageave() {
            return imageave;
        }

        public void setImageave(String imageave) {
            this.imageave = imageave;
        }
    }


    //传播店铺
    public static class ShareSpreadBeans {
        /**
         * The only field of this holder, so a fresh instance carries nothing until setQRimg is
         * called.
         */
        private String QRimg;

        public String getQRimg() {
            return QRimg;
        }

        public void setQRimg(String QRimg) {
            this.QRimg = QRimg;
        }
    }
}
