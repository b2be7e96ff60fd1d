/*
 * Declares no methods; implementing it adds a type and no behaviour.
 */
package common;

public interface MarkerInterface {
}
