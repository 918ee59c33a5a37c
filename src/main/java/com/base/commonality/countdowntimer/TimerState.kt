/*
 * Names the three states a countdown timer is in.
 */
package com.base.commonality.countdowntimer

enum class TimerState {
    START, PAUSE, FINISH
}
