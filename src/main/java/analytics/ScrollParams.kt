package analytics

import androidx.viewpager2.widget.ViewPager2

/**
 * The pager that tab titles scroll, and the speed a slow smooth scroll of it takes
 * (SlowLinearSmoothScroller: speed over three pager widths gives the time per pixel).
 */
class ScrollParams(@JvmField var view: ViewPager2?, @JvmField var speed: Float? = null)
