/* Stand-in for the maker's view library: its toasts, shown as plain Android toasts. */
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void success(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void info(String msg) {
        success(msg);
    }

    public static void warning(String msg) {
        success(msg);
    }
}
