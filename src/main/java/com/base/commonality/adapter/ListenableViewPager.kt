/*
 * Classic ViewPager subclass whose touch dispatch goes straight to ViewPager's own handling.
 */
package com.base.commonality.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.renlefen.androidmvvmframe.repo.MainRepository

class ListenableViewPager : ViewPager {
    constructor(context: Context) : super(context)

    /**
     * Layout inflation uses this constructor when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setTouchListener(o: MainRepository?) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
