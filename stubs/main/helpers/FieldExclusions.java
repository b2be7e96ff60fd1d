// Stand-in for Gson's Excluder (field-exclusion settings: excluded modifiers and strictness).
package helpers;

import java.lang.reflect.Modifier;

/** Which fields a serializer skips; callers copy DEFAULT and change the copy. */
public class FieldExclusions implements Cloneable {
    public static final FieldExclusions DEFAULT = new FieldExclusions();

    public int excludedModifiers = Modifier.TRANSIENT | Modifier.STATIC;
    public boolean strict;

    @Override
    public FieldExclusions clone() {
        try {
            return (FieldExclusions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
