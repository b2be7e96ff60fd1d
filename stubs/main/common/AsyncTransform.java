// Stand-in for the ads SDK's asynchronous transform of one pipeline step's output.
package common;

public interface AsyncTransform {
    Object apply(Object input) throws Exception;
}
