package androidx.media3.exoplayer.scheduler;

import androidx.media3.common.util.UnstableApi;

/**
 * A scheduler to start/cancel work even if the process is no longer running.
 */
@UnstableApi
public interface Scheduler {

  /**
   * Schedules a service job to be started in its own process even when the application's process
   * is no longer running.
   *
   * <p>Must return false if the scheduling request could not be fulfilled. Return true when
   * scheduling happened successfully.
   *
   * @param requirements The {@link Requirements}.
   * @param servicePackage The package to which the service belongs.
   * @param serviceAction The action to identify the service to be started.
   */
  boolean schedule(Requirements requirements, String servicePackage, String serviceAction);

  /**
   * Cancels all scheduled work started from this app. Must return false if the request could not be
   * fulfilled. Return true when the request has succeeded.
   */
  boolean cancel();

  /**
   * Returns the subset of requirements supported by this implementation. Unsupported requirements
   * are ignored when calling {@link #schedule}.
   */
  Requirements getSupportedRequirements(Requirements requirements);
}
