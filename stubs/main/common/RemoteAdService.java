// Stand-in for the ads SDK's remote ad service interface, as far as its listener is set.
package common;

public interface RemoteAdService {
    void setListener(CallbackListener listener);
}
