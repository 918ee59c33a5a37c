package helpers

import callback.ReloadListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

object RecyclerViewHelper {
    /** Gives the list its load-more footer; scrolling onto it asks the listener for more. */
    @JvmStatic
    fun attach(view: SwipeRecyclerView, listener: ReloadListener) {
        view.useDefaultLoadMore()
        view.setLoadMoreListener { listener.reload() }
    }
}
