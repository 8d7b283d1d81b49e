/*
 * Models an order detail response: an envelope of status, msg and debugMsg around a Data object.
 * Data carries the order header, receiver address, payment and logistics fields, several reward
 * amounts, a list of product lines and two settlement row lists. The nested types are plain
 * holders whose getters and setters mirror their private fields, so they can be filled through
 * setters and read back by callers. The toString overrides produce log-friendly text, and Data
 * prints its product lines through ProductDetails.toString.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/*                    订单详情--实体类
 */
public class OrderDetailJavaBean {

    /**
     * 打印属性
     */
    @Override
    public String toString() {
        // Quotes msg and debugMsg, so an empty string prints as '' and a null prints as 'null',
        // while data is printed through Data.toString.
        return "OrderDetailJavaBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", debugMsg='" + debugMsg + '\'' +
                ", data=" + data +
                '}';
    }
    /**
     * A primitive int, so a response that never sets status leaves it at 0.
     */
    private int status;
    private String msg;
    /**
     * Here debugMsg is a String, whereas IncomeDataBean declares the same key as Object, so moving
     * values between the two classes needs a conversion.
     */
    private String debugMsg;
    private Data data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setDebugMsg(String debugMsg) {
        this.debugMsg = debugMsg;
    }

    public String getDebugMsg() {
        return debugMsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }


    /**
     * Static nested class with a public no-arg constructor, so it can be created without an outer
     * OrderDetailJavaBean instance, which tools that build objects reflectively need.
     */
    public static class Data {
        public List<rebateOrderAmountList> getRebateOrderAmountList() {
            return rebateOrderAmountList;
        }

        public void setRebateOrderAmountList(List<rebateOrderAmountList> rebateOrderAmountList) {
            this.rebateOrderAmountList = rebateOrderAmountList;
        }

        public List<orderGoldList> getOrderGoldList() {
            return orderGoldList;
        }

        public void setOrderGoldList(List<orderGoldList> orderGoldList) {
            this.orderGoldList = orderGoldList;
        }

        /**
         * The element types rebateOrderAmountList and orderGoldList share their names with these
         * fields; Java keeps type names and field names apart, so a name used as a type resolves
         * to the nested class and the same name used in an expression resolves to the field.
         */
        private List<rebateOrderAmountList> rebateOrderAmountList;
        private List<orderGoldList> orderGoldList;
        /**
         * 订单号
         */
        private String orderNo;
        /**
         * 门店名称
         */
        private String shopName;
        /**
         * 订单状态
         */
        private int orderStatus;
        /**
         * 订单状态名称
         */
        private String orderStatusName;
        /**
         * 下单时间
         */
        private String gmtCreate;
        /**
         * 支付时间
         */
        private String paymentTime;
        /**
         * 收货人
         */
        private String receiverName;
        /**
         * 收货人电话
         */
        private String receiverTel;
        /**
         * 省份
         */
        private String provinceName;
        /**
         * 城市
         */
        private String cityName;
        /**
         * 区名称
         */
        private String districtName;
        /**
         * 街道名称
         */
        private String streetName;
        /**
         * 支付方式(未支付默认传空字符串)
         */
        private String payMethod;
        /**
         * 支付方式名称
         */
        private String payMethodName;
        /**
         * 积分抵扣
         */
        private double totalSum;
        /**
         * 积分抵扣后的支付价格（没有积分抵扣则和 totalSum 相等）
         */
        private double orderAmount;
        /**
         * 销售类型(SALE_TYPE1,SALE_TYPE:2)
         */
        private String saleType;
        /**
         * isSettlement(结算)
         */
        private String isSettlement;
        /**
         * 物流公司
         */
        private String logisticsInfo;
        /**
         * 发货时间
         */
        private String logisticsTime;
        /**
         * managerSale(经理额外补助)
         */
        private float managerSale;
        /**
         *  frewardRmb(区域服务站)
         */
        private float frewardRmb;
        /**
          frewardGold(区域服务站)
         */
        private float frewardGold;
        /**
          mrewardGold(经理级别有)
         */
        private float mrewardGold;
           /**
         * mrewardRmb(经理级别有)
          */
        private float mrewardRmb;
        /**
         * discountMember and gold are floats while totalSum and orderAmount are doubles, so
         * arithmetic that mixes them widens the floats to double, and float values keep only about
         * seven significant digits.
         */
        private float discountMember;

        public float getGold() {
            return gold;
        }

        public void setGold(float gold) {
            this.gold = gold;
        }

        private float gold;

        public float getDiscountMember() {
            return discountMember;
        }

        public void setDiscountMember(float discountMember) {
            this.discountMember = discountMember;
        }

        /**
         * 商品详情
         */
        private List<ProductDetails> productDetails;
        /**
         * Kept as text like gmtCreate and paymentTime, so sorting or comparing times requires the
         * reader to parse them first.
         */
        private String receiveTime;//确认收货时间

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        /**
         * Leaves every field at its default, with null references and zero numbers, so reading a
         * list before it has been set returns null, not an empty list.
         */
        public Data() {
        }
        /**
         * 打印属性
         */
        @Override
        public String toString() {
            // The printed form runs from orderNo to productDetails and leaves out gold,
            // discountMember, receiveTime, rebateOrderAmountList and orderGoldList, so those
            // values never appear in this output.
            return "Data{" +
                    "orderNo='" + orderNo + '\'' +
                    ", shopName='" + shopName + '\'' +
                    ", orderStatus=" + orderStatus +
                    ", orderStatusName='" + orderStatusName + '\'' +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", paymentTime='" + paymentTime + '\'' +
                    ", receiverName='" + receiverName + '\'' +
                    ", receiverTel='" + receiverTel + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", streetName='" + streetName + '\'' +
                    ", payMethod='" + payMethod + '\'' +
                    ", payMethodName='" + payMethodName + '\'' +
                    ", totalSum=" + totalSum +
                    ", orderAmount=" + orderAmount +
                    ", saleType='" + saleType + '\'' +
                    ", isSettlement='" + isSettlement + '\'' +
                    ", logisticsInfo='" + logisticsInfo + '\'' +
                    ", logisticsTime='" + logisticsTime + '\'' +
                    ", managerSale=" + managerSale +
                    ", frewardRmb=" + frewardRmb +
                    ", frewardGold=" + frewardGold +
                    ", mrewardGold=" + mrewardGold +
                    ", mrewardRmb=" + mrewardRmb +
                    ", productDetails=" + productDetails +
                    '}';
        }

        /**
         * isSettlement is a String on Data but a float in both settlement row types, so comparing
         * the header value with a row value needs a conversion.
         */
        public String getIsSettlement() {
            return isSettlement;
        }

        public void setIsSettlement(String isSettlement) {
            this.isSettlement = isSettlement;
        }

        /**
         * The four reward fields and managerSale are floats that stay 0.0 unless set, so a value
         * of zero can't be told apart from a value that was never set.
         */
        public float getMrewardRmb() {
            return mrewardRmb;
        }

        public void setMrewardRmb(float mrewardRmb) {
            this.mrewardRmb = mrewardRmb;
        }

        public float getFrewardRmb() {
            return frewardRmb;
        }

        public void setFrewardRmb(float frewardRmb) {
            this.frewardRmb = frewardRmb;
        }

        public float getFrewardGold() {
            return frewardGold;
        }

        public void setFrewardGold(float frewardGold) {
            this.frewardGold = frewardGold;
        }

        public float getMrewardGold() {
            return mrewardGold;
        }

        public void setMrewardGold(float mrewardGold) {
            this.mrewardGold = mrewardGold;
        }

        public float getManagerSale() {
            return managerSale;
        }

        public void setManagerSale(float managerSale) {
            this.managerSale = managerSale;
        }


        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopName() {
            return shopName;
        }

        /**
         * orderStatus holds the numeric code and orderStatusName holds the display text; they are
         * set separately, and nothing here keeps the two consistent.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        /**
         * Stores the value exactly as given; orderAmount is not recalculated from it, so whoever
         * sets both must keep them consistent.
         */
        public void setTotalSum(double totalSum) {
            this.totalSum = totalSum;
        }

        public double getTotalSum() {
            return totalSum;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setLogisticsInfo(String logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public String getLogisticsInfo() {
            return logisticsInfo;
        }

        public void setLogisticsTime(String logisticsTime) {
            this.logisticsTime = logisticsTime;
        }

        public String getLogisticsTime() {
            return logisticsTime;
        }

        /**
         * Keeps the reference that was passed in, so later changes to that list show up through
         * getProductDetails and toString.
         */
        public void setProductDetails(List<ProductDetails> productDetails) {
            this.productDetails = productDetails;
        }

        public List<ProductDetails> getProductDetails() {
            return productDetails;
        }

        /**
         * One product line; productId and productNum are ints that stay 0 unless set, and
         * logisticsNo is held per line rather than on Data, so lines of the same order can each
         * carry their own value.
         */
        public static class ProductDetails {

            @Override
            public String toString() {
                // Quotes the string fields and leaves numbers bare, in the same style as the other
                // toString overrides, so a null productName prints as 'null'.
                return "ProductDetails{" +
                        "productId=" + productId +
                        ", productNum=" + productNum +
                        ", productPrice=" + productPrice +
                        ", productProperty='" + productProperty + '\'' +
                        ", productImageUrl='" + productImageUrl + '\'' +
                        ", productName='" + productName + '\'' +
                        ", logisticsNo='" + logisticsNo + '\'' +
                        '}';
            }

            private int productId;
            private int productNum;
            private double productPrice;
            private String productProperty;
            private String productImageUrl;
            private String productName;
            /**
             * 快递单号
             */
            private String logisticsNo;

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductProperty(String productProperty) {
                this.productProperty = productProperty;
            }

            public String getProductProperty() {
                return productProperty;
            }

            public void setProductImageUrl(String productImageUrl) {
                this.productImageUrl = productImageUrl;
            }

            public String getProductImageUrl() {
                return productImageUrl;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductName() {
                return productName;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }
        }
        /**
         * One rebate row, with saleType and settType as text and orderAmount and isSettlement as
         * floats; it has no toString, so printing it shows only its class name and hash code.
         */
        public static class rebateOrderAmountList{
            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            private String saleType;

            public float getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(float orderAmount) {
                this.orderAmount = orderAmount;
            }

            /**
             * A float here, while Data.orderAmount is a double, so summing row amounts in float
             * before converting builds up float rounding error.
             */
            private float orderAmount;

            public float getIsSettlement() {
                return isSettlement;
            }

            public void setIsSettlement(float isSettlement) {
                this.isSettlement = isSettlement;
            }

            private float isSettlement;

            public String getSettType() {
                return settType;
            }

            public void setSettType(String settType) {
                this.settType = settType;
            }

            private String settType;
        }
        /**
         * One gold row with the same saleType, isSettlement and settType fields as
         * rebateOrderAmountList, but with gold in place of orderAmount; the two types share no
         * parent, so code that handles both must treat each type separately.
         */
        public static class orderGoldList{
            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            private String saleType;

            public float getIsSettlement() {
                return isSettlement;
            }

            public void setIsSettlement(float isSettlement) {
                this.isSettlement = isSettlement;
            }

            private float isSettlement;

            public String getSettType() {
                return settType;
            }

            public void setSettType(String settType) {
                this.settType = settType;
            }

            private String settType;
            /**
             * A double here while Data.gold is a float, so copying Data.gold into a row widens
             * exactly, but copying a row's gold into Data narrows and may round.
             */
            private double gold;

            public double getGold() {
                return gold;
            }

            public void setGold(double gold) {
                this.gold = gold;
            }
        }
    }
}
