/*
 * Holds the boolean config flag for video metric reporting, which is off by default.
 */
package app;

public final class VideoMetricFlags {
    public static final ConfigFlag<Boolean> METRIC_REPORTING_ENABLED = ConfigFlag.define("gads:video:metric_reporting_enabled", false);
}
