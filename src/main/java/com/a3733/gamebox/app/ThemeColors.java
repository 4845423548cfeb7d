package com.a3733.gamebox.app;

/**
 * Background colours for game tags, used in turn (tag n gets COLORS[n % length]).
 */
public final class ThemeColors {

    public static final int[] COLORS = {
            0xFF5AB5F6, // blue
            0xFFFF8A65, // orange
            0xFF81C784, // green
            0xFFBA68C8, // purple
            0xFFFFB74D, // amber
            0xFF4DB6AC, // teal
            0xFFF06292, // pink
    };

    private ThemeColors() {
    }
}
