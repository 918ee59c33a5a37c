/*
 * Kept model pairing a nullable mutable HomeTabBean list with a nullable videoListCode.
 */
package com.renlefen.home.model

import androidx.annotation.Keep
import com.base.commonality.dbase.hometab.HomeTabBean

@Keep
data class Category(
    var list : MutableList<HomeTabBean>?,
     val videoListCode : Int?,
)
