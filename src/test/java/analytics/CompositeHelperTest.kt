/*
 * Checks that CompositeHelper.getStringOrDefault prefers a non-empty config value under the given
 * key over the string resource. It also checks that config fields land in the helper's map as
 * strings.
 */
package analytics

import com.common.model.ConfigData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shorts.entertainment.reel.video.tv.box.R

@RunWith(RobolectricTestRunner::class)
class CompositeHelperTest {

    @Test
    fun configTextReplacesResourceFallback() {
        val helper = CompositeHelper.getInstance()
        // With no config set, the lookup falls back to the resource text "Videos".
        helper.setConfig(null)
        assertEquals("Videos", helper.getStringOrDefault(R.string.nav_bottom_video, "xiaojuchang"))

        helper.setConfig(Gson().fromJson("""{"xiaojuchang":"Clips","tuijian":"","opentab":2}""", ConfigData::class.java))

        assertEquals("Clips", helper.getStringOrDefault(R.string.nav_bottom_video, "xiaojuchang"))
        // The numeric opentab 2 in the JSON comes back from the map as the string "2".
        assertEquals("2", helper.map["opentab"])
        // An empty config text falls back to the resource.
        assertEquals("For you", helper.getStringOrDefault(R.string.nav_bottom_recommend, "tuijian"))
    }
}
