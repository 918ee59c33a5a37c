/*
 * Binds each debug tab row: a numbered caption with the item name highlighted, a click handler
 * tied to the row's input field, and an input field filled from the value saved under the item id.
 * Each bind replaces the text watcher kept in the field's tag, so edits reach only the item the
 * row now shows.
 */
package com.milero.module_my.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.base.commonality.utils.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milero.module_my.R
import com.milero.module_my.model.DebugTabInfo
import listener.TabClickListener
import search.InputTextWatcher

class DebugAdapter(data: ArrayList<DebugTabInfo>) : BaseQuickAdapter<DebugTabInfo, BaseViewHolder>(R.layout.item_debug_tab, data) {
    override fun convert(holder: BaseViewHolder, item: DebugTabInfo) {
        val tv = holder.getView<TextView>(R.id.tv_select_close)
        // The count is offset, so the first row shows 5: layoutPosition 0 becomes 4, and first
        // becomes "5、".
        val position: Int = holder.layoutPosition + 4
        val first = (position + 1).toString() + "、"
        val sec = "《" + item.name + "》"
        val str = first + sec + "剧集列表展示指定剧集(仅支持英文逗号分隔)"
        val span = SpannableString(str)
        // Only the bracketed name is colored: for row 0 and name A, first has 2 chars and sec has
        // 3, so the span covers 2 to 5.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0A58")),
            first.length ,
            (first + sec).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = span
        tv.setMovementMethod(LinkMovementMethod.getInstance())

        val et: TextView = holder.getView<AppCompatEditText>(R.id.et_select)
        tv.setOnClickListener(TabClickListener(item ,et))
        // A recycled row drops the watcher of the item it showed before.
        (et.tag as? InputTextWatcher)?.let { et.removeTextChangedListener(it) }
        et.tag = InputTextWatcher(item).also { et.addTextChangedListener(it) }
        // The new watcher is attached first, so it also receives this restored text; with nothing
        // saved, the default is used.
        et.text = SPUtils.getInstance().getString(item.id, "")

    }

}
