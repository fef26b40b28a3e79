/*
 * Carries an error as a string code and message, defines int codes for network timeout, network
 * failure and bad error codes, and renders both fields as text.
 */
package com.solraren.sdk.basic.model;

import androidx.annotation.Keep;

@Keep
public class BYError {

    public static final int ERR_NET_TIME_OUT_INT  = 1000; //联网超时
    public static final int ERR_NET_FAILED_INT    = 1001; //联网失败
    public static final int ERR_CODE_EXCEPTION_INT= 1002; //错误码异常

    public String  errCode;
    public String  errMsg;

    public BYError(String errCode,String errMsg){
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        // A null field is printed as the text null rather than throwing.
        return "BYError{" +
                "errCode=" + errCode +
                ",errMsg='" + errMsg + '\'' +
                '}';
    }
}
