package app.product.model;

/**
 * Pairs a CPU frequency in MHz with the time spent at it (time_in_state, in seconds). Both are
 * fixed at construction.
 */
public final class TimedSample {
    private final int frequency;
    private final long timeInState;

    public TimedSample(int frequency, long timeInState) {
        this.frequency = frequency;
        this.timeInState = timeInState;
    }

    public final long getTimeInState() {
        return this.timeInState;
    }

    public final int getFrequency() {
        return this.frequency;
    }
}
