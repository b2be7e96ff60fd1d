// Stand-in for the ads SDK's result payload value.
package app;

public final class ResultPayload {
}
