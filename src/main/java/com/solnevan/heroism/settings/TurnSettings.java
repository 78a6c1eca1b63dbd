/*
 * Turn-rate constants: ten turns per second, with per-minute counts computed once from the
 * per-second fields when the class loads.
 */
package com.solnevan.heroism.settings;

public class TurnSettings {
    public static float TURNS_PER_SECOND = 10;
    public static int TURNS_PER_SECOND_INT = 10;

    public static final float TURN_FRAMES = 6;

    public static int TURNS_PER_MINUTE_INT = TURNS_PER_SECOND_INT * 60;
    public static float TURNS_PER_MINUTE_FLOAT = TURNS_PER_SECOND * 60;
}
