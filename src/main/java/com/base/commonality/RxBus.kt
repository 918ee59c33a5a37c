package com.base.commonality

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * App-wide event bus: post an event, subscribe to the events of one class.
 */
object RxBus {

    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toFlowable(eventType: Class<T>): Flowable<T> = bus.ofType(eventType)
}
