// Stand-in for the ads SDK's ad request builder.
package lib;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
