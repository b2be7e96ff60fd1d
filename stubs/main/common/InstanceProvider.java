// Stand-in for a dagger-style provider: hands out an instance of T.
package common;

public interface InstanceProvider<T> {
    T get();
}
