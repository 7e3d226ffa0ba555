package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the Geetol SDK's Gds bean (not served by any registry): one VIP plan.
 */
public class Gds {

    private int gid;
    private String name;
    private String price;
    private String payway;

    public int getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPayway() {
        return payway;
    }
}
