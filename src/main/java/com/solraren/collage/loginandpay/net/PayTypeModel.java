package com.solraren.collage.loginandpay.net;

import com.solraren.collage.base.BaseModel;

/**
 * One pay method of the pay centre: pay_type 1 Alipay, 2 WeChat, 3 Huawei. Callers use both the
 * fields and the getter forms, so both are public. support is false when the chosen package does
 * not allow this method.
 */
public class PayTypeModel extends BaseModel {
    public int pay_type = -1;
    public String pay_type_name = "";
    public boolean selected = false;
    public boolean support = true;

    public PayTypeModel() {
    }

    public PayTypeModel(int payType) {
        this.pay_type = payType;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int payType) {
        this.pay_type = payType;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String payTypeName) {
        this.pay_type_name = payTypeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    @Override
    public String toString() {
        return "PayTypeModel(pay_type=" + pay_type + ", pay_type_name=" + pay_type_name
                + ", selected=" + selected + ", support=" + support + ")";
    }
}
