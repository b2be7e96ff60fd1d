// Stand-in for the ads SDK's listener registered on its remote ad service.
package common;

public interface CallbackListener {
}
