// Stand-in for the ads SDK's background executor type.
package common;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
