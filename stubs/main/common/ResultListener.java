// Stand-in for the ads SDK's callback of an asynchronous result (a future callback).
package common;

public interface ResultListener {
    void onResult(Object result);

    void onError(Throwable error);
}
