/*
 * Provides a base fragment that ties a view binding and a reflectively created view model to a
 * shared loading dialog and error toasts. onViewCreated first moves the toolbar below the status
 * bar. It then creates the dialog, calls initViews, resolves mViewModel and only then registers
 * the flow collectors, so subclasses must not read mViewModel inside initViews. The collectors
 * show or dismiss the dialog from the view model's loading, error and normal flows, and disposer
 * is cleared in onDestroy.
 */
package com.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.base.commonality.base.fragment.LazyBaseFragment
import com.common.R
import com.common.viewmodel.BaseViewModel
import com.common.viewmodel.ErrorEvent
import com.gyf.immersionbar.ImmersionBar
import dialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType

/**
 * Fragment 基类 MVVM
 */
abstract class BaseMvvmFragment<T : ViewBinding, VM : BaseViewModel> : LazyBaseFragment<T>() {

    /**
     * Assigned in onViewCreated after initViews; reading it earlier throws an uninitialized
     * property error.
     */
    lateinit var mViewModel: VM
    lateinit var loadingDialog: LoadingDialog
    /**
     * Holds Rx subscriptions for this fragment; once it is disposed in onDestroy, anything added
     * later is disposed at once.
     */
    val disposer = CompositeDisposable()
    /**
     * This is final, so subclasses set up their views in initViews.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val topView = view.findViewById<View>(R.id.toolbar)
        val views = arrayOf(topView)
        // A negative height is clamped to zero so the offsets below never shrink the toolbar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity!!).coerceAtLeast(0)
        if (views.isNotEmpty()) {
            for (view in views) {
                if (view == null) {
                    continue
                }
                // The tag holds the inset last applied to this view, so only the difference is
                // added; for example, a stored 60 with a current bar of 72 adds 12 px, and an
                // equal value skips the view.
                val doSpace = view.getTag(com.gyf.immersionbar.R.id.immersion_fits_layout_overlap) as Int? ?: 0
                if (doSpace == statusBarHeight) {
                    continue
                }
                view.setTag(com.gyf.immersionbar.R.id.immersion_fits_layout_overlap, statusBarHeight)
                var layoutParams = view.layoutParams
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
                val linearHeight = layoutParams.height
                if (linearHeight == ViewGroup.LayoutParams.WRAP_CONTENT || linearHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // 如果是 WRAP_CONTENT 或 MATCH_PARENT，则不直接修改布局高度
                    view.post {
                        // Runs in a posted runnable after the current message, using the doSpace
                        // and statusBarHeight captured here.
                        view.setPadding(
                            view.paddingLeft,
                            view.paddingTop + statusBarHeight - doSpace,
                            view.paddingRight,
                            view.paddingBottom,
                        )
                    }
                } else {
                    // A fixed height grows by the same inset as the top padding: 56 px with a 24
                    // px bar and no prior tag becomes 80 px, so the space below the padding keeps
                    // its size.
                    layoutParams.height = linearHeight + statusBarHeight - doSpace
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop + statusBarHeight - doSpace,
                        view.paddingRight,
                        view.paddingBottom,
                    )
                    // Reassigning requests a new layout so the new height takes effect, and it
                    // also attaches the fallback params when the view had none.
                    view.layoutParams = layoutParams
                }
            }
        }
        loadingDialog = LoadingDialog(requireContext())
        initViews(view)
        //ViewModel
        mViewModel = createViewModel()!!
        // Called last because the collectors read mViewModel and loadingDialog, both set just
        // above.
        registerEvent()
    }

    open fun init() {
    }


    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM? {
        // This returns null when the direct superclass has no type arguments, and then
        // onViewCreated throws. The view model is the second type argument.
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[1]
            // ViewModelProvider(this) scopes the instance to this fragment, so it is not shared
            // with the activity or other fragments.
            ViewModelProvider(this)[tp as Class<VM>]
        } else {
            null
        }
    }

    override fun onDestroy() {
        // Runs in onDestroy rather than onDestroyView, so subscriptions outlive the fragment's
        // view.
        disposer.dispose()
        super.onDestroy()
    }

    abstract fun initViews(view: View)

    /** Shows a request's error message; an empty message shows nothing. */
    private fun Context.formatNetError(error: ErrorEvent) {
        if (error.errorMsg.isNotEmpty()) Toast.makeText(this, error.errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun registerEvent() {
        // Each error closes the dialog before any toast, so a failed request does not leave it
        // open; context is null-checked because the fragment may be detached.
        mViewModel.errorFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            loadingDialog.dismiss()
            context?.formatNetError(it)
        }
        mViewModel.loadingFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            when (it) {
                is LoadingEvent.Loading -> {
                    loadingDialog.show()
                }

                is LoadingEvent.Dismiss -> {
                    loadingDialog.dismiss()
                }
            }
        }
        // Any emission only dismisses the dialog; unlike the two collectors above, no state
        // argument is passed here.
        mViewModel.normalFlow.collectWithLifecycle(this) {
            loadingDialog.dismiss()
        }
    }
}
