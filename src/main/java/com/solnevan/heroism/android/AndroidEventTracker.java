/*
 * Declares no members and is marked deprecated.
 */
package com.solnevan.heroism.android;

@Deprecated
public class AndroidEventTracker {
}
