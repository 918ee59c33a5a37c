/*
 * Base activity that inflates the subclass's view binding in onCreate, shows its root as content,
 * then calls initData.
 */
package com.base.commonality.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.base.commonality.base.IBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IBinding<VB> {
    lateinit var mBinding: VB
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getViewBinding(layoutInflater)
        setContentView(mBinding.root)
        // Runs after setContentView, so overrides may touch mBinding views.
        initData()
    }

    open fun initData() {}

    abstract fun getViewBinding(inflater: LayoutInflater): VB
}
