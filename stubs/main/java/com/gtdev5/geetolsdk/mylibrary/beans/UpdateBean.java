package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

/**
 * Stand-in for the Geetol SDK's update bean (not served by any registry): the plans and settings
 * that the SDK's server sends.
 */
public class UpdateBean {

    private List<Gds> gds;
    private Config config;

    public List<Gds> getGds() {
        return gds;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {

        private String wxid;

        public String getWxid() {
            return wxid;
        }
    }
}
