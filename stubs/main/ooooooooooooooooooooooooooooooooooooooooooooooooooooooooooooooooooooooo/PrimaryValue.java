// Stand-in for the ads SDK's first value of a ValuePair.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface PrimaryValue {
}
