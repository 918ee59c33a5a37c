package com.base.commonality.dbase

import androidx.room.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.BaseApplication
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.config.ConfigBean
import com.base.commonality.dbase.watch.WatchVideoRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MyDatabaseTest {

    private val db get() = MyDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun storesAndReadsBackRows() {
        db.watchRecordDao().insertWatchVideoRecord(WatchVideoRecord("v7", 42, 1700L)).blockingAwait()
        db.configBeanDao().insertConfigBean(ConfigBean("language", "[]")).blockingAwait()
        db.configBeanDao().insertConfigBean(ConfigBean("language", "[\"en\"]")).blockingAwait()
        val video = VideoInfo()
        video.vid = "v7"
        video.name = "Series"
        db.videoInfoDao().insertVideo(video).blockingAwait()

        assertEquals(42, db.watchRecordDao().findVideoInfoByVid("v7").blockingGet().time)
        assertEquals("[\"en\"]", db.configBeanDao().findConfigByKey("language").blockingGet().values)
        assertEquals("Series", db.videoInfoDao().findVideoInfoByVid("v7").blockingGet().name)
    }

    @Test
    fun missingVideoIsReportedAsEmptyResult() {
        val error = db.videoInfoDao().findVideoInfoByVid("absent").test().await().errors()
        assertTrue(error.single() is EmptyResultSetException)
    }
}
