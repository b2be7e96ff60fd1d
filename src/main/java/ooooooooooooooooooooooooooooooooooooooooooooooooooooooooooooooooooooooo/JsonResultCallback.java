package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import org.json.JSONObject;

/**
 * Turns a JSON callback into a SettableResult: a failure message becomes a JsonRequestException, a
 * success sets the object.
 */
public final class JsonResultCallback implements JsonResponseCallback {
    public final SettableResult result;

    public JsonResultCallback(SettableResult result) {
        this.result = result;
    }

    @Override
    public final void onFailure(String message) {
        this.result.setException(new JsonRequestException(message));
    }

    @Override
    public final void onSuccess(JSONObject response) {
        this.result.set(response);
    }
}
