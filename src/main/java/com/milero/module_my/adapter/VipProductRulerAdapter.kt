/*
 * Binds membership rule lines. The first row shows its text plainly, while later rows are numbered
 * by position and have two marked phrases covered by RulerSpan with index 0 and 1.
 */
package com.milero.module_my.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.base.commonality.base.bean.VipRulerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milero.module_my.R
import span.RulerSpan

class VipProductRulerAdapter(list: ArrayList<VipRulerBean>?) :
    BaseQuickAdapter<VipRulerBean, BaseViewHolder>(R.layout.item_vip_layout_rule, list) {

    override fun convert(holder: BaseViewHolder, item: VipRulerBean) {
        val textView = holder.getView<TextView>(R.id.tv_vip_title)

        // Row 0 acts as a header with no number; row 3 with rule "X" becomes "3.X".
        if (holder.layoutPosition > 0) {
            val content = "${holder.layoutPosition}.${item.ruler}"
            val spannableString = SpannableString(content)
            val start1 = item.flag1
            val end1 = item.flag2

            if (start1 != null && end1 != null) {
                // flag1 and flag2 must occur in content, since indexOf returns -1 otherwise and
                // setSpan rejects a negative start; only the first match counts, and the number
                // prefix is searched too.
                val index1 = content.indexOf(start1, ignoreCase = false)
                spannableString.setSpan(
                    RulerSpan(item, 0),
                    index1,
                    index1 + start1.length,
                    0
                )

                val index2 = content.indexOf(end1, ignoreCase = false)
                spannableString.setSpan(
                    RulerSpan(item, 1),
                    index2,
                    index2 + end1.length,
                    0
                )
            }

            textView.text = spannableString
        } else {
            textView.text = item.ruler
        }

        // The movement method passes touches to the spans; header rows get it as well.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
