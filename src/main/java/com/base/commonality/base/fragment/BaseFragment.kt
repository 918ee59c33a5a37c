/*
 * Base fragment that gets its binding from the subclass's getViewBinding, stores it in mBinding
 * and returns the binding's root as the fragment view. initView runs inside onCreateView before
 * the root is returned, and initData runs later from onViewCreated.
 */
package com.base.commonality.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.base.commonality.base.IBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment(), IBinding<VB> {
    lateinit var mBinding: VB
    private var _binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //通过getViewBing()方法，获得ViewBinding的实例。
        mBinding = getViewBinding(inflater, container)
        // mBinding is assigned on the line above, so initView and the later initData can both read
        // views through it.
        initView(savedInstanceState)
        //获取最外层View，相当于getRootView()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //释放资源
        _binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initData()
    }

    abstract fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化控件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() { /*注意 数据的初始化，一定要在onviewcreate里面做，不然某些数据没有初始化 可能会导致空指针*/
    }
}
