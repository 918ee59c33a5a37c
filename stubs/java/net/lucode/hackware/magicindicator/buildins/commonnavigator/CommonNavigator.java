// Stands in for MagicIndicator's CommonNavigator (hackware1993 MagicIndicator, not served): a scrolling row of titles from
// a CommonNavigatorAdapter with the adapter's indicator under them, following the pager's selection and scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    private final List<PositionData> positions = new ArrayList<>();
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean skimOver;
    private boolean smoothScroll = true;
    private int leftPadding;
    private int rightPadding;
    private int count;
    private int currentIndex;
    private int lastIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastOffsetSum;
    private boolean[] deselected = new boolean[0];
    private float[] leftPercent = new float[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (titleContainer != null) {
            init();
        }
    }

    /** When true, titles passed over during a jump also get onEnter/onLeave. */
    public boolean isSkimOver() {
        return skimOver;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    /** Whether a selection made while the pager is idle scrolls the title row smoothly. */
    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }

    private void init() {
        removeAllViews();
        positions.clear();
        Context context = getContext();
        count = adapter == null ? 0 : adapter.getCount();
        deselected = new boolean[count];
        leftPercent = new float[count];
        currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
        lastIndex = currentIndex;

        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout strip = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        strip.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        strip.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                titleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = titleContainer.getLeft() + title.getLeft();
            data.mTop = titleContainer.getTop() + title.getTop();
            data.mRight = titleContainer.getLeft() + title.getRight();
            data.mBottom = titleContainer.getTop() + title.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        // Titles built after the last selection get their state once they have bounds.
        if (scrollState == SCROLL_STATE_IDLE && count > 0) {
            onPageSelected(currentIndex);
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= count) {
            return;
        }
        lastIndex = currentIndex;
        currentIndex = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, count);
                deselected[i] = false;
            } else if (!deselected[i]) {
                title.onDeselected(i, count);
                deselected[i] = true;
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // Here the row is re-centred on an idle selection whatever the settings. The library's
        // CommonNavigator does this on selection only when follow-touch is turned off, since by
        // default its row already follows the pager through onPageScrolled.
        if (scrollState == SCROLL_STATE_IDLE && position < positions.size()) {
            int x = positions.get(position).horizontalCenter() - getWidth() / 2;
            if (smoothScroll) {
                scrollView.smoothScrollTo(x, 0);
            } else {
                scrollView.scrollTo(x, 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (position < 0 || position >= count) {
            return;
        }
        float offsetSum = position + positionOffset;
        boolean leftToRight = offsetSum >= lastOffsetSum;
        int next = position + 1;
        if (scrollState == SCROLL_STATE_IDLE || positionOffset == 0f) {
            for (int i = 0; i < count; i++) {
                if (i != position && leftPercent[i] != 1f) {
                    leave(i, 1f, leftToRight, true);
                }
            }
            enter(position, 1f, leftToRight, true);
        } else if (offsetSum != lastOffsetSum) {
            for (int i = 0; i < count; i++) {
                if (i != position && i != next && leftPercent[i] != 1f) {
                    leave(i, 1f, leftToRight, true);
                }
            }
            // The page at position shows (1 - offset) of itself and the next page shows offset.
            if (leftToRight) {
                leave(position, positionOffset, true, false);
                enter(next, positionOffset, true, false);
            } else {
                enter(position, 1f - positionOffset, false, false);
                leave(next, 1f - positionOffset, false, false);
            }
        }
        lastOffsetSum = offsetSum;

        // The title row follows the pager, keeping the titles being crossed centred.
        if (scrollView != null && position < positions.size()) {
            int to = Math.min(next, positions.size() - 1);
            float fromX = positions.get(position).horizontalCenter() - getWidth() / 2f;
            float toX = positions.get(to).horizontalCenter() - getWidth() / 2f;
            scrollView.scrollTo((int) (fromX + (toX - fromX) * positionOffset), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void enter(int index, float percent, boolean leftToRight, boolean force) {
        IPagerTitleView title = title(index);
        if (title != null && (force || skimOver || index == currentIndex || scrollState == SCROLL_STATE_DRAGGING)) {
            title.onEnter(index, count, percent, leftToRight);
            leftPercent[index] = 1f - percent;
        }
    }

    private void leave(int index, float percent, boolean leftToRight, boolean force) {
        IPagerTitleView title = title(index);
        if (title != null && (force || skimOver || index == currentIndex || index == lastIndex
                || scrollState == SCROLL_STATE_DRAGGING)) {
            title.onLeave(index, count, percent, leftToRight);
            leftPercent[index] = percent;
        }
    }

    private IPagerTitleView title(int index) {
        if (titleContainer == null || index < 0 || index >= count) {
            return null;
        }
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }
}
