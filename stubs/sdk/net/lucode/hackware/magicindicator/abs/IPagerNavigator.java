// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the navigator a
// MagicIndicator shows. It is told of the pager's scroll and selection through the MagicIndicator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
