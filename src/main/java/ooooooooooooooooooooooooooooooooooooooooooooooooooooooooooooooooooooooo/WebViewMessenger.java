package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import org.json.JSONObject;

/**
 * Turns a JSON callback into a SettableResult: a failure message becomes a JsonRequestException, a
 * success sets the object.
 */
public final class WebViewMessenger implements JsonResponseCallback {
    public final SettableResult bridge;

    public WebViewMessenger(SettableResult result) {
        this.bridge = result;
    }

    @Override
    public final void onFailure(String str) {
        this.bridge.setException(new JsonRequestException(str));
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.bridge.set(jSONObject);
    }
}
