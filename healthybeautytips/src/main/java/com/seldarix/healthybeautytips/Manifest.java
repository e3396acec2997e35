/*
 * Holds one permission name constant, C2D_MESSAGE, under this app's package.
 */
package com.seldarix.healthybeautytips;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.seldarix.healthybeautytips.permission.C2D_MESSAGE";
    }
}
