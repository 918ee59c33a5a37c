package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import analytics.CompositeHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.base.bean.VipRulerBean
import com.common.R

/**
 * A marked phrase of a VIP rule: tag 0 (the rule's flag1) opens the terms of service, tag 1
 * (flag2) the privacy policy, in the web page.
 */
class RulerSpan(val item: VipRulerBean, private val tag: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val terms = tag == 0
        ARouter.getInstance().build("/my/WebActivity")
            .withString("url", CompositeHelper.getInstance().getStringOrDefault(if (terms) R.string.service else R.string.privacy, if (terms) "fuwuurl" else "yinsiurl"))
            .withString("type", if (terms) "fwxy" else "ysxy")
            .withString("title", if (terms) item.flag1 else item.flag2)
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
