package app.resource;

/** Mutable holder for three integer values, all starting at zero. */
public final class Counters {
    /**
     * Fields have no bounds checks, so any int, including negatives, can be stored.
     */
    public int count = 0;
    public int index = 0;
    public int size = 0;
}
