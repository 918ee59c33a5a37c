// Stands in for MagicIndicator's IPagerIndicator (hackware1993 MagicIndicator, not served): the mark under the tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of every title, in the indicator's coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
