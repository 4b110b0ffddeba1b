// Stand-in for MagicIndicator's title source (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs),
// which no registry serves: it gives CommonNavigator the number of titles and a view for each.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The returned title must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
