// Stand-in for the ads SDK's callback of a JSON request made through the web view.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import org.json.JSONObject;

public interface JsonResponseCallback {
    void onFailure(String message);

    void onSuccess(JSONObject response);
}
