/*
 * An empty class marked @Deprecated, with no fields or methods.
 */
package com.solnevan.heroism.logic;

@Deprecated
public class OfflineLogic {
}
