/*
 * Declares an empty public class marked deprecated, with no fields or methods.
 */
package com.solnevan.heroism.view.offline.common;

@Deprecated
public class OfflineScreen {
}
