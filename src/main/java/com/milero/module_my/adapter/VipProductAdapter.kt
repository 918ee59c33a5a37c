/*
 * Binds billing library subscription products into price cards. The price is the first pricing
 * phase of the first offer, fixed localized labels fill the rest, and the row whose position
 * equals selectedPosition shows its image as selected. The period suffix is chosen by product id,
 * and item ids are simply positions.
 */
package com.milero.module_my.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milero.module_my.R
import analytics.CompositeHelper

class VipProductAdapter(data: ArrayList<ProductDetails>) : BaseQuickAdapter<ProductDetails, BaseViewHolder>(R.layout.item_vip_layout, data) {
    /**
     * Position of the highlighted card, starting at the first row; assigning it redraws nothing by
     * itself, so rows must be rebound to show the change.
     */
    var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: ProductDetails) {
        // Each product must carry at least one subscription offer with at least one pricing
        // phase; otherwise binding throws.
        val formattedPrice = item.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice

        helper.setText(R.id.tv_price, formattedPrice)
            .setText(R.id.tv_label, CompositeHelper.getInstance().getStringOrDefault(R.string.txt_vip_rule2, "changkan"))
            .setText(R.id.txt_auto_buy,
                CompositeHelper.getInstance().getStringOrDefault(R.string.txt_auto_renewal, "zidongxufei") + " · " +
                        CompositeHelper.getInstance().getStringOrDefault(R.string.txt_cancel_any_time, "suishiquxiao"))

        val image = helper.getView<AppCompatImageView>(R.id.img_pic)
        image.isSelected = helper.layoutPosition == selectedPosition

        // An id not listed here leaves tv_time as it was, which on a recycled row may be another
        // product's suffix.
        when (item.productId) {
            "week-jowovip-20241121" -> helper.setText(R.id.tv_time, "/" + CompositeHelper.getInstance().getStringOrDefault(R.string.txt_week_vip, "week"))
            "year-jowovip-20241121" -> helper.setText(R.id.tv_time, "/" + CompositeHelper.getInstance().getStringOrDefault(R.string.txt_year_vip, "year"))
            "month-jowovip-20241121" -> helper.setText(R.id.tv_time, "/" + CompositeHelper.getInstance().getStringOrDefault(R.string.txt_month_vip, "month"))
       }
    }



    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
