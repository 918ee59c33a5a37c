package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renlefen.home.activity.SearchActivity

/**
 * The keyboard's search key: searches the typed word from the first page. A blank field searches the
 * key the screen was opened with, if any; otherwise nothing is searched.
 */
class SearchEditorActionListener(val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        val keyword = v.text.toString().trim().ifEmpty { activity.defaultSearchKey.orEmpty() }
        if (keyword.isEmpty()) return true
        activity.keyword = keyword
        activity.viewModel.page = 1
        activity.page = 1
        activity.search(keyword)
        return true
    }
}
