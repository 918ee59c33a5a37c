/*
 * Binds each episode cell. The card background marks the episode whose dramaNum equals
 * selectedIndex + 1, and the play value "1", "0" or "2" picks whether img_unlock, img_alarm or
 * neither shows. A tap turns dramaNum into a zero-based index. If that index is the current
 * episode, the tap closes the dialog. Otherwise it moves the shared PlaySession's ViewPager to
 * that index, but only when the episode has play "1" or comes right after startIndex.
 */
package com.renlefen.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppContext
import callback.ClickListener
import com.bumptech.glide.setOnClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.EpisodeBean
import com.hjq.toast.Toaster
import com.renlefen.home.R
import com.renlefen.home.dialog.ChooseEpisodeDialog
import playback.PlaySession

/**
 * Dialog 中显示 选择集数
 */
class ChooseDialogAdapter(list: ArrayList<EpisodeBean>?) :
    BaseQuickAdapter<EpisodeBean, BaseViewHolder>(
        R.layout.item_choose_episode_layout,
        list
    ) {


    override fun convert(holder: BaseViewHolder, bean: EpisodeBean) {
        // The match is a string comparison, so with selectedIndex 2 only a dramaNum of exactly "3"
        // is highlighted, and "03" is not.
        if ((PlaySession.get().selectedIndex + 1).toString() == bean.dramaNum) {
            holder.adapterPosition
            holder.getView<ConstraintLayout>(R.id.clt_card).setBackground(
                AppContext.get().getResources()
                    .getDrawable(R.drawable.choose_selected)
            )
        } else {
            holder.getView<ConstraintLayout>(R.id.clt_card).setBackground(
                AppContext.get().getResources()
                    .getDrawable(R.drawable.choose_unselect)
            )
        }
        // Any other play value leaves both icons as this recycled view last had them.
        if (bean.play == "1") {
            holder.getView<ImageView>(R.id.img_unlock).visibility = View.GONE
            holder.getView<ImageView>(R.id.img_alarm).visibility = View.GONE
        } else if (bean.play == "0") {
            holder.getView<ImageView>(R.id.img_unlock).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.img_alarm).visibility = View.GONE
        } else if (bean.play == "2") {
            holder.getView<ImageView>(R.id.img_unlock).visibility = View.GONE
            holder.getView<ImageView>(R.id.img_alarm).visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.tv_cover).text = bean.dramaNum.toString()

        holder.getView<View>(R.id.clt_card).setOnClickAction {
            try {
                // A null dramaNum gives 0 and index -1, which the check below rejects unless it
                // equals selectedIndex. Non-numeric text throws, and the catch swallows it.
                val episodeNumber: Int = bean.dramaNum?.toInt() ?: 0
                val index = episodeNumber - 1
                // The current episode is checked before the bounds check, so tapping it always
                // reaches dismiss().
                if (index == PlaySession.get().selectedIndex) {
                    ChooseEpisodeDialog.instance?.dismiss()
                    return@setOnClickAction
                }
                // A missing play list counts as size 0, so every tap stops here. For example, with
                // 10 episodes, episode 11 gives index 10 and is refused.
                if (episodeNumber < 1 || PlaySession.get().playList?.list?.size ?: 0 <= index) {
                    return@setOnClickAction
                }
                // An episode already flagged play "1" is jumped to directly. Otherwise only
                // episodeNumber == startIndex + 1 goes on. With startIndex 4, episode 5 passes,
                // episode 6 gets toast_watch_previous, and episode 4 or lower does nothing.
                if (PlaySession.get().playList?.list?.let { it.size > index && it.get(index).play == "1" } == true
                ) {
                    //去播放
                } else if (episodeNumber - PlaySession.get().startIndex == 1) {
                } else if (episodeNumber - PlaySession.get().startIndex > 1) {
                    Toaster.show(R.string.toast_watch_previous)
                    return@setOnClickAction
                } else {
                    return@setOnClickAction
                }
                PlaySession.get().prepareNext()
                // Jumps without smooth scrolling. A jump to a page already laid out (within the
                // offscreen limit) scrolls nothing, so the transformer that sets the page up is
                // asked for directly.
                PlaySession.get().viewPager?.setCurrentItem(index, false)
                PlaySession.get().viewPager?.requestTransform()
            } catch (_: Exception) {
            }
        }
    }

    fun addClickListener(listener: ClickListener?) {
    }

    fun setOnClickItemListener(listener: ClickListener?) {
    }
}
