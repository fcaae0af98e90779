/*
 * Starts an activity class from a context through an explicit intent.
 */
package com.ixbenex.xlistcancel.Util;

import android.content.Context;
import android.content.Intent;

public class ActivityUtil {

    public static void skipActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
