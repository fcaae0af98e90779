/*
 * Application object that keeps itself in a static field, records the screen size and starts the
 * toast and permission libraries; it also builds the floating ball from saved settings.
 */
package com.ixbenex.xlistcancel.AD;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.ixbenex.xlistcancel.App.FloatEnum;
import com.ixbenex.xlistcancel.R;
import com.ixbenex.xlistcancel.Util.DataUtil;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

public class MyApp extends Application {

    private static MyApp mMyApp;
    public static int mWidth;
    public static int mHeight;

    public static MyApp getInstance() {
        return mMyApp;
    }

    public static Context getContext() {
        return mMyApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs, since DataUtil defaults and WordSqlUtil read the context
        // through these static accessors.
        mMyApp = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
        ToastUtil.init(this);
        YYPerUtils.init(this);
    }

    public void showFloatView(FloatEnum floatEnum) {
        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.float_ball);
        // Alpha is kept in thousandths: the default 1000 gives 1.0, and a saved 500 gives 0.5.
        view.setAlpha(DataUtil.getAlpha(this) / 1000f);
        int size = DataUtil.getSize(this);
        // The enum name is the view key, so there is one ball per FloatEnum value; the saved size
        // is used as both width and height.
        YYFloatViewSDK.getInstance().setView(floatEnum.toString(), view,
                DataUtil.getlocation(this, floatEnum, "X"), DataUtil.getlocation(this, floatEnum, "Y"), size, size);
    }

    public void exit() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
