package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The pay methods offered for an order. check is the screen's own choice, not sent by the server.
 */
public class PayMethod extends ApiModel<PayMethod.Data> {

    public static class Data extends BaseModel {
        private List<Bean> list;

        public List<Bean> getList() {
            return list;
        }
    }

    public static class Bean extends BaseModel {
        /** "wxpay" (or another code starting with "wx") for WeChat, "app_pay_offline", else Alipay. */
        private String payment_code;
        private String name;
        private boolean check;

        public String getPayment_code() {
            return payment_code;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
