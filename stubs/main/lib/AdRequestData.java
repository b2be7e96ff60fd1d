// Stand-in for the ads SDK's built ad request.
package lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> testDeviceIds;

    public AdRequestData(AdRequestBuilder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.testDeviceIds));
    }
}
