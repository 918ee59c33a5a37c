package countdown

import com.base.commonality.countdowntimer.TimerState
import java.util.Timer
import java.util.TimerTask

/**
 * A countdown on a background timer that ticks once a second and can be paused: a pause drops the
 * timer and keeps remainingTime, start() goes on from there. Its listener runs on the timer's thread.
 */
class CountDownController(var totalTime: Long = Long.MAX_VALUE) {
    var timer: Timer? = null
    var remainingTime: Long = totalTime
    var state: TimerState = TimerState.FINISH
    private var listener: OnCountDownTimerListener? = null

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener) {
        this.listener = listener
    }

    fun start() {
        timer?.cancel()
        if (state == TimerState.FINISH) remainingTime = totalTime
        state = TimerState.START
        timer = Timer(true).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    remainingTime -= 1000
                    if (remainingTime > 0) {
                        listener?.onTick(remainingTime)
                    } else {
                        stopAndRelease(false)
                        listener?.onFinish()
                    }
                }
            }, 1000, 1000)
        }
    }

    /** Stops the timer; release also drops the listener. */
    fun stopAndRelease(release: Boolean) {
        timer?.cancel()
        timer = null
        state = TimerState.FINISH
        if (release) listener = null
    }

    interface OnCountDownTimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }
}
