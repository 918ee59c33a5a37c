package search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.common.base.BaseMvvmActivity
import com.renlefen.home.activity.FeedBackActivity
import com.renlefen.home.activity.SearchActivity

/**
 * Follows a typed text. Mode 0, the feedback text: submit is enabled only while the text isn't blank.
 * Other modes, the search field: the clear button shows only while there is text.
 */
class SearchTextWatcher(val activity: BaseMvvmActivity<*>, val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> (activity as FeedBackActivity).mBinding.tvSubmit.isEnabled = !s.isNullOrBlank()
            else -> (activity as SearchActivity).mBinding.ivClear.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
