/*
 * Supplies one single-line TextView per SwitcherItem to a flipping view through BaseAdapter, and
 * gives each row a click listener that opens the search screen with that row's text as
 * "defaultSearchKey". Callers fill items directly, and getCount reads its size on every call.
 */
package switcher

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.common.R
import com.common.bean.SwitcherItem
import com.common.route.RouteUtils

/**
 * The titles the home search box flips through, one line each. A tap on the box opens the search
 * screen with the title shown as its search key.
 */
class SwitcherAdapter : BaseAdapter() {
    /**
     * Null entries are allowed and show as an empty line.
     */
    var items: MutableList<SwitcherItem?> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): SwitcherItem? = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only a recycled TextView is reused; any other convertView is dropped and a new styled
        // TextView is built, so the styling runs once per created view.
        val view = convertView as? TextView ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(ContextCompat.getColor(parent.context, R.color.home_text_secondary))
        }
        val title = items[position]?.content ?: ""
        view.text = title
        // The listener is set again on each bind and captures this bind's title, so a recycled row
        // searches for the text it shows now.
        view.setOnClickListener {
            ARouter.getInstance().build(RouteUtils.SearchActivity)
                .withString("defaultSearchKey", title)
                .navigation()
        }
        return view
    }
}
