// Stand-in for the ads SDK's task base class; the no-op task adds nothing to it.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public abstract class TaskBase {
}
