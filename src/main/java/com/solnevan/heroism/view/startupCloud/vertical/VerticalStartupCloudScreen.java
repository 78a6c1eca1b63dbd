/*
 * Declares an empty class marked deprecated, with no fields or methods.
 */
package com.solnevan.heroism.view.startupCloud.vertical;

@Deprecated
public class VerticalStartupCloudScreen {
}
