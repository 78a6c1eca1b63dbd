/*
 * Declares an empty deprecated class with no fields or methods.
 */
package com.solnevan.heroism;

@Deprecated
public class AndroidCloudSaveManager {
}
