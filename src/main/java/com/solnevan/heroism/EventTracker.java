/*
 * Single-method contract for reporting a named event with a method string.
 */
package com.solnevan.heroism;

public interface EventTracker {
	void trackEvent(String method, String eventName);
}
