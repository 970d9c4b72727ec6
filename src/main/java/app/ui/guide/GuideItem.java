package app.ui.guide;

/**
 * A cell's place in the GuideView grid: the row (0 = the time header) and the column
 * (0 = the channel column). GuideView sets it as the tag of each cell view it lays out.
 */
public class GuideItem {
    /**
     * Both values are stored as given; nothing checks that they fall inside the grid.
     */
    public final int row;
    public final int column;

    public GuideItem(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
