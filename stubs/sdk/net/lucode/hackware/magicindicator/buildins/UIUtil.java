// Stand-in for MagicIndicator's unit helper (net.lucode.hackware.magicindicator.buildins), which no registry
// serves: dp to pixels with the display density, rounded to the nearest pixel.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }
}
