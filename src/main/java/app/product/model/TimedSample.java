package app.product.model;

/**
 * Pairs an index with a timestamp. Both are fixed at construction.
 */
public final class TimedSample {
    private final int index;
    private final long timestamp;

    public TimedSample(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getIndex() {
        return this.index;
    }
}
