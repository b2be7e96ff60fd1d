// Stand-in for the ads SDK's component service interface that ComponentFactory exposes.
package app;

public interface ComponentService {
}
