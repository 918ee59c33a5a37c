/*
 * Defers subclass loading until the fragment first resumes: isFirst starts true, and the first
 * onResume clears it and calls lazyData once.
 */
package com.base.commonality.base.fragment

import androidx.viewbinding.ViewBinding

abstract class LazyBaseFragment<T: ViewBinding> : BaseFragment<T>() {

    @set:JvmName("setIsFirst")
    var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyData()
        }
    }

    open fun registerEvent(){

    }

    abstract fun lazyData()
}
