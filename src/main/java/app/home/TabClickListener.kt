package app.home

import android.view.View
import analytics.ScrollParams
import kotlin.jvm.internal.Ref

/**
 * A click on the title of tab index shows that tab's page, without animating through the pages
 * in between.
 */
class TabClickListener(private val index: Int, private val pageRef: Ref.ObjectRef<ScrollParams>) : View.OnClickListener {
    override fun onClick(v: View?) {
        pageRef.element?.view?.setCurrentItem(index, false)
    }
}
