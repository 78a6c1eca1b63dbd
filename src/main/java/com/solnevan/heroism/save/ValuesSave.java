/*
 * Serializes game values to and from Gson JSON arrays, with one path for per-save values and
 * another for global values. Saving walks the two-dimensional groups in state.values, skips any
 * value still at its initial value, and writes each remaining value as a small object holding its
 * id under "i" and its typed value under "v". Loading looks each id up in the matching registry
 * and sets it through the type-specific setter, so values absent from the array keep their current
 * contents. getMergedGlobalState combines two global arrays id by id, choosing the larger or
 * truthier entry where both sides hold the same id.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.FloatValue;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.model.value.LongValue;
import com.solnevan.heroism.model.value.Value;
import com.solnevan.heroism.model.value.ValueType;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.HashSet;

class ValuesSave {
    /**
     * Load, save and merge all read these same short keys, so renaming either stops existing saves
     * from being read.
     */
    private static final String ID = "i";
    private static final String VALUE = "v";

    static JsonArray generateSaveState(State state) {
        Value[][] valuesToSave = state.values.valuesToSave;
        return generateSaveStateInternal(valuesToSave);
    }

    static JsonArray generateGlobalSaveState(State state) {
        Value[][] globalValuesToSave = state.values.globalValuesToSave;
        return generateSaveStateInternal(globalValuesToSave);
    }

    /**
     * Only non-initial values are written; for example, an integer still at its starting value
     * produces no entry at all. A value whose type has no branch in generateValueState is logged
     * and dropped instead of aborting the whole save. Output order follows group order, then
     * position within each group.
     */
    private static JsonArray generateSaveStateInternal(Value[][] valuesToSave) {
        JsonArray valuesState = new JsonArray();
        for (int i = 0; i < valuesToSave.length; i++) {
            Value[] values = valuesToSave[i];
            for (int j = 0; j < values.length; j++) {
                Value value = values[j];
                if (!value.isAtInitialValue()) {
                    JsonObject valueState = generateValueState(value);
                    if (valueState != null) {
                        valuesState.add(valueState);
                    }
                }
            }
        }
        return valuesState;
    }

    /**
     * Each element must be a JSON object, because Gson's getAsJsonObject throws on any other
     * element. A null array, as from a save without this section, does nothing. Ids that match
     * nothing are logged and skipped, so one stale entry does not stop the rest from loading.
     */
    static void loadSaveState(State state, JsonArray valuesStates) {
        if (valuesStates == null) {
            return;
        }
        int numValuesStates = valuesStates.size();
        for (int i = 0; i < numValuesStates; i++) {
            JsonObject valueState = valuesStates.get(i).getAsJsonObject();
            loadValueState(state, valueState);
        }
    }

    /**
     * Same walk as loadSaveState, but ids are resolved against the global registry through
     * loadGlobalValueState instead of the per-save one.
     */
    static void loadGlobalSaveState(State state, JsonArray valuesStates) {
        if (valuesStates == null) {
            return;
        }
        int numValuesStates = valuesStates.size();
        for (int i = 0; i < numValuesStates; i++) {
            JsonObject valueState = valuesStates.get(i).getAsJsonObject();
            loadGlobalValueState(state, valueState);
        }
    }

    private static void loadValueState(State state, JsonObject valueState) {
        if (valueState == null) {
            return;
        }
        String id = Save.getString(valueState, ID);
        Value value = state.values.getById(id);
        if (value == null) {
            Log.error("ValuesSave.loadValueState() Failed to find value id=" + id);
            return;
        }
        setValueStateInternal(valueState, value);
    }

    private static void loadGlobalValueState(State state, JsonObject valueState) {
        if (valueState == null) {
            return;
        }
        String id = Save.getString(valueState, ID);
        Value value = state.values.getGlobalById(id);
        if (value == null) {
            Log.error("ValuesSave.loadGlobalValueState() Failed to find global value id=" + id);
            return;
        }
        setValueStateInternal(valueState, value);
    }

    /**
     * The branch is picked from the live value's type and not from the JSON, and the stored "v" is
     * read as that type. An unknown type is logged and leaves the value unchanged.
     */
    private static void setValueStateInternal(JsonObject valueState, Value value) {
        ValueType valueType = value.getValueType();
        if (valueType == ValueType.INTEGER) {
            int intValue = Save.getInt(valueState, VALUE);
            ((IntegerValue) value).setValue(intValue);
        } else if (valueType == ValueType.FLOAT) {
            float floatValue = Save.getFloat(valueState, VALUE);
            ((FloatValue) value).setValue(floatValue);
        } else if (valueType == ValueType.BOOLEAN) {
            boolean booleanValue = Save.getBoolean(valueState, VALUE);
            ((BooleanValue) value).setValue(booleanValue);
        } else if (valueType == ValueType.LONG) {
            long longValue = Save.getLong(valueState, VALUE);
            ((LongValue) value).setValue(longValue);
        } else {
            Log.error("ValuesSave.setValueStateInternal() Unknown value type: " + valueType);
        }
    }

    /**
     * Mirrors setValueStateInternal: each type written here needs a matching read branch there, or
     * the value is saved but never restored. Returns null for an unknown type so the caller can
     * skip it.
     */
    private static JsonObject generateValueState(Value value) {
        JsonObject valueState = new JsonObject();
        valueState.addProperty(ID, value.getId());

        ValueType valueType = value.getValueType();
        if (valueType == ValueType.INTEGER) {
            valueState.addProperty(VALUE, ((IntegerValue) value).getValue());
        } else if (valueType == ValueType.FLOAT) {
            valueState.addProperty(VALUE, ((FloatValue) value).getValue());
        } else if (valueType == ValueType.BOOLEAN) {
            valueState.addProperty(VALUE, ((BooleanValue) value).isValue());
        } else if (valueType == ValueType.LONG) {
            valueState.addProperty(VALUE, ((LongValue) value).getValue());
        } else {
            Log.error("ValuesSave.generateValueState() Unknown value type: " + valueType);
            return null;
        }
        return valueState;
    }

    /**
     * Gathers every id from both arrays into one set and indexes each side by id; if an id appears
     * twice in one array, the later entry wins. Ids present on both sides are merged per value,
     * with side A as the fallback when the merge returns null. Ids found on one side only are
     * copied across unchanged, and the logs label A as local and B as remote. Output order follows
     * HashSet iteration, not the order of either input.
     */
    static JsonArray getMergedGlobalState(State state, JsonArray globalStateA, JsonArray globalStateB) {
        HashSet<String> valueIdSet = new HashSet<String>();
        HashMap<String, JsonObject> valueStateAMap = new HashMap<String, JsonObject>();
        HashMap<String, JsonObject> valueStateBMap = new HashMap<String, JsonObject>();

        if (globalStateA != null) {
            int numValuesStates = globalStateA.size();
            for (int i = 0; i < numValuesStates; i++) {
                JsonObject valueState = globalStateA.get(i).getAsJsonObject();
                String id = Save.getString(valueState, ID);
                valueIdSet.add(id);
                valueStateAMap.put(id, valueState);
            }
        }

        if (globalStateB != null) {
            int numValuesStates = globalStateB.size();
            for (int i = 0; i < numValuesStates; i++) {
                JsonObject valueState = globalStateB.get(i).getAsJsonObject();
                String id = Save.getString(valueState, ID);
                valueIdSet.add(id);
                valueStateBMap.put(id, valueState);
            }
        }

        JsonArray mergedState = new JsonArray();
        for (String id : valueIdSet) {
            JsonObject valueStateA = valueStateAMap.get(id);
            JsonObject valueStateB = valueStateBMap.get(id);

            if (valueStateA != null && valueStateB != null) {
                JsonObject mergedValueState = getMergedGlobalValueState(state, id, valueStateA, valueStateB);
                mergedState.add(mergedValueState != null ? mergedValueState : valueStateA);
            } else if (valueStateA != null) {
                Log.info("ValuesSave. id=" + id + " : using LOCAL state");
                mergedState.add(valueStateA);
            } else {
                Log.info("ValuesSave. id=" + id + " : using REMOTE state");
                mergedState.add(valueStateB);
            }
        }
        return mergedState;
    }

    // Keeps the larger number, or true if either side is true.
    private static JsonObject getMergedGlobalValueState(State state, String id, JsonObject valueStateA, JsonObject valueStateB) {
        // The type comes from the live global value, so an id with no registered value yields null
        // and the caller keeps side A's entry.
        Value value = state.values.getGlobalById(id);
        if (value == null) {
            Log.error("ValuesSave.getMergedGlobalValueState() Failed to find global value id=" + id);
            return null;
        }
        JsonObject mergedValueState = new JsonObject();
        mergedValueState.addProperty(ID, value.getId());

        ValueType valueType = value.getValueType();
        if (valueType == ValueType.INTEGER) {
            int intValueA = Save.getInt(valueStateA, VALUE);
            int intValueB = Save.getInt(valueStateB, VALUE);
            // For example, A=3 and B=7 writes 7.
            mergedValueState.addProperty(VALUE, Math.max(intValueA, intValueB));
        } else if (valueType == ValueType.FLOAT) {
            float floatValueA = Save.getFloat(valueStateA, VALUE);
            float floatValueB = Save.getFloat(valueStateB, VALUE);
            // Math.max on floats yields NaN if either side is NaN.
            mergedValueState.addProperty(VALUE, Math.max(floatValueA, floatValueB));
        } else if (valueType == ValueType.BOOLEAN) {
            boolean booleanValueA = Save.getBoolean(valueStateA, VALUE);
            boolean booleanValueB = Save.getBoolean(valueStateB, VALUE);
            // For example, false and true gives true, so a flag set on either side survives the
            // merge.
            mergedValueState.addProperty(VALUE, booleanValueA || booleanValueB);
        } else if (valueType == ValueType.LONG) {
                long longValueA = Save.getLong(valueStateA, VALUE);
                long longValueB = Save.getLong(valueStateB, VALUE);
                mergedValueState.addProperty(VALUE, Math.max(longValueA, longValueB));
        } else {
            Log.error("ValuesSave.generateValueState() Unknown value type: " + valueType);
            return null;
        }
        return mergedValueState;
    }
}
