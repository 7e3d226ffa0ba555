package com.gtdev5.geetolsdk.mylibrary.util;

/**
 * Stand-in for the Geetol SDK's Utils (not served by any registry).
 */
public class Utils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
