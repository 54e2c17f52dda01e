/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package com.bradenia.VasantPanchami;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.bradenia.VasantPanchami.permission.C2D_MESSAGE";
    }
}
