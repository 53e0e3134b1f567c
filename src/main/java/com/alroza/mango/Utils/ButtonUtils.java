package com.alroza.mango.Utils;

import android.os.SystemClock;

/**
 * Tells a second tap on the same button within half a second from a new one.
 */
public class ButtonUtils {
    private static final long DIFF = 500;
    private static long lastClickTime = -DIFF;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        long time = SystemClock.elapsedRealtime();
        boolean fast = lastButtonId == buttonId && time - lastClickTime < DIFF;
        lastClickTime = time;
        lastButtonId = buttonId;
        return fast;
    }
}
