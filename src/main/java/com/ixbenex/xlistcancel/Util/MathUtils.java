/*
 * Parses through double and truncates toward zero: "12.5" gives 12 and "-3.9" gives -3; unparsable
 * text or null gives 0.
 */
package com.ixbenex.xlistcancel.Util;

public class MathUtils {

    public static int getInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
