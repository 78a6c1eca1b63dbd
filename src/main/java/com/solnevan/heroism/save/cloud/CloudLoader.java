/*
 * Empty class marked deprecated, with no fields or methods.
 */
package com.solnevan.heroism.save.cloud;

@Deprecated
public class CloudLoader {
}
