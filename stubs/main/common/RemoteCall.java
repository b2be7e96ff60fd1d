// Stand-in for the ads SDK's call made on a remote service once it is connected.
package common;

public interface RemoteCall {
    void invoke(Object target);
}
