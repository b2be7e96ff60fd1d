// Stand-in for the ads SDK's internal ad-load task: its session and the listener told of a failure.
package common;

public final class AdLoadTask {
    public final Session session;

    public AdLoadTask(Session session) {
        this.session = session;
    }

    public static final class Session {
        public final FailureListener listener;

        public Session(FailureListener listener) {
            this.listener = listener;
        }
    }

    public interface FailureListener {
        void onFailure(AdUtil.AdError error);
    }
}
