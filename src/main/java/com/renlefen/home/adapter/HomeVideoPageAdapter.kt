/*
 * Binds video entries to one of two item layouts, chosen once by style: style 1 uses the first
 * layout and any other value uses the second. Each cover loads through Phoenix with a
 * CoverListener built from this adapter and the bound item. Only style 1 also sets the free marker
 * and an update line formatted from publishCount.
 */
package com.renlefen.home.adapter

import analytics.CompositeHelper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.CoverListener
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.utils.L
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.renlefen.home.R

class HomeVideoPageAdapter(
    list: ArrayList<VideoInfo>?,
    val style: Int,
    val listener: ((VideoInfo) -> Unit)?
) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(
        if (style == 1) R.layout.vp_playground_play_item_layout
        else R.layout.vp_playground_play_item_layout2, list
    ) {

    override fun convert(holder: BaseViewHolder, play: VideoInfo) {
        holder.getView<SimpleDraweeView>(R.id.iv_play_cover).apply {
            val builder = Phoenix.with(this)
            builder.setControllerListener(CoverListener(this@HomeVideoPageAdapter, play))
            // A null thumb is loaded as an empty path.
            builder.load(play.thumb ?: "")
        }
        holder.setText(R.id.tv_play_name, play.name)
        // setGone hides a badge only when its flag is exactly 0; every other value shows it.
        holder.setGone(R.id.iv_hot, play.is_hot == 0)
        holder.setGone(R.id.iv_new_publish, play.is_new == 0)
        if (style == 1) {
            // A null is_free counts as not free. Unlike setGone above, setVisible hides the view
            // without collapsing its space.
            holder.setVisible(R.id.gp_free, play.is_free?.let { it == 1 } ?: false)
            // The string from CompositeHelper serves as a format pattern, with publishCount as its
            // only argument.
            holder.getView<TextView>(R.id.desc_tv).text =
                CompositeHelper.getInstance().getStringOrDefault(
                    com.common.R.string.update_e, "gengxinzhi"
                ).format(play.publishCount)
        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        L.e(" onDetachedFromRecyclerView ")
    }

}
