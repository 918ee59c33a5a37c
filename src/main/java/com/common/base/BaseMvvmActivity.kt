/*
 * Base activity for view-binding screens that sets up the window, toolbar and view-model plumbing
 * before handing off to subclasses. onCreate applies the immersion bar and window flags, calls
 * super, wires the back button, grows the toolbar by the status bar height, then calls init
 * followed by registerEvent. registerEvent collects the view model's error, loading and normal
 * flows while the activity is at least started. Errors and messages go to onCommonCallBack, and
 * loading state opens or closes a dialog. requestData runs once, shortly after the first onResume,
 * and the font scale of resources is pinned to 1.
 */
package com.common.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import cleanup.Cleaner
import com.base.commonality.base.activity.BaseActivity
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setOnClickAction
import com.common.R
import com.common.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import dialog.LoadingDialog
import kotlinx.coroutines.launch
import locale.LocaleHelper

abstract class BaseMvvmActivity<T : ViewBinding> : BaseActivity<T>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Cleared in onDestroy before super.onDestroy runs.
     */
    val compositeDisposable = Cleaner(0)

    /**
     * Set to false before requestData is posted, so later resumes never request again.
     */
    var firstResume = true

    final override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleHelper.modifyLocale(context))
    }

    /**
     * Runs before super.onCreate, so its settings are in place before the base activity's own
     * setup.
     */
    open fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.black)
        val barParams = immersionBar.barParams
        barParams.fullScreen = false
        barParams.statusBarAlpha = 0.0f
        immersionBar.init()
    }

    /**
     * Built on first use, so the first call to either onShowLoading or onCloseLoading creates it.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    abstract fun getViewModel(): BaseViewModel?

    abstract fun init()
    abstract fun requestData()

    /** Shows a request's error message; an empty message shows nothing. */
    open fun onCommonCallBack(errorCode: String, errorMsg: String) {
        if (errorMsg.isNotEmpty()) Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    open fun onShowLoading() {
        loadingDialog.show()
    }

    open fun onCloseLoading() {
        loadingDialog.dismiss()
    }

    open fun registerEvent() {
        // With no view model, none of the three flows is collected.
        val viewModel = getViewModel() ?: return
        // Listen for callback exceptions
        val errorFlow = viewModel.errorFlow
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the activity starts again. The
            // handled flag keeps an error that was already shown from being shown again, but only
            // for values whose canEmit is true.
            errorFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { value ->
                if (value.handled) return@collect

                onCommonCallBack(value.errorCode, value.errorMsg)
                if (value.canEmit) value.handled = true
            }
        }

        val loadingFlow = viewModel.loadingFlow
        lifecycleScope.launch {
            loadingFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { value ->
                if (value.loading && !value.loadingView)
                    onShowLoading()
                else
                    onCloseLoading()
            }
        }

        val normalFlow = viewModel.normalFlow
        lifecycleScope.launch {
            // Has no handled check, so each value is passed on every time it is collected.
            normalFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { value ->
                onCommonCallBack(value.errorCode, value.errorMsg)
            }
        }
    }

    final override fun getResources(): Resources {
        val resources = super.getResources()
        // Only the font scale is fixed; the locale and the rest of the configuration stay.
        if (resources.configuration.fontScale != 1.0f) {
            val configuration = Configuration(resources.configuration)
            configuration.fontScale = 1.0f // Fixed font size, does not change with system font size
            // This changes the shared Resources, so later calls see a scale of 1 and skip it. For
            // example, a system scale of 1.3 makes sp sizes render as at 1.0.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        initImmersionBar()

        // The preference defaults to false, so FLAG_SECURE, which blocks screenshots, applies
        // unless IS_SCREEN is stored as true.
        val isScreen: Boolean = SPUtils.getInstance().getBoolean(SPUtils.IS_SCREEN, false)
        if (!isScreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // The lookups below return null when the layout lacks that id, and the step that needs the
        // view is then skipped.
        super.onCreate(savedInstanceState)

        // Modify the status bar height for the entire project in one place
        val toolbar = findViewById<View?>(R.id.toolbar)

        //unified back button
        val imgBack = findViewById<View?>(R.id.img_back)
        if (imgBack != null) {
            imgBack.setOnClickAction {
                finish()
            }
        }

        var statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        if (statusBarHeight < 0) {
            statusBarHeight = 0
        }
        if (toolbar != null) {
            // The tag holds the inset already applied, so a repeat run adds only the difference.
            // Example: tag 0, inset 24, fixed height 56 gives height 80 and top padding +24; a
            // later run with tag 24 changes nothing.
            var tag = toolbar.getTag(com.gyf.immersionbar.R.id.immersion_fits_layout_overlap) as Int?
            if (tag == null) {
                tag = 0
            }
            if (tag != statusBarHeight) {
                toolbar.setTag(com.gyf.immersionbar.R.id.immersion_fits_layout_overlap, statusBarHeight)
                var layoutParams = toolbar.layoutParams
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                val height = layoutParams.height
                // Only fixed heights are adjusted here; the others are deferred with post.
                if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.height = statusBarHeight - tag + height
                    toolbar.setPadding(
                        toolbar.paddingLeft,
                        toolbar.paddingTop + statusBarHeight - tag,
                        toolbar.paddingRight,
                        toolbar.paddingBottom
                    )
                    toolbar.layoutParams = layoutParams
                } else {
                    // Wrap and match heights are unknown until layout, so this waits for a
                    // measured height. It then sets a fixed height of that height plus the
                    // difference.
                    toolbar.post {
                        layoutParams.height = toolbar.height + statusBarHeight - tag
                        toolbar.setPadding(
                            toolbar.paddingLeft,
                            toolbar.paddingTop + statusBarHeight - tag,
                            toolbar.paddingRight,
                            toolbar.paddingBottom
                        )
                        toolbar.layoutParams = layoutParams
                    }
                }
            }
        }

        // init runs before registerEvent, so subclass setup is finished before any flow value is
        // handled.
        init()
        registerEvent()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // Posted on the main looper 50 ms later, so requestData runs after onCreate and the
            // first onResume have returned.
            Handler(Looper.getMainLooper()).postDelayed({ requestData() }, 50)
        }
    }
}
