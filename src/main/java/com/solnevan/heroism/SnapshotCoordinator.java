/*
 * Empty class marked deprecated; it declares no fields or methods.
 */
package com.solnevan.heroism;

@Deprecated
public class SnapshotCoordinator {

}
