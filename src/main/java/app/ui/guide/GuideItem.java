package app.ui.guide;

/**
 * A cell's place in the GuideView grid: a is the row (0 = the time header) and b the column
 * (0 = the channel column). GuideView sets it as the tag of each cell view it lays out.
 */
public class GuideItem {
    public final int a;
    public final int b;

    public GuideItem(int row, int column) {
        this.a = row;
        this.b = column;
    }
}
