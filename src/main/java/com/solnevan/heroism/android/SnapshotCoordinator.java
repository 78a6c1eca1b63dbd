/*
 * Empty deprecated class with no members, so nothing in it runs.
 */
package com.solnevan.heroism.android;

@Deprecated
public class SnapshotCoordinator {
}
