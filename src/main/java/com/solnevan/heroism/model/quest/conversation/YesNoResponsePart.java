/*
 * A player response offering accept and reject choices. Each instance picks one accept key and one
 * reject key through Rand when it is constructed, so the wording stays fixed for that part, but a
 * freshly built part may word them differently.
 */
package com.solnevan.heroism.model.quest.conversation;

import com.solnevan.heroism.util.Rand;

public class YesNoResponsePart extends ConversationPart {
    private static final String[] ACCEPT_KEYS = {
            "quest_provider_view_accept0",
            "quest_provider_view_accept1",
            "quest_provider_view_accept2",
            "quest_provider_view_accept3",
            "quest_provider_view_accept4",
            "quest_provider_view_accept5",
            "quest_provider_view_accept6" };
    private static final String[] REJECT_KEYS = {
            "quest_provider_view_reject0",
            "quest_provider_view_reject1",
            "quest_provider_view_reject2",
            "quest_provider_view_reject3",
            "quest_provider_view_reject4" };

    private String yesKey;
    private String noKey;

    public YesNoResponsePart() {
        // The empty string goes into textKey; the displayed choices come from getYesKey and
        // getNoKey instead.
        super(true, ConversationType.YES_NO_RESPONSE, "");
        yesKey = ACCEPT_KEYS[Rand.randomInt(ACCEPT_KEYS.length)];
        noKey = REJECT_KEYS[Rand.randomInt(REJECT_KEYS.length)];
    }

    @Override
    public String getYesKey() {
        return yesKey;
    }

    @Override
    public String getNoKey() {
        return noKey;
    }

    @Override
    public boolean isMultiText() {
        // Forced false so readers never look for a textKeys array on this part.
        return false;
    }
}
