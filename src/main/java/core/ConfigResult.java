/*
 * Counts surfaces across the process and logs each creation. The constructor raises the shared
 * totalCount and logs it, together with the current usedCount, under the DeferrableSurface tag.
 */
package core;

import android.util.Log;

import executors.ResultFuture;

import java.util.concurrent.atomic.AtomicInteger;

/** A surface for a camera configuration; terminationFuture completes when it is terminated. */
public final class ConfigResult {
    public static final AtomicInteger totalCount = new AtomicInteger();
    public static final AtomicInteger usedCount = new AtomicInteger();
    public final Object lock = new Object();
    public final ResultFuture terminationFuture = new ResultFuture();
    public boolean closed;
    public int useCount;

    public ConfigResult() {
        logCounts(totalCount.incrementAndGet(), usedCount.get(), "Surface created");
    }

    public void logCounts(int total, int used, String message) {
        // The line ends with this object's toString, so the log lines of one surface can be
        // matched to each other.
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
