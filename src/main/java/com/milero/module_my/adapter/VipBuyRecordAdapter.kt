/*
 * Binds one purchase record row: a membership label followed by the pay type detail in
 * parentheses, then the start and end times, each after its label and a full-width colon.
 */
package com.milero.module_my.adapter

import analytics.CompositeHelper
import com.base.commonality.base.bean.PayRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milero.module_my.R

class VipBuyRecordAdapter(list: ArrayList<PayRecordBean>?) :
    BaseQuickAdapter<PayRecordBean, BaseViewHolder>(R.layout.item_buy_record, list) {

    override fun convert(helper: BaseViewHolder, item: PayRecordBean) {
        // All three labels use R.string.privacy with different keys; the pay type detail itself
        // is shown as it is.
        helper.setText(
            R.id.tv_vip_time,
            CompositeHelper.getInstance().getStringOrDefault(R.string.privacy, "huiyuan") + "(" +
                    item.payTypeDetail + ")"
        ).setText(
            R.id.tv_vip_start_time,
            CompositeHelper.getInstance().getStringOrDefault(R.string.privacy, "goumaishijian") + "：" + item.startTime
        ).setText(
            R.id.tv_vip_end_time,
            CompositeHelper.getInstance().getStringOrDefault(R.string.privacy, "youxiaoqidao") + "：" + item.endTime
        )
    }
}
