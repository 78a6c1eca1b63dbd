/*
 * Dismissable reply with empty text and a single accept label, a key drawn once at random from the
 * accept pool of QuestProviderResponse; it reports no options.
 */
package dialog.response;

import app.pathing.RandomUtil;

public class YesOnlyResponse extends DialogResponse{
    public final String acceptText;

    public YesOnlyResponse() {
        super(true, ResponseType.YES_ONLY_RESPONSE, "");
        acceptText =  QuestProviderResponse.acceptKeys[RandomUtil.nextInt(QuestProviderResponse.acceptKeys.length)];
    }

    @Override
    public String getAcceptText() {
        return this.acceptText;
    }

    @Override
    public boolean hasOptions(){
        return false;
    }
}
