/*
 * Supplies the title views for the home tab strip from fragment.tabs, reading the list on each
 * call, so the count and titles follow whatever that list holds when the navigator asks. Each
 * title inflates a custom layout, sets its text and size, and attaches a change listener plus a
 * click listener. The click listener carries the tab index and the scroll holder shared with
 * HomeStateCollector. No indicator is drawn because getIndicator returns null.
 */
package app.home

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import com.renlefen.home.R
import com.renlefen.home.fragment.HomeFragment

import analytics.ScrollParams

import kotlin.jvm.internal.Ref

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeTabAdapter(val fragment: HomeFragment, val pageRef: Ref.ObjectRef<ScrollParams>) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return fragment.tabs.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView: CommonPagerTitleView = CommonPagerTitleView(context)

        val customLayout = LayoutInflater.from(
            context
        ).inflate(R.layout.simple_pager_title_layout, null)
        // The non-null assertion throws if the layout lacks a title_text view.
        val titleText = customLayout.findViewById<TextView>(R.id.title_text)!!
        titleText.text = fragment.tabs[index].name
        // The size is set in dp, so the system font-scale setting does not change it.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)

        commonPagerTitleView.contentView = customLayout
        commonPagerTitleView.onPagerTitleChangeListener= TextViewHolder(titleText)
        // Each listener gets its own index plus the one shared Ref, so all tabs act on the same
        // ScrollParams.
        commonPagerTitleView.setOnClickListener(TabClickListener(index, pageRef))
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
