// Stand-in for the ads SDK's binder converter: turns a raw IBinder into its interface.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface BinderConverter {
    Object convert(Object binder);
}
