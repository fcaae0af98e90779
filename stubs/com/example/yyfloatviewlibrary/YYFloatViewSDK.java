/* Stand-in for the maker's float view library: it holds views by name and shows or hides one as an overlay window. */
package com.example.yyfloatviewlibrary;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class YYFloatViewSDK {

    private static final YYFloatViewSDK ourInstance = new YYFloatViewSDK();
    private final Map<String, View> mViews = new HashMap<>();

    public static YYFloatViewSDK getInstance() {
        return ourInstance;
    }

    public void setView(String name, View view, int x, int y, int width, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        view.setLayoutParams(params);
        hide(name);
        mViews.put(name, view);
    }

    public void show(String name) {
        View view = mViews.get(name);
        if (view != null && view.getParent() == null) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).addView(view, view.getLayoutParams());
        }
    }

    public void hide(String name) {
        View view = mViews.get(name);
        if (view != null && view.getParent() != null) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }
}
