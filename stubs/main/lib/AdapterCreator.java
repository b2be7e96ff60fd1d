// Stand-in for the ads SDK's mediation adapter creator: the stand-in has no adapters.
package lib;

public final class AdapterCreator {
}
