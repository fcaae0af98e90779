package com.ixbenex.xlistcancel.AD;

import android.app.Activity;

/** Stand-in for the ads: no ad network is linked, so showAD reports the ad as done at once. */
public class ADSDK {

    public static final String HOST = "file:///android_asset";
    public static boolean mIsGDT;
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    public void showAD(Activity activity, boolean isSplash, OnADFinishListener listener) {
        listener.result(true);
    }

    public interface OnADFinishListener {
        void result(boolean isFinish);
    }
}
