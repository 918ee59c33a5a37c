/*
 * Runs one of two countdowns on a `SplashActivity`: a splash-ad countdown ticking every 1000 ms,
 * or a simulated progress bar ticking every 100 ms. The ad mode uses the activity's `closeSeconds`
 * and `countdownSeconds` to toggle the skip and close views, and it leaves for the main screen
 * near the end or when the timer finishes. The progress mode sends each tick to `updateProgress`.
 * When it finishes, it sets the bar to 100, may reapply the English locale, and navigates only if
 * the ad container is fully transparent.
 */
package com.renlefen.androidmvvmframe

import analytics.CompositeHelper
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.viewModelScope
import com.base.commonality.utils.L
import com.bumptech.glide.LocaleSettings
import com.common.constant.LanguageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locale.LocaleHelper
import kotlin.jvm.internal.LanguageLocales

/**
 * 统一倒计时
 * type = 0: 进度条倒计时, 1: 广告倒计时
 *
 */
class SplashCountDownTimer(private val activity: SplashActivity,
                           millisInFuture: Long,
                           /**
                            * type = 0: 进度条倒计时, 1: 广告倒计时
                            */
                           private val type: Int) : CountDownTimer(millisInFuture, if (type == ADS) 1000 else 100) {

    /**
     * Only `type` 1 is the ad countdown, and any other value runs in progress mode.
     */
    companion object {
        private const val ADS = 1
    }

    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            ADS -> {
                // Integer division rounds down, so 4999 ms left gives a tick of 4.
                val tick = millisUntilFinished / 1000
                // The close phase covers the last `closeSeconds` seconds, with the skip label
                // hidden and the close view shown.
                if (tick <= activity.closeSeconds) {
                    activity.skipView?.visibility = View.INVISIBLE
                    activity.closeView?.visibility = View.VISIBLE
                    // When the tick reaches 1 or 0, the activity leaves early without waiting for
                    // `onFinish`.
                    if (tick < 2) {
                        activity.adReady = false
                        activity.navigateToMain()
                    }
                    L.e("time"+tick)
                } else {
                    // The skip label shows the seconds left before the close phase, during the
                    // countdownSeconds-long countdown phase. With countdownSeconds 5, closeSeconds 5 and
                    // tick 9, the condition is 9 < 10 and 9 - 5 - 1 = 3, so it shows "3 s".
                    if (tick < activity.countdownSeconds + activity.closeSeconds && tick - activity.closeSeconds - 1 > 0) {
                        activity.skipView?.text = (tick - activity.closeSeconds - 1).toString() + " s"
                        activity.skipView?.visibility = View.VISIBLE
                    } else {
                        // At tick == closeSeconds + 1 the close button appears one tick before the
                        // close phase begins.
                        if (tick - activity.closeSeconds - 1 == 0L) {
                            activity.closeView?.visibility = View.VISIBLE
                        }
                        activity.skipView?.visibility = View.INVISIBLE
                    }
                }
                L.e("countDownTimerAd:${tick}")
            }
            else -> {
                //模拟进度条
                activity.viewModel.viewModelScope.launch(Dispatchers.Main) {
                    activity.updateProgress(millisUntilFinished)
                }
            }
        }
    }

    override fun onFinish() {
        when (type) {
            ADS -> {
                L.e("countDownTimerAd")
                activity.adReady = false
                activity.navigateToMain()
            }
            else -> {
                // The bar is set to 100 explicitly, since the last tick may come before it reaches
                // the end.
                activity.progressBar?.progress = 100
                // Unlike the language-list fallback, this runs only when the language is already
                // "en" and the app follows the system locale.
                if (LocaleSettings.isFollowingSystem(activity) && LanguageManager.getInstance().language == "en") {
                    LocaleHelper.applyLocale(activity, LanguageLocales.getEnglish())
                    CompositeHelper.getInstance().setConfig(null)
                    LanguageManager.getInstance().setLanguage("en")
                    LanguageManager.getInstance().setCountryLanguage("en")
                }
                // A null `adContainer` fails this check, so there is no navigation here in that
                // case.
                if(activity.adContainer?.alpha ==0.0f){
                    activity.navigateToMain()
                }
            }
        }
    }
}
