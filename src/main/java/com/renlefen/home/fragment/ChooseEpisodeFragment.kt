/*
 * Shows the episode list as a six-column grid in a fragment whose view model is shared through the
 * host activity. Callers must set episodes before initViews runs. The grid is hidden behind a
 * progress indicator, scrolled to the current episode's slot within its block of 30, and a delayed
 * task is posted after 150 ms.
 */
package com.renlefen.home.fragment

import playback.PlaySession

import listener.EpisodeClickListener

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import app.dispatch.GenericTaskRunnable

import com.common.base.BaseMvvmFragment
import com.common.bean.EpisodeBean
import com.renlefen.home.adapter.ChooseDialogAdapter
import com.renlefen.home.databinding.FragmentEpisodeChooseBinding
import com.renlefen.home.viewmodel.ChooseEpisodeViewModel

class ChooseEpisodeFragment : BaseMvvmFragment<FragmentEpisodeChooseBinding, ChooseEpisodeViewModel>() {
    /**
     * Scoped to the activity, so every fragment in that activity using this provider gets the same
     * instance, which createViewModel hands to the base class.
     */
    private val mChooseEpisodeViewModel: ChooseEpisodeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChooseEpisodeViewModel::class.java)
    }
    @JvmField
    val adapter = ChooseDialogAdapter(arrayListOf())
    @JvmField
    var episodes: List<EpisodeBean>? = null
    private var layoutManager: GridLayoutManager? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViews(view: View) {
        episodes?.let {
            // A null or empty list returns early, leaving the view untouched.
            if (it.isEmpty()) return
            // 列表先隐藏，显示加载进度
            mBinding.crv.visibility = View.INVISIBLE
            mBinding.loadingProgress.visibility = View.VISIBLE
            val spanCount = 6
            layoutManager = GridLayoutManager(context, spanCount)
            // The remainder picks the slot within a block of 30. For example, selectedIndex 47
            // gives 17 here and 1 for the quotient below.
            val currentEpisodeIndex = PlaySession.getInstance().selectedIndex % 30
            val currentIndex = PlaySession.getInstance().selectedIndex / 30
            layoutManager?.scrollToPositionWithOffset(currentEpisodeIndex, 0)
            adapter.addClickListener(EpisodeClickListener())
            mBinding.crv.layoutManager = layoutManager
            mBinding.crv.adapter = adapter
            // The no-argument Handler posts on the calling thread's looper, running
            // GenericTaskRunnable with this fragment and 11 after 150 ms.
            Handler().postDelayed(GenericTaskRunnable(this, 11), 150)
        }
    }

    override fun lazyData() {
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): FragmentEpisodeChooseBinding =
        FragmentEpisodeChooseBinding.inflate(layoutInflater)

    override fun createViewModel(): ChooseEpisodeViewModel = mChooseEpisodeViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }
}
