// Stand-in for the ads SDK's client (app and SDK version) info value.
package app;

public final class ClientInfo {
}
