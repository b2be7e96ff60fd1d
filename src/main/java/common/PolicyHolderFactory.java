/*
 * Creates a new PolicyHolder on each call, wrapping a RequestPolicy taken from the provider at
 * that moment rather than when the factory is built.
 */
package common;

public final class PolicyHolderFactory implements InstanceFactory {
    public final InstanceProvider<RequestPolicy> provider;

    public PolicyHolderFactory(InstanceProvider<RequestPolicy> policyProvider) {
        this.provider = policyProvider;
    }

    @Override
    public final Object create() {
        return new PolicyHolder(this.provider.get());
    }
}
