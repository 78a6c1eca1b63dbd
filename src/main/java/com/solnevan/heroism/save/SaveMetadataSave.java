/*
 * Converts save metadata to and from Gson JSON. The top-level object holds the current save id and
 * an array of save summaries, and each summary holds counters, a timestamp and an array of party
 * member entries. Generation walks SaveMetadata, then each SaveSummary, then each
 * PartyMemberSummary, and builds one nested JsonObject per level. Loading walks the same structure
 * back and resolves each member's class id against CharacterClassDescriptions and then
 * CompanionDescriptions. Fields are read back through the Save helpers by the same key constants,
 * so a key must match on both sides for a value to survive a round trip.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.model.companion.CompanionDescriptions;
import com.solnevan.heroism.model.save.PartyMemberSummary;
import com.solnevan.heroism.model.save.SaveMetadata;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.util.Log;

import java.util.Date;
import java.util.List;

class SaveMetadataSave {

    /**
     * Keys of the top-level metadata object; the summaries are stored as a JSON array under
     * SAVE_SUMMARY_LIST.
     */
    private static final String CURRENT_SAVE_ID = "currentSaveId";
    private static final String SAVE_SUMMARY_LIST = "saveSummaryList";

    /**
     * Keys inside each save summary object; DATE holds the save time as milliseconds since the
     * epoch and PARTY_MEMBERS holds an array of member objects.
     */
    private static final String SAVE_ID = "saveId";
    private static final String QUESTS = "quests";
    private static final String DEATHS = "deaths";
    private static final String DATE = "date";
    private static final String PLAYED_MILLIS = "millis";
    private static final String PROGRESS_VALUE = "pv";
    private static final String PARTY_MEMBERS = "partyMembers";

    /**
     * Keys inside each party member object; ID holds the id of the member's class description,
     * which is looked up again on load.
     */
    private static final String LEVEL = "level";
    private static final String ID = "id";

    static JsonObject generateSaveMetadataState(SaveMetadata saveMetadata) {
        JsonObject state = new JsonObject();
        state.addProperty(CURRENT_SAVE_ID, saveMetadata.getCurrentSaveId());
        JsonArray saveSummaryListState = new JsonArray();
        List<SaveSummary> list = saveMetadata.getSaveSummaryList();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            SaveSummary summary = list.get(i);
            JsonObject summaryState = generateSaveSummaryState(summary);
            if (summaryState != null) {
                saveSummaryListState.add(summaryState);
            }
        }
        // The array is added even when the list is empty, so metadata written here always carries
        // SAVE_SUMMARY_LIST.
        state.add(SAVE_SUMMARY_LIST, saveSummaryListState);
        return state;
    }

    /**
     * A null input yields null rather than an empty SaveMetadata, so callers must handle a missing
     * metadata block themselves.
     */
    static SaveMetadata loadSaveMetadataState(State state, JsonObject saveMetadataState) {
        if (saveMetadataState == null) {
            return null;
        }
        SaveMetadata saveMetadata = new SaveMetadata(state);
        saveMetadata.setCurrentSaveId(Save.getString(saveMetadataState, CURRENT_SAVE_ID));
        // Gson returns null for an absent member, so an object without the summary list loads as
        // metadata with only the current save id set.
        JsonArray saveSummaryListState = saveMetadataState.getAsJsonArray(SAVE_SUMMARY_LIST);
        if (saveSummaryListState != null) {
            int countSummaryState = saveSummaryListState.size();
            for (int i = 0; i < countSummaryState; i++) {
                // getAsJsonObject throws IllegalStateException if an array element is not a JSON
                // object, which aborts the whole load.
                JsonObject saveSummaryState = saveSummaryListState.get(i).getAsJsonObject();
                if (saveSummaryState != null) {
                    SaveSummary saveSummary = loadSaveSummaryState(saveSummaryState);
                    if (saveSummary != null) {
                        // Summaries are added in array order, which is the order
                        // getSaveSummaryList had when they were written.
                        saveMetadata.add(saveSummary);
                    } else {
                        Log.error("SaveMetadataState.loadSaveMetadataState() Failed to load save summary state.");
                    }
                }
            }
        }
        return saveMetadata;
    }

    static JsonObject generateSaveSummaryState(SaveSummary saveSummary) {
        JsonObject state = new JsonObject();
        state.addProperty(SAVE_ID, saveSummary.getSaveId());
        state.addProperty(QUESTS, saveSummary.getQuestsCompleted());
        state.addProperty(DEATHS, saveSummary.getDeaths());
        // Stored as epoch milliseconds via Date.getTime, and loading rebuilds the Date from that
        // long; for example, a stored value of 1000 becomes one second after the epoch.
        state.addProperty(DATE, saveSummary.getSaveDate().getTime());
        state.addProperty(PLAYED_MILLIS, saveSummary.getPlayedMillis());
        state.addProperty(PROGRESS_VALUE, saveSummary.getProgressValue());
        JsonArray partyMemberSummaryListState = new JsonArray();
        List<PartyMemberSummary> list = saveSummary.getPartyMemberSummaries();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            PartyMemberSummary summary = list.get(i);
            JsonObject summaryState = generatePartyMemberSummaryState(summary);
            if (summaryState != null) {
                partyMemberSummaryListState.add(summaryState);
            }
        }
        state.add(PARTY_MEMBERS, partyMemberSummaryListState);
        return state;
    }

    /**
     * Every scalar field is read through the Save helpers, so a summary is built even if some keys
     * are absent; what a missing key yields depends on Save.getString and Save.getLong.
     */
    static SaveSummary loadSaveSummaryState(JsonObject saveSummaryState) {
        SaveSummary saveSummary = new SaveSummary();
        saveSummary.setSaveId(Save.getString(saveSummaryState, SAVE_ID));
        saveSummary.setQuestsCompleted(Save.getLong(saveSummaryState, QUESTS));
        saveSummary.setDeaths(Save.getLong(saveSummaryState, DEATHS));
        saveSummary.setSaveDate(new Date(Save.getLong(saveSummaryState, DATE)));
        saveSummary.setPlayedMillis(Save.getLong(saveSummaryState, PLAYED_MILLIS));
        saveSummary.setProgressValue(Save.getLong(saveSummaryState, PROGRESS_VALUE));
        JsonArray partyMemeberSummaryListState = saveSummaryState.getAsJsonArray(PARTY_MEMBERS);
        if (partyMemeberSummaryListState != null) {
            int countParties = partyMemeberSummaryListState.size();
            for (int i = 0; i < countParties; i++) {
                JsonObject partyMemberSummaryState = partyMemeberSummaryListState.get(i).getAsJsonObject();
                // Members whose class id cannot be resolved come back as null and are dropped, so
                // the loaded party can be shorter than the stored array.
                PartyMemberSummary partyMemberSummary = loadPartyMemberSummary(partyMemberSummaryState);
                if (partyMemberSummary != null) {
                    saveSummary.addPartyMemberSummary(partyMemberSummary);
                }
            }
        }
        return saveSummary;
    }

    private static JsonObject generatePartyMemberSummaryState(PartyMemberSummary summary) {
        JsonObject partyMemberSummaryState = new JsonObject();
        partyMemberSummaryState.addProperty(LEVEL, summary.getCharacterLevel());
        CharacterClassDescription characterClassDescription = summary.getCharacterClassDescription();
        // A member without a class description is written with only LEVEL, and on load such an
        // entry keeps a null description.
        if (characterClassDescription != null) {
            partyMemberSummaryState.addProperty(ID, characterClassDescription.getId());
        }
        return partyMemberSummaryState;
    }

    private static PartyMemberSummary loadPartyMemberSummary(JsonObject partyMemberSummaryState) {
        if (partyMemberSummaryState == null) {
            return null;
        }
        PartyMemberSummary partyMemberSummary = new PartyMemberSummary();
        partyMemberSummary.setCharacterLevel(Save.getInt(partyMemberSummaryState, LEVEL));
        String characterClassId = Save.getString(partyMemberSummaryState, ID);
        // Only a present id triggers a lookup; an entry without ID still yields a member that has
        // just its level.
        if (characterClassId != null) {
            CharacterClassDescription characterClassDescription = CharacterClassDescriptions.getById(characterClassId);
            if (characterClassDescription == null) {
                // could be a companion character, try to load it from there
                characterClassDescription = CompanionDescriptions
                        .getCompanionDescriptionByCharacterClassId(characterClassId);
                if (characterClassDescription == null) {
                    Log.error("SaveMetadataState.loadPartyMemberSummary() Failed to find character class with ID: "
                            + characterClassId);
                    // Returning null here makes loadSaveSummaryState skip this member instead of
                    // adding one with no class.
                    return null;
                }
            }
            partyMemberSummary.setCharacterClassDescription(characterClassDescription);
        }
        return partyMemberSummary;
    }
}
