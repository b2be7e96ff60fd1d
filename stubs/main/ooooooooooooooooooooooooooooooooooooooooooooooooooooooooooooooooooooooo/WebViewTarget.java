// Stand-in for the ads SDK's web view that GMSG handlers act on.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface WebViewTarget {
}
