/*
 * Binds search results. Each row is numbered by position, the first case-insensitive match of
 * keyword in the name is colored, and rankStyle decides whether the number shows and which
 * background is used.
 */
package com.renlefen.home.adapter

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.commonality.dbase.bean.VideoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.renlefen.home.R
import java.util.Locale

class SearchAdapter(data: ArrayList<VideoInfo>) : BaseQuickAdapter<VideoInfo, BaseViewHolder>(
    R.layout.layout_search_item,
    data
) {
    /**
     * With 0, the rank number and the feedback background show. With 1 or 2, the number is hidden
     * and the placeholder background is used. Any other value hides the number and sets no
     * background.
     */
    var rankStyle = 1
    @JvmField
    var keyword = ""

    override fun convert(holder: BaseViewHolder, play: VideoInfo) {
        Phoenix.with(holder.getView<SimpleDraweeView>(R.id.iv_play_cover))
            .load(play.thumb ?: "")
        // layoutPosition + 1 numbers the first row 1.
        holder.setText(R.id.tv_no, (holder.layoutPosition + 1).toString())
        holder.setGone(R.id.tv_no, rankStyle != 0)

        val itemLayout = holder.getView<ConstraintLayout>(R.id.cl_item)
        val highlightedName = SpannableString(play.name)
        // Both sides are upper-cased with Locale.ROOT, so case is ignored the same way on every
        // device. For example, name "Love Story" with keyword "story" gives index 5 and lastIndex
        // 10.
        val index = (play.name.uppercase(Locale.ROOT))
            .indexOf(keyword.uppercase(Locale.ROOT), 0)
        val lastIndex = index + keyword.length
        // With no match, the name is shown uncolored.
        if (index != -1) {
            highlightedName.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0A58")),
                index,
                lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.getView<TextView>(R.id.tv_play_name).text = highlightedName

        when (rankStyle) {
            0 -> itemLayout.setBackgroundResource(R.drawable.drawable_feedback_bg)
            1, 2 -> itemLayout.setBackgroundResource(R.drawable.shape_placeholder_video)
        }
    }
}
