package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the Geetol SDK's ResultBean (not served by any registry): a server answer.
 */
public class ResultBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
