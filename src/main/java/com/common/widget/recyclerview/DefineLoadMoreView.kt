package com.common.widget.recyclerview

import android.content.Context
import android.widget.TextView
import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView

/** The load-more footer of a SwipeRecyclerView list, whose message colour the list's owner sets. */
class DefineLoadMoreView(context: Context) : DefaultLoadMoreView(context) {
    fun setMessageTvColor(color: Int) {
        findViewById<TextView>(com.yanzhenjie.recyclerview.x.R.id.tv_load_more_message).setTextColor(color)
    }
}
