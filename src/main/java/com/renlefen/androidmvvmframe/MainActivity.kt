/*
 * Runs the app's main screen: a bottom navigation bar switches among three fragments that share
 * one container, and a loading overlay covers that container while data loads. init sets up RxBus
 * subscriptions, resets day-scoped counters stored in SPUtils, requests the notification
 * permission, routes the launch intent and picks the starting tab. On a first install, tab
 * selection is put off until a SelectedGenderEvent or a RequestInfo with version 3 arrives.
 * requestData starts the view-model requests, and registerEvent collects the view model's four
 * flows only while the activity is at least STARTED. Every incoming intent, at creation and
 * through onNewIntent, goes through handleIntent, which may open the video screen and passes deep
 * links to Adjust.
 */
package com.renlefen.androidmvvmframe

import com.bumptech.glide.setVisible
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.sdk.AppLovinSdk
import com.base.commonality.BaseApplication
import com.base.commonality.RxBus
import com.base.commonality.utils.DeviceUtils
import com.base.commonality.utils.GsonUtils
import com.base.commonality.utils.SPUtils
import com.common.R as CommonR
import com.common.base.BaseMvvmActivity
import com.common.constant.LanguageManager
import com.common.evnets.ChangePlayStatus
import com.common.evnets.ParseDataEvent
import com.common.evnets.ParseUriDataEvent
import com.common.evnets.SelectedGenderEvent
import com.common.evnets.TrackFirstOpenEvent
import com.common.model.ConfigData
import com.common.viewmodel.BaseViewModel
import com.common.widget.loadCallBack.MainLoadingCallback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.bumptech.glide.GlideUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.renlefen.androidmvvmframe.viewmodel.MainViewModel
import com.kingja.loadsir.core.LoadService
import state.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.loadstate.LoadStateHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionInterceptor
import referrer.ReferrerStateListener
import analytics.CompositeHelper
import analytics.EventTracker
import analytics.RequestInfo
import analytics.SharedFlags
import shorts.entertainment.reel.video.tv.box.R
import shorts.entertainment.reel.video.tv.box.databinding.ActivityMainBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

@Route(path = "/app/MainActivity")
class MainActivity : BaseMvvmActivity<ActivityMainBinding>() {
    // Loading state shown over the fragment container.
    var loadService: LoadService<*>? = null
    /**
     * Each tab fragment is created the first time showFragment selects it and is then kept, so
     * switching tabs hides and shows fragments instead of recreating them.
     */
    private var homeFragment: Fragment? = null
    private var homeRecommendFragment: Fragment? = null
    private var myFragment: Fragment? = null
    /**
     * showFragment replaces this with a fresh transaction on every call, so it is only meaningful
     * during that call.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * These match the indices showFragment and selectInitialTab use: 0 home, 1 recommend, 2
     * profile.
     */
    val recommendTabIndex = 1
    val profileTabIndex = 2
    /**
     * -1 means no tab has been picked yet. selectInitialTab sets it once, and later calls return
     * early. showFragment's parameter of the same name shadows this field, so showFragment never
     * changes it.
     */
    private var currentTab = -1

    /**
     * viewModels scopes the view model to this activity, so it outlives configuration changes;
     * getViewModel hands the same instance to the base class.
     */
    val mainViewModel by viewModels<MainViewModel>()

    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color._ff0F21FF)
            .init()
    }

    /**
     * Shows the main loading callback over the container, then starts the user-info and config
     * requests, tracking a start event before each one, and asks the view model for the language.
     * The results come back through the flows collected in registerEvent.
     */
    override fun requestData() {
        loadService?.run {
            // The lambda leaves the callback's view as it is, so this only picks which callback to
            // show.
            setCallBack(MainLoadingCallback::class.java) { _, _ ->
            }
            showCallback(MainLoadingCallback::class.java)
        }
        EventTracker.trackWithOptions("i_userinfo_start")
        mainViewModel.requestUserInfo()

        EventTracker.trackWithOptions("i_config_start")
        mainViewModel.requestConfigInfo()

        mainViewModel.changeLanguage("main")
    }

    override fun registerEvent() {
        super.registerEvent()
        // Four coroutines collect four flows. flowWithLifecycle stops collecting below STARTED and
        // starts again afterwards, so no value is applied while the activity is stopped. Each
        // value goes to a new MainUiStateCollector with a distinct integer per flow: 0 redirect, 1
        // language, 2 user info, 3 config.
        lifecycleScope.launch {
            mainViewModel.redirectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                MainUiStateCollector(this, this@MainActivity, 0).emit(it)
            }
        }
        lifecycleScope.launch {
            mainViewModel.languageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                MainUiStateCollector(this, this@MainActivity, 1).emit(it)
            }
        }
        lifecycleScope.launch {
            mainViewModel.userInfoFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                MainUiStateCollector(this, this@MainActivity, 2).emit(it)
            }
        }
        lifecycleScope.launch {
            mainViewModel.configFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                MainUiStateCollector(this, this@MainActivity, 3).emit(it)
            }
        }
    }

    /**
     * Returns at once unless Google Play services report SUCCESS. Otherwise the same
     * AdjustDeeplink goes to Adjust twice: once to process it, and once to process and resolve it
     * with an empty result callback. The last stored deep link is then read back through
     * MainActivityListener.
     */
    fun parseDeepLink(data: Uri?) {
        if (DeviceUtils.isGmsAvailable(this) != ConnectionResult.SUCCESS) return
        val adjustDeeplink = AdjustDeeplink(data)
        Adjust.processDeeplink(adjustDeeplink, BaseApplication.application)
        Adjust.processAndResolveDeeplink(adjustDeeplink, this) {

        }

        Adjust.getLastDeeplink(this, MainActivityListener(this, 0))
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * A null intent leaves vid, source and from all null, so only the referrer step and the
     * deep-link step do anything.
     */
    fun handleIntent(intent: Intent?) {
        val vid = intent?.getStringExtra("vid")
        val source = intent?.getStringExtra("source")
        val from = intent?.getStringExtra("from")
        // A push tap is recognised by from being exactly "push", and it is logged through
        // saveUserFcmLogs.
        if (!from.isNullOrEmpty() && from == "push") {
            mainViewModel.saveUserFcmLogs()
        }
        // Any non-null source, even an empty one, overwrites the shared video source before vid is
        // checked.
        source?.run {
            AppState.videoSource = this
        }
        // A vid of "0" counts as none. When source is empty it defaults to "push": for example,
        // vid "42" with no source sets videoSource to "push" and opens the video screen with type
        // 1.
        if (!vid.isNullOrEmpty() && vid != "0") {
            if (source.isNullOrEmpty()) {
                AppState.videoSource = "push"
            } else {
                AppState.videoSource = source
            }
            ARouter.getInstance().build("/home/VideoActivity").withInt("type", 1)
                .withString("vid", vid).withString("source", source).navigation()
        }
        // This runs on every handleIntent, including onNewIntent, so a new referrer connection is
        // opened each time; the listener ends it once its setup has finished.
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(ReferrerStateListener(referrerClient))
        val data = intent?.data
        // A deep link saved in preferences wins over the intent's data URI. It is cleared after
        // being passed on, so it is processed only once. When nothing is stored, the intent URI
        // goes to parseDeepLink, even if it is null.
        val localUrl =
            SPUtils.getInstance().getString(SPUtils.DEEP_LINK, "")
        if (localUrl.isNotEmpty()) {
            parseDeepLink(localUrl.toUri())
            SPUtils.getInstance().putString(SPUtils.DEEP_LINK, "")
        } else {
            parseDeepLink(data)
        }
    }

    /**
     * Builds one transaction that hides every fragment created so far, then shows the requested
     * one. On first use that fragment is created through ARouter and added to frameLayout. An
     * index outside 0..2 leaves every fragment hidden. commitAllowingStateLoss lets this commit
     * after state has been saved, though the change may then be lost if the activity is restored.
     */
    fun showFragment(currentTab: Int) {
        fragmentTransaction = supportFragmentManager.beginTransaction()
        homeFragment?.run { fragmentTransaction?.hide(this) }
        homeRecommendFragment?.run { fragmentTransaction?.hide(this) }
        myFragment?.run { fragmentTransaction?.hide(this) }

        if (currentTab == 0) {
            if (homeFragment == null) {
                homeFragment =
                    ARouter.getInstance().build("/home/HomeFragment").navigation() as Fragment
                fragmentTransaction?.add(R.id.frameLayout, homeFragment!!)
            }
            fragmentTransaction?.show(homeFragment!!)
        } else if (currentTab == recommendTabIndex) {
            if (homeRecommendFragment == null) {
                homeRecommendFragment =
                    ARouter.getInstance().build("/home/HomeReCommendFragment")
                        .navigation() as Fragment
                fragmentTransaction?.add(R.id.frameLayout, homeRecommendFragment!!)
            }
            fragmentTransaction?.show(homeRecommendFragment!!)
        } else if (currentTab == profileTabIndex) {
            if (myFragment == null) {
                myFragment =
                    ARouter.getInstance().build("/my/MyFragment").navigation() as Fragment
                fragmentTransaction?.add(R.id.frameLayout, myFragment!!)
            }
            fragmentTransaction?.show(myFragment!!)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * The retry lambda given to the load state asks for the language again and shows the loading
     * state once more.
     */
    override fun init() {
        loadService = LoadStateHelper.register(mBinding.frameLayout) {
            mainViewModel.changeLanguage("main")
            loadService?.let { LoadStateHelper.showLoading(it) }
        }
        // Each RxBus subscription is held in compositeDisposable. Its second lambda ignores stream
        // errors.
        compositeDisposable.add(
            RxBus.toFlowable(TrackFirstOpenEvent::class.java)
                .subscribe({
                    lifecycleScope.launch {
                        // i_first_open is tracked only when reinstall_user is 1; any other value
                        // is written back as 0.
                        if (SPUtils.getInstance()
                                .getInt(SPUtils.reinstall_user, 0) == 1
                        ) {
                            EventTracker.trackWithOptions("i_first_open")
                        } else {
                            SPUtils.getInstance().putInt(SPUtils.reinstall_user, 0)
                        }
                    }
                },
                    {}
                ))
        compositeDisposable.add(
            RxBus.toFlowable(SelectedGenderEvent::class.java)
                .subscribe({
                    // After a gender is chosen, the loading overlay is shown, the initial tab is
                    // picked and the overlay is lifted after 1500 ms. Because the work runs in
                    // lifecycleScope, the delay is cancelled if the activity is destroyed.
                    lifecycleScope.launch {
                        loadService?.run {
                            setCallBack(MainLoadingCallback::class.java) { _, _ ->
                            }
                            showCallback(MainLoadingCallback::class.java)
                        }
                        selectInitialTab()
                        delay(1500)
                        loadService?.showSuccess()
                    }
                },
                    {}
                ))
        compositeDisposable.add(
            RxBus.toFlowable(ParseDataEvent::class.java)
                .subscribe({
                    // Launching in lifecycleScope runs handleIntent on the main dispatcher,
                    // whatever thread RxBus posted from.
                    lifecycleScope.launch {
                        handleIntent(it.intent)
                    }
                },
                    {}
                ))
        compositeDisposable.add(
            RxBus.toFlowable(ParseUriDataEvent::class.java)
                .subscribe({
                    lifecycleScope.launch {
                        // The stored deep link is cleared first, so a later handleIntent won't
                        // replay it in place of the intent's own data.
                        SPUtils.getInstance().putString(SPUtils.DEEP_LINK, "")
                        parseDeepLink(it.uri)
                    }
                },
                    {}
                ))
        mainViewModel.findUserInfo(this)
        AppState.token =
            SPUtils.getInstance().getString(SPUtils.user_token)
        // SharedFlags.enabled marks the first launch after install. It is true only while
        // first_install is still true, and that preference is then set to false, so every later
        // launch sees false.
        SharedFlags.enabled = false
        if (SPUtils.getInstance()
                .getBoolean(SPUtils.first_install, true)
        ) {
            SharedFlags.enabled = true
            SPUtils.getInstance().putBoolean(SPUtils.first_install, false)
        } else {
            SPUtils.getInstance().putInt(SPUtils.reinstall_user, 0)
        }

        // Reset the daily counters on the first open of a new day.
        val currentTime = System.currentTimeMillis()
        val openTime = SPUtils.getInstance().getLong(SPUtils.open_time, 0)
        // Days are compared as yyyy-MM-dd strings in the default time zone. For example, a last
        // open at 23:50 and a current time of 00:10 the next day give different strings, so the
        // counters reset. The check currentTime > openTime skips the reset when the clock has
        // moved backwards. An openTime of 0 formats to an epoch date, so the first launch also
        // resets.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val openDateFormat = sdf.format(Date(openTime))
        val currentDateFormat = sdf.format(Date(currentTime))
        if (openDateFormat != currentDateFormat && currentTime > openTime) {
            SharedFlags.todayLqdTimes = 0
            SPUtils.getInstance().putInt(SPUtils.todayLqdTimes, 0)
            SPUtils.getInstance().putInt(SPUtils.watched_today_counts, 0)
            SPUtils.getInstance().putInt("todayChangeTimes", 0)
            SharedFlags.lastUpdated = 0
            SPUtils.getInstance().putLong(SPUtils.constatTaskTime, 0)
            SPUtils.getInstance().putInt(SPUtils.watch_video_withoutvid, 0)
            SPUtils.getInstance().putInt(SPUtils.unlock_ad_time, 0)
            SPUtils.getInstance().putInt(SPUtils.i_change_video, 0)
            SPUtils.getInstance().putBoolean(SPUtils.IS_SHOW_GENDER, false)
            mainViewModel.deleteWatchRecode(this)
            val appLovinSdk = AppLovinSdk.getInstance(this)
            // The AppLovin consent flow is shown to existing users at most on the first open of
            // each day. Its completion callback is empty.
            appLovinSdk.cmpService.showCmpForExistingUser(this) {

            }
        }
        // The open time is saved after the comparison, so the next launch is compared against this
        // one.
        SPUtils.getInstance().putLong(SPUtils.open_time, System.currentTimeMillis())
        // install_day_format is written only on a launch where it is still empty, and is left as
        // it is afterwards.
        val dateFormat = SPUtils.getInstance().getString(SPUtils.install_day_format, "")
        if (dateFormat.isNullOrEmpty()) {
            val date = Date()
            val sdf1 = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = sdf1.format(date)
            SPUtils.getInstance().putString(
                SPUtils.install_day_format,
                formattedDate
            )
        }
        if (!TextUtils.isEmpty(AppState.token)) {
            EventTracker.trackWithOptions("i_token_not_null")
        }
        // Only when appInitialized is set, the stored daily open count goes up by one and is sent
        // as the value of i_app_open. For example, a stored 2 becomes 3 and is tracked as "3".
        if (CommonApplication.appInitialized) {
            val openTimes = SPUtils.getInstance().getInt(
                SPUtils.todayLqdTimes,
                0
            ) + 1
            SPUtils.getInstance()
                .putInt(SPUtils.todayLqdTimes, openTimes)
            EventTracker.trackWithOptions("i_app_open",
                LinkedHashMap<String, String>().apply {
                    put("value", openTimes.toString())
                })
        }

        // Returning true consumes long presses on the three tab items, so the navigation bar's own
        // long-press handling, such as tooltips, does not run.
        mBinding.bottomNavigationBar.findViewById<View>(R.id.home).setOnLongClickListener {
            true
        }
        mBinding.bottomNavigationBar.findViewById<View>(R.id.recommend).setOnLongClickListener {
            true
        }
        mBinding.bottomNavigationBar.findViewById<View>(R.id.profile).setOnLongClickListener {
            true
        }
        // A null tint list keeps the tab icons in the colors of their drawables instead of the
        // bar's tint.
        mBinding.bottomNavigationBar.itemIconTintList = null
        mBinding.bottomNavigationBar.setOnNavigationItemSelectedListener(MainActivityListener(this, 1))
        // FCM auto-init and the Play services availability prompt are tried only when Play
        // services report SUCCESS.
        val pushNotify =
            DeviceUtils.isGmsAvailable(this) == ConnectionResult.SUCCESS
        if (pushNotify) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            // The task from makeGooglePlayServicesAvailable is a Task<Void>, so the listener is
            // cast to OnCompleteListener<Void>; the suppression covers that unchecked cast.
            @Suppress("UNCHECKED_CAST")
            googleApiAvailability.makeGooglePlayServicesAvailable(this)
                .addOnCompleteListener(MainActivityListener(this, 2) as OnCompleteListener<Void>)
        }
        // Ask for the notification permission at most once a day.
        val date = Date(SPUtils.getInstance().getLong(SPUtils.notification_time, 0))
        val currentDate = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendar2 = Calendar.getInstance()
        calendar2.time = currentDate
        // The stored time counts as today only when year, month and day of year all match the
        // current date. A stored 0 on the first run maps to the epoch, so the request goes ahead.
        if (!(calendar[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                    calendar[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] &&
                    calendar[Calendar.MONTH] == calendar2[Calendar.MONTH])
        ) {
            // The time is saved before the request, so a denied or dismissed request is not asked
            // again on the same day.
            SPUtils.getInstance().putLong(SPUtils.notification_time, System.currentTimeMillis())
            // POST_NOTIFICATIONS is a runtime permission from API 33 on. Below that level, the
            // request is routed through PermissionInterceptor.
            if (Build.VERSION.SDK_INT >= 33) {
                if (!XXPermissions.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
                    XXPermissions.with(this)
                        .permission("android.permission.POST_NOTIFICATIONS")
                        .request { _, _ ->

                        }
                }
            } else {
                if (!XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    XXPermissions.with(this)
                        .permission("android.permission.NOTIFICATION_SERVICE")
                        .interceptor(PermissionInterceptor())
                        .request { _, _ ->

                        }
                }
            }
        }
        handleIntent(intent)
        // On later launches the tab is chosen right away. On a first install it waits for a
        // SelectedGenderEvent or a RequestInfo with version 3.
        if (SharedFlags.enabled == false) {
            selectInitialTab()
            mBinding.bottomNavigationBar.visibility = View.VISIBLE
        }
        // Cached config JSON, if there is any, is parsed into ConfigData and given to
        // CompositeHelper. A null parse result is skipped.
        val configJson = SPUtils.getInstance().getString(SPUtils.config_data)
        if (!configJson.isNullOrEmpty()) {
            val type = object : TypeToken<ConfigData>() {}.type
            GsonUtils.get().gson.fromJson<ConfigData>(configJson, type)?.run {
                CompositeHelper.getInstance().setConfig(this)
            }
        }
        val userGaid = SPUtils.getInstance().getString(SPUtils.useGaid, "")
        if (userGaid.isNullOrEmpty()) {
            // The advertising ID is fetched on the IO dispatcher. It is stored and sent through
            // requestGaId only when it is non-empty. Any exception is printed and dropped, which
            // leaves useGaid empty, so the next launch tries again.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val advertisingIdInfo =
                        GlideUtil.getAdvertisingId(this@MainActivity)
                    if (!advertisingIdInfo.isNullOrEmpty()) {
                        SPUtils.getInstance().putString(
                            SPUtils.useGaid,
                            advertisingIdInfo
                        )
                        mainViewModel.requestGaId()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mainViewModel.getRedirectParams()
    }
    fun selectInitialTab() {
        // The initial tab is selected only once.
        if (currentTab != -1) {
            return
        }
        // open_tab picks the fragment to show, and secondOpenTab picks the navigation item to
        // click. For example, open_tab 0 with second_opentab 1 calls showFragment(0) and then
        // clicks recommend.
        val openTab = SPUtils.getInstance().getInt(SPUtils.open_tab, 0)

        var secondOpenTab = SPUtils.getInstance().getInt(SPUtils.second_opentab, 0)
        if (SharedFlags.enabled == true) {
            // On first install the second-open tab setting is ignored.
            secondOpenTab = openTab
        }
        mBinding.bottomNavigationBar.setVisible()
        when (secondOpenTab) {
            0 -> {
                showFragment(openTab)
                mBinding.bottomNavigationBar.findViewById<View>(R.id.home).performClick()
            }

            1 -> {
                showFragment(openTab)
                mBinding.bottomNavigationBar.findViewById<View>(R.id.recommend).performClick()
            }

            2 -> {
                showFragment(openTab)
                mBinding.bottomNavigationBar.findViewById<View>(R.id.profile).performClick()
            }

            else -> {}
        }
        // currentTab is set even for values outside 0..2, which show nothing, so selectInitialTab
        // still won't run again.
        currentTab = secondOpenTab
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that init checks before counting and tracking i_app_open.
        CommonApplication.appInitialized = false
    }

    /**
     * EventBus calls this on the main thread, and only between onStart and onStop. Version 3 shows
     * the bar, renames the three tabs with CompositeHelper strings or the given defaults, and
     * selects the initial tab. Version 327680 acts only on the first launch after install. It
     * takes the video id from key when the language is en, from value when it is vn, and uses no
     * id otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RequestInfo?) {
        event?.run {
            if (this.version == 3) {
                mBinding.bottomNavigationBar.setVisible()
                mBinding.bottomNavigationBar.menu.findItem(R.id.home)
                    .setTitle(CompositeHelper.getInstance().getStringOrDefault(CommonR.string.nav_bottom_video, "xiaojuchang"))
                mBinding.bottomNavigationBar.menu.findItem(R.id.recommend)
                    .setTitle(CompositeHelper.getInstance().getStringOrDefault(CommonR.string.nav_bottom_recommend, "tuijian"))
                mBinding.bottomNavigationBar.menu.findItem(R.id.profile)
                    .setTitle(CompositeHelper.getInstance().getStringOrDefault(CommonR.string.nav_bottom_my, "wode"))
                selectInitialTab()
            } else if (this.version == 327680) {
                if (SharedFlags.enabled == true) {
                    val vid = if (LanguageManager.getInstance().language == "en") {
                        this.key ?: ""
                    } else if (LanguageManager.getInstance().language == "vn") {
                        this.value ?: ""
                    } else {
                        ""
                    }
                    if (vid.isNotEmpty()) {
                        AppState.videoSource = "firstInstall"
                        // A non-empty id opens the video screen tagged firstInstall. For example,
                        // language en with key "77" opens vid "77".
                        ARouter.getInstance().build("/home/VideoActivity").withInt("type", 1)
                            .withString("source", "firstInstall").withString("vid", vid)
                            .navigation()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // On resume, playback is told to play exactly when the recommend tab is selected.
        RxBus.post(
            ChangePlayStatus(
                mBinding.bottomNavigationBar.selectedItemId == R.id.recommend
            )
        )
    }

    /**
     * Registering here pairs with the unregister call in onStop, so each start is matched by one
     * removal.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Playback is paused and the EventBus subscriber removed before super.onStop runs.
        EventTracker.trackWithOptions("i_main_stop")
        RxBus.post(ChangePlayStatus(false))
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
