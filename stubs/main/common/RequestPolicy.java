// Stand-in for the ads SDK's request policy that PolicyHolderFactory wraps.
package common;

public final class RequestPolicy {
}
