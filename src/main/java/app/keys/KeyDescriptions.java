/*
 * Builds a global map from key id to KeyDescription while the class initialises. Each constant is
 * passed through register, which stores it and hands the same object back, so the constant and the
 * map entry are one object.
 */
package app.keys;

import app.util.LayoutUtil;

import java.util.HashMap;
import java.util.Map;

/** Registry of all key types in the game. */
public class KeyDescriptions {
    /**
     * This must stay above the constants, because static initialisers run in textual order and
     * register would otherwise find the map still null.
     */
    public static final Map<String, KeyDescription> registry = new HashMap<>();
    public static final KeyDescription BLUE_KEY = register(new KeyDescription("blue_key", "key_name_blue", "key_description_blue", "KEYS_00_LIGHT_BLUE"));
    public static final KeyDescription ORANGE_KEY = register(new KeyDescription("orange_key", "key_name_orange", "key_description_orange", "KEYS_01_ORANGE"));
    public static final KeyDescription RED_KEY = register(new KeyDescription("red_key", "key_name_red", "key_description_red", "KEYS_02_RED"));

    public static final KeyDescription GREEN_BROWN_KEY = register(new KeyDescription("green_brown_key", "key_name_green_brown", "key_description_green_brown", "KEYS_03_GREEN_BROWN"));
    public static final KeyDescription BROWN_KEY = register(new KeyDescription("brown_key", "key_name_brown", "key_description_brown", "KEYS_04_BROWN"));
    public static final KeyDescription BLUE_GREY_KEY = register(new KeyDescription("blue_grey_key", "key_name_blue_grey", "key_description_blue_grey", "KEYS_05_BLUE_GREY"));

    public static final KeyDescription YELLOW_ORANGE_KEY = register(new KeyDescription("yellow_orange_key", "key_name_yellow_orange", "key_description_yellow_orange", "KEYS_10_YELLOW_ORANGE"));
    public static final KeyDescription PINK_KEY = register(new KeyDescription("pink_key", "key_name_pink", "key_description_pink", "KEYS_11_PEACH_RED"));
    public static final KeyDescription GREEN_KEY = register(new KeyDescription("green_key", "key_name_green", "key_description_green", "KEYS_12_GREEN"));

    /**
     * A duplicate id is reported through LayoutUtil but does not stop registration.
     */
    public static KeyDescription register(KeyDescription description) {
        if (registry.containsKey(description.id)) {
            LayoutUtil.appendAndReport(LayoutUtil.startBuilder("KeyDescriptions.register() ID Collision: "), description.id);
        }
        // put replaces any earlier entry, so with two descriptions both using "blue_key" the map
        // keeps the second one.
        registry.put(description.id, description);
        return description;
    }
}
