// Stand-in for the ads SDK's initialization status: the stand-in has no ad networks to describe.
package lib;

public final class InitStatus {
}
