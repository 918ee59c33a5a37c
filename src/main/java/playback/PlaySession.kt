package playback

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.common.bean.EpisodeBean
import com.renlefen.home.model.PlayList
import java.lang.ref.WeakReference

/**
 * What is playing now, shared by the player screen, its pieces, the episode chooser and the For-You tab:
 * the series, its episode list and the episode on screen.
 */
class PlaySession private constructor() {
    /** The series being played. */
    @JvmField
    var vid: String? = null

    @JvmField
    var playList: PlayList? = null

    /** The episode whose page was set up last. */
    @JvmField
    var currentEpisode: EpisodeBean? = null

    /** Index of the selected page, 0 for episode 1. */
    @JvmField
    var selectedIndex = 0

    /** Set when the list was cleared, so that the next load fetches again. */
    @JvmField
    var needsReload = false

    @JvmField
    var activityRef: WeakReference<Activity> = WeakReference(null)

    lateinit var backButton: View

    @JvmField
    var dataList: MutableList<Any?>? = null

    @JvmField
    var currentData: Any? = null

    /** Episodes free to watch, and episodes one unlock opens; both come with the series. */
    @JvmField
    var freeNum = 3

    @JvmField
    var unlockNum = 3

    /** Episodes playable after the last unlock. */
    @JvmField
    var unlockedCount = 0

    @JvmField
    var viewPager: ViewPager2? = null

    @JvmField
    var pageFragments: List<Fragment> = emptyList()

    /** Page and place in it of the current episode in the chooser. */
    @JvmField
    var playPosition: Pair<Int, Int>? = null

    /** For-You tab: its start-up flag and the series it resumes. */
    @JvmField
    var flag = false

    @JvmField
    var cachedVid: String? = null

    private var vip = false

    /** dramaNum of the last playable episode: the chooser lets the next one open. */
    val startIndex: Int
        get() = playList?.list?.indexOfLast { it.play == "1" }?.plus(1) ?: 0

    fun setVip(vip: Boolean) {
        this.vip = vip
    }

    /** Opens unlockNum episodes from the selected one. */
    fun refreshUnlock() {
        val list = playList?.list ?: return
        for (i in selectedIndex until minOf(list.size, selectedIndex + unlockNum)) {
            list[i].play = "1"
        }
    }

    /** Called before the chooser moves the pager; the page transformer sets the new page up. */
    fun prepareNext() {
    }

    companion object {
        private val session = PlaySession()

        @JvmStatic
        fun getInstance(): PlaySession = session

        @JvmStatic
        fun get(): PlaySession = session
    }
}
