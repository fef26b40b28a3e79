/*
 * Holds one package as mutable public fields with a getter and setter for each one. No method
 * checks or converts a value, so a setter stores whatever it is given, null included, and the
 * field and getter forms always agree because they share one field.
 */
package com.solraren.collage.loginandpay.net;

import com.solraren.collage.base.BaseModel;

/**
 * One VIP package from the server's vipPurchaseList. price and original_price are decimal strings
 * ("12.00"); pay_cycle 2 records the purchase time; extra_info carries the Huawei product. The
 * Huawei merge in BuyVipConfig overwrites name, price, currency, texts and sets hwData. Callers use
 * both the fields and the getter forms, so both are public.
 */
public class PayPriceModel extends BaseModel {
    /**
     * type and pay_cycle start at -1 and default_choice at 0. A model that nothing has filled
     * therefore matches no non-negative type or cycle and is never the default choice.
     */
    public int type = -1;
    public String type_name = "";
    public String price = "";
    public String original_price = "";
    public String currency = "";
    public String recommend_reason = "";
    public String price_comments = "";
    public int default_choice = 0;
    public int pay_cycle = -1;
    /**
     * extra_info stays null until it is set, so a caller reading it, or its product fields, must
     * allow for null.
     */
    public ExtraInf extra_info = null;
    /**
     * hwData and selected are separate flags; neither setter changes the other.
     */
    public boolean hwData = false;
    public boolean selected = false;

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRecommend_reason() {
        return recommend_reason;
    }

    public String getPrice_comments() {
        return price_comments;
    }

    public int getDefault_choice() {
        return default_choice;
    }

    public int getPay_cycle() {
        return pay_cycle;
    }

    public ExtraInf getExtra_info() {
        return extra_info;
    }

    /**
     * This getter is named getHwData, while the other flag's getter is isSelected.
     */
    public boolean getHwData() {
        return hwData;
    }

    public void setType(int value) {
        this.type = value;
    }

    public void setType_name(String value) {
        this.type_name = value;
    }

    public void setPrice(String value) {
        this.price = value;
    }

    public void setOriginal_price(String value) {
        this.original_price = value;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public void setRecommend_reason(String value) {
        this.recommend_reason = value;
    }

    public void setPrice_comments(String value) {
        this.price_comments = value;
    }

    public void setDefault_choice(int value) {
        this.default_choice = value;
    }

    public void setPay_cycle(int value) {
        this.pay_cycle = value;
    }

    public void setExtra_info(ExtraInf value) {
        this.extra_info = value;
    }

    public void setHwData(boolean value) {
        this.hwData = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // This prints every field except recommend_reason and price_comments. String concatenation
        // prints a null extra_info or a null string as "null" instead of throwing.
        return "PayPriceModel(type=" + type + ", type_name=" + type_name + ", price=" + price
                + ", original_price=" + original_price + ", currency=" + currency
                + ", default_choice=" + default_choice + ", pay_cycle=" + pay_cycle
                + ", extra_info=" + extra_info + ", hwData=" + hwData + ", selected=" + selected + ")";
    }
}
