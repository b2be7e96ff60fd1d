// Stand-in for the ads SDK's holder of a request policy.
package common;

public final class PolicyHolder {
    public final RequestPolicy policy;

    public PolicyHolder(RequestPolicy policy) {
        this.policy = policy;
    }
}
