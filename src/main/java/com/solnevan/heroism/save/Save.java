/*
 * Reads single primitive properties from a Gson JsonObject and tolerates a null object or a
 * missing key. In both cases each reader returns a default, and otherwise it converts the
 * primitive with Gson's getAs methods. The forms without a default return null, false or zero. The
 * overloads that take defVal let a caller tell an absent key from a stored zero or false.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class Save {

    /**
     * Returns null for a null object or a missing key. A numeric primitive comes back in its
     * string form.
     */
    public static String getString(JsonObject stateObject, String propertyName) {
        if (stateObject == null) {
            return null;
        }

        String propertyValue = null;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsString();
        }

        return propertyValue;
    }

    /**
     * Returns true only when the key is present and its primitive reads as true; every other case
     * gives false.
     */
    static boolean getBoolean(JsonObject stateObject, String propertyName) {
        if (stateObject == null) {
            return false;
        }

        boolean propertyValue = false;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null && propertyPrimitive.getAsBoolean()) {
            propertyValue = true;
        }

        return propertyValue;
    }

    /**
     * Unlike the form without a default, a stored false here overrides a true default.
     */
    static boolean getBoolean(JsonObject stateObject, String propertyName, boolean defVal) {
        if (stateObject == null) {
            return defVal;
        }

        boolean propertyValue = defVal;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsBoolean();
        }

        return propertyValue;
    }

    /**
     * A missing key and a stored 0 both give 0. Callers that must tell them apart use the overload
     * with a default; marker visibility, for example, is read with default 1.
     */
    static int getInt(JsonObject stateObject, String propertyName) {
        if (stateObject == null) {
            return 0;
        }

        int propertyValue = 0;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsInt();
        }

        return propertyValue;
    }

    /**
     * The default applies only when the object is null or the key is absent; a stored value always
     * wins.
     */
    static int getInt(JsonObject stateObject, String propertyName, int defVal) {
        if (stateObject == null) {
            return defVal;
        }

        int propertyValue = defVal;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsInt();
        }

        return propertyValue;
    }

    /**
     * Used for grid seeds and turn counters; an absent key gives 0L.
     */
    static long getLong(JsonObject stateObject, String propertyName) {
        if (stateObject == null) {
            return 0L;
        }

        long propertyValue = 0L;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsLong();
        }

        return propertyValue;
    }

    /**
     * An absent key gives 0d. A present primitive is converted with getAsDouble.
     */
    static double getDouble(JsonObject stateObject, String propertyName) {
        if (stateObject == null) {
            return 0d;
        }

        double propertyValue = 0d;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsDouble();
        }

        return propertyValue;
    }

    /**
     * Works the same way as getDouble but returns a float, with 0f when the key is absent.
     */
    static float getFloat(JsonObject stateObject, String propertyName) {
        if (stateObject == null) {
            return 0f;
        }

        float propertyValue = 0f;
        JsonPrimitive propertyPrimitive = stateObject.getAsJsonPrimitive(propertyName);
        if (propertyPrimitive != null) {
            propertyValue = propertyPrimitive.getAsFloat();
        }

        return propertyValue;
    }
}
