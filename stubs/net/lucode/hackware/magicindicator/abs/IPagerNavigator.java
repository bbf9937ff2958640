// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: tab titles over a
// ViewPager with a line under the selected one, drawn with plain Android views. Only the members the app calls.
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator hands the pager events to. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
