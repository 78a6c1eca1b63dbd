/*
 * Reads a JSON array from an internal libGDX file and turns each element into a
 * GervaisAnimatedSpriteDatum, keeping file order. Parsing happens in the constructor, so Gdx.files
 * must already be usable when it is built.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.List;

public class GervaisAnimatedSpritesheetMetadata {
    private final List<GervaisAnimatedSpriteDatum> data;

    public GervaisAnimatedSpritesheetMetadata(String internalResourcePath) {
        data = new ArrayList<>();
        parseJsonFile(internalResourcePath);
    }

    private void parseJsonFile(String internalResourcePath) {
        Json json = new Json();
        // The whole file is read as a list first, then each element is converted separately with
        // readValue.
        ArrayList<JsonValue> spriteList = json.fromJson(ArrayList.class, Gdx.files.internal(internalResourcePath));
        for (JsonValue jsonValue : spriteList) {
            GervaisAnimatedSpriteDatum spriteDatum = json.readValue(GervaisAnimatedSpriteDatum.class, jsonValue);
            data.add(spriteDatum);
        }
    }

    public List<GervaisAnimatedSpriteDatum> getData() {
        return data;
    }
}
