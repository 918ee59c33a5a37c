/*
 * One listener class serves MainActivity in three roles, depending on where it is registered. As a
 * Firebase task listener with kind 2, it waits for a first task to succeed and then chains a kind
 * 3 listener onto the FCM token fetch. That second listener sends the token to the main view model
 * for registration. As an Adjust last-deeplink listener, it pulls vid, channel and source out of
 * the link and offers a DeepLinkDialog. As a bottom navigation listener, it switches fragments,
 * the status bar style and the playback state.
 */
package com.renlefen.androidmvvmframe

import android.net.Uri
import android.view.MenuItem
import com.adjust.sdk.OnLastDeeplinkReadListener
import com.base.commonality.RxBus
import com.base.commonality.utils.AppUtils
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.common.evnets.ChangePlayStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.gyf.immersionbar.ImmersionBar
import com.renlefen.androidmvvmframe.model.SaveRegisterRequest
import app.dialog.DeepLinkDialog
import state.AppState
import shorts.entertainment.reel.video.tv.box.R

/**
 * kind selects the onComplete branch: 2 for the first step, any other value for the token step.
 */
class MainActivityListener(val activity: MainActivity,val kind : Int): OnCompleteListener<Any>, OnLastDeeplinkReadListener, BottomNavigationView.OnNavigationItemSelectedListener{

    override fun onComplete(task: Task<Any>) {
        when(kind){
            2 ->{
                if(task.isSuccessful){
                    @Suppress("UNCHECKED_CAST")
                    val token = FirebaseMessaging.getInstance().token as Task<Any>
                    token.addOnCompleteListener(
                        MainActivityListener(activity,3)
                    )
                }else{
                    L.e("onComplete:token getResult ${task.exception}")
                }
            }
            else->{
                if (!task.isSuccessful) {
                    L.e("Fetching FCM registration token failed" + task.getException())
                    return
                }
                // Get new FCM registration token
                val token = task.getResult() as String
                L.e("ss:----->>>>>$token")
                activity.mainViewModel.requestSaveRegister(SaveRegisterRequest(token))
            }
        }
    }

    override fun onLastDeeplinkRead(uri: Uri?) {
        if (uri != null) {
            val urls = uri.toString().split("deeplink?")
            var vid = ""
            var source = ""
            if (urls.isEmpty()) {
                return
            }
            if (urls.size <= 1) {
                return
            }
            val params = urls[1].split("&")
            // Each part is matched by substring, checked in the order vid, channel, source;
            // replace strips the key name to leave the value.
            for (param in params) {
                if (param.contains("vid=")) {
                    vid = param.replace("vid=", "")
                } else if (param.contains("channel=")) {
                    // An empty channel is stored and set as "google".
                    val channel = param.replace("channel=", "").ifEmpty { "google" }
                    SPUtils.getInstance().putString(SPUtils.channel, channel)
                    AppState.channel =
                        channel
                } else if (param.contains("source=")) {
                    source = param.replace("source=", "")
                    AppState.source =
                        source
                }
            }
            // channel and source are already saved by this point, so they persist even when no vid
            // is present and no dialog is shown.
            if (vid.isEmpty()) return
            // The dialog is shown only when VideoActivity is not in front, and deepLinkSource is
            // set only in that case.
            if (!AppUtils.isTopActivity(
                    "com.renlefen.home.activity.VideoActivity",
                    activity
                )
            ) {
                AppState.deepLinkSource = source
                DeepLinkDialog(
                    activity,
                    DeepLinkListener(source, vid)
                ).show()
            }
        } else {
            L.e("没有解析到")
        }
    }

    /**
     * All three tabs set the same status bar, show their fragment and post ChangePlayStatus, which
     * is true only for the recommend tab. Recommend and profile also overwrite AppState.source,
     * while home leaves it unchanged.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        //切换tab
        return when (menuItem.itemId) {
            R.id.home -> {
                ImmersionBar.with(activity).run {
                    transparentStatusBar()
                    statusBarColor(R.color._ff0F21FF)
                    init()
                }
                activity.showFragment(0)
                RxBus.post(ChangePlayStatus(false))
                return true
            }
            R.id.recommend -> {
                AppState.source = "foryou"
                ImmersionBar.with(activity).run {
                    transparentStatusBar()
                    statusBarColor(R.color._ff0F21FF)
                    init()
                }
                activity.showFragment(activity.recommendTabIndex)
                RxBus.post(ChangePlayStatus(true))
                return true
            }
            R.id.profile -> {
                AppState.source = "profile"
                ImmersionBar.with(activity).run {
                    transparentStatusBar()
                    statusBarColor(R.color._ff0F21FF)
                    init()
                }
                activity.showFragment(activity.profileTabIndex)
                RxBus.post(ChangePlayStatus(false))

                return true
            }
            else -> {
                // Returning false leaves an unknown item unselected in the bottom navigation view.
                return false
            }
        }
    }
}
