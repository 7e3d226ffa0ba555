package com.renlefen.adsdk.tpadmobsdk.entity;

/**
 * Stand-in for the renlefen ad SDK's ad size (an ad service, not rebuilt).
 */
public class MyADSize {

    public final int width;
    public final int height;

    public MyADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
