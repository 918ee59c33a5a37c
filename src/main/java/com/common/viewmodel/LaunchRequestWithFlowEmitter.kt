package com.common.viewmodel

import com.base.commonality.base.bean.BaseData

// Every collected result only signals the normal channel; the value itself is not forwarded.
private suspend fun <T> BaseViewModel.collectResult(data: BaseData<T>) {
    // Each result sends true again, so several results give several signals.
    _normalChannel.send(true)
}
