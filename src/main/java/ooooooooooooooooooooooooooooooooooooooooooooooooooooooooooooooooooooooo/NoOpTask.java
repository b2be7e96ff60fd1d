/*
 * Defines a TaskBase subclass that adds nothing to its parent.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class NoOpTask extends TaskBase
{
}
