package app.home;

import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Wraps one TextView, fixed at construction, as a title's change listener.
 */
public final class TextViewHolder implements CommonPagerTitleView.OnPagerTitleChangeListener {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }

    /** The title's colour follows its selected state (color/home_tab_text). */
    @Override
    public void onSelected(int index, int totalCount) {
        textView.setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        textView.setSelected(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
