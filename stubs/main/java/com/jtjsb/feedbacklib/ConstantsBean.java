package com.jtjsb.feedbacklib;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

/**
 * Stand-in for jtjsb feedbacklib's ConstantsBean (not served by any registry): shared update data.
 */
public class ConstantsBean {

    public static UpdateBean mUpdateBean;
}
