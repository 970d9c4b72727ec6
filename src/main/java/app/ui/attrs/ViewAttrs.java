package app.ui.attrs;

/**
 * Holds a single styleable attribute id; no behavior lives here.
 */
public final class ViewAttrs {
    // Styleable attribute resource ids
    public static final int[] viewAttrIds = {2130969361};

}
