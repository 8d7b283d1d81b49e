/*
 * Wraps the response that carries a user's submitted real-name details: name, ID card number,
 * mobile number, bank card number, bank and gender.
 */
package com.teltavia.dadangjia.bean;

/**
 * 已提交的实名认证信息。
 */
public class FuZhongBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only getters exist, so these values come from the parsed response and nothing in this class
     * changes them.
     */
    public static class DataBean {
        private String realname;
        private String idCardNumber;
        private String mobile;
        private String cardnumber;
        private String cardbank;
        private String gender;//MALE / FEMALE

        public String getRealname() {
            return realname;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getCardbank() {
            return cardbank;
        }

        public String getGender() {
            return gender;
        }
    }
}
