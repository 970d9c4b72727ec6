/*
 * Holds the resource ids of the theme's styleable attributes as a shared constant.
 */
package app.ui.theme;

public final class ThemeAttrs {
    // Styleable attribute resource ids
    public static final int[] themeAttrIds = {2130968764, 2130968847, 2130968848, 2130968881, 2130969304, 2130969378, 2130969379};

}
