/*
 * Binds watch history rows: cover image, title, two localized count labels, and a card click that
 * opens the video screen for that entry. Each label's template comes from CompositeHelper, with
 * the given fallback key text when none is found, and is filled with a number.
 */
package com.milero.module_my.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.setOnClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.R as CommonR
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.milero.module_my.R
import com.milero.module_my.model.EpisodeBean
import analytics.CompositeHelper
import state.AppState

class HistoryAdapter(list: ArrayList<EpisodeBean>?) :
    BaseQuickAdapter<EpisodeBean, BaseViewHolder>(R.layout.adapter_his_item, list) {
    override fun convert(holder: BaseViewHolder, bean: EpisodeBean) {
        Phoenix.with(holder.getView<SimpleDraweeView>(R.id.img_pic))
            .load(bean.cover ?:"")
        holder.setText(R.id.tv_title, bean.name)
        // String.format fills the template with the published count as a string; a template
        // without a placeholder shows unchanged, since extra arguments are ignored.
        val episodesText = CompositeHelper.getInstance()
            .getStringOrDefault(CommonR.string.update_e, "gengxinzhi")
            .format(bean.publishCount.toString())
        holder.setText(R.id.tv_episodes, episodesText)

        val countText = CompositeHelper.getInstance()
            .getStringOrDefault(CommonR.string.fragment_find_video_item_bottom_episodes_title, "kandaojishu")
            .format(bean.dramaNum.toString())
        holder.setText(R.id.tv_no, countText)

        holder.getView<View>(R.id.all_card).setOnClickAction {
            // The shared video source is set before navigating, so the opened screen can read it;
            // the same source also goes in the route extras along with the vid.
            AppState.videoSource = "history"
            ARouter.getInstance().build("/home/VideoActivity")
                .withString("source", "history").withString("vid", bean.vid).navigation()
        }
    }
}
