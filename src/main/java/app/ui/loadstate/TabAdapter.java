/*
 * Supplies a MagicIndicator CommonNavigator with one title view per entry of the titles list and a
 * single line indicator. Each title gets an IndicatorClickListener bound to its index, so tapping
 * it refreshes the navigator and moves the ViewPager2 to that page. The list is kept by reference,
 * so later changes to it alter getCount.
 */
package app.ui.loadstate;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.AppContext;

import kotlin.jvm.internal.Intrinsics;

import com.base.commonality.utils.ScreenUtils;
import com.common.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class TabAdapter extends CommonNavigatorAdapter {
    public final List titles;
    public final MagicIndicator indicator;
    public final ViewPager2 pager;

    public TabAdapter(ArrayList list, MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        this.titles = list;
        this.indicator = magicIndicator;
        this.pager = viewPager2;
    }

    /**
     * The navigator asks for this many title views, passing indices 0 to size minus 1 to
     * getTitleView.
     */
    @Override
    public final int getCount() {
        return this.titles.size();
    }

    /**
     * MODE_EXACTLY makes the line use the fixed width set below instead of the title's width; each
     * size is given in dp and passed through ScreenUtils.dip2px with this context, while the white
     * color comes from AppContext's resources.
     */
    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNull(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setColors(new Integer[]{Integer.valueOf(AppContext.get().getResources().getColor(R.color.white))});
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setYOffset(ScreenUtils.INSTANCE.dip2px(context, 5.0f));
        linePagerIndicator.setRoundRadius(ScreenUtils.INSTANCE.dip2px(context, 10.0f));
        linePagerIndicator.setLineHeight(ScreenUtils.INSTANCE.dip2px(context, 4.0f));
        linePagerIndicator.setLineWidth(ScreenUtils.INSTANCE.dip2px(context, 10.0f));
        return linePagerIndicator;
    }

    /**
     * The entry is cast to CharSequence, so the list must hold strings or other CharSequence
     * values, and the index must be below getCount.
     */
    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkNotNull(context, "context");
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText((CharSequence) this.titles.get(index));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
        // Unselected titles use a fixed ARGB color and selected ones white; the size 12 is in dip
        // units.
        simplePagerTitleView.setNormalColor(Color.parseColor("#FFB5B5B5"));
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        simplePagerTitleView.setOnClickListener(new IndicatorClickListener(this.indicator, this.pager, index));
        return simplePagerTitleView;
    }
}
