/*
 * Uniform int from min to max inclusive; max below min makes nextInt throw.
 */
package com.ixbenex.xlistcancel.Util;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    public static int getRandomNum(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
