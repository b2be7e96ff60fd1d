// Stand-in for the ads SDK's options of an ad request.
package common;

public final class RequestOptions {
}
