/*
 * Sends the episode's vid, empty when null, with dramaNum fixed at "1" and the source tag to
 * reportSaveReadLogs.
 */
package com.renlefen.home.fragment

suspend fun HomeReCommendFragment.reportVideoEnjoyRequest(index: Int) {
    val params = LinkedHashMap<String, String>()
    params["vid"] = episodeList[index].vid ?: ""
    params["dramaNum"] = "1"
    params["source"] = sourceTag
    homeRepo.reportSaveReadLogs(params)
}
