/*
 * Exposes one permission name as a string constant for other code to reference.
 */
package com.tordelio.syiranexchangch;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sampledev.syiranexchangch.permission.C2D_MESSAGE";
    }
}
