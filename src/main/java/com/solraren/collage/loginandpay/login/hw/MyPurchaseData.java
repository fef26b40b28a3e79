/*
 * Plain data holder for one purchase record that extends BaseModel: private fields with one getter
 * and one setter each, and no validation or logic. Unset fields keep Java defaults (0, false,
 * null), so a zero or null here cannot be told apart from a value that was never supplied.
 */
package com.solraren.collage.loginandpay.login.hw;

import com.solraren.collage.base.BaseModel;

public final class MyPurchaseData extends BaseModel {

    /**
     * applicationId and applicationIdString are stored independently; setting one does not update
     * the other.
     */
    private long applicationId;

    private String applicationIdString;

    private boolean autoRenewing;

    private int cancelledSubKeepDays;

    private int confirmed;

    private int consumptionState;

    private String country;

    private String currency;

    private int daysLasted;

    private String developerPayload;

    private long expirationDate;

    private int introductoryFlag;

    private int kind;

    private String lastOrderId;

    private int numOfDiscount;

    private int numOfPeriods;

    /**
     * orderId, lastOrderId and payOrderId are three independent strings with no link kept between
     * them.
     */
    private String orderId;

    private long oriPurchaseTime;

    private String oriSubscriptionId;

    private String packageName;

    private String payOrderId;

    private String payType;

    /**
     * price and renewPrice are plain ints with no unit attached; currency is held separately as a
     * string.
     */
    private int price;

    private String productGroup;

    private String productId;

    private String productName;

    private int purchaseState;

    /**
     * purchaseTime and purchaseTimeMillis are separate longs; nothing here converts between them
     * or keeps them in step.
     */
    private long purchaseTime;

    private long purchaseTimeMillis;

    private String purchaseToken;

    private int purchaseType;

    private int quantity;

    private int renewPrice;

    private int renewStatus;

    private int retryFlag;

    private String sdkChannel;

    private boolean subIsvalid;

    /**
     * subscriptionId and oriSubscriptionId are likewise independent of each other.
     */
    private String subscriptionId;

    private int trialFlag;

    /**
     * Getters return fields exactly as stored, and String fields stay null until set.
     */
    public final long getApplicationId() {
        return this.applicationId;
    }

    public final String getApplicationIdString() {
        return this.applicationIdString;
    }

    /**
     * Boolean getters use the get prefix, so JavaBeans introspection still reports autoRenewing
     * and subIsvalid as properties paired with their setters.
     */
    public final boolean getAutoRenewing() {
        return this.autoRenewing;
    }

    public final int getCancelledSubKeepDays() {
        return this.cancelledSubKeepDays;
    }

    public final int getConfirmed() {
        return this.confirmed;
    }

    public final int getConsumptionState() {
        return this.consumptionState;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getDaysLasted() {
        return this.daysLasted;
    }

    public final String getDeveloperPayload() {
        return this.developerPayload;
    }

    public final long getExpirationDate() {
        return this.expirationDate;
    }

    public final int getIntroductoryFlag() {
        return this.introductoryFlag;
    }

    public final int getKind() {
        return this.kind;
    }

    public final String getLastOrderId() {
        return this.lastOrderId;
    }

    public final int getNumOfDiscount() {
        return this.numOfDiscount;
    }

    public final int getNumOfPeriods() {
        return this.numOfPeriods;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final long getOriPurchaseTime() {
        return this.oriPurchaseTime;
    }

    public final String getOriSubscriptionId() {
        return this.oriSubscriptionId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPayOrderId() {
        return this.payOrderId;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getProductGroup() {
        return this.productGroup;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final int getPurchaseState() {
        return this.purchaseState;
    }

    public final long getPurchaseTime() {
        return this.purchaseTime;
    }

    public final long getPurchaseTimeMillis() {
        return this.purchaseTimeMillis;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final int getPurchaseType() {
        return this.purchaseType;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getRenewPrice() {
        return this.renewPrice;
    }

    public final int getRenewStatus() {
        return this.renewStatus;
    }

    public final int getRetryFlag() {
        return this.retryFlag;
    }

    public final String getSdkChannel() {
        return this.sdkChannel;
    }

    public final boolean getSubIsvalid() {
        return this.subIsvalid;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final int getTrialFlag() {
        return this.trialFlag;
    }

    /**
     * Setters overwrite without checks, so negative counts, prices or times are stored as given.
     */
    public final void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public final void setApplicationIdString(String applicationIdString) {
        this.applicationIdString = applicationIdString;
    }

    public final void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public final void setCancelledSubKeepDays(int cancelledSubKeepDays) {
        this.cancelledSubKeepDays = cancelledSubKeepDays;
    }

    public final void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    public final void setConsumptionState(int consumptionState) {
        this.consumptionState = consumptionState;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDaysLasted(int daysLasted) {
        this.daysLasted = daysLasted;
    }

    public final void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public final void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public final void setIntroductoryFlag(int introductoryFlag) {
        this.introductoryFlag = introductoryFlag;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }

    public final void setNumOfDiscount(int numOfDiscount) {
        this.numOfDiscount = numOfDiscount;
    }

    public final void setNumOfPeriods(int numOfPeriods) {
        this.numOfPeriods = numOfPeriods;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOriPurchaseTime(long oriPurchaseTime) {
        this.oriPurchaseTime = oriPurchaseTime;
    }

    public final void setOriSubscriptionId(String oriSubscriptionId) {
        this.oriSubscriptionId = oriSubscriptionId;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public final void setPayType(String payType) {
        this.payType = payType;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final void setPurchaseTimeMillis(long purchaseTimeMillis) {
        this.purchaseTimeMillis = purchaseTimeMillis;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public final void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public final void setRenewStatus(int renewStatus) {
        this.renewStatus = renewStatus;
    }

    public final void setRetryFlag(int retryFlag) {
        this.retryFlag = retryFlag;
    }

    public final void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public final void setSubIsvalid(boolean subIsvalid) {
        this.subIsvalid = subIsvalid;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setTrialFlag(int trialFlag) {
        this.trialFlag = trialFlag;
    }
}
