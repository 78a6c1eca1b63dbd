/*
 * Declares an empty package-private class marked deprecated, with no members.
 */
package com.solnevan.heroism.view.offline.common;

@Deprecated
class OfflineView {
}
