// Stand-in for a dagger-style factory: creates the instance it provides.
package common;

public interface InstanceFactory {
    Object create();
}
