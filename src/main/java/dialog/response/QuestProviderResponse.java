/*
 * Dismissable yes/no reply with empty text whose accept and reject labels are localization keys
 * drawn at random from fixed pools.
 */
package dialog.response;

import app.pathing.RandomUtil;

public class QuestProviderResponse extends DialogResponse {
    /**
     * Seven accept keys, also drawn from by YesOnlyResponse.
     */
    public static final String[] acceptKeys = new String[]{
            "quest_provider_view_accept0",
            "quest_provider_view_accept1",
            "quest_provider_view_accept2",
            "quest_provider_view_accept3",
            "quest_provider_view_accept4",
            "quest_provider_view_accept5",
            "quest_provider_view_accept6"
    };
    public static final String[] rejectKeys = new String[]{
            "quest_provider_view_reject0",
            "quest_provider_view_reject1",
            "quest_provider_view_reject2",
            "quest_provider_view_reject3",
            "quest_provider_view_reject4",
    };
    public final String acceptText;
    public final String rejectText;

    /**
     * Both keys are picked once here, so the same response returns the same labels on every call.
     */
    public QuestProviderResponse() {
        super(true, ResponseType.YES_NO_RESPONSE, "");
        acceptText = acceptKeys[RandomUtil.nextInt(acceptKeys.length)];
        rejectText = rejectKeys[RandomUtil.nextInt(rejectKeys.length)];
    }

    @Override
    public String getRejectText() {
        return this.rejectText;
    }

    @Override
    public String getAcceptText() {
        return this.acceptText;
    }

    /**
     * Returns false even though accept and reject choices exist; they come from the getters rather
     * than from options.
     */
    @Override
    public boolean hasOptions(){
        return false;
    }
}
