// Stand-in for the ads SDK's parameters of an ad request.
package common;

public final class RequestParams {
}
