package app.selvaro;

/**
 * A guide time slot: its time value and its display text.
 */
public class TimeLabel  {
    public TimeLabel(long a, String b) {
        this.time = a;
        this.label = b;
    }

    public long time;
    public String label;
}
