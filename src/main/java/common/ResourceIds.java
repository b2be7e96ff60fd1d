/*
 * Holds a fixed array of three attribute resource identifiers in the order written.
 */
package common;

public final class ResourceIds {
  public static final int[] ATTRIBUTE_IDS = {
    2130903599,
    2130903600,
    2130903601,
  };
}
