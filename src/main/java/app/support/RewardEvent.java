/*
 * Immutable bus event carrying one new total; getTotalNumber and total return the same stored
 * value, so either getter can be used.
 */
package app.support;

/**
 * Bus event: the user's red-packet total has changed; it carries the new total (in the
 * 1/10000 units the views divide by 10000).
 */
public class RewardEvent {
    private final long totalNumber;

    public RewardEvent(long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public long getTotalNumber() {
        return totalNumber;
    }

    public long total() {
        return totalNumber;
    }
}
