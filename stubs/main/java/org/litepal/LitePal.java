package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal's entry point (not served by any registry): keeps the context for LitePal.
 */
public class LitePal {

    public static void initialize(Context context) {
        LitePalApplication.sContext = context;
    }
}
