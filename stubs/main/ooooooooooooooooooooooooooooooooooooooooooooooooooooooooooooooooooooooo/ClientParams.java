// Stand-in for the ads SDK's client parameters (version info) handed to its service clients.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ClientParams {
}
