/*
 * Stand-in for com.milavia.ad.sdk.internal.api.ReporterPidLoader of the milavia ad SDK (not
 * served): the loader of one platform slot, which reports its events. The app only passes it on.
 */
package com.milavia.ad.sdk.internal.api;

public class ReporterPidLoader {
}
