/*
 * Handles a tap on one tab title by refreshing the indicator's navigator and switching the pager
 * to that title's position.
 */
package app.ui.loadstate;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorClickListener implements View.OnClickListener {
    public final MagicIndicator indicator;
    public final ViewPager2 pager;
    public final int position;

    public IndicatorClickListener(MagicIndicator magicIndicator, ViewPager2 viewPager2, int position) {
        this.indicator = magicIndicator;
        this.pager = viewPager2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both checks throw if the indicator or pager given to the constructor was null.
        Intrinsics.checkNotNull(this.indicator, "$this_bindViewPager03");
        Intrinsics.checkNotNull(this.pager, "$viewPager");
        this.indicator.getNavigator().notifyDataSetChanged();
        // false jumps straight to the page without the smooth-scroll animation.
        this.pager.setCurrentItem(this.position, false);
    }
}
