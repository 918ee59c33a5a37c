package listener

import android.view.View
import android.widget.TextView
import com.base.commonality.utils.SPUtils
import com.milero.module_my.model.DebugTabInfo

/** A tap on a debug tab row's title clears that tab's saved vids and its input. */
class TabClickListener(private val item: DebugTabInfo, private val et: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        SPUtils.getInstance().putString(item.id, "")
        et.text = ""
    }
}
