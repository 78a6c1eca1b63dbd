/*
 * Dismissable text reply of type SINGLE_OPTION_RESPONSE that reports no options list.
 */
package dialog.response;

public class SingleOptionResponse extends DialogResponse{

    public SingleOptionResponse(String text) {
        super(true, ResponseType.SINGLE_OPTION_RESPONSE, text);
    }

    @Override
    public boolean hasOptions() {
        return false;
    }
}
