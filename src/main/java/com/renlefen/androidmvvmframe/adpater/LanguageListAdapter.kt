/*
 * Shows each LanguageInfo row's text and marks iv_select from its selected flag. A row click and
 * selectLanguage both rewrite the selected flag of every entry in the shared list and redraw all
 * rows, so the icons always mirror that list.
 */
package com.renlefen.androidmvvmframe.adpater

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.setDebouncedClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.LanguageInfo
import shorts.entertainment.reel.video.tv.box.R

class LanguageListAdapter(
    data: ArrayList<LanguageInfo>,
    private val onSelect: (LanguageInfo) -> Unit
) :
    BaseQuickAdapter<LanguageInfo, BaseViewHolder>(R.layout.item_language, data) {

    override fun convert(holder: BaseViewHolder, item: LanguageInfo) {
        val selectIcon = holder.getView<AppCompatImageView>(R.id.iv_select);
        selectIcon.isSelected = item.selected;
        holder.setText(R.id.tv_desc, item.langTxt)

        // Row click: select only this entry and report it
        holder.itemView.setDebouncedClick {
            // layoutPosition indexes data directly, which holds only while the adapter has no
            // header rows shifting positions.
            val position = holder.layoutPosition
            data.forEach { it.selected = false }
            data[position].selected = true
            notifyDataSetChanged()
            // The callback runs after the list is already redrawn with the new selection.
            onSelect.invoke(item)
        }

    }

    fun selectLanguage(searchText: String?) {
        // Matching uses exact equality, so a null or unknown searchText clears every mark, and
        // duplicate lang values all get marked.
        data.forEach { it.selected = it.lang == searchText }
        notifyDataSetChanged()
    }
}
