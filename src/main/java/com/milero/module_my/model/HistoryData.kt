/*
 * Holds a nullable EpisodeBean list and a separate count that defaults to zero.
 */
package com.milero.module_my.model

import androidx.annotation.Keep

@Keep
data class HistoryData(var list: ArrayList<EpisodeBean>?,var count:Int=0)
