// Stand-in for the ads SDK's background task executor type.
package app;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
