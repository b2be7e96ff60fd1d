/*
 * Turns a JSON request's outcome into a settable result: a failure message becomes a
 * JsonRequestException passed to setException, and a success passes its JSONObject to set.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import org.json.JSONObject;

public final class JsonResultCallback implements JsonResponseCallback {
    public final SettableResult result;

    public JsonResultCallback(SettableResult result) {
        this.result = result;
    }

    @Override
    public final void onFailure(String str) {
        this.result.setException(new JsonRequestException(str));
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.result.set(jSONObject);
    }
}
