package com.base.commonality.event

/** Posted on RxBus when a screen stops. */
class ActivityOnStop
