package com.renlefen.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.bean.EpisodeBean
import com.renlefen.home.R

/**
 * The vertical episode pager of the player screen (type 1) and the For-You tab (type 2): one page per
 * episode, its root tagged (and numbered) with its position; the screen puts a player into the page's
 * main_video frame when the page settles. A tap on a page goes to listener as (4, vid).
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
        val vid = episodes[position].vid ?: ""
        holder.itemView.setOnClickListener { listener?.invoke(4, vid) }
    }

    override fun getItemCount(): Int = episodes.size
}
