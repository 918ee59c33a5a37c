/*
 * Writes rows through three Room DAOs of MyDatabase and reads them back. Every RxJava call runs on
 * the io scheduler and the test blocks until it finishes. The second test checks how a lookup for
 * an absent row fails.
 */
package com.base.commonality.dbase

import androidx.room.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.config.ConfigBean
import com.base.commonality.dbase.watch.WatchVideoRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {

    /**
     * A getter, so each use calls getInstance again with the application context.
     */
    private val db get() = MyDatabase.getInstance(ApplicationProvider.getApplicationContext())

    // Room refuses the main thread, as the app's callers know: they subscribe on io too.
    private fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()
    /**
     * blockingGet returns the Single's one value or rethrows its error.
     */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun storesAndReadsBackRows() {
        db.watchRecordDao().insertWatchVideoRecord(WatchVideoRecord("v7", 42, 1700L)).io()
        db.configBeanDao().insertConfigBean(ConfigBean("language", "[]")).io()
        // A second insert under the same key "language" replaces the first: the read below gets
        // the later values.
        db.configBeanDao().insertConfigBean(ConfigBean("language", "[\"en\"]")).io()
        val video = VideoInfo()
        video.vid = "v7"
        video.name = "Series"
        db.videoInfoDao().insertVideo(video).io()

        // 42 is the second constructor argument, read back as time.
        assertEquals(42, db.watchRecordDao().findWatchRecordByVid("v7").io().time)
        assertEquals("[\"en\"]", db.configBeanDao().findConfigByKey("language").io().values)
        assertEquals("Series", db.videoInfoDao().findVideoInfoByVid("v7").io().name)
    }

    @Test
    fun missingVideoIsReportedAsEmptyResult() {
        // test() subscribes without throwing, and await waits for the terminal event, so errors()
        // holds the failure. A missing row makes Room's Single fail with EmptyResultSetException
        // instead of emitting null.
        val error = db.videoInfoDao().findVideoInfoByVid("absent").subscribeOn(Schedulers.io()).test().await().errors()
        assertTrue(error.single() is EmptyResultSetException)
    }
}
