/*
 * Marker interface for lights the engine's tracked list accepts; it adds no methods.
 */
package app.light;

public interface TintedLight extends Light {}
