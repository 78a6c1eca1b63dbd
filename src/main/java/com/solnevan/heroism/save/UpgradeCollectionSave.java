/*
 * Stores the purchase state of an upgrade collection as a JSON array with one object per purchased
 * upgrade, holding its id, its purchase count and an optional visibility flag. Loading finds each
 * stored upgrade by id in the live collection, restores its count and visibility, and then calls
 * its onSaveLoad hook. Merging combines two such arrays by id, keeping the larger purchase count
 * and treating an upgrade as visible if either side marks it so.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class UpgradeCollectionSave {

    private static final String ID = "id";
    private static final String COUNT = "c";
    /**
     * VISIBLE is written only as 1 and only when the upgrade is visible; if the key is absent, the
     * upgrade is not visible.
     */
    private static final String VISIBLE = "v";

    static JsonArray generateSaveState(UpgradeCollection upgradeCollection) {
        JsonArray upgradeCollectionState = new JsonArray();
        List<Upgrade> upgrades = upgradeCollection.getUpgrades();
        int count = upgrades.size();
        for (int i = 0; i < count; i++) {
            Upgrade upgrade = upgrades.get(i);
            JsonObject upgradeState = generateUpgradeState(upgrade);
            // generateUpgradeState returns null for unpurchased upgrades, so the array lists only
            // upgrades bought at least once.
            if (upgradeState != null) {
                upgradeCollectionState.add(upgradeState);
            }
        }
        return upgradeCollectionState;
    }

    static void loadSaveState(State state, UpgradeCollection upgradeCollection, JsonArray saveState) {
        if (saveState == null) {
            return;
        }

        int count = saveState.size();
        for (int i = 0; i < count; i++) {
            // getAsJsonObject throws IllegalStateException for an element that is not an object;
            // upgrades not listed in the array keep their current state.
            JsonObject upgradeState = saveState.get(i).getAsJsonObject();
            loadUpgradeState(state, upgradeCollection, upgradeState);
        }
    }

    private static JsonObject generateUpgradeState(Upgrade upgrade) {
        int purchaseCount = upgrade.getPurchaseCount();
        if (purchaseCount == 0) {
            return null;
        }
        JsonObject upgradeState = new JsonObject();
        upgradeState.addProperty(ID, upgrade.getId());
        upgradeState.addProperty(COUNT, purchaseCount);
        if (upgrade.isVisible()) {
            upgradeState.addProperty(VISIBLE, 1);
        }
        return upgradeState;
    }

    private static void loadUpgradeState(State state, UpgradeCollection upgradeCollection, JsonObject upgradeState) {
        if (upgradeState == null) {
            return;
        }
        String id = Save.getString(upgradeState, ID);
        int purchaseCount = Save.getInt(upgradeState, COUNT);
        // Any value above zero counts as visible, which matches the single value 1 that generation
        // writes.
        int visible = Save.getInt(upgradeState, VISIBLE);
        // Entries without an id are skipped, and unknown ids are ignored silently with nothing
        // logged.
        if (id == null) {
            return;
        }
        Upgrade upgrade = upgradeCollection.getUpgradeById(id);
        if (upgrade != null) {
            upgrade.setVisible(visible > 0);
            upgrade.setPurchaseCount(purchaseCount);
            // onSaveLoad runs after the count and visibility are set, so it sees the restored
            // values.
            upgrade.onSaveLoad(state);
        }
    }

    /**
     * Either array may be null. Ids are gathered into a HashSet, so the output order follows hash
     * iteration, not the input order. A later duplicate id within one array replaces the earlier
     * entry in that side's map.
     */
    static JsonArray getMergedState(JsonArray localState, JsonArray remoteState) {
        Set<String> keys = new HashSet<>();
        HashMap<String, JsonObject> localMap = new HashMap<>();
        HashMap<String, JsonObject> remoteMap = new HashMap<>();
        if (localState != null) {
            int count = localState.size();
            for (int i = 0; i < count; i++) {
                JsonObject upgrade = localState.get(i).getAsJsonObject();
                String id = Save.getString(upgrade, ID);
                keys.add(id);
                localMap.put(id, upgrade);
            }
        }
        if (remoteState != null) {
            int count = remoteState.size();
            for (int i = 0; i < count; i++) {
                JsonObject upgrade = remoteState.get(i).getAsJsonObject();
                String id = Save.getString(upgrade, ID);
                keys.add(id);
                remoteMap.put(id, upgrade);
            }
        }

        JsonArray newState = new JsonArray();
        for (String key : keys) {
            JsonObject localUpgrade = localMap.get(key);
            JsonObject remoteUpgrade = remoteMap.get(key);

            // An id present on both sides is merged field by field; an id present on only one side
            // is copied as is.
            if ((localUpgrade != null) && (remoteUpgrade != null)) {
                JsonObject mergedState = getMergedUpgradeState(key, localUpgrade, remoteUpgrade);
                newState.add(mergedState);
            } else if (localUpgrade != null) {
                Log.info("UpgradeCollectionSave. id=" + key + " : using LOCAL state");
                newState.add(localUpgrade);
            } else {
                Log.info("UpgradeCollectionSave. id=" + key + " : using REMOTE state");
                newState.add(remoteUpgrade);
            }
        }
        return newState;
    }

    private static JsonObject getMergedUpgradeState(String id, JsonObject localUpgrade, JsonObject remoteUpgrade) {
        int localCount = Save.getInt(localUpgrade, COUNT);
        int localVisibility = Save.getInt(localUpgrade, VISIBLE);

        int remoteCount = Save.getInt(remoteUpgrade, COUNT);
        int remoteVisibility = Save.getInt(remoteUpgrade, VISIBLE);

        JsonObject newState = new JsonObject();
        newState.addProperty(ID, id);
        // For example, local {"c":2} and remote {"c":3,"v":1} merge to {"c":3,"v":1}, and the id
        // is written from the key shared by both maps.
        newState.addProperty(COUNT, Math.max(localCount, remoteCount));
        if ((localVisibility > 0) || (remoteVisibility > 0)) {
            newState.addProperty(VISIBLE, 1);
        }
        Log.info("UpgradeCollectionSave. id=" + id + " : MERGED STATE."
                + " purchaseCount=" + Math.max(localCount, remoteCount)
                + " visible=" + ((localVisibility > 0) || (remoteVisibility > 0)));
        return newState;
    }
}
