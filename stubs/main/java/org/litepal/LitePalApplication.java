package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for LitePal's LitePalApplication (not served by any registry): an Application whose
 * context LitePal keeps for its database work.
 */
public class LitePalApplication extends Application {

    static Context sContext;
}
