// Stand-in for the ads SDK's client factory: there is no ad service to connect to.
package lib;

public final class AdClientFactory {
}
