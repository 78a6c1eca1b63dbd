/*
 * One dialogue line, spoken by the player or by the provider, tagged with a ConversationType and
 * carrying either one text key, an array of keys, a quest or an upgrade, depending on the
 * constructor used. Fields that the chosen constructor does not set stay null, and isMultiText
 * tells readers whether to use textKey or textKeys. The yes and no keys are null here and are
 * overridden by the yes/no subclass.
 */
package com.solnevan.heroism.model.quest.conversation;

import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.upgrade.Upgrade;

public class ConversationPart {
    private boolean playerPart;
    private ConversationType conversationType;
    private String textKey;
    private String[] textKeys;
    private Quest quest;
    private Upgrade upgrade;

    public ConversationPart(boolean playerPart, Quest quest, ConversationType conversationType, String text) {
        this.playerPart = playerPart;
        this.conversationType = conversationType;
        this.textKey = text;
        this.quest = quest;
    }

    /**
     * With exactly one String argument Java prefers the non-varargs overload, so this one receives
     * zero, two or more keys.
     */
    public ConversationPart(boolean playerPart, Quest quest, ConversationType conversationType, String... texts) {
        this.playerPart = playerPart;
        this.conversationType = conversationType;
        this.textKeys = texts;
        this.quest = quest;
    }

    public ConversationPart(boolean playerPart, ConversationType conversationType, String... texts) {
        this.playerPart = playerPart;
        this.conversationType = conversationType;
        this.textKeys = texts;
    }

    public ConversationPart(boolean playerPart, ConversationType conversationType, String text) {
        this.playerPart = playerPart;
        this.conversationType = conversationType;
        this.textKey = text;
    }

    public ConversationPart(boolean playerPart, ConversationType conversationType, Upgrade upgrade) {
        this.playerPart = playerPart;
        this.conversationType = conversationType;
        this.upgrade = upgrade;
    }

    ConversationPart(boolean playerPart) {
        this.playerPart = playerPart;
    }

    public boolean isPlayerPart() {
        return playerPart;
    }

    /**
     * True for any non-null array, including an empty one.
     */
    public boolean isMultiText() {
        return textKeys != null;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTextKey() {
        return textKey;
    }

    public String[] getTextKeys() {
        return textKeys;
    }

    public Quest getQuest() {
        return quest;
    }

    public Upgrade getUpgrade() { return upgrade; }

    public String getNoKey() {
        return null;
    }

    public String getYesKey() {
        return null;
    }
}
