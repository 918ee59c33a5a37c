package com.common.viewmodel

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.ReqState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Stores the request result in the shared holder and only emits it downstream on success.
private suspend fun <T> FlowCollector<BaseData<T>>.request(
    baseData: Ref.ObjectRef<BaseData<T>>,
    block: suspend () -> BaseData<T>
) {
    baseData.element = block()
    when (baseData.element.state) {
        ReqState.Success -> emit(baseData.element)
        // An Error result becomes an exception carrying msg, so the flow's catch sees it; other
        // states emit nothing.
        ReqState.Error -> throw IllegalArgumentException(baseData.element.msg)
        else -> {

        }
    }

}
