/*
 * Exposes a permission name string through a nested permission class.
 */
package com.solnevan.heroism;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.solnevan.heroism.permission.C2D_MESSAGE";
    }
}
