// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: tab titles over a
// ViewPager with a line under the selected one, drawn with plain Android views. Only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
