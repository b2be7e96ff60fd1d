// Stand-in for protobuf-lite's ByteOutput: the base of every byte-writing output; it adds no members here.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public abstract class OutputBase {
}
