// Stand-in for protobuf-lite's MessageLite: the common type of generated messages.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface Message {
}
