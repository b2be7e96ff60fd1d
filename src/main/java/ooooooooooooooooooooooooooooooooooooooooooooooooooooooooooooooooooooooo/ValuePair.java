/*
 * Holds an immutable pair of one PrimaryValue and one SecondaryValue.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ValuePair
{
    public final PrimaryValue first;
    public final SecondaryValue second;
    
    public ValuePair(final PrimaryValue first, final SecondaryValue second) {
        this.first = first;
        this.second = second;
    }
}
