/*
 * Holds the server's signed payment as a plain model: Data's fields take the JSON keys of the same
 * names, and the getters return the stored strings as they are, null for any key the reply lacks.
 */
package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * The signed payment the server prepares: the WeChat pay request fields, or end_sign, the signed
 * order string handed to Alipay.
 */
public class PaymentResult extends ApiModel<PaymentResult.Data> {

    public static class Data extends BaseModel {
        private String appid;
        private String mch_id;
        private String prepay_id;
        /**
         * package is a Java keyword, so Gson maps the JSON key package onto packageValue; the
         * annotation drives parsing, not the field name.
         */
        @SerializedName("package")
        private String packageValue;
        private String nonce_str;
        private String timestamp;
        private String sign;
        private String end_sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getEnd_sign() {
            return end_sign;
        }
    }
}
