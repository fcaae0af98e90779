/*
 * Typed getters and setters over one private preferences file, DataUtil; each setting has its own
 * key and a default that is returned until the setting is first written. Writes use apply, so
 * later reads see them at once while the disk write happens in the background.
 */
package com.ixbenex.xlistcancel.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixbenex.xlistcancel.AD.MyApp;
import com.ixbenex.xlistcancel.App.FloatEnum;

public class DataUtil {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("DataUtil", Context.MODE_PRIVATE);
    }

    private static void setInt(Context context, String key, int value) {
        // All int setters share this path; a write replaces any earlier value under the key.
        getSp(context).edit().putInt(key, value).apply();
    }

    public static boolean getFirstData(Context context) {
        // True until setFirstData(false) is saved, so callers can run one-time work on the first
        // launch only.
        return getSp(context).getBoolean("FisrtData", true);
    }

    public static void setFirstData(Context context, boolean value) {
        getSp(context).edit().putBoolean("FisrtData", value).apply();
    }

    public static int getlocation(Context context, FloatEnum floatEnum, String axis) {
        // The key joins prefix, enum name and axis: CutView with "X" reads "locationCutViewX";
        // positions that were never saved read as 0.
        return getSp(context).getInt("location" + floatEnum + axis, 0);
    }

    public static void setlocation(Context context, FloatEnum floatEnum, int value, String axis) {
        setInt(context, "location" + floatEnum + axis, value);
    }

    public static int getSize(Context context) {
        return getSp(context).getInt("Size", 150);
    }

    public static void setSize(Context context, int value) {
        setInt(context, "Size", value);
    }

    public static int getAlpha(Context context) {
        // Thousandths of full opacity: 1000 is opaque, and 500 is half transparent once MyApp
        // divides by 1000.
        return getSp(context).getInt("Alpha", 1000);
    }

    public static void setAlpha(Context context, int value) {
        setInt(context, "Alpha", value);
    }

    public static boolean getShowBall(Context context) {
        return getSp(context).getBoolean("ShowBall", false);
    }

    public static void setShowBall(Context context, boolean value) {
        getSp(context).edit().putBoolean("ShowBall", value).apply();
    }

    public static int getSwipNum(Context context) {
        return getSp(context).getInt("SwipNum", 0);
    }

    public static void setSwipNum(Context context, int value) {
        setInt(context, "SwipNum", value);
    }

    public static int getSwipPathX0(Context context) {
        // Swipe defaults depend on MyApp.mWidth and mHeight, so they are 0 before MyApp.onCreate.
        // On a 1080 by 1920 screen the path runs from (540, 1440) to (540, 480), straight up the
        // middle from three quarters down to one quarter down.
        return getSp(context).getInt("SwipPathX0", MyApp.mWidth / 2);
    }

    public static void setSwipPathX0(Context context, int value) {
        setInt(context, "SwipPathX0", value);
    }

    public static int getSwipPathX1(Context context) {
        return getSp(context).getInt("SwipPathX1", MyApp.mWidth / 2);
    }

    public static void setSwipPathX1(Context context, int value) {
        setInt(context, "SwipPathX1", value);
    }

    public static int getSwipPathY0(Context context) {
        return getSp(context).getInt("SwipPathY0", MyApp.mHeight * 3 / 4);
    }

    public static void setSwipPathY0(Context context, int value) {
        setInt(context, "SwipPathY0", value);
    }

    public static int getSwipPathY1(Context context) {
        return getSp(context).getInt("SwipPathY1", MyApp.mHeight / 4);
    }

    public static void setSwipPathY1(Context context, int value) {
        setInt(context, "SwipPathY1", value);
    }
}
