package search

import com.renlefen.home.activity.VideoActivity
import countdown.CountDownController

/** Mode 0: counts the seconds the player screen stays open in its watchWithoutVid. */
class CountDownTickListener(private val activity: VideoActivity, private val mode: Int) :
    CountDownController.OnCountDownTimerListener {
    override fun onTick(millisUntilFinished: Long) {
        if (mode == 0) activity.watchWithoutVid++
    }

    override fun onFinish() {
    }
}
