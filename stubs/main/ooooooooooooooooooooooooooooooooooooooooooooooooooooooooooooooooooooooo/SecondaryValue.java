// Stand-in for the ads SDK's second value of a ValuePair.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface SecondaryValue {
}
