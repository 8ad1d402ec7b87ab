/*
 * Holds the permission name string used for receiving cloud-to-device messages.
 */
package com.drabenex;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.drabenex.permission.C2D_MESSAGE";
    }
}
