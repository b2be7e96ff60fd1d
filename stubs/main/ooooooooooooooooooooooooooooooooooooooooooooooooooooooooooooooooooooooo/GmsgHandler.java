// Stand-in for the ads SDK's GMSG handler: handles one message sent from an ad's web view.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.Map;

public interface GmsgHandler<T> {
    void handle(T host, Map<String, String> params);
}
