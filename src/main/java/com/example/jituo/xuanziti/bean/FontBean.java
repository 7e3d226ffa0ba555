/*
 * Holds one font's display data; MainActivity builds bundled fonts with an icon, a null image and
 * needDown false, and reads free to decide whether a tap opens the VIP plans.
 */
package com.example.jituo.xuanziti.bean;

/**
 * One font: its name, a bundled icon (drawable id) or, when needDown, a remote preview image.
 */
public class FontBean {

    private String fontName;
    /**
     * A drawable resource id; the remote-preview font in FontListTest passes 0 here.
     */
    private int fontIcon;
    private String fontImage;
    private boolean needDown;
    private boolean free;

    public FontBean(String fontName, int fontIcon, String fontImage, boolean needDown, boolean free) {
        this.fontName = fontName;
        this.fontIcon = fontIcon;
        this.fontImage = fontImage;
        this.needDown = needDown;
        this.free = free;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontIcon() {
        return fontIcon;
    }

    public String getFontImage() {
        return fontImage;
    }

    public boolean isNeedDown() {
        return needDown;
    }

    public boolean isFree() {
        return free;
    }
}
