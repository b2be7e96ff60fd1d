/*
 * Declares a text source that returns its current text and accepts a change listener.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface TextProvider
{
    String getText();
    
    void registerCallback(TextListener listener);
}
