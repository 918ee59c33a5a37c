package com.renlefen.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.CompositeHelper
import com.common.bean.EpisodeBean
import com.renlefen.home.R

/**
 * The vertical episode pager of the player screen (type 1) and the For-You tab (type 2): one page per
 * episode, its root tagged (and numbered) with its position; the screen puts a player into the page's
 * main_video frame when the page settles. A tap on a page goes to listener as (4, vid); on the For-You
 * feed the page also shows the series name (a tap: 2) and its episodes (a tap: 3).
 */
class ViewPagerAdapter(
    private val context: Context,
    private val episodes: ArrayList<EpisodeBean>,
    private val listener: ((Int, String) -> Unit)?,
    val type: Int
) : RecyclerView.Adapter<ViewPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_view_pager, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.id = position
        val episode = episodes[position]
        val vid = episode.vid ?: ""
        holder.itemView.setOnClickListener { listener?.invoke(4, vid) }
        holder.itemView.findViewById<View>(R.id.ll_series).visibility = if (type == 2) View.VISIBLE else View.GONE
        if (type == 2) {
            val name = holder.itemView.findViewById<TextView>(R.id.tv_play_name)
            name.text = episode.name
            name.setOnClickListener { listener?.invoke(2, vid) }
            val series = holder.itemView.findViewById<TextView>(R.id.tv_updated_episode)
            val format = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_update_em, "jishu")
            series.text = String.format(format, episode.dramaNum ?: "1", episode.publishCount.toString())
            series.setOnClickListener { listener?.invoke(3, vid) }
        }
    }

    override fun getItemCount(): Int = episodes.size
}
