// Stand-in for the ads SDK's request dagger module.
package app;

public final class RequestModule {
}
