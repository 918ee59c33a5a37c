package com.milero.module_my

import com.base.commonality.BaseApplication
import com.base.commonality.RxBus
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.utils.SPUtils
import com.common.evnets.SelectedGenderEvent
import com.milero.module_my.activity.GenderActivity
import com.milero.module_my.databinding.ActivityGenderBinding
import com.milero.module_my.repo.HistoryRepository
import kotlinx.coroutines.runBlocking
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import state.AppState
import testing.ProfileHost

/** J12: the gender page saves one gender to the server, the local user row and the app state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GenderTest {
    private lateinit var server: BackendServer
    private lateinit var userId: String
    private val dao get() = MyDatabase.getInstance(ProfileHost.app).userInfoDao()

    @Before
    fun setUp() {
        server = ProfileHost.setUp("gender-0001")
        ProfileHost.signIn("gender-0001")
        // What the main screen does before it opens this page: the user, in memory and in the database.
        AppState.userData = runBlocking { HistoryRepository().getUserInfo() }.data
        val user = AppState.userData!!.user_info!!
        userId = user.user_id
        dao.insertUser(user.copy(gender = 0)).subscribeOn(Schedulers.io()).blockingAwait()
    }

    @After
    fun tearDown() = ProfileHost.tearDown()

    private fun serverGender() = runBlocking { HistoryRepository().getUserInfo() }.data!!.user_info!!.gender

    @Test
    fun choosingFemaleOnTheSwappedPageSavesFemaleEverywhereAndTellsTheMainScreen() {
        val events = RxBus.toFlowable(SelectedGenderEvent::class.java).test()
        // The card order is random: open the page until the cards come swapped, where the card's
        // own slot and the gender it shows differ.
        var page: GenderActivity
        var views: ActivityGenderBinding
        var tries = 0
        do {
            page = ProfileHost.open(GenderActivity::class.java)
            views = page.mBinding as ActivityGenderBinding
        } while (views.tvMan.text.toString() != "Female" && ++tries < 30)
        assertEquals("Female", views.tvMan.text.toString())

        views.clMan.performClick()
        views.tvConfirm.performClick()

        assertTrue(ProfileHost.until { page.isFinishing })
        assertEquals(2, serverGender())
        assertTrue(ProfileHost.until { dao.findUserInfoByVid(userId).subscribeOn(Schedulers.io()).blockingGet().gender == 2 })
        assertEquals(2, AppState.userData!!.user_info!!.gender)
        events.assertValue(SelectedGenderEvent(0))
    }

    @Test
    fun confirmWithoutAChoiceShowsTheTipAndSkipLogsAndLeaves() {
        val page = ProfileHost.open(GenderActivity::class.java)
        val views = page.mBinding as ActivityGenderBinding
        views.tvConfirm.performClick()
        ProfileHost.pass(300)
        assertEquals("Please select your gender", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertEquals(0, serverGender())

        val skips = server.logs("gender-skip").size
        views.toolbar.tvRight.performClick()
        assertTrue(page.isFinishing)
        assertEquals(1, SPUtils.getInstance().getInt(SPUtils.select_gender, 0))
        assertTrue(ProfileHost.until { server.logs("gender-skip").size == skips + 1 })
    }
}
