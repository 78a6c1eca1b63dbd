/*
 * Reports whether rotation is supported and locks orientation horizontal, vertical or
 * sensor-driven.
 */
package com.solnevan.heroism.view;

public interface ScreenRotationController {
    boolean isScreenRotationSupported();
    void setScreenToHorizontalOnly();
    void setScreenToVerticalOnly();
    void setScreenToSensor();
}
