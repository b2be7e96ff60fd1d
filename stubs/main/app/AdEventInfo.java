// Stand-in for the ads SDK's ad event details handed to AdEventListener.
package app;

public final class AdEventInfo {
}
