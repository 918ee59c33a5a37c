/*
 * Shows a bottom popup that lets the viewer pick an episode of the current series, in pages of 30.
 * onCreate binds the views, sizes the pager, splits the play list into pages and builds one
 * ChooseEpisodeFragment per page. The fragment list is shared with PlaySession. A MagicIndicator
 * tab strip follows the ViewPager2 through its page callbacks. The pager then opens on the page
 * that holds PlaySession's selected index, and that page and in-page slot are stored back as
 * playPosition.
 */
package com.renlefen.home.dialog

import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.CompositeHelper
import app.AppContext
import com.base.commonality.utils.ScreenUtils
import com.common.R as CommonR
import com.common.bean.EpisodeBean
import com.renlefen.home.R
import com.renlefen.home.activity.VideoActivity
import com.renlefen.home.fragment.ChooseEpisodeFragment
import com.renlefen.home.model.PlayList
import com.lxj.xpopup.core.BottomPopupView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import playback.PlaySession
import app.ui.loadstate.TabAdapter

class ChooseEpisodeDialog(activity: VideoActivity, val data: PlayList) :
    BottomPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.player_choose_episode_dialog
    }

    var tvTheaterName: TextView? = null
    var tvUpdatedEpisode: TextView? = null
    var magicIndicator: MagicIndicator? = null
    var episodeVp: ViewPager2? = null
    /**
     * Holds one fragment per page, in page order. The adapter returns these by position, and
     * PlaySession gets the same list.
     */
    var fragments = arrayListOf<Fragment>()

    @Keep
    data class EpisodePageBean(val pageName: String, val allEpisode: List<EpisodeBean>)

    /**
     * pageTitles and pages are parallel: entry i of each describes the same page.
     */
    private val pageTitles = ArrayList<String>()
    private val pages = ArrayList<EpisodePageBean>()

    override fun onCreate() {
        tvTheaterName = findViewById(R.id.tv_theater_name)
        tvUpdatedEpisode = findViewById(R.id.tv_updated_episode)
        magicIndicator = findViewById(R.id.mi)
        episodeVp = findViewById(R.id.episode_vp)

        // The layout must contain both text views, since !! throws if a lookup fails.
        tvTheaterName!!.text = data.videoInfo?.name
        // The format string comes from CompositeHelper with a fallback, and the published count is
        // filled into it.
        tvUpdatedEpisode!!.text = String.format(
            CompositeHelper.getInstance().getStringOrDefault(CommonR.string.update_e, "gengxinzhi"),
            data.videoInfo?.publishCount
        )

        // Cleared so that a repeated onCreate() call does not duplicate pages or titles.
        pages.clear()
        pageTitles.clear()
        fragments.clear()

        // Pager height fits five rows of six episode items
        val screenWidth = AppContext.get().resources.displayMetrics.widthPixels
        // Side inset is 17dp minus 4dp. For example, with 39px and an 8dp spacing of 24px on a
        // 1080px screen, the pager width is 1080 - 78 = 1002.
        val itemWidthAdditionPadding = ScreenUtils.dip2px(
            AppContext.get(),
            17f
        ) - ScreenUtils.dip2px(AppContext.get(), 4f)
        val padding = ScreenUtils.dip2px(AppContext.get(), 9f)
        val itemSpacing = ScreenUtils.dip2px(AppContext.get(), 8f)
        val pagerWidth = screenWidth - itemWidthAdditionPadding * 2
        // Continuing the example: (1002 - 144) / 6 = 143 per item, times 5 is 715, plus 5 × 24 =
        // 835px tall.
        val height = (pagerWidth - itemSpacing * 6) / 6f * 5 + itemSpacing * 5
        (episodeVp?.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = R.id.mi
            leftMargin = itemWidthAdditionPadding
            rightMargin = itemWidthAdditionPadding
            topMargin = ScreenUtils.dip2px(AppContext.get(), 15f)
            bottomMargin = padding
            this.height = height.toInt()
        }.let {
            episodeVp?.layoutParams = it
        }

        val listData = ArrayList<EpisodeBean>()
        data.list?.let { listData.addAll(it) }

        // Split the episodes into pages of 30
        val episodeCount = listData.size
        // For example, 65 episodes give two full pages, "1-30" and "31-60", and a remainder page
        // "61-65".
        val fullPages = listData.size / 30
        val remainder = episodeCount % 30
        for (index in (0 until fullPages)) {
            val key = "${30 * index + 1}-${30 * (index + 1)}"
            // subList returns views backed by listData, which is not changed after this point.
            val list = listData.subList(30 * index, 30 * (index + 1))
            pages.add(EpisodePageBean(key, list))
            pageTitles.add("${30 * index + 1}-${30 * (index + 1)}")
        }
        if (remainder != 0) {
            // pages.size equals fullPages here, because pages was cleared and the loop added
            // exactly one page per full page.
            val key = "${30 * pages.size + 1}-${episodeCount}"
            val list =
                listData.subList(30 * pages.size, listData.size)
            pages.add(EpisodePageBean(key, list))
            pageTitles.add("${30 * fullPages + 1}-${30 * fullPages + remainder}")
        }

        //fragment 添加
        for (index in pages.indices) {
            //创建fragment
            val myFragment = ChooseEpisodeFragment().apply {
                episodes = pages[index].allEpisode
            }

            fragments.add(myFragment)

        }
        // PlaySession receives the same list object that the adapter reads.
        PlaySession.get().pageFragments = fragments
        episodeVp?.isUserInputEnabled = true
        // The adapter hands out the prebuilt fragments, so its item count always matches the
        // number of pages.
        episodeVp?.adapter = object : FragmentStateAdapter(getActivity() as AppCompatActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        //  indicator 设置
        magicIndicator?.let { indicator ->
            val viewPager = episodeVp!!
            val action: (Int) -> Unit = { }
            val navigator = CommonNavigator(AppContext.get())
            navigator.setLeftPadding(indicator.resources.getDimension(CommonR.dimen.dp_7).toInt())
            navigator.setRightPadding(indicator.resources.getDimension(CommonR.dimen.dp_12).toInt())
            // TabAdapter receives the titles and the pager, so each tab corresponds to the page at
            // the same index.
            navigator.setAdapter(TabAdapter(pageTitles, indicator, viewPager))
            indicator.setNavigator(navigator)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                    action(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    indicator.onPageScrollStateChanged(state)
                }
            })
        }

        // Both refreshes run after the navigator and adapter are attached, so they pick up the
        // newly built pages.
        magicIndicator?.navigator?.notifyDataSetChanged()
        episodeVp?.adapter?.run { notifyDataSetChanged() }

        // All pages are kept alive. The guard skips a zero limit, which ViewPager2 rejects when
        // there are no episodes.
        if (pageTitles.size >= 1) {
            episodeVp?.offscreenPageLimit = pageTitles.size
        }

        //根据即将播放的 jishu 刷新列表
        val nextVideoPage = PlaySession.get().selectedIndex / 30
        val nextEpisodePosition = PlaySession.get().selectedIndex % 30
        PlaySession.get().playPosition = Pair(nextVideoPage, nextEpisodePosition)
        // Passing false jumps straight to the page without a scroll animation.
        episodeVp?.setCurrentItem(nextVideoPage, false)
    }

    companion object {
        @JvmField
        var isShowing = false
        @JvmField
        var instance: ChooseEpisodeDialog? = null
        @JvmField
        var pendingInstance: ChooseEpisodeDialog? = null

        /**
         * Does nothing when no instance is stored.
         */
        fun dismiss() {
            instance?.dismiss()
        }

        /** Forgets the chooser of the series that was shown. */
        fun reset() {
            isShowing = false
            instance = null
            pendingInstance = null
        }
    }
}
