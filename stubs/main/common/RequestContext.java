// Stand-in for the ads SDK's context of an ad request.
package common;

public final class RequestContext {
}
