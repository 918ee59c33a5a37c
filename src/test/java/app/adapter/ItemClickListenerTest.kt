/*
 * Checks that ItemClickListener, built from a BaseQuickAdapter and a view holder, reports a click
 * to the adapter's item-click listener with the position in the data list, header rows not
 * counted. A real RecyclerView is measured and laid out so that bound holders exist for each
 * adapter position.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemClickListenerTest {

    @Test
    fun clickReachesTheAdapterListenerAtTheDataPosition() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // convert does nothing, because the rows only need to exist, not to show text.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, mutableListOf("a", "b")) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val clicks = ArrayList<Int>()
        adapter.setOnItemClickListener { _, _, position -> clicks.add(position) }
        // With the header added, adapter row 0 is the header and rows 1 and 2 hold "a" and "b".
        adapter.addHeaderView(View(context))
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Without an exact measure and layout no holder would be bound, and
        // findViewHolderForAdapterPosition would return null; 480 by 800 leaves room for all three
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // Row 2 is "b": the header takes row 0, so the listener hears data position 1.
        val holder = list.findViewHolderForAdapterPosition(2) as BaseViewHolder
        ItemClickListener(adapter, holder).onClick(holder.itemView)

        assertEquals(listOf(1), clicks)
    }
}
