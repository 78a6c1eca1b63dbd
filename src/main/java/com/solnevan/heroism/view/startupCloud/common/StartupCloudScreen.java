/*
 * Deprecated class that declares no fields, constructors or methods.
 */
package com.solnevan.heroism.view.startupCloud.common;

@Deprecated
public class StartupCloudScreen {
}
