// Stand-in for Gson's Excluder (field-exclusion settings: excluded modifiers and whether @Expose is required).
package helpers;

import java.lang.reflect.Modifier;

/** Which fields a serializer skips; callers copy DEFAULT and change the copy. */
public class FieldExclusions implements Cloneable {
    public static final FieldExclusions DEFAULT = new FieldExclusions();

    public int excludedModifiers = Modifier.TRANSIENT | Modifier.STATIC;
    public boolean requireExpose;

    @Override
    public FieldExclusions clone() {
        try {
            return (FieldExclusions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
