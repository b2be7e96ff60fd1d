// Stand-in for the ads SDK's listener registered with a TextProvider.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface TextListener {
}
