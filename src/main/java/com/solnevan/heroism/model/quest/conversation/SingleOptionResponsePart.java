/*
 * A player response with a single option, stored as one text key, with isMultiText forced false.
 */
package com.solnevan.heroism.model.quest.conversation;

public class SingleOptionResponsePart extends ConversationPart {

    public SingleOptionResponsePart(String responseText) {
        super(true, ConversationType.SINGLE_OPTION_RESPONSE, responseText);
    }

    @Override
    public boolean isMultiText() {
        return false;
    }
}
