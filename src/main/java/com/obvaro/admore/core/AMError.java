/*
 * Pairs a string error code with a message; parseErr builds one, prefixing the caller's message
 * with a fixed Chinese description for codes 101 to 104.
 */
package com.obvaro.admore.core;

/**
 * 自定义错误类
 */

public class AMError {
    public String errCode;
    public String errMessage;

    public AMError(String errCode,String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
    }


    public static AMError parseErr(String errCode){
        // With an empty message the result carries only the prefix, e.g. "103" gives "config
        // 拉取超时，".
        return parseErr(errCode,"");
    }


    public static AMError parseErr(String errCode, String errMessage){
        // Any other code keeps the message unchanged; a null errCode throws from the string
        // switch.
        switch (errCode){
            case "101":
                errMessage = "advance执行失败，"+errMessage;
                break;
            case "102":
                errMessage = "数据为空，"+errMessage;
                break;
            case "103":
                errMessage = "config 拉取超时，"+errMessage;
                break;
            case "104":
                errMessage = "初始化失败，"+errMessage;
        }


      return new AMError(errCode,errMessage);

    }



    @Override
    public String toString() {
        return "AMError{" +
                "errCode=" + errCode +
                ", errMessage='" + errMessage + '\'' +
                '}';
    }
}
