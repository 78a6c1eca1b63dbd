/*
 * Holds the ordered parts of the current dialogue plus a counter that every add, reset or replace
 * bumps, so a reader can spot edits by comparing counts.
 */
package com.solnevan.heroism.model.quest.conversation;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private List<ConversationPart> parts;
    private int changeCount;

    public Conversation() {
        parts = new ArrayList<>();
        changeCount = 0;
    }

    public void addPart(ConversationPart part) {
        parts.add(part);
        changeCount++;
    }

    /**
     * Returns the live list; edits made through it do not bump changeCount.
     */
    public List<ConversationPart> getParts() {
        return parts;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public void resetConversation() {
        parts.clear();
        changeCount++;
    }

    /**
     * On an empty list, remove(-1) throws IndexOutOfBoundsException.
     */
    public void replaceLastPart(ConversationPart part) {
        this.parts.remove(this.parts.size() - 1);
        this.parts.add(part);
        changeCount++;
    }
}
