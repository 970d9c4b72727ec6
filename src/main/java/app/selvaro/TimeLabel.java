/*
 * Mutable pair of a time value and its display text for a guide slot.
 */
package app.selvaro;

public class TimeLabel  {
    public TimeLabel(long time, String label) {
        this.time = time;
        this.label = label;
    }

    public long time;
    public String label;
}
