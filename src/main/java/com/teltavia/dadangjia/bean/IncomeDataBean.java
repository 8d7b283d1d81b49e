/*
 * Models a response envelope of status, msg and debugMsg whose data holds two lists of income
 * figures: per-period entries under everyDataList and summary entries under totalData. Every type
 * is a mutable holder with no logic, so whatever fills it through the setters decides which fields
 * end up null or zero.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/*                    个人中心-个人收益-数据收益(模型)
 */
public class IncomeDataBean {

    /**
     * A primitive int, so a response that never sets status reads as 0, which can't be told apart
     * from a real status of 0.
     */
    private int status;
    private String msg;
    /**
     * Typed Object, so it keeps whatever shape is set into it (string, number or nested object),
     * and readers must check its runtime type before using it.
     */
    private Object debugMsg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDebugMsg() {
        return debugMsg;
    }

    public void setDebugMsg(Object debugMsg) {
        this.debugMsg = debugMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<EveryDataListBean> everyDataList;
        private List<TotalDataBean> totalData;

        public List<EveryDataListBean> getEveryDataList() {
            return everyDataList;
        }

        public void setEveryDataList(List<EveryDataListBean> everyDataList) {
            this.everyDataList = everyDataList;
        }

        public List<TotalDataBean> getTotalData() {
            return totalData;
        }

        public void setTotalData(List<TotalDataBean> totalData) {
            this.totalData = totalData;
        }

        /**
         * One per-period entry: the same three figures as TotalDataBean plus tranTimesFormat, a
         * time label that is kept as ready-made text and is never parsed here.
         */
        public static class EveryDataListBean {

            private String tranTimesFormat;
            private int preNumber;
            private String diffStatus;
            /**
             * preNumber is an int and returnedData a double, so an entry that never sets them
             * reads as 0 and 0.0, with no way to tell absent from zero.
             */
            private double returnedData;

            public String getTranTimesFormat() {
                return tranTimesFormat;
            }

            public void setTranTimesFormat(String tranTimesFormat) {
                this.tranTimesFormat = tranTimesFormat;
            }

            public int getPreNumber() {
                return preNumber;
            }

            public void setPreNumber(int preNumber) {
                this.preNumber = preNumber;
            }

            public String getDiffStatus() {
                return diffStatus;
            }

            public void setDiffStatus(String diffStatus) {
                this.diffStatus = diffStatus;
            }

            public double getReturnedData() {
                return returnedData;
            }

            public void setReturnedData(double returnedData) {
                this.returnedData = returnedData;
            }
        }

        public static class TotalDataBean {

            private int preNumber;
            private String diffStatus;
            private double returnedData;

            public int getPreNumber() {
                return preNumber;
            }

            public void setPreNumber(int preNumber) {
                this.preNumber = preNumber;
            }

            public String getDiffStatus() {
                return diffStatus;
            }

            public void setDiffStatus(String diffStatus) {
                this.diffStatus = diffStatus;
            }

            public double getReturnedData() {
                return returnedData;
            }

            public void setReturnedData(double returnedData) {
                this.returnedData = returnedData;
            }
        }
    }
}
