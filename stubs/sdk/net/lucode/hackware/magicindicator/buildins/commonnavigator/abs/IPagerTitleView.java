// Stand-in for MagicIndicator's title view contract (net.lucode.hackware.magicindicator.buildins.
// commonnavigator.abs), which no registry serves. CommonNavigator tells each title when it is selected or
// deselected, and how far it is entering or leaving while the pager scrolls (percent from 0 to 1).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
