/*
 * Marks a video as reported under its category-scoped key, then resets the remembered visible
 * range so the next reportVisibleItems pass rescans the grid and collects exposures.
 */
package com.renlefen.home.fragment

import com.base.commonality.dbase.bean.VideoInfo

class CategoryPageExposureListener(val fragment: CategoryPageFragment) : (VideoInfo) -> Unit {

    override fun invoke(videoInfo: VideoInfo) {
        fragment.reportedVids[videoInfo.vid + "mainpage_list_${fragment.categoryId}"] =
            System.currentTimeMillis()
        fragment.lastLastVisible = -1
        fragment.lastFirstVisible = -1
        CategoryPageFragment.reportVisibleItems(fragment,
            fragment.mBinding.crv,
            fragment.columnCount
        )
    }

}
