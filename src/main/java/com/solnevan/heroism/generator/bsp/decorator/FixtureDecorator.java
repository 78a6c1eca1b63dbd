/*
 * Declares an empty class marked @Deprecated, with no fields or methods.
 */
package com.solnevan.heroism.generator.bsp.decorator;

@Deprecated
public class FixtureDecorator {
}
