/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.brivevex.earnmoneyonline;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.brivevex.earnmoneyonline.permission.C2D_MESSAGE";
    }
}
